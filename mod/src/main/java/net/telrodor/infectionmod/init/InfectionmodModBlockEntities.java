/*
 * Registers the block entity type for the chemical station under the infectionmod namespace
 * through a Forge DeferredRegister; its entries take effect only once REGISTRY is registered on
 * the mod event bus.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.block.entity.ChemicalStationBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionmodModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "infectionmod");
	/**
	 * The supplier runs at registration time, so the CHEMICAL_STATION block must already be
	 * registered by then.
	 */
	public static final RegistryObject<BlockEntityType<?>> CHEMICAL_STATION = REGISTRY.register("chemical_station",
			() -> BlockEntityType.Builder.m_155273_(ChemicalStationBlockEntity::new, InfectionmodModBlocks.CHEMICAL_STATION.get()).m_58966_(null));
}
