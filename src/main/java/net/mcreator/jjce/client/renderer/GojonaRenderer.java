/*
 * Draws each GojonaEntity with a HumanoidModel built from the ModelLayers.f_171162_ layer and one
 * fixed texture from the jjce namespace.
 */
package net.mcreator.jjce.client.renderer;

import net.mcreator.jjce.entity.GojonaEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GojonaRenderer extends MobRenderer<GojonaEntity, HumanoidModel<GojonaEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("jjce", "textures/entities/gojona.png");

	public GojonaRenderer(EntityRendererProvider.Context context) {
		// The 0.5f passed to MobRenderer is the shadow radius. The model layer chosen here sets
		// the shape of the mesh.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * Returns the same texture for every entity, whatever its state, so this renderer has no
	 * per-entity variants.
	 */
	@Override
	public ResourceLocation m_5478_(GojonaEntity entity) {
		return TEXTURE;
	}
}
