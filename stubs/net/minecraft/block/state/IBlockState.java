// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();
}
