/*
 * Item that, when used on a block, passes the world, the clicked block's coordinates and its state
 * to NahIdDomainRightclickedOnBlockProcedure and always reports success.
 */
package net.mcreator.jjce.item;

import net.mcreator.jjce.procedures.NahIdDomainRightclickedOnBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class NahIdDomainItem extends Item {
	public NahIdDomainItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base class result is discarded, and there is no client or server check, so the
		// procedure runs on whichever side handles the use.
		super.m_6225_(context);
		LevelAccessor world = context.m_43725_();
		BlockPos pos = context.m_8083_();
		// These are the block's integer coordinates widened to double, not the exact hit point: a
		// block at (3, 64, -2) yields 3.0, 64.0, -2.0.
		double x = pos.m_123341_();
		double y = pos.m_123342_();
		double z = pos.m_123343_();
		BlockState blockstate = world.m_8055_(pos);
		NahIdDomainRightclickedOnBlockProcedure.execute(world, x, y, z, blockstate);
		// SUCCESS is returned whatever the procedure did.
		return InteractionResult.SUCCESS;
	}
}
