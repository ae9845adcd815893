/*
 * Defines a throwable frag grenade: an item that is drawn like a bow and thrown on release, the
 * projectile it spawns, and that projectile's renderer and box model. initElements queues
 * suppliers for the item and the entity entry; on the client, registerModels binds the item's
 * inventory model and preInit links RenderCustom to EntityArrowCustom. On release RangedItem
 * builds an EntityArrowCustom, takes ammunition, plays a sound, spawns the projectile and passes
 * player and stack to a procedure. The projectile hands truncated coordinates and its world to one
 * procedure in func_184548_a and to another once field_70254_i is set, and then removes itself.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSpecial;
import net.mcreator.tsksgunmod.procedure.ProcedureFraggrenadeBulletHitsBlock;
import net.mcreator.tsksgunmod.procedure.ProcedureFraggrenadeRangedItemUsed;
import net.mcreator.tsksgunmod.procedure.ProcedureFraggrenadebullethitsentity;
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
public class ItemFraggrenade extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered item into this field; it is null until then, so
	 * every new ItemStack(block, 1) below depends on registration having already run.
	 */
	@GameRegistry.ObjectHolder("tskgm:frag_grenade")
	public static final Item block = null;
	public static final int ENTITYID = 26;

	public ItemFraggrenade(ElementsTSKsGunMod instance) {
		super(instance, 38);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Suppliers are stored rather than objects, so the item and entity entry are built only
		// when the element holder runs them; the tracker arguments are range 64, update frequency
		// 1 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletfrag_grenade"), ENTITYID).name("entitybulletfrag_grenade").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is mapped to the inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:frag_grenade", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}
	/**
	 * Item that starts a bow-style hold when used and throws a grenade when that hold ends.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(0);
			func_77664_n();
			this.func_77655_b("frag_grenade");
			setRegistryName("frag_grenade");
			this.field_77777_bU = 6;
			this.func_77637_a(TabSpecial.tab);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			// Everything below runs only for a server-side player; other entities and the client
			// side return at once.
			if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
				return;
			EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
			// Stays -1 when no main-inventory stack matches.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				// A stack matches only on both item and metadata of a fresh grenade stack; the
				// loop breaks at the first match, so the lowest slot index wins.
				if (stack != null && stack.func_77973_b() == new ItemStack(block, 1).func_77973_b()
						&& stack.func_77960_j() == new ItemStack(block, 1).func_77960_j()) {
					slotID = i;
					break;
				}
			}
			// A throw happens in creative mode, when the held stack has the enchantment checked
			// here, or when a matching stack was found or is held in the off hand; otherwise
			// releasing the item does nothing.
			if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1 || entity.func_184586_b(EnumHand.OFF_HAND).func_77973_b() == block) {
				// The velocity argument is power * 2, so 4, with 0 inaccuracy along the player's
				// look vector.
				float power = 2.0f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(true);
				entityarrow.func_70239_b(1.5);
				entityarrow.func_70240_a(0);
				// The held stack is damaged by one on every throw, whichever ammunition branch
				// runs below.
				itemstack.func_77972_a(1, entity);
				// Casting truncates toward zero, so a player at x = -3.7 plays the sound at -3,
				// not -4.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// nextFloat lies in [0, 1), so the pitch is 1 / [1, 1.5) plus power / 2 = 1,
				// giving about 1.67 to 2.0; a roll of 0.5 gives 1 / 1.25 + 1 = 1.8.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.splash_potion.throw")), SoundCategory.NEUTRAL, 1,
						1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
				// The same creative or enchantment check as the throw condition, so those throws
				// consume nothing and only mark the projectile CREATIVE_ONLY for pickup.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else if (new ItemStack(block, 1).func_77984_f()) {
					// Reads the slot found by the scan above.
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					// When the damage call reports true, one item is removed and the remaining
					// stack's metadata is reset to 0.
					if (stack.func_96631_a(1, field_77697_d, entity)) {
						stack.func_190918_g(1);
						stack.func_77964_b(0);
					}
				} else {
					// Removes one matching item from the inventory; -1 makes any metadata match.
					entity.field_71071_by.func_174925_a(new ItemStack(block, 1).func_77973_b(), -1, 1, null);
				}
				if (!world.field_72995_K) {
					// Spawning comes after ammunition is taken, so the projectile enters the world
					// only after the inventory has changed.
					world.func_72838_d(entityarrow);
				}
				{
					// The procedure looks up its inputs by these exact keys, so renaming a key
					// here silently breaks it.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					ProcedureFraggrenadeRangedItemUsed.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Marking the hand active starts the hold that later ends in the throw above; the
			// stack is returned unchanged with SUCCESS.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at the standard 20 ticks per second, so in practice the hold
			// only ends when the player lets go.
			return 72000;
		}
	}
	/**
	 * Projectile that reuses tipped-arrow flight and only adds procedure hooks; the three
	 * constructors delegate straight to the parent.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		/**
		 * Used by the throw so the player is recorded as shooter.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// After the parent handling, lowers by one the value read with func_85035_bI on the
			// struck entity and writes it back.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			// Coordinates are truncated, not floored, so the procedure receives -2 for a position
			// of -2.9.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = this.field_70170_p;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureFraggrenadebullethitsentity.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// The parent update runs first so position and field_70254_i reflect this tick before
			// the check.
			super.func_70071_h_();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = this.field_70170_p;
			if (field_70254_i) {
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureFraggrenadeBulletHitsBlock.executeProcedure($_dependencies);
				}
				// Removal right after the procedure means the block procedure fires on one tick
				// only, not on every tick spent stuck.
				this.field_70170_p.func_72900_e(this);

			}

		}
	}
	/**
	 * Draws the projectile as a Modelgrenade with a fixed texture instead of an arrow shape.
	 */
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/grenade_texture.png");
		private final ModelBase model = new Modelgrenade();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			// Sets field_76989_e to 0.1 for every projectile drawn by this renderer.
			field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// The texture is bound before the matrix work so the model draws with this file's
			// texture.
			func_180548_c(bullet);
			// The push and the matching pop keep the translation and rotations from leaking into
			// whatever is drawn next.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0, 1, 0);
			// Pitch is interpolated between previous and current values; with previous 10, current
			// 20 and partialTicks 0.5 the angle is 90 - 10 - 5 = 75 degrees.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// 0.0625 is 1/16, so each model unit is drawn as one sixteenth of a block.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}

		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	/**
	 * Box model of the grenade: the root part nade holds body and top, and top holds pin and bone,
	 * so rendering nade draws the whole tree with every child offset and rotated relative to its
	 * parent.
	 */
	public static class Modelgrenade extends ModelBase {
		private final ModelRenderer nade;
		private final ModelRenderer body;
		private final ModelRenderer top;
		private final ModelRenderer pin;
		private final ModelRenderer bone;

		public Modelgrenade() {
			// Texture width and height are 64, which the box texture offsets refer to.
			field_78090_t = 64;
			field_78089_u = 64;

			nade = new ModelRenderer(this);
			// Rotation point of the root; the children's points below are relative to it.
			nade.func_78793_a(5.0F, 17.0F, 0.0F);
			setRotationAngle(nade, 0.0F, -0.4363F, -0.7854F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -8.0F, 0.0F);
			// Attaching makes body follow nade's position and rotation when nade renders.
			nade.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -4.0F, -3.0F, -4.0F, 8, 9, 8, 0.0F, false));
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
			pin.func_78793_a(2.0875F, -8.6375F, 2.7535F);
			setRotationAngle(pin, 0.0F, 0.0F, -0.3927F);
			// Pin is attached to top, so it inherits both top's placement and nade's rotation.
			top.func_78792_a(pin);
			pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, -0.1125F, 1.6F, 0, 4, 0, 0.0F, false));
			pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 0.1625F, -1.875F, 0, 0, 3, 0.0F, false));
			pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 3.8875F, -1.875F, 0, 0, 3, 0.0F, false));
			pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, -0.1125F, -1.875F, 0, 4, 0, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 4.625F);
			setRotationAngle(bone, 0.3927F, 0.0F, 0.0F);
			top.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 63, -1.5F, -2.3923F, -1.322F, 3, 4, 0, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered; its children are drawn through it, so a part added later
			// must be attached to this tree to appear.
			nade.func_78785_a(scale);
		}

		/**
		 * Sets the three rotation fields of the part, in radians, around the x, y and z axes in
		 * that order of arguments.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
