// Stand-in for Minecraft 1.20.1: a text box keeping its value, cursor and maximum length.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private int cursorPos;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public String m_94155_() {
        return value;
    }

    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        m_94192_(value.length());
    }

    public void m_94164_(String text) {
        // No character filtering or selection replacement here; Minecraft strips disallowed
        // characters and replaces the selected text with the inserted one.
        String inserted = text.substring(0, Math.min(text.length(), maxLength - value.length()));
        value = value.substring(0, cursorPos) + inserted + value.substring(cursorPos);
        cursorPos += inserted.length();
    }

    public void m_94192_(int pos) {
        cursorPos = Math.max(0, Math.min(pos, value.length()));
    }

    public void m_94167_(@Nullable String suggestion) {
    }

    public void m_94199_(int length) {
        maxLength = length;
        if (value.length() > length)
            value = value.substring(0, length);
        cursorPos = Math.min(cursorPos, value.length());
    }

    public void m_94120_() {
    }

    // Backspace (259) and delete (261) remove a character; left (263) and right (262) move the cursor.
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (!m_93696_())
            return false;
        // Only these four keys act here; Minecraft's EditBox also handles home, end, selection and
        // clipboard shortcuts.
        int at = key == 259 ? cursorPos - 1 : key == 261 ? cursorPos : -1;
        if (at >= 0 && at < value.length()) {
            value = value.substring(0, at) + value.substring(at + 1);
            m_94192_(at);
        } else if (key == 262 || key == 263) {
            m_94192_(cursorPos + (key == 262 ? 1 : -1));
        }
        return key == 259 || key == 261 || key == 262 || key == 263;
    }
}
