/*
 * Creates the creative item group keyed "tabmisc" when initElements runs and keeps it in the
 * static tab field; its func_78016_d override builds a new one-count SniperbulletItem.block stack
 * on each call, and the group reports a search bar.
 */
package net.mcreator.tsksgunmod.itemgroup;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.item.SniperbulletItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TSKsGunModElements.ModElement.Tag
public class MiscItemGroup extends TSKsGunModElements.ModElement {
	public MiscItemGroup(TSKsGunModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmisc") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SniperbulletItem.block, 1);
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
