/*
 * Runs a fixed arrival routine for the given entity. It places two structure templates into the
 * world, empties a player's inventory and, for PlayerAfterLifeSpawnLocation 1 to 9, moves the
 * player to one of nine fixed points and makes that point its forced respawn in the same
 * dimension. It then revokes a jujutsucraft advancement through a server command and awards every
 * remaining criterion of jujutsuhc:the_end.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class TheAfterLifePlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both templates are placed again on every call, with no check for an earlier placement.
		// Nothing is placed when world is not a ServerLevel or the lookup yields null.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jujutsuhc", "the_after_life"));
			// Position and pivot are both (410, 41, -410), with no rotation or mirror and
			// ignore-entities false. Flag 3 makes the block changes notify neighbours and reach
			// clients.
			if (template != null)
				template.m_230328_(_serverworld, new BlockPos(410, 41, -410), new BlockPos(410, 41, -410), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		if (world instanceof ServerLevel _serverworld) {
			// The train template is placed at (-100, 0, -100) with the same settings.
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jujutsuhc", "afterlifetrain"));
			if (template != null)
				template.m_230328_(_serverworld, new BlockPos(-100, 0, -100), new BlockPos(-100, 0, -100), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// Clears the whole inventory before any move, so nothing the player held survives this
		// call.
		if (entity instanceof Player _player)
			_player.m_150109_().m_6211_();
		// Each value from 1 to 9 selects one fixed point. Because the branches test distinct
		// values of the same field, at most one of them runs. Any other value, for example 0,
		// leaves the player where it is and its respawn point unchanged.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 1) {
			{
				// Teleports on the server and, for a server player, sends the position to the
				// client with the player's current yaw and pitch.
				Entity _ent = entity;
				_ent.m_6021_((-81), (7), (-80));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-81), (7), (-80), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				// Sets a forced respawn at the same block in the player's current dimension,
				// without a chat message, using the player's yaw as the angle.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-81), (7), (-80)), _serverPlayer.m_146908_(), true, false);
			}
		}
		// Branches 2 to 9 repeat branch 1's teleport-then-respawn steps with their own
		// coordinates.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 2) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-80), (7), (-80));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-80), (7), (-80), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-80), (7), (-80)), _serverPlayer.m_146908_(), true, false);
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 3) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-64), (6), (-67));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-64), (6), (-67), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-64), (6), (-67)), _serverPlayer.m_146908_(), true, false);
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 4) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-64), (6), (-84));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-64), (6), (-84), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-64), (6), (-84)), _serverPlayer.m_146908_(), true, false);
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 5) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-63), (7), (-55));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-63), (7), (-55), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-63), (7), (-55)), _serverPlayer.m_146908_(), true, false);
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 6) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-55), (7), (-82));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-55), (7), (-82), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-55), (7), (-82)), _serverPlayer.m_146908_(), true, false);
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 7) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-89), (7), (-70));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-89), (7), (-70), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-89), (7), (-70)), _serverPlayer.m_146908_(), true, false);
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 8) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-93), (6), (-82));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-93), (6), (-82), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-93), (6), (-82)), _serverPlayer.m_146908_(), true, false);
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerAfterLifeSpawnLocation == 9) {
			{
				Entity _ent = entity;
				_ent.m_6021_((-94), (6), (-73));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((-94), (6), (-73), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), new BlockPos((-94), (6), (-73)), _serverPlayer.m_146908_(), true, false);
			}
		}
		{
			Entity _ent = entity;
			// Runs only on the server with a live server instance. The command source is silent,
			// has permission level 4 and sits at the entity's position, rotation and level with
			// its name, so @s resolves to this entity.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"advancement revoke @s from jujutsucraft:sukuna_finger_1");
		}
		if (entity instanceof ServerPlayer _player) {
			// Looks up jujutsuhc:the_end for a server player. If that advancement is not already
			// complete, each remaining criterion is awarded in turn, which completes it.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:the_end"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
