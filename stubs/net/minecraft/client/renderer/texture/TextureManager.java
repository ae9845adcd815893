// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

/** Binds textures, loading each image from assets/NAMESPACE/PATH on the class path. */
public class TextureManager {
	private ResourceLocation boundTexture;
	private BufferedImage boundImage;

	public void func_110577_a(ResourceLocation texture) {
		String path = "/assets/" + texture.getNamespace() + "/" + texture.getPath();
		try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("No texture at " + path);
			boundImage = ImageIO.read(in);
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Unreadable texture " + path, e);
		}
		boundTexture = texture;
	}

	public ResourceLocation getBoundTexture() {
		return boundTexture;
	}

	public BufferedImage getBoundImage() {
		return boundImage;
	}
}
