/*
 * Creates the "tabpistols" creative tab in initElements, gives it a search bar and a stack method
 * returning one ItemGlock17, and keeps the result of the chained call in the static tab field.
 */
package net.mcreator.tsksgunmod.creativetab;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemGlock17;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class TabPistols extends ElementsTSKsGunMod.ModElement {
	public TabPistols(ElementsTSKsGunMod instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabpistols") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The stack is made anew on each call, so ItemGlock17.block is read at that time.
				return new ItemStack(ItemGlock17.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
	/**
	 * Stays null until initElements has run.
	 */
	public static CreativeTabs tab;
}
