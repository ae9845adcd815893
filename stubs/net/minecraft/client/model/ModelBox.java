// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.model;

public class ModelBox {
	public final float posX1, posY1, posZ1;
	public final int width, height, depth;

	/**
	 * Ignores texture offset, delta and mirror, which the game uses to build the box's quads.
	 */
	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		posX1 = x;
		posY1 = y;
		posZ1 = z;
		width = dx;
		height = dy;
		depth = dz;
	}
}
