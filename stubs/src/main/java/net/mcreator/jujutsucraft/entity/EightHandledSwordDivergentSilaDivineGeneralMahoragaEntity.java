// Stand-in for jujutsucraft: a plain mob.
package net.mcreator.jujutsucraft.entity;

public class EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity extends JujutsuMobEntity {
    public EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity(net.minecraft.world.entity.EntityType<? extends EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
