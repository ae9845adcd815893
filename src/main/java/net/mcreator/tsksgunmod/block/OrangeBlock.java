/*
 * Defines a block registered as "orange" and its block item, both supplied to the shared element
 * lists from initElements. CustomBlock holds a six-way FACING property: it is declared in the
 * state builder, set to NORTH by default, taken from the placement context, and updated under
 * rotation and mirroring. Collision and outline shapes come from a switch on FACING. Picking and
 * dropping use a fixed Blocks constant instead of this block.
 */
package net.mcreator.tsksgunmod.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@TSKsGunModElements.ModElement.Tag
public class OrangeBlock extends TSKsGunModElements.ModElement {
	/**
	 * Filled by Forge with the block registered as "tskgm:orange"; null before that.
	 */
	@ObjectHolder("tskgm:orange")
	public static final Block block = null;

	public OrangeBlock(TSKsGunModElements instance) {
		super(instance, 159);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read lazily inside the supplier, so the item must not be created before the
		// holder is injected, or the BlockItem gets null and getRegistryName throws.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * The shared DirectionalBlock property allows all six directions, vertical ones included.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200947_a(SoundType.field_185853_f).func_200948_a(-1f,
					3600000f).func_200951_a(0));
			// Works only because the state-builder override below registers FACING before the base
			// state is used.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("orange");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every case returns a sheet roughly 0.063 thick that is two units long on one axis.
			// For example, EAST gives x 0 to 0.063, y 0 to 2 and z 0 to 1.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a((double) 0, (double) 0, (double) 0.937, (double) 1, (double) 2, (double) 1);
			case WEST:
				return VoxelShapes.func_197873_a((double) 0.937, (double) 0, (double) 1, (double) 1, (double) 2, (double) 0);
			case EAST:
				return VoxelShapes.func_197873_a((double) 0.063, (double) 0, (double) 0, (double) 0, (double) 2, (double) 1);
			case UP:
				return VoxelShapes.func_197873_a((double) 0, (double) 0.063, (double) 0, (double) 1, (double) 0, (double) 2);
			case DOWN:
				return VoxelShapes.func_197873_a((double) 0, (double) 0.937, (double) 1, (double) 1, (double) 1, (double) -1);
			case SOUTH:
			// default falls into the SOUTH box, so an unexpected facing still gets a shape.
			default:
				return VoxelShapes.func_197873_a((double) 1, (double) 0, (double) 0.063, (double) 0, (double) 2, (double) 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this, FACING would not exist in the state container and every lookup of it
			// would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotating the stored direction is enough, since the shape is derived from FACING on
			// demand.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is expressed as a rotation derived from the current facing, then applied
			// to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The Direction reported by the placement context becomes the new state's facing.
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
				PlayerEntity player) {
			// The pick result is a stack of a fixed Blocks constant, independent of the state or
			// position.
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The super result is kept if it has anything. Otherwise one stack of the Blocks
			// constant is returned, so callers always get a non-empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
