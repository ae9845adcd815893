// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = new Block("air");
	public static final Block field_150348_b = new Block("stone");
	public static final Block field_150480_ab = new Block("fire");
}
