/*
 * Creates the "tabsmgs" creative tab in initElements, with a search bar and an overridden stack
 * method returning one ItemMp5, and stores the result of the chained call in the static tab field.
 */
package net.mcreator.tsksgunmod.creativetab;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemMp5;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class TabSmgs extends ElementsTSKsGunMod.ModElement {
	public TabSmgs(ElementsTSKsGunMod instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabsmgs") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack is built per call, so ItemMp5.block is read at that moment.
				return new ItemStack(ItemMp5.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
	/**
	 * Null until this element's initElements has run.
	 */
	public static CreativeTabs tab;
}
