// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Records each state change asked of it, by the game's names for them. */
public class GlStateManager {
	public static final List<String> CALLS = new ArrayList<>();

	public enum SourceFactor {
		ONE, ZERO, SRC_ALPHA
	}

	public enum DestFactor {
		ONE, ZERO, ONE_MINUS_SRC_ALPHA
	}

	public static void func_179097_i() {
		CALLS.add("disableDepth");
	}

	public static void func_179126_j() {
		CALLS.add("enableDepth");
	}

	public static void func_179132_a(boolean flag) {
		CALLS.add("depthMask " + flag);
	}

	public static void func_187428_a(SourceFactor srcRgb, DestFactor dstRgb, SourceFactor srcAlpha, DestFactor dstAlpha) {
		CALLS.add("blendFunc " + srcRgb + " " + dstRgb + " " + srcAlpha + " " + dstAlpha);
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
		CALLS.add("color " + red + " " + green + " " + blue + " " + alpha);
	}

	public static void func_179118_c() {
		CALLS.add("disableAlpha");
	}

	public static void func_179141_d() {
		CALLS.add("enableAlpha");
	}
}
