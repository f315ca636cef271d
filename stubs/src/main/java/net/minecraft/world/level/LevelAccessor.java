// Stand-in for Minecraft 1.20.1: level access for procedures.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
    LevelData m_6106_();

    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    BlockState m_8055_(BlockPos pos);

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    RegistryAccess m_9598_();

    boolean m_5776_();

    /**
     * Every position counts as loaded here, unlike Minecraft, which checks the chunk.
     */
    default boolean m_46749_(BlockPos pos) { return true; }
}
