// Stand-in for Minecraft 1.20.1: names a model layer (nothing is baked).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
    public ModelLayerLocation(ResourceLocation model, String layer) {
    }
}
