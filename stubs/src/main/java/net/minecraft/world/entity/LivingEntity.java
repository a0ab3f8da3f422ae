// Stand-in for Minecraft's LivingEntity: health, attributes, equipment and mob effects, which tick down each tick and end through their effect's removal hook.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeMap attributes;
	private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
	private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
	private float health;
	protected boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22284_);
	}

	public float m_21233_() {
		return (float) attributes.m_22181_(Attributes.f_22276_);
	}

	public int m_21230_() {
		return (int) Math.floor(attributes.m_22181_(Attributes.f_22284_));
	}

	/** Equipment adds no modifiers here, so the base value is the attribute's value. */
	public double m_21172_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	/** Dies: LivingDeathEvent is posted; a mob leaves its level, a player stays until it respawns. */
	public void m_6074_() {
		if (dead)
			return;
		// Here a dead mob is removed at once, while Minecraft keeps it through its death animation
		// before removing it.
		health = 0;
		dead = true;
		log(m_7755_().getString() + " died");
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
		if (!(this instanceof net.minecraft.world.entity.player.Player))
			m_146870_();
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return (slot.isHand() ? handItems : armorItems).get(slot.m_20749_());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		(slot.isHand() ? handItems : armorItems).set(slot.m_20749_(), stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** Eating takes one from the stack. */
	public ItemStack m_5584_(Level level, ItemStack stack) {
		// Minecraft also applies the food's effects and spares a creative player's stack; here one
		// item is always taken.
		stack.m_41774_(1);
		return stack;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance current = activeEffects.get(instance.m_19544_());
		if (current != null)
			return current.update(instance);
		// Minecraft applies the effect's attribute modifiers and posts Forge's effect events when
		// adding; neither happens here, though removal still calls the effect's removal hook.
		activeEffects.put(instance.m_19544_(), instance);
		log(m_7755_().getString() + " got " + instance);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance instance = activeEffects.remove(effect);
		if (instance == null)
			return false;
		log(effect + " was removed from " + m_7755_().getString());
		effect.m_6386_(this, attributes, instance.m_19564_());
		return true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance != null && !instance.tick(this) && activeEffects.get(effect) == instance) {
				activeEffects.remove(effect);
				log(effect + " ran out on " + m_7755_().getString());
				effect.m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}
}
