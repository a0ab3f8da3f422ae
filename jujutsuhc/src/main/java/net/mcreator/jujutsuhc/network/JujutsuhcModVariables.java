/*
 * Keeps a set of per-player numbers, strings and one flag as a Forge capability. The capability is
 * attached to each player entity except FakePlayer, saved with the entity through writeNBT and
 * readNBT, and mirrored to clients. Setup registers the capability and the sync message, and after
 * that the provider owns one PlayerVariables per player. Login, respawn, dimension change and
 * clone events resend the values of every player in the level to the clients in that dimension,
 * each as a message holding NBT plus an entity id. On the client the handler copies the received
 * fields into that entity's existing instance.
 */
package net.mcreator.jujutsuhc.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribed on the mod event bus, so the two init handlers below receive the common setup and
 * capability registration events fired while the mod loads, before any player exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhcModVariables {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message with buffer as the encoder, the buffer-reading constructor as
		// the decoder and handler as the receiver.
		JujutsuhcMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering PlayerVariables here is what lets PLAYER_VARIABLES_CAPABILITY resolve, so
		// getCapability lookups can return the provider's instance.
		event.register(PlayerVariables.class);
	}

	/**
	 * Without a bus argument these handlers sit on the game event bus and receive player events
	 * while the game runs.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * All three player events trigger the same broadcast: every player in the event player's
		 * level has its variables sent. The arriving player thus learns everyone's values, and
		 * everyone learns the arriving player's.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The level check gates the broadcast so it runs on one side only. The loop walks a
			// copy of the level's player list, so a change to that list during sending cannot
			// break the iteration. A player without the capability yields a fresh default
			// instance, and those defaults are what gets sent.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}

		/**
		 * Runs when a new player entity replaces an old one, on death or otherwise, and moves the
		 * variables across before resyncing.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived first so its capability can still be read. Without this
			// the lookup can come back empty, orElse would hand over default values, and the
			// player's values would be wiped.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Fields in this block carry over on every clone, death included. When adding a field,
			// keep this list in step with writeNBT, readNBT and the sync handler.
			clone.Person1 = original.Person1;
			clone.Person2 = original.Person2;
			clone.AT = original.AT;
			clone.BindingVow = original.BindingVow;
			clone.CanonModePlayer = original.CanonModePlayer;
			clone.CorpseType = original.CorpseType;
			clone.CursedTechniqueRARA = original.CursedTechniqueRARA;
			clone.CurseFinger = original.CurseFinger;
			clone.CX = original.CX;
			clone.CY = original.CY;
			clone.CZ = original.CZ;
			clone.Deal = original.Deal;
			clone.Dos = original.Dos;
			clone.DX = original.DX;
			clone.DY = original.DY;
			clone.DZ = original.DZ;
			clone.Enchain = original.Enchain;
			clone.Incarnation = original.Incarnation;
			clone.Kenjaku = original.Kenjaku;
			clone.KenjakuCT = original.KenjakuCT;
			clone.KMDF = original.KMDF;
			clone.LivesOverlay = original.LivesOverlay;
			clone.PDC = original.PDC;
			clone.PlayerAfterLifeSpawnLocation = original.PlayerAfterLifeSpawnLocation;
			clone.PlayerFingersEated = original.PlayerFingersEated;
			clone.PlayerFingersLimit = original.PlayerFingersLimit;
			clone.PlayerKenjakuCT1 = original.PlayerKenjakuCT1;
			clone.PlayerKenjakuCT2 = original.PlayerKenjakuCT2;
			clone.PlayerKenjakuCT3 = original.PlayerKenjakuCT3;
			clone.PlayerLives = original.PlayerLives;
			clone.R = original.R;
			clone.Reincarnation = original.Reincarnation;
			clone.Subjugation = original.Subjugation;
			clone.SubjugationCurseCT = original.SubjugationCurseCT;
			clone.SV = original.SV;
			clone.SwitchVessel = original.SwitchVessel;
			clone.VariableKCTR = original.VariableKCTR;
			clone.Vessel = original.Vessel;
			clone.VesselSkill = original.VesselSkill;
			clone.VX = original.VX;
			clone.VY = original.VY;
			clone.VZ = original.VZ;
			clone.SubjugationVesselCT = original.SubjugationVesselCT;
			clone.HairColor = original.HairColor;
			clone.HairLimit = original.HairLimit;
			// These fields carry over only when the clone is not caused by death, so dying leaves
			// them at their declared defaults. Example: a player dies with PlayerLives 2 and
			// HairLogic true. The new entity gets PlayerLives 2 from the block above, but
			// HairLogic stays false and ReName stays empty.
			if (!event.isWasDeath()) {
				clone.ReName = original.ReName;
				clone.Accept = original.Accept;
				clone.BindingVowtime = original.BindingVowtime;
				clone.KenjakuCopyCT = original.KenjakuCopyCT;
				clone.Refuse = original.Refuse;
				clone.YutaCopyTimeLimit = original.YutaCopyTimeLimit;
				clone.HairOwner = original.HairOwner;
				clone.HairOwnerUID = original.HairOwnerUID;
				clone.HairLogic = original.HairLogic;
			}
			// Resends after the copy so clients receive the new entity's values under its own id,
			// rather than keeping only data for the replaced entity.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}
	}

	/**
	 * The anonymous CapabilityToken subclass keeps the PlayerVariables type available at run time
	 * for CapabilityManager. getCapability compares the returned handle by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Holds one PlayerVariables per attached player and saves it with that entity's data through
	 * writeNBT and readNBT.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability, and FakePlayer instances are excluded. Lookups on a
			// FakePlayer therefore fall back to the callers' default instances.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("jujutsuhc", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Final, so the instance lives as long as the provider. The network handler and
		 * clonePlayer write into it field by field instead of replacing it.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any capability other than
			// PLAYER_VARIABLES_CAPABILITY gets an empty LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder of the per-player values, read and written directly through its public
	 * fields. Most fields start at 0, empty or false. CanonModePlayer, CorpseType, LivesOverlay
	 * and HairColor start at 1, and PDC and PlayerLives start at 3.
	 */
	public static class PlayerVariables {
		public String ReName = "";
		public double Accept = 0;
		public double BindingVowtime = 0;
		public double KenjakuCopyCT = 0;
		public double Refuse = 0;
		public double YutaCopyTimeLimit = 0;
		public String Person1 = "";
		public String Person2 = "";
		public double AT = 0;
		public double BindingVow = 0;
		public double CanonModePlayer = 1;
		public double CorpseType = 1;
		public double CursedTechniqueRARA = 0;
		public double CurseFinger = 0;
		public double CX = 0;
		public double CY = 0;
		public double CZ = 0;
		public double Deal = 0;
		public double Dos = 0;
		public double DX = 0;
		public double DY = 0;
		public double DZ = 0;
		public double Enchain = 0;
		public double Incarnation = 0;
		public double Kenjaku = 0;
		public double KenjakuCT = 0;
		public double KMDF = 0;
		public double LivesOverlay = 1;
		public double PDC = 3;
		public double PlayerAfterLifeSpawnLocation = 0;
		public double PlayerFingersEated = 0;
		public double PlayerFingersLimit = 0;
		public double PlayerKenjakuCT1 = 0;
		public double PlayerKenjakuCT2 = 0;
		public double PlayerKenjakuCT3 = 0;
		public double PlayerLives = 3;
		public double R = 0;
		public double Reincarnation = 0;
		public double Subjugation = 0;
		public double SubjugationCurseCT = 0;
		public double SV = 0;
		public double SwitchVessel = 0;
		public double VariableKCTR = 0;
		public double Vessel = 0;
		public double VesselSkill = 0;
		public double VX = 0;
		public double VY = 0;
		public double VZ = 0;
		public double SubjugationVesselCT = 0;
		public double HairColor = 1;
		public double HairLimit = 0;
		public String HairOwner = "";
		public String HairOwnerUID = "";
		public boolean HairLogic = false;

		/**
		 * Only server players send. Each call sends this player's values, tagged with its entity
		 * id, to every client in the entity's dimension, so a client also receives other players'
		 * values.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				JujutsuhcMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Writes each field under a key equal to its name, using a tag type that matches the
		 * field's type. readNBT reads the same keys, so a key renamed here must be renamed there
		 * too.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("ReName", ReName);
			nbt.m_128347_("Accept", Accept);
			nbt.m_128347_("BindingVowtime", BindingVowtime);
			nbt.m_128347_("KenjakuCopyCT", KenjakuCopyCT);
			nbt.m_128347_("Refuse", Refuse);
			nbt.m_128347_("YutaCopyTimeLimit", YutaCopyTimeLimit);
			nbt.m_128359_("Person1", Person1);
			nbt.m_128359_("Person2", Person2);
			nbt.m_128347_("AT", AT);
			nbt.m_128347_("BindingVow", BindingVow);
			nbt.m_128347_("CanonModePlayer", CanonModePlayer);
			nbt.m_128347_("CorpseType", CorpseType);
			nbt.m_128347_("CursedTechniqueRARA", CursedTechniqueRARA);
			nbt.m_128347_("CurseFinger", CurseFinger);
			nbt.m_128347_("CX", CX);
			nbt.m_128347_("CY", CY);
			nbt.m_128347_("CZ", CZ);
			nbt.m_128347_("Deal", Deal);
			nbt.m_128347_("Dos", Dos);
			nbt.m_128347_("DX", DX);
			nbt.m_128347_("DY", DY);
			nbt.m_128347_("DZ", DZ);
			nbt.m_128347_("Enchain", Enchain);
			nbt.m_128347_("Incarnation", Incarnation);
			nbt.m_128347_("Kenjaku", Kenjaku);
			nbt.m_128347_("KenjakuCT", KenjakuCT);
			nbt.m_128347_("KMDF", KMDF);
			nbt.m_128347_("LivesOverlay", LivesOverlay);
			nbt.m_128347_("PDC", PDC);
			nbt.m_128347_("PlayerAfterLifeSpawnLocation", PlayerAfterLifeSpawnLocation);
			nbt.m_128347_("PlayerFingersEated", PlayerFingersEated);
			nbt.m_128347_("PlayerFingersLimit", PlayerFingersLimit);
			nbt.m_128347_("PlayerKenjakuCT1", PlayerKenjakuCT1);
			nbt.m_128347_("PlayerKenjakuCT2", PlayerKenjakuCT2);
			nbt.m_128347_("PlayerKenjakuCT3", PlayerKenjakuCT3);
			nbt.m_128347_("PlayerLives", PlayerLives);
			nbt.m_128347_("R", R);
			nbt.m_128347_("Reincarnation", Reincarnation);
			nbt.m_128347_("Subjugation", Subjugation);
			nbt.m_128347_("SubjugationCurseCT", SubjugationCurseCT);
			nbt.m_128347_("SV", SV);
			nbt.m_128347_("SwitchVessel", SwitchVessel);
			nbt.m_128347_("VariableKCTR", VariableKCTR);
			nbt.m_128347_("Vessel", Vessel);
			nbt.m_128347_("VesselSkill", VesselSkill);
			nbt.m_128347_("VX", VX);
			nbt.m_128347_("VY", VY);
			nbt.m_128347_("VZ", VZ);
			nbt.m_128347_("SubjugationVesselCT", SubjugationVesselCT);
			nbt.m_128347_("HairColor", HairColor);
			nbt.m_128347_("HairLimit", HairLimit);
			nbt.m_128359_("HairOwner", HairOwner);
			nbt.m_128359_("HairOwnerUID", HairOwnerUID);
			nbt.m_128379_("HairLogic", HairLogic);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag such as writeNBT returns; any other Tag type throws
			// ClassCastException at this cast.
			CompoundTag nbt = (CompoundTag) tag;
			ReName = nbt.m_128461_("ReName");
			Accept = nbt.m_128459_("Accept");
			BindingVowtime = nbt.m_128459_("BindingVowtime");
			KenjakuCopyCT = nbt.m_128459_("KenjakuCopyCT");
			Refuse = nbt.m_128459_("Refuse");
			YutaCopyTimeLimit = nbt.m_128459_("YutaCopyTimeLimit");
			Person1 = nbt.m_128461_("Person1");
			Person2 = nbt.m_128461_("Person2");
			AT = nbt.m_128459_("AT");
			BindingVow = nbt.m_128459_("BindingVow");
			CanonModePlayer = nbt.m_128459_("CanonModePlayer");
			CorpseType = nbt.m_128459_("CorpseType");
			CursedTechniqueRARA = nbt.m_128459_("CursedTechniqueRARA");
			CurseFinger = nbt.m_128459_("CurseFinger");
			CX = nbt.m_128459_("CX");
			CY = nbt.m_128459_("CY");
			CZ = nbt.m_128459_("CZ");
			Deal = nbt.m_128459_("Deal");
			Dos = nbt.m_128459_("Dos");
			DX = nbt.m_128459_("DX");
			DY = nbt.m_128459_("DY");
			DZ = nbt.m_128459_("DZ");
			Enchain = nbt.m_128459_("Enchain");
			Incarnation = nbt.m_128459_("Incarnation");
			Kenjaku = nbt.m_128459_("Kenjaku");
			KenjakuCT = nbt.m_128459_("KenjakuCT");
			KMDF = nbt.m_128459_("KMDF");
			LivesOverlay = nbt.m_128459_("LivesOverlay");
			PDC = nbt.m_128459_("PDC");
			PlayerAfterLifeSpawnLocation = nbt.m_128459_("PlayerAfterLifeSpawnLocation");
			PlayerFingersEated = nbt.m_128459_("PlayerFingersEated");
			PlayerFingersLimit = nbt.m_128459_("PlayerFingersLimit");
			PlayerKenjakuCT1 = nbt.m_128459_("PlayerKenjakuCT1");
			PlayerKenjakuCT2 = nbt.m_128459_("PlayerKenjakuCT2");
			PlayerKenjakuCT3 = nbt.m_128459_("PlayerKenjakuCT3");
			PlayerLives = nbt.m_128459_("PlayerLives");
			R = nbt.m_128459_("R");
			Reincarnation = nbt.m_128459_("Reincarnation");
			Subjugation = nbt.m_128459_("Subjugation");
			SubjugationCurseCT = nbt.m_128459_("SubjugationCurseCT");
			SV = nbt.m_128459_("SV");
			SwitchVessel = nbt.m_128459_("SwitchVessel");
			VariableKCTR = nbt.m_128459_("VariableKCTR");
			Vessel = nbt.m_128459_("Vessel");
			VesselSkill = nbt.m_128459_("VesselSkill");
			VX = nbt.m_128459_("VX");
			VY = nbt.m_128459_("VY");
			VZ = nbt.m_128459_("VZ");
			SubjugationVesselCT = nbt.m_128459_("SubjugationVesselCT");
			HairColor = nbt.m_128459_("HairColor");
			HairLimit = nbt.m_128459_("HairLimit");
			HairOwner = nbt.m_128461_("HairOwner");
			HairOwnerUID = nbt.m_128461_("HairOwnerUID");
			HairLogic = nbt.m_128471_("HairLogic");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuhcMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Carries a PlayerVariables snapshot and the numeric id of the entity it belongs to, so the
	 * client handler can find the matching entity.
	 */
	public static class PlayerVariablesSyncMessage {
		private final int target;
		private final PlayerVariables data;

		/**
		 * Decoder: reads the compound tag and then the int, in the order buffer writes them.
		 * Changing the order on only one side misaligns the stream.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		/**
		 * Stores data by reference, not as a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * Encoder: writes the variables as a compound tag, followed by the target entity id.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		/**
		 * Queues the update with enqueueWork rather than applying it directly, and ignores packets
		 * received on the server, so only clients apply synced values.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies into the existing capability instance field by field rather than
					// swapping it, since the provider keeps its instance in a final field. If the
					// target has no capability, the values land in a throwaway instance and are
					// dropped; a target this client has not loaded is skipped.
					Entity _target = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					if (_target == null)
						return;
					PlayerVariables variables = ((PlayerVariables) _target.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.ReName = message.data.ReName;
					variables.Accept = message.data.Accept;
					variables.BindingVowtime = message.data.BindingVowtime;
					variables.KenjakuCopyCT = message.data.KenjakuCopyCT;
					variables.Refuse = message.data.Refuse;
					variables.YutaCopyTimeLimit = message.data.YutaCopyTimeLimit;
					variables.Person1 = message.data.Person1;
					variables.Person2 = message.data.Person2;
					variables.AT = message.data.AT;
					variables.BindingVow = message.data.BindingVow;
					variables.CanonModePlayer = message.data.CanonModePlayer;
					variables.CorpseType = message.data.CorpseType;
					variables.CursedTechniqueRARA = message.data.CursedTechniqueRARA;
					variables.CurseFinger = message.data.CurseFinger;
					variables.CX = message.data.CX;
					variables.CY = message.data.CY;
					variables.CZ = message.data.CZ;
					variables.Deal = message.data.Deal;
					variables.Dos = message.data.Dos;
					variables.DX = message.data.DX;
					variables.DY = message.data.DY;
					variables.DZ = message.data.DZ;
					variables.Enchain = message.data.Enchain;
					variables.Incarnation = message.data.Incarnation;
					variables.Kenjaku = message.data.Kenjaku;
					variables.KenjakuCT = message.data.KenjakuCT;
					variables.KMDF = message.data.KMDF;
					variables.LivesOverlay = message.data.LivesOverlay;
					variables.PDC = message.data.PDC;
					variables.PlayerAfterLifeSpawnLocation = message.data.PlayerAfterLifeSpawnLocation;
					variables.PlayerFingersEated = message.data.PlayerFingersEated;
					variables.PlayerFingersLimit = message.data.PlayerFingersLimit;
					variables.PlayerKenjakuCT1 = message.data.PlayerKenjakuCT1;
					variables.PlayerKenjakuCT2 = message.data.PlayerKenjakuCT2;
					variables.PlayerKenjakuCT3 = message.data.PlayerKenjakuCT3;
					variables.PlayerLives = message.data.PlayerLives;
					variables.R = message.data.R;
					variables.Reincarnation = message.data.Reincarnation;
					variables.Subjugation = message.data.Subjugation;
					variables.SubjugationCurseCT = message.data.SubjugationCurseCT;
					variables.SV = message.data.SV;
					variables.SwitchVessel = message.data.SwitchVessel;
					variables.VariableKCTR = message.data.VariableKCTR;
					variables.Vessel = message.data.Vessel;
					variables.VesselSkill = message.data.VesselSkill;
					variables.VX = message.data.VX;
					variables.VY = message.data.VY;
					variables.VZ = message.data.VZ;
					variables.SubjugationVesselCT = message.data.SubjugationVesselCT;
					variables.HairColor = message.data.HairColor;
					variables.HairLimit = message.data.HairLimit;
					variables.HairOwner = message.data.HairOwner;
					variables.HairOwnerUID = message.data.HairOwnerUID;
					variables.HairLogic = message.data.HairLogic;
				}
			});
			// Marks the packet handled right away, while the queued work runs later, so this line
			// does not wait for the copy to finish.
			context.setPacketHandled(true);
		}
	}
}
