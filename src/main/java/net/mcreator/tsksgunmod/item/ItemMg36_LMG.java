/*
 * Registers a light machine gun item and its bullet entity with the mod, and fires bullets while a
 * player keeps using the gun. initElements queues the item and entity registrations, while
 * registerModels and preInit, on the client only, bind the item's inventory model and the bullet's
 * renderer. On each server-side use tick, onUsingTick looks for ItemSmgbullet ammo, spawns an
 * EntityArrowCustom along the player's look vector and plays a sound. It then takes ammo unless a
 * bypass condition holds, and passes the shot's context to ProcedureMg36_lmgRangeditemused. The
 * bullet is drawn by RenderCustom with the Modelbullet box model, and block is filled by Forge
 * after registration, so model binding depends on that having happened.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabLmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureMg36_lmgRangeditemused;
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
public class ItemMg36_LMG extends ElementsTSKsGunMod.ModElement {
    /**
     * Forge fills this holder with the item registered as tskgm:mg36_lmg, which matches
     * RangedItem's registry name "mg36_lmg" in the tskgm domain; until that injection it is null.
     */
    @GameRegistry.ObjectHolder("tskgm:mg36_lmg")
    public static final Item block = null;
    /**
     * Numeric id paired with the entitybulletmg36_lmg resource location when the bullet entity is
     * registered in initElements.
     */
    public static final int ENTITYID = 61;

    public ItemMg36_LMG(ElementsTSKsGunMod instance) {
        super(instance, 147);
    }

    @Override
    public void initElements() {
        // Both registrations are added as suppliers, so the item and the entity entry are only
        // built when the element lists are processed later.
        elements.items.add(() -> new RangedItem());
        // tracker(64, 1, true) gives the bullet a 64-block tracking range, an update interval of
        // one tick and velocity updates.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
                .id(new ResourceLocation("tskgm", "entitybulletmg36_lmg"), ENTITYID).name("entitybulletmg36_lmg").tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 is bound, to the inventory variant of the tskgm:mg36_lmg model.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:mg36_lmg", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Marked client-only, so the renderer classes are never referenced on a dedicated server.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
    }

    public static class RangedItem extends Item {
        public RangedItem() {
            this.func_77656_e(102);
            this.func_77664_n();
            this.func_77655_b("mg36_lmg");
            // This name must stay in step with the ObjectHolder string above, or block is never
            // filled.
            this.setRegistryName("mg36_lmg");
            this.field_77777_bU = 1;
            this.func_77637_a(TabLmgs.tab);
        }

        // Fires one bullet every tick while the item is being used
        @Override
        public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
            World world = entityLivingBase.field_70170_p;
            // Work happens only on the logical server and only for player entities, so any other
            // user of the item, and the client side, do nothing here.
            if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
                return;
            EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
            // -1 means no ammo was found; the scan keeps the first main-inventory slot whose item
            // and metadata both match a fresh ItemSmgbullet stack.
            int slotID = -1;
            for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
                if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()
                        && stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
                    slotID = i;
                    break;
                }
            }
            // A shot fires if field_75098_d is set, if the gun has at least one level of
            // Enchantments.field_185312_x, or if ammo was found; the first two allow firing with
            // slotID still -1.
            if (entity.field_71075_bZ.field_75098_d
                    || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
                float power = 25;
                EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
                // The bullet is launched along the player's look vector with 50 (power * 2) as the
                // speed argument and 0 as the last argument.
                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
                entityarrow.func_174810_b(true);
                entityarrow.func_70243_d(false);
                entityarrow.func_70239_b(0.26);
                entityarrow.func_70240_a(0);
                // Each shot costs the gun one point via func_77972_a, whichever condition allowed
                // it.
                itemstack.func_77972_a(1, entity);
                // The int casts truncate toward zero, so a player at x = -3.7 gives -3, not -4;
                // these coordinates feed both the sound and the procedure.
                int x = (int) entity.field_70165_t;
                int y = (int) entity.field_70163_u;
                int z = (int) entity.field_70161_v;
                // The pitch is 1 / (r * 0.5 + 1) + 12.5 with r in [0, 1): r = 0 gives 13.5, and r
                // near 1 gives about 13.17.
                world.func_184148_a((EntityPlayer) null, x, y, z, net.minecraft.util.SoundEvent
                        .field_187505_a.func_82594_a(new ResourceLocation("tskgm:rpk_shot")), SoundCategory.NEUTRAL, 1, 1
                        / (field_77697_d.nextFloat() * 0.5f + 1) + power / 2);
                // This repeats the first two fire conditions, so the two ammo branches below are
                // reached only when slotID is not -1 and a matching stack exists.
                if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
                    entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                } else if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
                    ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
                    if (stack.func_96631_a(1, field_77697_d, entity)) {
                        stack.func_190918_g(1);
                        stack.func_77964_b(0);
                    }
                } else {
                    entity.field_71071_by.func_174925_a(new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1, null);
                }
                if (!world.field_72995_K) {
                    world.func_72838_d(entityarrow);
                }
                {
                    // The procedure reads its inputs by these string keys, with x, y and z boxed
                    // as Integer, and it runs once per fired shot after the bullet is spawned.
                    HashMap<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("x", x);
                    $_dependencies.put("y", y);
                    $_dependencies.put("z", z);
                    $_dependencies.put("itemstack", itemstack);
                    $_dependencies.put("world", world);
                    ProcedureMg36_lmgRangeditemused.executeProcedure($_dependencies);
                }
            }
            // Reached on every server tick for a player, whether or not a shot was fired.
            entity.func_184597_cx();
        }

        @Override
        public net.minecraft.util.ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // The result is SUCCESS in every case, carrying the stack currently in the given hand.
            entity.func_184598_c(hand);
            return new net.minecraft.util.ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // The same 72000 is returned for every stack.
            return 72000;
        }
    }

    public static class EntityArrowCustom extends EntityTippedArrow {
        public EntityArrowCustom(World worldIn) {
            // Forge's entity registry creates entities through this World-only constructor when it
            // spawns them on the client, so it has to stay.
            super(worldIn);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
        }

        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
        }

        // Undo the arrow count increase so no arrow shows stuck in the hit entity
        @Override
        protected void func_184548_a(EntityLivingBase entity) {
            super.func_184548_a(entity);
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // After the superclass tick, a bullet with field_70254_i set is removed with
            // func_72900_e, so it does not linger once that flag becomes true.
            if (this.field_70254_i) {
                this.field_70170_p.func_72900_e(this);
            }
        }
    }

    public static class RenderCustom extends Render {
        private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
        private final ModelBase model = new Modelbullet();

        public RenderCustom(RenderManager renderManager) {
            super(renderManager);
            // The same 0.1F is assigned to field_76989_e for every bullet renderer.
            this.field_76989_e = 0.1F;
        }

        @Override
        public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
            // The texture from func_110775_a is bound before drawing, and the push/pop pair keeps
            // the translate and rotations from leaking into later rendering.
            this.func_180548_c(bullet);
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
            // The pitch is interpolated between last tick and this one using partialTicks,
            // so the bullet turns smoothly between ticks.
            GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
            // 0.0625 is 1/16 and scales the model's pixel-sized boxes down to block units.
            model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }

        @Override
        protected ResourceLocation func_110775_a(Entity entity) {
            return texture;
        }
    }

    public static class Modelbullet extends ModelBase {
        private final ModelRenderer bone;

        public Modelbullet() {
            // The texture sheet is declared 16 by 16, and every box below samples it from offset
            // (4, 5).
            field_78090_t = 16;
            field_78089_u = 16;

            bone = new ModelRenderer(this);
            // The rotation point sits at y = 23 and the boxes use negative y, so the first box
            // spans x -1 to 1, y -2 to 0 and z -2 to 2 around that point.
            bone.func_78793_a(0.0F, 23.0F, 0.0F);
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -2.0F, -2.0F, 2, 2, 4, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.0F, 1, 1, 4, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
            // These single-unit boxes step forward to z = -2.5, -3 and -3.25, narrowing the front
            // of the shape toward negative z.
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.5F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.5F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.5F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -0.5F, -2.5F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.0F, -3.0F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -1.5F, -3.0F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.0F, -1.5F, -3.0F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -1.5F, -3.25F, 1, 1, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -0.5F, -2.0F, 1, 1, 4, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Only the single bone is rendered, and the limb, age and head arguments are ignored.
            bone.func_78785_a(scale);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
