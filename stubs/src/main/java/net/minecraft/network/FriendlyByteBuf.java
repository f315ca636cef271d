// Stand-in for Minecraft 1.20.1: a packet buffer over a real Netty ByteBuf (NBT travels as SNBT text).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public int readInt() {
        return source.readInt();
    }

    public FriendlyByteBuf writeByte(int value) {
        source.writeByte(value);
        return this;
    }

    /**
     * The length is a 4-byte int here; Minecraft uses a VarInt.
     */
    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
    }

    /**
     * Three ints here; Minecraft sends one packed long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    /**
     * SNBT text here, empty for null; Minecraft sends binary NBT.
     */
    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        return m_130070_(tag == null ? "" : tag.toString());
    }

    @Nullable
    public CompoundTag m_130260_() {
        String snbt = m_130277_();
        return snbt.isEmpty() ? null : TagParser.m_129359_(snbt);
    }
}
