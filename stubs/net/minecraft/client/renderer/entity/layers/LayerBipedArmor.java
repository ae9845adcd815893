// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLivingBase;

/** Draws worn armour on a biped. */
public class LayerBipedArmor implements LayerRenderer {
	public LayerBipedArmor(RenderLivingBase<?> renderer) {
	}
}
