// Stand-in for Minecraft's Bootstrap: registers the vanilla entries the mods use before the mods load.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Bootstrap {
	/**
	 * Registers only four effects and the player's default attributes; Minecraft's bootstrap
	 * registers every vanilla entry.
	 */
	public static void bootStrap() {
		ForgeRegistry<net.minecraft.world.effect.MobEffect> effects = (ForgeRegistry<net.minecraft.world.effect.MobEffect>) ForgeRegistries.MOB_EFFECTS;
		effects.register(new ResourceLocation("slowness"), MobEffects.f_19597_);
		effects.register(new ResourceLocation("weakness"), MobEffects.f_19613_);
		effects.register(new ResourceLocation("wither"), MobEffects.f_19615_);
		effects.register(new ResourceLocation("darkness"), MobEffects.f_216964_);
		DefaultAttributes.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
	}
}
