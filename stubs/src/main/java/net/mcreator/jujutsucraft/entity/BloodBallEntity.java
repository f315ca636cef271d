// Stand-in for jujutsucraft: a plain mob.
package net.mcreator.jujutsucraft.entity;

public class BloodBallEntity extends JujutsuMobEntity {
    public BloodBallEntity(net.minecraft.world.entity.EntityType<? extends BloodBallEntity> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
