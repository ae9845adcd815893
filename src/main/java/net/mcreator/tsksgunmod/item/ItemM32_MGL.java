/*
 * Registers a launcher item along with its projectile entity, renderer and grenade model, all
 * nested here and hooked in through the mod element callbacks. initElements supplies the item and
 * the entity entry, and registerModels and preInit bind the inventory model and the projectile
 * renderer on the client only. When the item is used, onUsingTick on the server looks for a
 * frag-grenade stack, spawns an EntityArrowCustom, plays a sound, consumes ammo unless exempt and
 * passes context to a procedure. The projectile sends its entity and block hits to two further
 * procedures, and the block path removes it from the world.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSpecial;
import net.mcreator.tsksgunmod.procedure.ProcedureFraggrenadeBulletHitsBlock;
import net.mcreator.tsksgunmod.procedure.ProcedureFraggrenadebullethitsentity;
import net.mcreator.tsksgunmod.procedure.ProcedureM32MGLRangedItemUsed;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemM32_MGL extends ElementsTSKsGunMod.ModElement {
/**
 * Filled in by the registry object holder for "tskgm:m32_mgl"; it is null until that injection,
 * and registerModels passes it straight to ModelLoader.
 */
@GameRegistry.ObjectHolder("tskgm:m32_mgl")
public static final Item block = null;
	/**
	 * Numeric id paired with the "entitybulletm32_mgl" resource name in initElements; it has to
	 * stay distinct from other entity ids this mod registers.
	 */
	public static final int ENTITYID = 58;
public ItemM32_MGL(ElementsTSKsGunMod instance) {
super(instance, 141);
}

@Override public void initElements() {
// Suppliers are stored rather than instances, so the item and the entity entry are built only when
// the element lists are consumed.
elements.items.add(() -> new RangedItem
());
// tracker(64, 1, true) gives a tracking range of 64, an update every tick and velocity updates,
// which a fast projectile needs to look smooth on clients.
elements.entities.add(() ->EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletm32_mgl"), ENTITYID).name("entitybulletm32_mgl").tracker(64, 1, true).build());
}

@SideOnly(Side.CLIENT)
@Override
public void registerModels(ModelRegistryEvent event) {
ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:m32_mgl", "inventory"));
}

@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderCustom(renderManager));
	}
public static class RangedItem extends Item {

public RangedItem() {
this.func_77656_e(8);
this.func_77664_n();
this.func_77655_b("m32_mgl");
setRegistryName("m32_mgl");
field_77777_bU = 1;
this.func_77637_a(TabSpecial.tab);
}

	public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
		{
			World world = entityLivingBase.field_70170_p;
			// Clients and non-player users return here, so spawning, ammo use and sound happen
			// only on the server for players.
			if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
				return;
			EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
			// -1 marks "no ammo found"; the loop takes the first main-inventory stack whose item
			// and metadata match a fresh frag grenade stack.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = (entity.field_71071_by.field_70462_a.get(i));
				if (stack != null && stack.func_77973_b() == new ItemStack(ItemFraggrenade.block, 1).func_77973_b()
						&& stack.func_77960_j() == new ItemStack(ItemFraggrenade.block, 1).func_77960_j()) {
					slotID = i;
					break;
				}
			}
			// Fires when the player's func_75098_d capability flag is set, the launcher has the
			// enchantment at Enchantments.field_185312_x, or ammo was found.
			if ((entity.field_71075_bZ.field_75098_d
					|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != (-1)))) {
				// Velocity passed below is power * 2 = 10 with zero inaccuracy; sound pitch is
				// 1/(r*0.5+1) + 2.5, so r = 0 gives 3.5 and r near 1 gives about 3.17.
				float power = 5f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(1);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, entity);
				// The int casts truncate toward zero, so a position of -3.7 becomes -3, not -4.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				world.func_184148_a((EntityPlayer) null, x, y, z,
						(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:gl_shot"))),
						SoundCategory.NEUTRAL, 1,
						(1 / (field_77697_d.nextFloat() * 0.5F + 1.0F)) + (power / 2));
				// Exempt shots mark the projectile CREATIVE_ONLY and consume nothing.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Reaching here implies slotID != -1, since the outer check passed without the
					// capability flag or the enchantment. Damageable ammo loses one point of
					// durability and shrinks when that breaks it; other ammo has one item removed
					// by func_174925_a.
					if (new ItemStack(ItemFraggrenade.block, 1).func_77984_f()) {

						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						entity.field_71071_by
								.func_174925_a(new ItemStack(ItemFraggrenade.block, 1).func_77973_b(), -1, 1, null);
					}
				}
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				{
					// The keys must match the names ProcedureM32MGLRangedItemUsed reads; x, y and
					// z are the shooter's truncated position, not the projectile's.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity",  entity );
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack",  itemstack );
					$_dependencies.put("world",  world );
					ProcedureM32MGLRangedItemUsed.executeProcedure($_dependencies);
				}
			}
			entity.func_184597_cx();
		}
	}

	/**
	 * Starting the active hand is what makes onUsingTick run; the held stack is returned unchanged
	 * with SUCCESS.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
		entity.func_184598_c(hand);
		return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
	}

	/**
	 * Gives the bow holding pose while in use.
	 */
	public EnumAction func_77661_b(ItemStack itemstack) {
		return EnumAction.BOW;
	}

	/**
	 * The 72000-tick limit is never reached in practice, because onUsingTick ends the use after
	 * its first server tick.
	 */
	public int func_77626_a(ItemStack itemstack) {
		return 72000;
	}
}

/**
 * Registered as the entity in initElements; the one-argument constructor is the form the entity
 * registry can build from a world alone.
 */
public static class EntityArrowCustom extends EntityTippedArrow {
	public EntityArrowCustom(World worldIn) {
		super(worldIn);
	}

	public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	public EntityArrowCustom(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	/**
	 * After super handles the hit, the target's counter read through func_85035_bI is lowered by
	 * one, and the procedure gets the projectile's truncated position.
	 */
	@Override
	protected void func_184548_a(EntityLivingBase entity) {
		super.func_184548_a(entity);
		entity.func_85034_r(entity.func_85035_bI() - 1);
		{
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world",  world );
			ProcedureFraggrenadebullethitsentity.executeProcedure($_dependencies);
		}
	}

	/**
	 * Block hits are found by polling field_70254_i after the normal tick; removing the entity at
	 * once keeps the block procedure from running again on later ticks.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		int x = (int) this.field_70165_t;
		int y = (int) this.field_70163_u;
		int z = (int) this.field_70161_v;
		World world = this.field_70170_p;

		if ((this.field_70254_i)) {
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world",  world );
				ProcedureFraggrenadeBulletHitsBlock.executeProcedure($_dependencies);
			}
			this.field_70170_p.func_72900_e(this);
		}
	}
}

/**
 * Draws the projectile with the grenade model and texture; field_76989_e is set to 0.1 in the
 * constructor.
 */
public static class RenderCustom extends Render {
	private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/grenade_texture.png");
	private final ModelBase model = new Modelgrenade();

	public RenderCustom(RenderManager renderManager) {
		super(renderManager);
		field_76989_e = 0.1f;
	}

	@Override
	public void func_76986_a(Entity bullet, double x, double y, double z, float yaw, float partialTicks) {
		func_180548_c(bullet);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(yaw, 0, 1, 0);

		GL11.glRotatef(
				90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
		model.func_78088_a(bullet, 0f, 0, 0, 0, 0, 0.0625f);

		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}

public static class Modelgrenade extends ModelBase {
	private final ModelRenderer nade;
	private final ModelRenderer body;
	private final ModelRenderer top;
	private final ModelRenderer pin;
	private final ModelRenderer bone;

	public Modelgrenade() {
		// Texture width and height are 64, matching the u and v offsets such as 56 and 63 used
		// below.
		field_78090_t = 64;
		field_78089_u = 64;

		nade = new ModelRenderer(this);
		nade.func_78793_a(5.0F, 17.0F, 0.0F);
		// Angles are radians: -0.4363 is about -25 degrees and -0.7854 is -45 degrees.
		setRotationAngle(nade, 0.0F, -0.4363F, -0.7854F);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, -8.0F, 0.0F);
		// body, top, pin and bone all hang under nade, so rendering nade draws the whole grenade
		// with its transform.
		nade.func_78792_a(body);
		body.field_78804_l.add(new ModelBox(body, 0, 0, -4.0F, -3.0F, -4.0F, 8, 9, 8, 0.0F, false));
		// The twelve boxes with texture offset 41,56 form three rings at y = -2.25, 0.5 and 3.0,
		// with four bars each.
		body.field_78804_l.add(new ModelBox(body, 41, 56, -4.5F, -2.25F, -3.5F, 9, 2, 3, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -3.5F, -2.25F, -4.5F, 3, 2, 9, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -4.5F, -2.25F, 0.5F, 9, 2, 3, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, 0.5F, -2.25F, -4.5F, 3, 2, 9, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -4.5F, 0.5F, -3.5F, 9, 2, 3, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -3.5F, 0.5F, -4.5F, 3, 2, 9, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -4.5F, 0.5F, 0.5F, 9, 2, 3, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, 0.5F, 0.5F, -4.5F, 3, 2, 9, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -4.5F, 3.0F, -3.5F, 9, 2, 3, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -3.5F, 3.0F, -4.5F, 3, 2, 9, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, -4.5F, 3.0F, 0.5F, 9, 2, 3, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 41, 56, 0.5F, 3.0F, -4.5F, 3, 2, 9, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, 6.0F, -3.0F, 6, 1, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -5.0F, -3.0F, 6, 2, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, 7.0F, -2.0F, 4, 1, 4, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 56, 0, -2.0F, -6.0F, -2.0F, 4, 1, 4, 0.0F, false));

		top = new ModelRenderer(this);
		top.func_78793_a(0.0F, -8.0F, 0.0F);
		nade.func_78792_a(top);
		top.field_78804_l.add(new ModelBox(top, 0, 63, -1.5F, -10.0F, -1.75F, 3, 4, 4, 0.0F, false));
		top.field_78804_l.add(new ModelBox(top, 0, 63, -1.5F, -10.0F, -2.75F, 3, 1, 5, 0.0F, false));
		top.field_78804_l.add(new ModelBox(top, 0, 63, -1.5F, -8.0F, -1.75F, 3, 2, 5, 0.0F, false));
		top.field_78804_l.add(new ModelBox(top, 0, 63, -1.5F, -7.0F, -1.75F, 3, 1, 5, 0.0F, false));

		pin = new ModelRenderer(this);
		// The pin's pivot is relative to top and is tilted by -0.3927 radians, about -22.5
		// degrees.
		pin.func_78793_a(2.0875F, -8.6375F, 2.7535F);
		setRotationAngle(pin, 0.0F, 0.0F, -0.3927F);
		top.func_78792_a(pin);
		// Boxes with zero size on two axes have no volume and render as thin lines, not solids.
		pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, -0.1125F, 1.6F, 0, 4, 0, 0.0F, false));
		pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 0.1625F, -1.875F, 0, 0, 3, 0.0F, false));
		pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 3.8875F, -1.875F, 0, 0, 3, 0.0F, false));
		pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, -0.1125F, -1.875F, 0, 4, 0, 0.0F, false));

		bone = new ModelRenderer(this);
		// bone is offset toward +Z on top and tilted 0.3927 radians about X.
		bone.func_78793_a(0.0F, -8.0F, 4.625F);
		setRotationAngle(bone, 0.3927F, 0.0F, 0.0F);
		top.func_78792_a(bone);
		bone.field_78804_l.add(new ModelBox(bone, 0, 63, -1.5F, -2.3923F, -1.322F, 3, 4, 0, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// Only the root is rendered here; its children follow through it.
		nade.func_78785_a(scale);
	}

	/**
	 * Stores the three rotation angles, in radians, directly on the part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entity) {
		// Adds no pose changes, so the model stays static apart from the renderer's yaw and pitch
		// rotations.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
	}

}
}
