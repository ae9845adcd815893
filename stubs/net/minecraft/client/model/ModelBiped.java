// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this);
	public ModelRenderer field_78115_e = new ModelRenderer(this);
	public boolean field_78117_n;

	public ModelBiped() {
		this(0);
	}

	public ModelBiped(float modelSize) {
	}
}
