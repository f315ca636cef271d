// Stand-in for jujutsucraft: the plain mob class of its entities (no AI, no rendering).
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class JujutsuMobEntity extends Monster {
    public JujutsuMobEntity(EntityType<? extends JujutsuMobEntity> type, Level level) {
        super(type, level);
    }
}
