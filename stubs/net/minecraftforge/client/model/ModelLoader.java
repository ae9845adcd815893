// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/** The inventory model given for each item. */
	public static final Map<Item, ModelResourceLocation> ITEM_MODELS = new LinkedHashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (item == null)
			throw new NullPointerException("Model for no item: " + model);
		// Metadata is ignored; Forge keeps a model per metadata.
		ITEM_MODELS.put(item, model);
	}
}
