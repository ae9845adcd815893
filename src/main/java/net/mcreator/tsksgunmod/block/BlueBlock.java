/*
 * Defines a block registered as "blue" and its block item, both added to the shared element lists
 * as suppliers in initElements. The nested CustomBlock has a six-way FACING property. The state
 * builder declares it, the constructor defaults it to NORTH, placement sets it from the use
 * context, and the rotate and mirror overrides keep it consistent. The shape method picks one of
 * six thin boxes from FACING. The pick and drop overrides fall back to a fixed Blocks constant.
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
public class BlueBlock extends TSKsGunModElements.ModElement {
	/**
	 * Forge injects the registered "tskgm:blue" block into this field, so it stays null until
	 * registration has run.
	 */
	@ObjectHolder("tskgm:blue")
	public static final Block block = null;

	public BlueBlock(TSKsGunModElements instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when the supplier is invoked, so it depends on the holder
		// having been filled by then; building the item any earlier would pass a null block and
		// fail on getRegistryName.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses the DirectionalBlock property, so all six directions, including UP and DOWN, are
		 * valid values.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200947_a(SoundType.field_185853_f).func_200948_a(-1f,
					3600000f).func_200951_a(0));
			// FACING is only usable here because the state-builder override further down adds it
			// to the container; without that, setting it on the base state would fail.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("blue");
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
			// Each facing gives a box about 0.063 thick against one side that spans two units
			// along another axis. For NORTH, x runs 0 to 1, y runs 0 to 2 and z runs 0.937 to 1,
			// so the box reaches one block above its own space.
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
			// SOUTH shares its branch with default, so any unexpected value gets the SOUTH box.
			default:
				return VoxelShapes.func_197873_a((double) 1, (double) 0, (double) 0.063, (double) 0, (double) 2, (double) 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declaring FACING here is what makes it part of every state of this block.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation turns only the stored direction; the shape then follows automatically,
			// because it is looked up from FACING.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a Rotation for the current facing and applied through the
			// state, reusing the rotate logic.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Facing comes from the Direction the use context reports, so how the player places
			// the block decides the orientation.
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
				PlayerEntity player) {
			// Returns a stack of a fixed Blocks constant, not of this block.
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win when present. Only an empty result is replaced by a single
			// stack of the same Blocks constant, so the list returned is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
