/*
 * Adds a throwable smoke grenade: an item, the projectile it fires, and the renderer and model
 * that draw that projectile. Holding use starts a bow-style draw. On release on the server, if the
 * creative flag, the enchantment or ammo allows it, the item spawns an EntityArrowCustom, plays a
 * throw sound, consumes ammo and runs a procedure. The projectile runs the smoke procedure when it
 * hits an entity, and again on the first tick it is grounded, and then removes itself. On the
 * client, preInit binds the entity class to RenderCustom, which draws Modelsmoke. The static block
 * field must be filled by registration before any method that reads it runs.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSpecial;
import net.mcreator.tsksgunmod.procedure.ProcedureMolotovRangedItemUsed;
import net.mcreator.tsksgunmod.procedure.ProcedureSmokegrenadeBullethitsblock;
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
public class ItemSmoke_grenade extends ElementsTSKsGunMod.ModElement {

    /**
     * Forge injects the registered smoke_grenade item here, so the value is null until item
     * registration has run; registerModels and every ammo check compare against it.
     */
    @GameRegistry.ObjectHolder("tskgm:smoke_grenade")
    public static final Item block = null;
    /**
     * Passed with the resource name to the entity builder in initElements as the mod-local network
     * id for the projectile.
     */
    public static final int ENTITYID = 28;

    public ItemSmoke_grenade(ElementsTSKsGunMod instance) {
        super(instance, 39);
    }

    @Override
    public void initElements() {
        // Both entries are suppliers, so the item and the entity entry are only built when the
        // element system asks for them during registration. The tracker arguments follow Forge's
        // order of range 64, update frequency 1 and velocity updates on.
        elements.items.add(() -> new RangedItem());
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
                .id(new ResourceLocation("tskgm", "entitybulletsmoke_grenade"), ENTITYID).name("entitybulletsmoke_grenade")
                .tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:smoke_grenade", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client-only, so a dedicated server never loads the render classes; each RenderManager
        // gets its own RenderCustom.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
            return new RenderCustom(renderManager);
        });
    }

    /**
     * Held like a bow for up to 72000 use ticks; the throw happens on release, not on the initial
     * click.
     */
    public static class RangedItem extends Item {

        public RangedItem() {
            this.func_77656_e(0);
            this.func_77664_n();
            this.func_77655_b("smoke_grenade");
            this.setRegistryName("smoke_grenade");
            this.field_77777_bU = 6;
            this.func_77637_a(TabSpecial.tab);
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
            // Only server-side players can throw, so the rest of the method can cast to
            // EntityPlayerMP and change the inventory without client desync.
            if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
                return;
            EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
            // find the inventory slot holding a smoke grenade to use as ammo
            int slotID = -1;
            for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
                // Matches both item and metadata against a fresh stack of block; the break keeps
                // the lowest-index match, so ammo is always taken from the earliest slot.
                if (stack != null && stack.func_77973_b() == new ItemStack(block, 1).func_77973_b() && stack.func_77960_j() == new ItemStack(block, 1).func_77960_j()) {
                    slotID = i;
                    break;
                }
            }
            // Fires when field_75098_d is set on the thrower (the same flag that picks
            // CREATIVE_ONLY pickup below), when the held stack has the enchantment at any level,
            // or when an ammo slot was found or the off hand holds one.
            if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1 || entity.func_184586_b(EnumHand.OFF_HAND).func_77973_b() == block) {
                // The projectile gets power * 2 = 4 as its speed argument, and the sound pitch
                // adds power / 2 = 1.
                float power = 2;
                EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
                // Aims along the thrower's look vector from func_70040_Z, with 0 as the last
                // argument so the throw has no added spread.
                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
                entityarrow.func_174810_b(true);
                entityarrow.func_70243_d(true);
                entityarrow.func_70239_b(1.5);
                entityarrow.func_70240_a(0);
                itemstack.func_77972_a(1, entity);
                int x = (int) entity.field_70165_t;
                int y = (int) entity.field_70163_u;
                int z = (int) entity.field_70161_v;
                // Pitch is 1 / (r * 0.5 + 1) + 1 with r from nextFloat in [0, 1); for example, r =
                // 0.5 gives 1 / 1.25 + 1 = 1.8, so the pitch falls in (1.667, 2].
                world.func_184148_a((EntityPlayer) null, x, y, z,
                        net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.splash_potion.throw")),
                        SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + (power / 2));
                // The same test as the first two conditions of the firing check: these throwers
                // consume no ammo, and the projectile is marked CREATIVE_ONLY for pickup.
                if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
                    entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                } else {
                    // When a fresh stack reports func_77984_f, ammo is worn through func_96631_a
                    // on the found slot, and the stack only shrinks by one, with its damage reset
                    // to 0, when that call returns true. Otherwise one matching item of any
                    // metadata (-1) is removed from the inventory.
                    if (new ItemStack(block, 1).func_77984_f()) {
                        ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
                        if (stack.func_96631_a(1, field_77697_d, entity)) {
                            stack.func_190918_g(1);
                            stack.func_77964_b(0);
                        }
                    } else {
                        entity.field_71071_by.func_174925_a(new ItemStack(block, 1).func_77973_b(), -1, 1, null);
                    }
                }
                // The entity is added to the world only after its motion, flags and pickup status
                // are set, so it is first tracked with those values.
                if (!world.field_72995_K) {
                    world.func_72838_d(entityarrow);
                }
                {
                    // Procedures receive their inputs through a string-keyed map; this one gets
                    // the thrower and the held stack after the throw.
                    HashMap<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("itemstack", itemstack);
                    ProcedureMolotovRangedItemUsed.executeProcedure($_dependencies);
                }
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // Starts the continuous use in this hand, which leads to the release handler above; it
            // returns SUCCESS with the held stack unchanged.
            entity.func_184598_c(hand);
            return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }

    }

    /**
     * A tipped-arrow subclass that calls the smoke procedure at its own block coordinates,
     * truncated from its position, whether it strikes an entity or comes to rest.
     */
    public static class EntityArrowCustom extends EntityTippedArrow {

        public EntityArrowCustom(World worldIn) {
            super(worldIn);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
        }

        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }

        @Override
        protected void func_184548_a(EntityLivingBase entity) {
            super.func_184548_a(entity);
            entity.func_85034_r(entity.func_85035_bI() - 1);
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            World world = this.field_70170_p;
            {
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", world);
                ProcedureSmokegrenadeBullethitsblock.executeProcedure($_dependencies);
            }
        }

        @Override
        public void func_70071_h_() {
            // The superclass tick runs first, so the position and field_70254_i read below reflect
            // this tick's movement.
            super.func_70071_h_();
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            World world = this.field_70170_p;
            // once landed, release the smoke and remove the projectile
            if (this.field_70254_i) {
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", world);
                ProcedureSmokegrenadeBullethitsblock.executeProcedure($_dependencies);
                // Removing the entity right after the procedure stops it from firing again on
                // later ticks, since a grounded projectile would otherwise stay grounded.
                this.field_70170_p.func_72900_e(this);
            }
        }

    }

    public static class RenderCustom extends Render {
/**
 * One model instance per renderer, shared by every smoke projectile it draws.
 */
private final ModelBase model = new Modelsmoke();

        private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/smoke_texture.png");

        public RenderCustom(RenderManager renderManager) {
            super(renderManager);
            field_76989_e = 0.1F;
        }

        @Override
        public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
            // Binds the texture returned by func_110775_a before drawing; without it, the model
            // would render with whatever texture was last bound.
            func_180548_c(bullet);
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
            // Tilts by 90 minus the pitch interpolated between the previous and current tick; for
            // example, a previous pitch of 10, a current pitch of 20 and partialTicks 0.5 give 90
            // - 10 - 5 = 75 degrees.
            GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
            // A scale of 0.0625 is 1/16, so each model unit is one sixteenth of a block.
            model.func_78088_a(bullet, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
            GL11.glPopMatrix();
        }

        @Override
        protected ResourceLocation func_110775_a(Entity entity) {
            return texture;
        }

    }

    /**
     * Boxes are built once in the constructor as a tree rooted at smoke, so rendering the root
     * draws every child with its parents' offsets and rotations applied.
     */
    public static class Modelsmoke extends ModelBase {

        private final ModelRenderer smoke;
        private final ModelRenderer body;
        private final ModelRenderer top;
        private final ModelRenderer pin;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer group;

        public Modelsmoke() {
            // The texture is 64 by 64, so the texture offsets in the ModelBox calls below, such as
            // 56,0 and 62,62, must stay within that area.
            field_78090_t = 64;
            field_78089_u = 64;

            smoke = new ModelRenderer(this);
            smoke.func_78793_a(0.0F, 13.0F, 0.0F);
            // Rotation angles are in radians: 0.6109 and -0.6981 tilt the whole grenade about the
            // X and Z axes, and every child inherits this tilt.
            setRotationAngle(smoke, 0.6109F, 0.0F, -0.6981F);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            smoke.func_78792_a(body);
            // The main canister spans 8 by 16 by 8 units around the pivot; the zero-height boxes
            // after it are flat faces for the bottom cap and the top rim.
            body.field_78804_l.add(new ModelBox(body, 0, 0, -4.0F, -8.025F, -4.0F, 8, 16, 8, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 56, 0, -4.125F, 8.0F, -4.125F, 8, 0, 8, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 56, 0, -4.0F, -8.025F, -4.0F, 8, 0, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 56, 0, -2.5F, -7.775F, -2.5F, 5, 0, 5, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 56, 0, -4.0F, -8.025F, 3.0F, 8, 0, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 56, 0, -4.0F, -8.025F, -4.0F, 1, 0, 8, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 56, 0, 3.0F, -8.025F, -4.0F, 1, 0, 8, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 28, 13, -1.75F, -9.025F, -1.875F, 3, 1, 3, 0.0F, false));

            top = new ModelRenderer(this);
            top.func_78793_a(0.0F, 0.0F, 0.0F);
            smoke.func_78792_a(top);
            top.field_78804_l.add(new ModelBox(top, 0, 59, -1.5F, -13.025F, -1.625F, 3, 4, 4, 0.0F, false));
            top.field_78804_l.add(new ModelBox(top, 0, 59, -1.5F, -12.775F, -2.375F, 3, 0, 5, 0.0F, false));
            top.field_78804_l.add(new ModelBox(top, 0, 59, -1.5F, -11.025F, -1.625F, 3, 2, 5, 0.0F, false));
            top.field_78804_l.add(new ModelBox(top, 0, 59, -1.5F, -10.025F, -1.625F, 3, 1, 5, 0.0F, false));

            pin = new ModelRenderer(this);
            // The pin's pivot is offset from its parent top and rolled by -0.3927 (about pi/8), so
            // its boxes are laid out relative to that tilted point.
            pin.func_78793_a(2.0878F, -11.6495F, 2.816F);
            setRotationAngle(pin, 0.0F, 0.0F, -0.3927F);
            top.func_78792_a(pin);
            pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 0.6375F, 1.6625F, 0, 3, 0, 0.0F, false));
            pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 0.1625F, -1.8125F, 0, 0, 3, 0.0F, false));
            pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 3.6375F, -1.8125F, 0, 0, 3, 0.0F, false));
            pin.field_78804_l.add(new ModelBox(pin, 0, 63, -0.1625F, 0.6375F, -1.8125F, 0, 3, 0, 0.0F, false));

            bone = new ModelRenderer(this);
            bone.func_78793_a(-0.5F, -8.25F, 4.8F);
            setRotationAngle(bone, 0.3927F, 0.0F, 0.0F);
            top.func_78792_a(bone);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone2, 0.3927F, 0.0F, 0.0F);
            top.func_78792_a(bone2);
            // Zero-depth boxes at texture offset 62,62 are flat panels; bone2 and bone3 take
            // 0.3927 and 0.7854 (about pi/4), while bone4 and group get no rotation.
            bone2.field_78804_l.add(new ModelBox(bone2, 62, 62, -1.75F, -10.3957F, 8.0312F, 3, 4, 0, 0.0F, false));

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, -3.9495F, 6.1893F);
            setRotationAngle(bone3, 0.7854F, 0.0F, 0.0F);
            top.func_78792_a(bone3);
            bone3.field_78804_l.add(new ModelBox(bone3, 62, 62, -1.75F, -3.8766F, 2.7034F, 3, 1, 0, 0.0F, false));

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, -1.5589F, 7.3045F);
            top.func_78792_a(bone4);
            bone4.field_78804_l.add(new ModelBox(bone4, 62, 62, -1.75F, -6.1375F, -1.3F, 3, 13, 0, 0.0F, false));

            group = new ModelRenderer(this);
            group.func_78793_a(0.0F, -11.1783F, 4.891F);
            top.func_78792_a(group);
            group.field_78804_l.add(new ModelBox(group, 62, 62, -1.75F, -0.8467F, -3.3375F, 3, 2, 2, 0.0F, false));
            group.field_78804_l.add(new ModelBox(group, 62, 62, -1.75F, -1.8467F, -3.3375F, 3, 3, 1, 0.0F, false));
            group.field_78804_l.add(new ModelBox(group, 62, 62, -1.75F, -0.8467F, -3.3375F, 3, 2, 2, 0.0F, false));
            group.field_78804_l.add(new ModelBox(group, 62, 62, -1.75F, 0.1533F, -3.3375F, 3, 1, 2, 0.0F, false));
            group.field_78804_l.add(new ModelBox(group, 62, 62, -1.75F, 0.1533F, -3.3375F, 3, 1, 2, 0.0F, false));
            group.field_78804_l.add(new ModelBox(group, 62, 62, -1.75F, 1.1533F, -3.3375F, 3, 0, 3, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Only the root is rendered; children attached with func_78792_a are drawn through it,
            // and the limb and head arguments are ignored.
            smoke.func_78785_a(scale);
        }

        /**
         * Writes the three angles straight onto the renderer's fields, replacing any previous
         * rotation.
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
