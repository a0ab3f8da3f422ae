/*
 * Defines an edible item whose use-finish callback runs the normal food handling in super and then
 * passes the eater to CursedFruitPlayerFinishesUsingItemProcedure.
 */
package net.mcreator.jujutsuhc.item;

import net.mcreator.jujutsuhc.procedures.CursedFruitPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * A food item. Its effect comes from the procedure called when eating finishes.
 */
public class CursedFruitItem extends Item {
	public CursedFruitItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// super runs first, so the stack has already been updated for the eaten item before the
		// procedure sees the entity. The procedure's effects never replace retval.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		CursedFruitPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
