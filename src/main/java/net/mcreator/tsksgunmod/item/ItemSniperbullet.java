/*
 * Registers the tskgm:sniperbullet item, stacking to 64 in the TabMisc creative tab, and on the
 * client binds it to its inventory model.
 */
package net.mcreator.tsksgunmod.item;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabMisc;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemSniperbullet extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge writes the registered item here; before registration the field reads null.
	 */
	@GameRegistry.ObjectHolder("tskgm:sniperbullet")
	public static final Item block = null;

	public ItemSniperbullet(ElementsTSKsGunMod instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	/**
	 * Client only, and it needs block already injected.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:sniperbullet", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 64;
			func_77655_b("sniperbullet");
			// The path here has to make tskgm:sniperbullet, the id used by the holder and the
			// model.
			setRegistryName("sniperbullet");
			func_77637_a(TabMisc.tab);
		}
	}
}
