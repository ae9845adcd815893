/*
 * Places the tskgm:structure_2 template during world generation in every registered biome. init
 * builds one Feature whose method checks the dimension, rolls a 0.25% chance, picks a column
 * offset from pos, and tests the block one below the OCEAN_FLOOR_WG height. Only when that block
 * matches either of two block types is the template loaded and placed there, unrotated and
 * unmirrored.
 */
package net.mcreator.tsksgunmod.world.structure;

import java.util.Random;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@TSKsGunModElements.ModElement.Tag
public class Structure2Structure extends TSKsGunModElements.ModElement {
	public Structure2Structure(TSKsGunModElements instance) {
		super(instance, 85);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int ci = pos.func_177958_n();
				int ck = pos.func_177952_p();
				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				// Any other dimension returns false before a random number is drawn.
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// nextInt(1000000) + 1 spans 1 to 1000000, so 2500 values pass, a 0.25% chance per
				// call.
				if (random.nextInt(1000000) + 1 <= 2500) {
					// nextInt(1) always yields 0, so count is 1 and the loop body runs once.
					int count = random.nextInt(1) + 1;
					for (int a = 0; a < count; a++) {
						// Each offset is nextInt(16) + 8, giving 8 to 23; for ci = 48, i falls in
						// 56 to 71.
						int i = ci + random.nextInt(16) + 8;
						int k = ck + random.nextInt(16) + 8;
						int j = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
						// The block check and the template origin both use the block one below the
						// heightmap value.
						j--;
						BlockState blockAt = iworld.func_180495_p(new BlockPos(i, j, k));
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == Blocks.field_150354_m.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("tskgm", "structure_2"));
							// A missing template returns false; nothing has been placed yet,
							// because the loop runs only once.
							if (template == null)
								return false;
							Rotation rotation = Rotation.NONE;
							Mirror mirror = Mirror.NONE;
							BlockPos spawnTo = new BlockPos(i, j + 0, k);
							template.func_186260_a(iworld, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_186218_a((ChunkPos) null)
											.func_186222_a(false));
						}
					}
				}
				// True follows every call in the matching dimension, even when the roll or the
				// block check skipped placement.
				return true;
			}
		};
		// The single feature object is shared by every biome in the registry when init runs, at
		// the SURFACE_STRUCTURES stage.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
