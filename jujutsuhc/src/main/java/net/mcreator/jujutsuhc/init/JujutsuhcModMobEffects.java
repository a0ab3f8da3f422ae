/*
 * Declares every custom status effect of the mod in one deferred register tied to the jujutsuhc
 * namespace. Each static field pairs a registry name with a supplier that builds the effect
 * object, and that supplier runs when the registry event fires, not when this class loads. Other
 * code reads an effect through its field's get(), which works only after registration has
 * happened, so REGISTRY has to be attached to the mod event bus during startup for any of these
 * entries to exist.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.potion.BindingVowCooldownMobEffect;
import net.mcreator.jujutsuhc.potion.CursedEffectMobEffect;
import net.mcreator.jujutsuhc.potion.DealEffectMobEffect;
import net.mcreator.jujutsuhc.potion.DrownedEffectMobEffect;
import net.mcreator.jujutsuhc.potion.EnchainEffectMobEffect;
import net.mcreator.jujutsuhc.potion.HCMobEffect;
import net.mcreator.jujutsuhc.potion.IncarnatedMobEffect;
import net.mcreator.jujutsuhc.potion.IncarnationRitualMiddleMobEffect;
import net.mcreator.jujutsuhc.potion.IncarnationRitualStartMobEffect;
import net.mcreator.jujutsuhc.potion.KenjakuCopyCTEffectMobEffect;
import net.mcreator.jujutsuhc.potion.KenjakuStitchesEffectMobEffect;
import net.mcreator.jujutsuhc.potion.MKBVMobEffect;
import net.mcreator.jujutsuhc.potion.Particles1MobEffect;
import net.mcreator.jujutsuhc.potion.ReincarnatedMobEffect;
import net.mcreator.jujutsuhc.potion.ReincarnationRitualMiddleMobEffect;
import net.mcreator.jujutsuhc.potion.ReincarnationRitualStartMobEffect;
import net.mcreator.jujutsuhc.potion.SubjugationEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhcModMobEffects {
	/**
	 * All entries below share this register, so their full ids become jujutsuhc:<name>, for
	 * example jujutsuhc:cursed_effect. Names must stay distinct within it, because registering one
	 * name twice is rejected.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsuhc");
	/**
	 * The supplier defers construction to the registry event, and calling
	 * KENJAKU_STITCHES_EFFECT.get() before that event fails instead of returning an effect.
	 */
	public static final RegistryObject<MobEffect> KENJAKU_STITCHES_EFFECT = REGISTRY.register("kenjaku_stitches_effect", () -> new KenjakuStitchesEffectMobEffect());
	public static final RegistryObject<MobEffect> KENJAKU_COPY_CT_EFFECT = REGISTRY.register("kenjaku_copy_ct_effect", () -> new KenjakuCopyCTEffectMobEffect());
	public static final RegistryObject<MobEffect> CURSED_EFFECT = REGISTRY.register("cursed_effect", () -> new CursedEffectMobEffect());
	public static final RegistryObject<MobEffect> ENCHAIN_EFFECT = REGISTRY.register("enchain_effect", () -> new EnchainEffectMobEffect());
	public static final RegistryObject<MobEffect> DROWNED_EFFECT = REGISTRY.register("drowned_effect", () -> new DrownedEffectMobEffect());
	public static final RegistryObject<MobEffect> BINDING_VOW_COOLDOWN = REGISTRY.register("binding_vow_cooldown", () -> new BindingVowCooldownMobEffect());
	public static final RegistryObject<MobEffect> MKBV = REGISTRY.register("mkbv", () -> new MKBVMobEffect());
	public static final RegistryObject<MobEffect> PARTICLES_1 = REGISTRY.register("particles_1", () -> new Particles1MobEffect());
	public static final RegistryObject<MobEffect> INCARNATION_RITUAL_START = REGISTRY.register("incarnation_ritual_start", () -> new IncarnationRitualStartMobEffect());
	public static final RegistryObject<MobEffect> INCARNATION_RITUAL_MIDDLE = REGISTRY.register("incarnation_ritual_middle", () -> new IncarnationRitualMiddleMobEffect());
	public static final RegistryObject<MobEffect> INCARNATED = REGISTRY.register("incarnated", () -> new IncarnatedMobEffect());
	public static final RegistryObject<MobEffect> SUBJUGATION_EFFECT = REGISTRY.register("subjugation_effect", () -> new SubjugationEffectMobEffect());
	public static final RegistryObject<MobEffect> DEAL_EFFECT = REGISTRY.register("deal_effect", () -> new DealEffectMobEffect());
	/**
	 * Renaming any of these string ids changes the id that gets saved, so effects already stored
	 * on entities under the old name no longer resolve to this object.
	 */
	public static final RegistryObject<MobEffect> HC = REGISTRY.register("hc", () -> new HCMobEffect());
	public static final RegistryObject<MobEffect> REINCARNATION_RITUAL_START = REGISTRY.register("reincarnation_ritual_start", () -> new ReincarnationRitualStartMobEffect());
	public static final RegistryObject<MobEffect> REINCARNATION_RITUAL_MIDDLE = REGISTRY.register("reincarnation_ritual_middle", () -> new ReincarnationRitualMiddleMobEffect());
	public static final RegistryObject<MobEffect> REINCARNATED = REGISTRY.register("reincarnated", () -> new ReincarnatedMobEffect());
}
