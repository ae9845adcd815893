/*
 * Creates the creative item group keyed "tabsmgs" when initElements runs and keeps it in the
 * static tab field; its func_78016_d override builds a new one-count SmglogoItem.block stack on
 * each call, and the group reports a search bar.
 */
package net.mcreator.tsksgunmod.itemgroup;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.item.SmglogoItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TSKsGunModElements.ModElement.Tag
public class SmgsItemGroup extends TSKsGunModElements.ModElement {
	public SmgsItemGroup(TSKsGunModElements instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsmgs") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SmglogoItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
	/**
	 * Stays null until initElements has run, so readers must come after it.
	 */
	public static ItemGroup tab;
}
