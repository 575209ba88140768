/*
 * Keeps the mod's per-player and per-world variables, stores them as NBT, and pushes server values
 * to clients. Common setup registers the two sync messages, and capability registration makes
 * PlayerVariables available for PlayerVariablesProvider to attach to Player entities. Forge-bus
 * handlers resend a player's values on login, respawn and dimension change, copy them when a
 * player is cloned, and send the world values on login and dimension change. WorldVariables.get
 * returns a ServerLevel's saved data, or otherwise a static client copy that SavedDataSyncMessage
 * replaces.
 */
package net.telrodor.infectionmod.network;

import java.util.function.Supplier;

import net.telrodor.infectionmod.InfectionmodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Player variables live in a capability attached to every player; world variables are saved data
 * of the server level, mirrored in a client-side copy. Both reach the client through sync messages.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionmodModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sides register the messages in this order, so their ids agree.
		InfectionmodMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		InfectionmodMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets PLAYER_VARIABLES_CAPABILITY, which is resolved from a token
		// of the same type, become usable.
		event.register(PlayerVariables.class);
	}

	/**
	 * There is no bus argument, so these handlers listen on the Forge event bus rather than the
	 * MOD bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Skipped where the level's m_5776_ is true; if the capability is missing, orElse
			// yields a fresh all-zero PlayerVariables, and that is what gets sent.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same resend as at login, for the player object carried by the respawn event.
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Every variable is kept, on death as well as on the return from the End. The removed
			// original's capabilities are revived for the copy and invalidated again after it.
			event.getOriginal().reviveCaps();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// A missing capability on either player gives a detached all-zero instance, so values
			// are read from or written into an object that nothing keeps.
			PlayerVariables clone = ((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Fields are copied one by one: a new field in PlayerVariables must also be added
			// here, to writeNBT and readNBT, and to the sync handler, or it is lost.
			clone.InfParam = original.InfParam;
			clone.playerMode = original.playerMode;
			clone.lastHit = original.lastHit;
			clone.sleepTime = original.sleepTime;
			clone.infReduce = original.infReduce;
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				// get returns the level's saved data for a ServerLevel and clientSide otherwise;
				// the whole object is sent to this player only.
				SavedData worlddata = WorldVariables.get(event.getPlayer().f_19853_);
				if (worlddata != null)
					InfectionmodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getPlayer()), new SavedDataSyncMessage(worlddata));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				// Looked up from the player's level at event time and sent only to this player, as
				// in the login handler.
				SavedData worlddata = WorldVariables.get(event.getPlayer().f_19853_);
				if (worlddata != null)
					InfectionmodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getPlayer()), new SavedDataSyncMessage(worlddata));
			}
		}
	}

	public static class WorldVariables extends SavedData {
		/**
		 * Key under which get asks the ServerLevel's data storage for this object.
		 */
		public static final String DATA_NAME = "infectionmod_worldvars";
		// Difficulty divides the vaccine and syrup amounts, so it starts at 1, never 0.
		public double Difficulty = 1;
		/**
		 * A new object starts with both flags true; read overwrites all three fields.
		 */
		public boolean FoodInf = true;
		public boolean FoodReduce = true;

		/**
		 * Shared by disk loading and sync decoding; read assigns each field straight from the tag,
		 * so a missing key yields the tag getter's result, not the initializer.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			Difficulty = nbt.m_128459_("Difficulty");
			FoodInf = nbt.m_128471_("FoodInf");
			FoodReduce = nbt.m_128471_("FoodReduce");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes the same three keys that read reads; SavedDataSyncMessage.buffer reuses this
			// method to fill the packet, so both paths must stay in step.
			nbt.m_128347_("Difficulty", Difficulty);
			nbt.m_128379_("FoodInf", FoodInf);
			nbt.m_128379_("FoodReduce", FoodReduce);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ runs for any accessor; the message to every player via
			// PacketDistributor.ALL is sent only from a Level whose m_5776_ is false.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				InfectionmodMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Replaced wholesale by SavedDataSyncMessage.handler, so a reference kept from an earlier
		 * get still holds the old values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Loads through load, or creates with the no-argument constructor, under
				// DATA_NAME; any non-ServerLevel accessor, including a client level, gets
				// clientSide.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		/**
		 * Typed as SavedData; decoding always builds a WorldVariables through load, which the
		 * handler's cast relies on.
		 */
		public SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = WorldVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(SavedData data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Only what m_7176_ writes is sent, which is the three WorldVariables keys.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued with enqueueWork and applied only on the receiving client; the
			// packet is marked handled at once either way.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved from a type token of PlayerVariables and compared by identity in
	 * PlayerVariablesProvider.getCapability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get a provider, keyed infectionmod:player_variables; every
			// attach creates a new provider with its own PlayerVariables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("infectionmod", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional always yields the same playerVariables object, so every lookup on one
		 * player shares and mutates it.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side, null or not, is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saved player data round-trips through writeNBT and readNBT, which use the same five
			// keys.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * All five values are public doubles starting at 0 and are changed directly by callers.
		 */
		public double InfParam = 0;
		public double playerMode = 0;
		public double lastHit = 0;
		public double sleepTime = 0;
		public double infReduce = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer receives a message, which carries this object; any other entity
			// is ignored without error.
			if (entity instanceof ServerPlayer serverPlayer)
				InfectionmodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("InfParam", InfParam);
			nbt.m_128347_("playerMode", playerMode);
			nbt.m_128347_("lastHit", lastHit);
			nbt.m_128347_("sleepTime", sleepTime);
			nbt.m_128347_("infReduce", infReduce);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The tag must be a CompoundTag, or this cast throws ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			InfParam = nbt.m_128459_("InfParam");
			playerMode = nbt.m_128459_("playerMode");
			lastHit = nbt.m_128459_("lastHit");
			sleepTime = nbt.m_128459_("sleepTime");
			infReduce = nbt.m_128459_("infReduce");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes into a fresh PlayerVariables, so no live capability object is touched while
			// the packet is read.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the client, the five fields are copied into the capability of the player held
				// by Minecraft.m_91087_(); without that capability the values land in a throwaway
				// object.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.InfParam = message.data.InfParam;
					variables.playerMode = message.data.playerMode;
					variables.lastHit = message.data.lastHit;
					variables.sleepTime = message.data.sleepTime;
					variables.infReduce = message.data.infReduce;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
