// Stand-in for Forge 47: advancement events (a criterion granted, an advancement earned).
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.world.entity.player.Player;

public class AdvancementEvent extends PlayerEvent {
    private final Advancement advancement;

    public AdvancementEvent(Player player, Advancement advancement) { super(player); this.advancement = advancement; }

    public Advancement getAdvancement() { return advancement; }

    public static class AdvancementEarnEvent extends AdvancementEvent {
        public AdvancementEarnEvent(Player player, Advancement advancement) { super(player, advancement); }
    }

    /**
     * Unlike Forge, carries only the advancement: no criterion name, progress or grant-or-revoke
     * type.
     */
    public static class AdvancementProgressEvent extends AdvancementEvent {
        public AdvancementProgressEvent(Player player, Advancement advancement) { super(player, advancement); }
    }
}
