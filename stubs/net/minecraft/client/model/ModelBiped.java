// Stand-in for the game's class of the same name (stubs/, never packed into the mod): rendering is not rebuilt.
package net.minecraft.client.model;

/** A biped: each part keeps the default box it is built with, laid out on a 64x32 texture. */
public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this);
	public ModelRenderer field_178720_f = new ModelRenderer(this);
	public ModelRenderer field_78115_e = new ModelRenderer(this);
	public ModelRenderer field_178723_h = new ModelRenderer(this);
	public ModelRenderer field_178724_i = new ModelRenderer(this);
	public boolean field_78117_n;

	public ModelBiped() {
		this(0);
	}

	/**
	 * Leaves every pivot at 0; the game puts the arms' pivots at x -5 and 5, y 2.
	 */
	public ModelBiped(float modelSize) {
		field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -4, -8, -4, 8, 8, 8, modelSize, false));
		field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 32, 0, -4, -8, -4, 8, 8, 8, modelSize + 0.5F, false));
		field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 16, -4, 0, -2, 8, 12, 4, modelSize, false));
		field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 16, -3, -2, -2, 4, 12, 4, modelSize, false));
		field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 40, 16, -1, -2, -2, 4, 12, 4, modelSize, true));
	}
}
