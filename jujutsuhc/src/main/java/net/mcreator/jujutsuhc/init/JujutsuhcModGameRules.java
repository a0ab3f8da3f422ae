/*
 * Declares the mod's twelve game rules, eight booleans and four integers, all in the MISC
 * category. Their keys are kept in static fields so other code can look the rule values up in a
 * level's game rules. Each rule is built from its name string and a default value.
 */
package net.mcreator.jujutsuhc.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhcModGameRules {
	/**
	 * The string is the rule name players type in the gamerule command and the name under which
	 * the value is saved with the world, so renaming it leaves existing worlds back on the
	 * default.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_KENJAKU_STITCHES = GameRules.m_46189_("jujutsuHCKenjakuStitches", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_KENJAKU_DROP = GameRules.m_46189_("jujutsuHCKenjakuDrop", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_PLAYER_KENJAKU_BRAIN_DROP = GameRules.m_46189_("jujutsuHCPlayerKenjakuBrainDrop", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Integer rules take their default from the argument, here 1; other values come only from
	 * commands or saved worlds, and nothing in this class bounds them.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSU_HC_COPY_TIME_LIMIT = GameRules.m_46189_("jujutsuHCCopyTimeLimit", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSU_HC_CURSED_TIME = GameRules.m_46189_("jujutsuHCCursedTime", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(6));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_CANON_MODE = GameRules.m_46189_("jujutsuHCCanonMode", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSU_HC_ENCHAIN_TIME_LIMIT = GameRules.m_46189_("jujutsuHCEnchainTimeLimit", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_DISABLE_DEATH_SYSTEM = GameRules.m_46189_("jujutsuHCDisableDeathSystem", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_VESSEL_BODY_POSSESSED = GameRules.m_46189_("jujutsuHCVesselBodyPossessed", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSU_HC_REQUERIMENTS_MULTIPLIER = GameRules.m_46189_("jujutsuHCRequerimentsMultiplier", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(4));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_HAIR_DROP = GameRules.m_46189_("jujutsuHCHairDrop", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_HC_PERMA_DEATH = GameRules.m_46189_("jujutsuHCPermaDeath", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
}
