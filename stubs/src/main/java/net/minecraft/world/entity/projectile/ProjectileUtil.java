// Stand-in for Minecraft 1.20.1: ray tests against entity boxes.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistSqr) {
        double best = maxDistSqr;
        Entity hit = null;
        Vec3 at = null;
        for (Entity e : shooter.m_9236_().m_6249_(shooter, box, filter)) {
            // Uses the bare box here; Minecraft first grows it by the entity's pick radius.
            Optional<Vec3> o = e.m_20191_().m_82371_(start, end);
            if (e.m_20191_().m_82390_(start)) {
                if (best >= 0) { hit = e; at = o.orElse(start); best = 0; }
            } else if (o.isPresent() && (start.m_82557_(o.get()) < best || best == 0)) { hit = e; at = o.get(); best = start.m_82557_(at); }
        }

        return hit == null ? null : new EntityHitResult(hit, at);
    }
}
