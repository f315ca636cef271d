// Stand-in for Minecraft 1.20.1: a flat level (y < 0 stone, else air), its entities and blocks.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    private final boolean clientSide;
    private final GameRules rules = new GameRules();
    private final Scoreboard scoreboard = new Scoreboard();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean m_5776_() { return clientSide; }
    public MinecraftServer m_7654_() { return null; }
    public LevelData m_6106_() { return () -> rules; }
    public Scoreboard m_6188_() { return scoreboard; }
    public RegistryAccess m_9598_() { return RegistryAccess.BUILTIN; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.m_123342_() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_()); }
    /**
     * Flags are ignored, so no neighbours are updated, and the result is false only when this
     * exact state was stored here before, so placing air at an unset spot still gives true.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return blocks.put(pos, state) != state; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> r = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
                r.add(type.cast(e));
        return r;
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) { return m_6443_(Entity.class, box, e -> e != except && filter.test(e)); }

    public boolean m_7967_(Entity e) {
        if (entities.stream().anyMatch(o -> o.m_20148_().equals(e.m_20148_())))
            return false;
        // Cancelling this event does not stop the add here, unlike Forge, where a cancelled join
        // keeps the entity out.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this));
        return entities.add(e);
    }

    public BlockHitResult m_45547_(ClipContext c) {
        double[] a = {c.from.f_82479_, c.from.f_82480_, c.from.f_82481_}, d = {c.to.f_82479_ - a[0], c.to.f_82480_ - a[1], c.to.f_82481_ - a[2]}, next = new double[3], step = new double[3];
        int[] p = new int[3], s = new int[3];
        for (int i = 0; i < 3; i++) {
            p[i] = (int) Math.floor(a[i]);
            s[i] = (int) Math.signum(d[i]);
            step[i] = s[i] == 0 ? Double.MAX_VALUE : s[i] / d[i];
            next[i] = s[i] == 0 ? Double.MAX_VALUE : step[i] * (s[i] > 0 ? p[i] + 1 - a[i] : a[i] - p[i]);
        }

        Direction back = Direction.m_122366_(-d[0], -d[1], -d[2]), face = null;
        for (double t = 0; t <= 1; ) {
            BlockPos pos = new BlockPos(p[0], p[1], p[2]);
            // Every block other than air counts as a full cube, and the context's block and fluid
            // modes are not used.
            if (!m_8055_(pos).m_60795_())
                return new BlockHitResult(new Vec3(a[0] + d[0] * t, a[1] + d[1] * t, a[2] + d[2] * t), face == null ? back : face, pos, face == null);
            int i = next[0] < next[1] && next[0] < next[2] ? 0 : next[1] < next[2] ? 1 : 2;
            t = next[i];
            next[i] += step[i];
            p[i] += s[i];
            face = Direction.m_122366_(i == 0 ? -s[0] : 0, i == 1 ? -s[1] : 0, i == 2 ? -s[2] : 0);
        }

        return BlockHitResult.m_82426_(c.to, back, BlockPos.m_274446_(c.to));
    }
}
