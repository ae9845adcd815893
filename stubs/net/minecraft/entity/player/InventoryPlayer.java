// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** A player's 36 main slots (0 to 8 the hotbar), 4 armour slots (feet to head) and off hand. */
public class InventoryPlayer {
	public final List<ItemStack> field_70462_a = Arrays.asList(filled(36));
	public final List<ItemStack> armorInventory = Arrays.asList(filled(4));
	public final List<ItemStack> offHandInventory = Arrays.asList(filled(1));
	/** The hotbar slot in the main hand. */
	public int currentItem;

	private static ItemStack[] filled(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
		return stacks;
	}

	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	/** Whether any slot holds a stack of the same item with the same damage. */
	public boolean func_70431_c(ItemStack wanted) {
		for (List<ItemStack> slots : Arrays.asList(field_70462_a, armorInventory, offHandInventory))
			for (ItemStack stack : slots)
				if (!stack.func_190926_b() && stack.func_77973_b() == wanted.func_77973_b() && stack.func_77960_j() == wanted.func_77960_j())
					return true;
		return false;
	}

	/**
	 * Takes up to removeCount items of the item (any item when null) with that metadata (any when
	 * -1) out of the slots; returns how many were taken.
	 */
	public int func_174925_a(Item item, int metadata, int removeCount, NBTTagCompound tag) {
		int removed = 0;
		for (List<ItemStack> slots : Arrays.asList(field_70462_a, armorInventory, offHandInventory))
			for (int i = 0; i < slots.size() && removed < removeCount; i++) {
				ItemStack stack = slots.get(i);
				// The tag argument is ignored here; the game also matches it when given.
				if (stack.func_190926_b() || item != null && stack.func_77973_b() != item || metadata > -1 && stack.func_77960_j() != metadata)
					continue;
				int taken = Math.min(removeCount - removed, stack.func_190916_E());
				stack.func_190918_g(taken);
				removed += taken;
				if (stack.func_190926_b())
					slots.set(i, ItemStack.field_190927_a);
			}
		return removed;
	}

	/** How many items of the item all slots hold. */
	public int count(Item item) {
		int count = 0;
		for (List<ItemStack> slots : Arrays.asList(field_70462_a, armorInventory, offHandInventory))
			for (ItemStack stack : slots)
				if (!stack.func_190926_b() && stack.func_77973_b() == item)
					count += stack.func_190916_E();
		return count;
	}
}
