/*
 * Adds the item tskgm:aug_a3. initElements queues a supplier that builds ItemCustom when items are
 * registered, Forge then fills the ObjectHolder field, and the client-only registerModels binds
 * that item at metadata 0 to its "inventory" model.
 */
package net.mcreator.tsksgunmod.item;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabRifles;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemAug_a3 extends ElementsTSKsGunMod.ModElement {
	@GameRegistry.ObjectHolder("tskgm:aug_a3")
	public static final Item block = null;

	public ItemAug_a3(ElementsTSKsGunMod instance) {
		super(instance, 169);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:aug_a3", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 1;
			func_77655_b("aug_a3");
			// Without a namespace this becomes tskgm:aug_a3 under the active mod, which matches
			// the ObjectHolder path that fills block.
			setRegistryName("aug_a3");
			// Reads TabRifles.tab now, so that tab's initElements must already have run.
			func_77637_a(TabRifles.tab);
		}
	}
}
