/*
 * On the client only, binds each entity type from JjceModEntities to its renderer constructor when
 * Forge fires the renderer registration event. A new type added there also needs a line here.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.client.renderer.GojonaRenderer;
import net.mcreator.jjce.client.renderer.TojisSonRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class JjceModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(JjceModEntities.TOJIS_SON.get(), TojisSonRenderer::new);
        event.registerEntityRenderer(JjceModEntities.GOJONA.get(), GojonaRenderer::new);
    }
}
