/*
 * Defines armour whose abstract base fixes the material to leather. The nested Helmet subclass
 * picks the helmet slot and passes default Item.Properties.
 */
package net.mcreator.jujutsuhc.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Stitches armour. Only the Helmet piece is registered.
 */
public abstract class StitchesType2Item extends ArmorItem {
	public StitchesType2Item(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Helmet extends StitchesType2Item {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
