// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Gui {
	/** Every textured rectangle drawn, in order. */
	public static final List<DrawnRect> DRAWN = new ArrayList<>();

	/** Draws part of the bound texture into the rectangle at x, y (recorded, not drawn). */
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		DRAWN.add(new DrawnRect(Minecraft.func_71410_x().field_71446_o.getBoundTexture(), x, y, width, height));
	}

	public static final class DrawnRect {
		public final ResourceLocation texture;
		public final int x, y, width, height;

		DrawnRect(ResourceLocation texture, int x, int y, int width, int height) {
			this.texture = texture;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
	}
}
