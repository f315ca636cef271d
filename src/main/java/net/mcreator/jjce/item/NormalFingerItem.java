/*
 * Item with no behaviour of its own, set up only through its properties: a stack limit of 64 and
 * epic rarity.
 */
package net.mcreator.jjce.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NormalFingerItem extends Item {
	public NormalFingerItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC));
	}
}
