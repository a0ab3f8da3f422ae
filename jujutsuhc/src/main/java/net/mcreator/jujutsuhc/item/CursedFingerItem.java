/*
 * Defines an edible item built with food properties and common rarity, with one fixed tooltip line
 * and two hand-offs to separate procedures. After the superclass handling in m_5922_, the
 * finishing procedure runs with the world, user and stack. On each m_6883_ call, the tick
 * procedure runs with the holding entity and stack.
 */
package net.mcreator.jujutsuhc.item;

import java.util.List;

import net.mcreator.jujutsuhc.procedures.CursedFingerItemInInventoryTickProcedure;
import net.mcreator.jujutsuhc.procedures.CursedFingerPlayerFinishesUsingItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CursedFingerItem extends Item {
	public CursedFingerItem() {
		super(new Item.Properties().m_41487_(10).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling the superclass first places any base tooltip lines before the custom line.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Just a Cursed Finger..."));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is captured before the procedure runs and returned unchanged, so the
		// caller always gets the superclass's stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		{
			CursedFingerPlayerFinishesUsingItemProcedure.execute(world, entity, itemstack);
		}
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		{
			// Slot and selected are not passed on, so the procedure runs the same whichever slot
			// holds the stack.
			CursedFingerItemInInventoryTickProcedure.execute(entity, itemstack);
		}
	}
}
