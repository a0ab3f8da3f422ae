/*
 * Registers ten entity types under the jujutsuhc namespace through a DeferredRegister, then
 * supplies each type's attribute set when EntityAttributeCreationEvent fires. Each static field
 * holds a RegistryObject whose type is built lazily by register, so nothing is constructed at
 * class load. The attribute handler reads those same RegistryObjects with get(), so it relies on
 * REGISTRY being hooked to the mod event bus elsewhere. Adding a type means adding both a field
 * here and a matching put line in registerAttributes.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.entity.CoffinEntity;
import net.mcreator.jujutsuhc.entity.CorpseEntity;
import net.mcreator.jujutsuhc.entity.CorpseGojoBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseGojoLegsEntity;
import net.mcreator.jujutsuhc.entity.CorpseKenjakuBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseKenjakuHeadEntity;
import net.mcreator.jujutsuhc.entity.CorpseKusakabeBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseMegumiBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseNanamiBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseTojiBodyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod bus, which is where EntityAttributeCreationEvent is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhcModEntities {
	/**
	 * Each id is the field name in lower case under the "jujutsuhc" namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsuhc");
	/**
	 * Every type below uses m_20704_ with its constructor reference and MobCategory.MONSTER, and
	 * m_20699_ sets a hitbox 0.6 wide and 1.8 tall. The string passed to register becomes both the
	 * registry path and the type's build name.
	 */
	public static final RegistryObject<EntityType<CorpseEntity>> CORPSE = register("corpse", EntityType.Builder.<CorpseEntity>m_20704_(CorpseEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseGojoBodyEntity>> CORPSE_GOJO_BODY = register("corpse_gojo_body", EntityType.Builder.<CorpseGojoBodyEntity>m_20704_(CorpseGojoBodyEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseGojoLegsEntity>> CORPSE_GOJO_LEGS = register("corpse_gojo_legs", EntityType.Builder.<CorpseGojoLegsEntity>m_20704_(CorpseGojoLegsEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseMegumiBodyEntity>> CORPSE_MEGUMI_BODY = register("corpse_megumi_body", EntityType.Builder.<CorpseMegumiBodyEntity>m_20704_(CorpseMegumiBodyEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CoffinEntity>> COFFIN = register("coffin", EntityType.Builder.<CoffinEntity>m_20704_(CoffinEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseKusakabeBodyEntity>> CORPSE_KUSAKABE_BODY = register("corpse_kusakabe_body", EntityType.Builder.<CorpseKusakabeBodyEntity>m_20704_(CorpseKusakabeBodyEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseNanamiBodyEntity>> CORPSE_NANAMI_BODY = register("corpse_nanami_body", EntityType.Builder.<CorpseNanamiBodyEntity>m_20704_(CorpseNanamiBodyEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseKenjakuHeadEntity>> CORPSE_KENJAKU_HEAD = register("corpse_kenjaku_head", EntityType.Builder.<CorpseKenjakuHeadEntity>m_20704_(CorpseKenjakuHeadEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseKenjakuBodyEntity>> CORPSE_KENJAKU_BODY = register("corpse_kenjaku_body", EntityType.Builder.<CorpseKenjakuBodyEntity>m_20704_(CorpseKenjakuBodyEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CorpseTojiBodyEntity>> CORPSE_TOJI_BODY = register("corpse_toji_body", EntityType.Builder.<CorpseTojiBodyEntity>m_20704_(CorpseTojiBodyEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));

	/**
	 * The builder is captured in a supplier, so m_20712_ builds the EntityType only when the
	 * deferred register fires, not when this class loads. Passing a name already used by another
	 * field would register a duplicate id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * get() on each RegistryObject only succeeds once the registry has filled it, so this handler
	 * must run after entity registration.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line calls the entity class's createAttributes builder and turns it into a finished
		// AttributeSupplier with m_22265_, binding it to that type. There are ten put calls, one
		// per field above.
		event.put(CORPSE.get(), CorpseEntity.createAttributes().m_22265_());
		event.put(CORPSE_GOJO_BODY.get(), CorpseGojoBodyEntity.createAttributes().m_22265_());
		event.put(CORPSE_GOJO_LEGS.get(), CorpseGojoLegsEntity.createAttributes().m_22265_());
		event.put(CORPSE_MEGUMI_BODY.get(), CorpseMegumiBodyEntity.createAttributes().m_22265_());
		event.put(COFFIN.get(), CoffinEntity.createAttributes().m_22265_());
		event.put(CORPSE_KUSAKABE_BODY.get(), CorpseKusakabeBodyEntity.createAttributes().m_22265_());
		event.put(CORPSE_NANAMI_BODY.get(), CorpseNanamiBodyEntity.createAttributes().m_22265_());
		event.put(CORPSE_KENJAKU_HEAD.get(), CorpseKenjakuHeadEntity.createAttributes().m_22265_());
		event.put(CORPSE_KENJAKU_BODY.get(), CorpseKenjakuBodyEntity.createAttributes().m_22265_());
		event.put(CORPSE_TOJI_BODY.get(), CorpseTojiBodyEntity.createAttributes().m_22265_());
	}
}
