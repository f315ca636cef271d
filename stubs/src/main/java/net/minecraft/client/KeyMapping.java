// Stand-in for Minecraft 1.20.1: a named key binding; the host presses and releases it through m_7249_.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    public final InputConstants.Type keyType;
    public final int keyCode;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this(name, InputConstants.Type.KEYSYM, keyCode, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.keyType = type;
        this.keyCode = keyCode;
    }

    /**
     * Also counts a click on each press; the real setter only sets isDown.
     */
    public void m_7249_(boolean down) {
        if (down && !isDown)
            clickCount++;
        isDown = down;
    }

    public boolean m_90859_() {
        if (clickCount == 0)
            return false;
        clickCount--;
        return true;
    }

    public String m_90860_() {
        return name;
    }
}
