// Stand-in for Minecraft 1.20.1: a sound event (nothing is played).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    public static SoundEvent m_262824_(ResourceLocation id) { return new SoundEvent(); }
}
