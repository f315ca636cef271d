// Stand-in for Forge 47: the physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
