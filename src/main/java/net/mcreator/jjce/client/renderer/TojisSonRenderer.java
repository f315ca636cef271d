/*
 * Draws TojisSonEntity with a humanoid model baked from ModelLayers.f_171162_ and a shadow radius
 * of 0.5. m_5478_ returns the same jjce tojis_son texture for every instance.
 */
package net.mcreator.jjce.client.renderer;

import net.mcreator.jjce.entity.TojisSonEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TojisSonRenderer extends MobRenderer<TojisSonEntity, HumanoidModel<TojisSonEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("jjce", "textures/entities/tojis_son.png");

	public TojisSonRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TojisSonEntity entity) {
		return TEXTURE;
	}
}
