// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.gui;

public class ScaledResolution {
	private final int width, height;

	/**
	 * Takes the size as given; the game computes it from the client.
	 */
	public ScaledResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
