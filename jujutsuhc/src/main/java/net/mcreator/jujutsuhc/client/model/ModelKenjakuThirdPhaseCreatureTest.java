/*
 * Defines a still entity model made of one root part, "bb_main", mostly flat zero-thickness
 * planes, plus eight rotated child boxes, on a 128 by 128 texture. createBodyLayer builds the
 * layer definition that is baked into the ModelPart passed to the constructor, and the constructor
 * takes "bb_main" out of it. The animation hook is empty, and render draws bb_main with all its
 * children.
 */
package net.mcreator.jujutsuhc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelKenjakuThirdPhaseCreatureTest<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsuhc", "model_kenjaku_third_phase_creature_test"), "main");
	public final ModelPart bb_main;

	public ModelKenjakuThirdPhaseCreatureTest(ModelPart root) {
		// This name must match the part added in createBodyLayer, or the lookup fails.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each texture offset call sets the UV corner for the next box, and a box with zero size
		// on one axis is a flat plane. The part's origin is 24 units down, and negative Y goes up.
		// For example, the box at -137 with height 32 spans -113 to -81 in model space.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171488_(-8.0F, -45.0F, 0.0F, 16.0F, 45.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(0.0F, -90.0F, -8.0F, 0.0F, 90.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 80).m_171488_(-16.0F, -77.0F, 0.0F, 16.0F, 32.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 32).m_171488_(0.0F, -122.0F, -8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(0.0F, -122.0F, 0.0F, 8.0F, 77.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 1).m_171488_(-6.0F, -60.0F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 0).m_171488_(0.0F, -32.0F, 8.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 45).m_171488_(-24.0F, -137.0F, 0.0F, 16.0F, 32.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Child poses are relative to bb_main, and their rotations are in radians: 3.1416 is 180
		// degrees, 1.5708 is 90 and 0.2618 is 15.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -8.0F, -1.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-25.0F, -98.0F, 1.0F, 0.2618F, 3.1416F, 0.0F));

		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(32, 77).m_171488_(-7.0F, -50.0F, -1.0F, 8.0F, 50.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, -77.0F, -1.0F, 0.0F, 3.1416F, 0.0F));

		// cube_r3, cube_r4 and cube_r8 each add another copy of the 32 by 16 plane at texture
		// offset (48, 0) that bb_main already has. They sit at X -9, X 9 and Z -9, turned -90, 90
		// and 180 degrees.
		bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(1.0F, -32.0F, -1.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.0F, 0.0F, -1.0F, 0.0F, -1.5708F, 0.0F));

		bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(1.0F, -32.0F, -1.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 0.0F, 1.0F, 0.0F, 1.5708F, 0.0F));

		// cube_r5 and cube_r6 pivot at Z 16, and their boxes start near Z -16, which brings them
		// back close to Z 0. They roll about Z by roughly -35 and -5 degrees.
		bb_main.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(1.0F, -1.0F, -16.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -59.0F, 16.0F, 0.0F, 0.0F, -0.6109F));

		bb_main.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(0.0F, -1.0F, -16.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, -59.0F, 16.0F, 0.0F, 0.0F, -0.0873F));

		bb_main.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, -59.0F, 0.0F, 0.0F, 0.0F, -0.5672F));

		bb_main.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(1.0F, -32.0F, -1.0F, 0.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, -9.0F, 0.0F, 3.1416F, 0.0F));
		// Every texture offset above must leave room for its box inside this 128 by 128 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the root also draws cube_r1 to cube_r8, because they are its children.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
