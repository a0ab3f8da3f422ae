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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhcModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		JujutsuhcMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs on the server side only. Each player's variables go to all clients in that
			// dimension, so the joining client receives everyone's state.
			if (!event.getEntity().m_9236_().m_5776_()) {
				// Iterates a copy of the list, not the live one. A missing capability falls back
				// to defaults, which are still sent.
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same full resync as on login.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Same full resync as on login, run in the new dimension.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Forge drops the capabilities of a removed entity, so the original is revived first.
			// That lets its PlayerVariables be read below instead of falling back to a fresh
			// default.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// These fields are copied on every clone, death or not. A field added to
			// PlayerVariables but listed neither here nor below resets to its default on respawn.
			clone.LivesOverlay = original.LivesOverlay;
			clone.PlayerLives = original.PlayerLives;
			clone.PDC = original.PDC;
			clone.Kenjaku = original.Kenjaku;
			clone.KenjakuCT = original.KenjakuCT;
			clone.VariableKCTR = original.VariableKCTR;
			clone.R = original.R;
			clone.PlayerKenjakuCT1 = original.PlayerKenjakuCT1;
			clone.PlayerKenjakuCT2 = original.PlayerKenjakuCT2;
			clone.PlayerKenjakuCT3 = original.PlayerKenjakuCT3;
			clone.CursedTechniqueRARA = original.CursedTechniqueRARA;
			clone.PlayerAfterLifeSpawnLocation = original.PlayerAfterLifeSpawnLocation;
			clone.DX = original.DX;
			clone.DY = original.DY;
			clone.DZ = original.DZ;
			clone.CorpseType = original.CorpseType;
			clone.CanonModePlayer = original.CanonModePlayer;
			clone.PlayerFingersLimit = original.PlayerFingersLimit;
			clone.Vessel = original.Vessel;
			clone.KMDF = original.KMDF;
			clone.CurseFinger = original.CurseFinger;
			clone.SV = original.SV;
			clone.PlayerFingersEated = original.PlayerFingersEated;
			clone.SwitchVessel = original.SwitchVessel;
			clone.Person1 = original.Person1;
			clone.Person2 = original.Person2;
			clone.VX = original.VX;
			clone.VY = original.VY;
			clone.VZ = original.VZ;
			clone.CX = original.CX;
			clone.CY = original.CY;
			clone.CZ = original.CZ;
			clone.Enchain = original.Enchain;
			clone.Subjugation = original.Subjugation;
			clone.Deal = original.Deal;
			clone.BindingVow = original.BindingVow;
			clone.AT = original.AT;
			// These five fields are copied only when the clone is not from a death. After a death
			// they keep their defaults, so BindingVowtime, for example, is 0 again on respawn.
			if (!event.isWasDeath()) {
				clone.YutaCopyTimeLimit = original.YutaCopyTimeLimit;
				clone.KenjakuCopyCT = original.KenjakuCopyCT;
				clone.Accept = original.Accept;
				clone.Refuse = original.Refuse;
				clone.BindingVowtime = original.BindingVowtime;
			}
			// Re-sends every player's variables, not only the cloned player's, so clients in the
			// dimension pick up the new entity's values.
			if (!event.getEntity().m_9236_().m_5776_()) {
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * Resolved from the token's generic type; getCapability compares against this identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("jujutsuhc", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One instance per attached entity. Every lookup returns this same object, so writes
		 * through the capability stick and are saved by serializeNBT.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only this capability is exposed; any other request yields empty.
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
	 * Holds the per-player state. Every field must be kept in step in five places: the defaults
	 * here, clonePlayer, writeNBT, readNBT and the client handler.
	 */
	public static class PlayerVariables {
		/**
		 * The non-zero defaults are LivesOverlay 1, PlayerLives 3, PDC 3, CorpseType 1 and
		 * CanonModePlayer 1. All others start at 0 or as empty strings.
		 */
		public double LivesOverlay = 1.0;
		public double PlayerLives = 3.0;
		public double PDC = 3.0;
		public double Kenjaku = 0;
		public double KenjakuCT = 0;
		public double VariableKCTR = 0;
		public double R = 0;
		public double YutaCopyTimeLimit = 0;
		public double KenjakuCopyCT = 0;
		public double PlayerKenjakuCT1 = 0;
		public double PlayerKenjakuCT2 = 0;
		public double PlayerKenjakuCT3 = 0;
		public double CursedTechniqueRARA = 0;
		public double PlayerAfterLifeSpawnLocation = 0;
		public double DX = 0;
		public double DY = 0;
		public double DZ = 0;
		public double CorpseType = 1;
		public double CanonModePlayer = 1;
		public double PlayerFingersLimit = 0;
		public double Vessel = 0;
		public double KMDF = 0;
		public double CurseFinger = 0;
		public double SV = 0;
		public double PlayerFingersEated = 0;
		public double SwitchVessel = 0;
		public String Person1 = "";
		public String Person2 = "";
		public double VX = 0;
		public double VY = 0;
		public double VZ = 0;
		public double CX = 0;
		public double CY = 0;
		public double CZ = 0;
		public double Accept = 0;
		public double Refuse = 0;
		public double Enchain = 0;
		public double Subjugation = 0;
		public double Deal = 0;
		public double BindingVow = 0;
		public double BindingVowtime = 0;
		public double AT = 0;

		/**
		 * Sends only for a ServerPlayer, so a call on the client does nothing. The packet goes to
		 * every client in the entity's dimension, with m_19879_ as the target.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				JujutsuhcMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Always returns a CompoundTag, which both the message buffer and readNBT cast to.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("LivesOverlay", LivesOverlay);
			nbt.m_128347_("PlayerLives", PlayerLives);
			nbt.m_128347_("PDC", PDC);
			nbt.m_128347_("Kenjaku", Kenjaku);
			nbt.m_128347_("KenjakuCT", KenjakuCT);
			nbt.m_128347_("VariableKCTR", VariableKCTR);
			nbt.m_128347_("R", R);
			nbt.m_128347_("YutaCopyTimeLimit", YutaCopyTimeLimit);
			nbt.m_128347_("KenjakuCopyCT", KenjakuCopyCT);
			nbt.m_128347_("PlayerKenjakuCT1", PlayerKenjakuCT1);
			nbt.m_128347_("PlayerKenjakuCT2", PlayerKenjakuCT2);
			nbt.m_128347_("PlayerKenjakuCT3", PlayerKenjakuCT3);
			nbt.m_128347_("CursedTechniqueRARA", CursedTechniqueRARA);
			nbt.m_128347_("PlayerAfterLifeSpawnLocation", PlayerAfterLifeSpawnLocation);
			nbt.m_128347_("DX", DX);
			nbt.m_128347_("DY", DY);
			nbt.m_128347_("DZ", DZ);
			nbt.m_128347_("CorpseType", CorpseType);
			nbt.m_128347_("CanonModePlayer", CanonModePlayer);
			nbt.m_128347_("PlayerFingersLimit", PlayerFingersLimit);
			nbt.m_128347_("Vessel", Vessel);
			nbt.m_128347_("KMDF", KMDF);
			nbt.m_128347_("CurseFinger", CurseFinger);
			nbt.m_128347_("SV", SV);
			nbt.m_128347_("PlayerFingersEated", PlayerFingersEated);
			nbt.m_128347_("SwitchVessel", SwitchVessel);
			nbt.m_128359_("Person1", Person1);
			nbt.m_128359_("Person2", Person2);
			nbt.m_128347_("VX", VX);
			nbt.m_128347_("VY", VY);
			nbt.m_128347_("VZ", VZ);
			nbt.m_128347_("CX", CX);
			nbt.m_128347_("CY", CY);
			nbt.m_128347_("CZ", CZ);
			nbt.m_128347_("Accept", Accept);
			nbt.m_128347_("Refuse", Refuse);
			nbt.m_128347_("Enchain", Enchain);
			nbt.m_128347_("Subjugation", Subjugation);
			nbt.m_128347_("Deal", Deal);
			nbt.m_128347_("BindingVow", BindingVow);
			nbt.m_128347_("BindingVowtime", BindingVowtime);
			nbt.m_128347_("AT", AT);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, as writeNBT produces; anything else throws
			// ClassCastException. Keys must match writeNBT exactly or the value is not restored.
			CompoundTag nbt = (CompoundTag) tag;
			LivesOverlay = nbt.m_128459_("LivesOverlay");
			PlayerLives = nbt.m_128459_("PlayerLives");
			PDC = nbt.m_128459_("PDC");
			Kenjaku = nbt.m_128459_("Kenjaku");
			KenjakuCT = nbt.m_128459_("KenjakuCT");
			VariableKCTR = nbt.m_128459_("VariableKCTR");
			R = nbt.m_128459_("R");
			YutaCopyTimeLimit = nbt.m_128459_("YutaCopyTimeLimit");
			KenjakuCopyCT = nbt.m_128459_("KenjakuCopyCT");
			PlayerKenjakuCT1 = nbt.m_128459_("PlayerKenjakuCT1");
			PlayerKenjakuCT2 = nbt.m_128459_("PlayerKenjakuCT2");
			PlayerKenjakuCT3 = nbt.m_128459_("PlayerKenjakuCT3");
			CursedTechniqueRARA = nbt.m_128459_("CursedTechniqueRARA");
			PlayerAfterLifeSpawnLocation = nbt.m_128459_("PlayerAfterLifeSpawnLocation");
			DX = nbt.m_128459_("DX");
			DY = nbt.m_128459_("DY");
			DZ = nbt.m_128459_("DZ");
			CorpseType = nbt.m_128459_("CorpseType");
			CanonModePlayer = nbt.m_128459_("CanonModePlayer");
			PlayerFingersLimit = nbt.m_128459_("PlayerFingersLimit");
			Vessel = nbt.m_128459_("Vessel");
			KMDF = nbt.m_128459_("KMDF");
			CurseFinger = nbt.m_128459_("CurseFinger");
			SV = nbt.m_128459_("SV");
			PlayerFingersEated = nbt.m_128459_("PlayerFingersEated");
			SwitchVessel = nbt.m_128459_("SwitchVessel");
			Person1 = nbt.m_128461_("Person1");
			Person2 = nbt.m_128461_("Person2");
			VX = nbt.m_128459_("VX");
			VY = nbt.m_128459_("VY");
			VZ = nbt.m_128459_("VZ");
			CX = nbt.m_128459_("CX");
			CY = nbt.m_128459_("CY");
			CZ = nbt.m_128459_("CZ");
			Accept = nbt.m_128459_("Accept");
			Refuse = nbt.m_128459_("Refuse");
			Enchain = nbt.m_128459_("Enchain");
			Subjugation = nbt.m_128459_("Subjugation");
			Deal = nbt.m_128459_("Deal");
			BindingVow = nbt.m_128459_("BindingVow");
			BindingVowtime = nbt.m_128459_("BindingVowtime");
			AT = nbt.m_128459_("AT");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuhcMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static class PlayerVariablesSyncMessage {
		private final int target;
		private final PlayerVariables data;

		/**
		 * Read order must mirror buffer: NBT first, then the target int.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Writes the variables first, then the target. Changing the order on one side only
			// breaks decoding.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is deferred to the main thread, and only the receiving client applies it. A
			// message arriving on the server changes nothing.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The target is looked up in the client's own level. If the capability is
					// absent, the fallback is a new object, so the copy below lands where nothing
					// reads it.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target).getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
					// Fields are copied one by one into the existing instance rather than
					// replacing it. A field left out here stays stale on the client.
					variables.LivesOverlay = message.data.LivesOverlay;
					variables.PlayerLives = message.data.PlayerLives;
					variables.PDC = message.data.PDC;
					variables.Kenjaku = message.data.Kenjaku;
					variables.KenjakuCT = message.data.KenjakuCT;
					variables.VariableKCTR = message.data.VariableKCTR;
					variables.R = message.data.R;
					variables.YutaCopyTimeLimit = message.data.YutaCopyTimeLimit;
					variables.KenjakuCopyCT = message.data.KenjakuCopyCT;
					variables.PlayerKenjakuCT1 = message.data.PlayerKenjakuCT1;
					variables.PlayerKenjakuCT2 = message.data.PlayerKenjakuCT2;
					variables.PlayerKenjakuCT3 = message.data.PlayerKenjakuCT3;
					variables.CursedTechniqueRARA = message.data.CursedTechniqueRARA;
					variables.PlayerAfterLifeSpawnLocation = message.data.PlayerAfterLifeSpawnLocation;
					variables.DX = message.data.DX;
					variables.DY = message.data.DY;
					variables.DZ = message.data.DZ;
					variables.CorpseType = message.data.CorpseType;
					variables.CanonModePlayer = message.data.CanonModePlayer;
					variables.PlayerFingersLimit = message.data.PlayerFingersLimit;
					variables.Vessel = message.data.Vessel;
					variables.KMDF = message.data.KMDF;
					variables.CurseFinger = message.data.CurseFinger;
					variables.SV = message.data.SV;
					variables.PlayerFingersEated = message.data.PlayerFingersEated;
					variables.SwitchVessel = message.data.SwitchVessel;
					variables.Person1 = message.data.Person1;
					variables.Person2 = message.data.Person2;
					variables.VX = message.data.VX;
					variables.VY = message.data.VY;
					variables.VZ = message.data.VZ;
					variables.CX = message.data.CX;
					variables.CY = message.data.CY;
					variables.CZ = message.data.CZ;
					variables.Accept = message.data.Accept;
					variables.Refuse = message.data.Refuse;
					variables.Enchain = message.data.Enchain;
					variables.Subjugation = message.data.Subjugation;
					variables.Deal = message.data.Deal;
					variables.BindingVow = message.data.BindingVow;
					variables.BindingVowtime = message.data.BindingVowtime;
					variables.AT = message.data.AT;
				}
			});
			// The message is marked handled straight away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
