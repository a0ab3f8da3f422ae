// Stand-in for Minecraft's Enchantments: the two curses the mod puts on its helmets.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44975_ = new Enchantment("minecraft:binding_curse");
	public static final Enchantment f_44963_ = new Enchantment("minecraft:vanishing_curse");
}
