/*
 * Runs every player tick and keeps the stitches helmet in line with the Kenjaku flag. When Kenjaku
 * is not 1, both stitches helmet items are removed from the inventory. When Kenjaku is 1,
 * LivesOverlay picks which helmet goes in the head slot, and the helmet is enchanted. The
 * JUJUTSU_HC_KENJAKU_STITCHES game rule decides whether the stitches effect is reapplied.
 */
package net.mcreator.jujutsuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsuhc.init.JujutsuhcModGameRules;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KenjakuProcedure {
	/**
	 * Only the END phase calls execute, so the logic runs once per player tick, not twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Other procedures can call this overload directly. It passes a null event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The count argument 1 limits each clear call, but the check repeats every tick, so extra
		// copies are removed over the next ticks.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Kenjaku != 1) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(JujutsuhcModItems.STITCHES_TYPE_2_HELMET.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// LivesOverlay 1 gives the type 2 helmet and 2 gives the type 1 helmet. Any other value
		// leaves the head slot unchanged.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Kenjaku == 1) {
			if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).LivesOverlay == 1) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// Index 3 of the armor list is the head slot, matching EquipmentSlot.HEAD
						// in the non-player branch. A new stack replaces the head item every tick,
						// and the two level 10 enchantments after it are added to that fresh
						// stack.
						_player.m_150109_().f_35975_.set(3, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_2_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_2_HELMET.get()));
					}
				}
				((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
				((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 10);
			}
			// This is checked separately from the LivesOverlay 1 case, but the two values can't
			// both match, so only one helmet is placed per tick.
			if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).LivesOverlay == 2) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get()));
					}
				}
				((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
				((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 10);
			}
			// The effect lasts 30 ticks and is renewed every tick while the rule is on. Turning
			// the rule off lets it run out within 30 ticks.
			if (world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_KENJAKU_STITCHES)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT.get(), 30, 0, false, false));
			}
		}
	}
}
