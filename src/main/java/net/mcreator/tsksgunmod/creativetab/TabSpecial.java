/*
 * Creates the "tabspecial" creative tab in initElements, with a search bar and an overridden stack
 * method that returns one ItemCrossbow_loaded, and keeps the chained call's result in the static
 * tab field.
 */
package net.mcreator.tsksgunmod.creativetab;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemCrossbow_loaded;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class TabSpecial extends ElementsTSKsGunMod.ModElement {
	public TabSpecial(ElementsTSKsGunMod instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabspecial") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Each call makes a new stack, so ItemCrossbow_loaded.block is read at that time.
				return new ItemStack(ItemCrossbow_loaded.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
	/**
	 * ItemBazooka's constructor reads this field, so it must be set before that item is built.
	 */
	public static CreativeTabs tab;
}
