/*
 * Registers a single-stack item under tskgm:toz_34 and, on the client, points it at its inventory
 * model.
 */
package net.mcreator.tsksgunmod.item;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemToz_34 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge sets this after registration; registerModels would pass null if it ran earlier.
	 */
	@GameRegistry.ObjectHolder("tskgm:toz_34")
	public static final Item block = null;

	public ItemToz_34(ElementsTSKsGunMod instance) {
		super(instance, 177);
	}

	@Override
	public void initElements() {
		// The list keeps a factory; each call of the lambda builds a new ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:toz_34", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			field_77777_bU = 1;
			func_77655_b("toz_34");
			// Path toz_34 has to resolve to the holder's tskgm:toz_34.
			setRegistryName("toz_34");
		}
	}
}
