/*
 * Draws a container screen with a layered background and three buttons. Each button click sends a
 * message with the button's index (0, 1 or 2) and the screen's stored coordinates to the server.
 * It also runs the same handler right away for the client player. The constructor copies the
 * world, position and player from the menu. Init registers each button in the menu's shared
 * guistate map under a "button:" key, and Escape closes the container.
 */
package net.mcreator.jujutsuhc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.network.KenjakuTechniquesGuiButtonMessage;
import net.mcreator.jujutsuhc.world.inventory.KenjakuTechniquesGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KenjakuTechniquesGuiScreen extends AbstractContainerScreen<KenjakuTechniquesGuiMenu> {
	/**
	 * This is the menu class's static map, so buttons put here can be reached through the menu,
	 * and each init overwrites the same three keys.
	 */
	private final static HashMap<String, Object> guistate = KenjakuTechniquesGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_ct_slot_number_2;
	Button button_ct_slot_number_1;
	Button button_ct_slot_number_3;

	public KenjakuTechniquesGuiScreen(KenjakuTechniquesGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 173 by 163. The first blit below also passes these as the full texture
		// size, so the image is drawn once at 1:1 with no scaling.
		this.f_97726_ = 173;
		this.f_97727_ = 163;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsuhc:textures/screens/kenjaku_techniques_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the base screen, then the hover pass last, so the
		// hover pass sits on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is on, so transparent pixels in the
		// overlays show what lies beneath. Blending is switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("jujutsuhc:textures/screens/kenjaku_techniques_gui.png"), this.f_97735_ + 0, this.f_97736_ - 1, 0, 0, 173, 163, 173, 163);
		// This overlay starts 10 pixels left of and 14 above the panel. With the panel at (100,
		// 50) it covers (90, 36) to (289, 214), so it spills past the panel's far corner at (273,
		// 213).
		guiGraphics.m_280163_(new ResourceLocation("jujutsuhc:textures/screens/kenjakustitchesct.png"), this.f_97735_ - 10, this.f_97736_ - 14, 0, 0, 199, 178, 199, 178);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here keeps the key from reaching the base handler.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The indices follow the order the buttons are built, not their labels: the slot 2 button
		// sends 0, slot 1 sends 1 and slot 3 sends 2.
		button_ct_slot_number_2 = Button.m_253074_(Component.m_237115_("gui.jujutsuhc.kenjaku_techniques_gui.button_ct_slot_number_2"), e -> {
			JujutsuhcMod.PACKET_HANDLER.sendToServer(new KenjakuTechniquesGuiButtonMessage(0, x, y, z));
			KenjakuTechniquesGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 87, 124, 20).m_253136_();
		guistate.put("button:button_ct_slot_number_2", button_ct_slot_number_2);
		this.m_142416_(button_ct_slot_number_2);
		// Each button is 124 by 20, and they sit 31 pixels apart: slot 1 at y offset 56, slot 2 at
		// 87 and slot 3 at 118.
		button_ct_slot_number_1 = Button.m_253074_(Component.m_237115_("gui.jujutsuhc.kenjaku_techniques_gui.button_ct_slot_number_1"), e -> {
			JujutsuhcMod.PACKET_HANDLER.sendToServer(new KenjakuTechniquesGuiButtonMessage(1, x, y, z));
			KenjakuTechniquesGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 56, 124, 20).m_253136_();
		guistate.put("button:button_ct_slot_number_1", button_ct_slot_number_1);
		this.m_142416_(button_ct_slot_number_1);
		button_ct_slot_number_3 = Button.m_253074_(Component.m_237115_("gui.jujutsuhc.kenjaku_techniques_gui.button_ct_slot_number_3"), e -> {
			JujutsuhcMod.PACKET_HANDLER.sendToServer(new KenjakuTechniquesGuiButtonMessage(2, x, y, z));
			KenjakuTechniquesGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 4, this.f_97736_ + 118, 124, 20).m_253136_();
		guistate.put("button:button_ct_slot_number_3", button_ct_slot_number_3);
		this.m_142416_(button_ct_slot_number_3);
	}
}
