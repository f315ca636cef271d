// Stand-in for jujutsucraft: a plain mob.
package net.mcreator.jujutsucraft.entity;

public class MahitoEntity extends JujutsuMobEntity {
    public MahitoEntity(net.minecraft.world.entity.EntityType<? extends MahitoEntity> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
