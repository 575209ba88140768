/*
 * Sets up the mod when the loader constructs it: it attaches each content registry and the common
 * config to the mod event bus, and on the client it also registers model handlers. It owns one
 * network channel. addNetworkMessage registers message types on that channel with ids given out in
 * call order, so both sides must register the same messages in the same order for the ids to
 * match.
 */
package net.telrodor.infectionmod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.telrodor.infectionmod.configuration.ConfigConfiguration;
import net.telrodor.infectionmod.entity.renderer.BazookaRenderer;
import net.telrodor.infectionmod.entity.renderer.FlamethrowerRenderer;
import net.telrodor.infectionmod.entity.renderer.PrisonerZombieRenderer;
import net.telrodor.infectionmod.entity.renderer.ScientistZombieRenderer;
import net.telrodor.infectionmod.entity.renderer.WorkerZombieRenderer;
import net.telrodor.infectionmod.init.InfectionmodModBiomes;
import net.telrodor.infectionmod.init.InfectionmodModBlockEntities;
import net.telrodor.infectionmod.init.InfectionmodModBlocks;
import net.telrodor.infectionmod.init.InfectionmodModEntities;
import net.telrodor.infectionmod.init.InfectionmodModFeatures;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.init.InfectionmodModParticleTypes;
import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("infectionmod")
public class InfectionmodMod {
	public static final Logger LOGGER = LogManager.getLogger(InfectionmodMod.class);
	public static final String MODID = "infectionmod";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the other only if the other reports exactly the version string "1";
	 * changing it cuts off peers that still report the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals
	);
	/**
	 * The next id handed out by addNetworkMessage; it starts at 0 and grows by one for each
	 * registered message.
	 */
	private static int messageID = 0;
	public InfectionmodMod() {
		InfectionmodModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each REGISTRY is attached to the mod event bus from the constructor so its entries take
		// part in registration.
		InfectionmodModBlocks.REGISTRY.register(bus);
		InfectionmodModItems.REGISTRY.register(bus);
		InfectionmodModEntities.REGISTRY.register(bus);
		InfectionmodModBlockEntities.REGISTRY.register(bus);
		InfectionmodModFeatures.REGISTRY.register(bus);
		InfectionmodModBiomes.REGISTRY.register(bus);
		InfectionmodModParticleTypes.REGISTRY.register(bus);
		// The spec is registered as COMMON, so both client and server load it.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC);
		// Part 002's renderers subscribe through instance methods, so an instance of each goes on the mod bus.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			// The check on FMLEnvironment.dist keeps these renderer handlers from being
			// constructed outside the client.
			bus.register(new PrisonerZombieRenderer.ModelRegisterHandler());
			bus.register(new ScientistZombieRenderer.ModelRegisterHandler());
			bus.register(new WorkerZombieRenderer.ModelRegisterHandler());
			bus.register(new BazookaRenderer.ModelRegisterHandler());
			bus.register(new FlamethrowerRenderer.ModelRegisterHandler());
		}
	}

	/**
	 * Registers one message type under the current messageID and then increments it, so the first
	 * call gets id 0, the second id 1, and so on.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
											 Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

}
