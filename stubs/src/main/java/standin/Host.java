// Part of the stand-in for Minecraft and Forge: the host-side entry that loads the mod and plays the game's part.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.apache.logging.log4j.LogManager;

public class Host {
    public static Object mod;
    public static MinecraftServer server;
    public static ServerLevel overworld;
    public static CommandDispatcher<CommandSourceStack> dispatcher;
    public static Path configDir = Paths.get("config");
    private static Path modRoot;

    public static synchronized Object load(Class<?> modClass) throws Exception {
        if (mod != null)
            return mod;
        String id = modClass.getAnnotation(Mod.class).value();
        Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        modRoot = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location).getPath("/");
        List<Config> mods = new TomlParser().parse(Files.readString(modRoot.resolve("META-INF/mods.toml"))).get("mods");
        if (mods == null || mods.stream().noneMatch(m -> id.equals(m.get("modId"))))
            throw new IllegalStateException("META-INF/mods.toml has no [[mods]] entry for " + id);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext.get().activeNamespace = id;
        mod = modClass.getConstructor().newInstance();
        // Forge finds subscribers from scan data and honours their Dist and modid fields; here
        // every class under the mod root is loaded uninitialised and each subscriber is registered
        // regardless of them.
        for (Class<?> c : modClasses(modClass)) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null)
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, configDir);
        // Client setup, renderer, model and particle events follow the common ones, as on a
        // combined client; Forge posts client-only events only on the client.
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
            modBus.post(new RegistryEvent.Register<>(registry));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new ModelRegistryEvent());
        modBus.post(new RegisterParticleProvidersEvent());
        return mod;
    }

    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(modRoot)) {
            for (String name : files.map(p -> modRoot.relativize(p).toString()).filter(n -> n.endsWith(".class")).toList())
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'), false, modClass.getClassLoader()));
        }
        return classes;
    }

    public static MinecraftServer startServer() {
        server = new MinecraftServer();
        loadRecipes();
        overworld = server.m_129783_();
        Minecraft.m_91087_().f_91073_ = new ClientLevel(Level.f_46428_);
        Minecraft.m_91087_().f_91074_ = null;
        ClientHost.reset();
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        WorldgenHost.loadBiomes();
        dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
        return server;
    }

    public static ServerPlayer addPlayer(String name, GameType mode) {
        // Offline-mode Minecraft hashes "OfflinePlayer:" plus the name, so these UUIDs differ from
        // the game's.
        ServerPlayer player = new ServerPlayer(server, overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.m_143403_(mode);
        overworld.m_7967_(player);
        server.players.add(player);
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            player.client = new LocalPlayer(mc.f_91073_, player.m_36316_());
            mc.f_91073_.m_7967_(player.client);
            mc.f_91074_ = player.client;
            ClientHost.setGameMode(player.m_36316_().getId(), mode);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static ServerPlayer addPlayer(String name) {
        return addPlayer(name, GameType.SURVIVAL);
    }

    public static void setGameMode(ServerPlayer player, GameType mode) {
        player.m_143403_(mode);
        if (player.client != null)
            ClientHost.setGameMode(player.m_36316_().getId(), mode);
    }

    public static ServerPlayer respawn(ServerPlayer old) {
        ServerPlayer player = new ServerPlayer(server, overworld, old.m_36316_());
        player.m_143403_(old.f_8941_.m_9290_());
        player.client = old.client;
        old.m_146870_();
        server.players.set(server.players.indexOf(old), player);
        overworld.m_7967_(player);
        // Only the game type and client link carry over to the new player, and Clone is always
        // posted as a death.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }

    public static void tick() {
        // Both server tick phases fire before any player or world tick, whereas the game ticks
        // worlds and players between START and END.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        for (ServerPlayer player : new ArrayList<>(server.players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        overworld.tick();
        overworld.dayTime++;
        Minecraft.m_91087_().f_91073_.tick();
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++)
            tick();
    }

    public static int command(ServerPlayer player, String line) throws CommandSyntaxException {
        Vec3 at = player == null ? new Vec3(0, 64, 0) : player.m_20182_();
        // Players always get permission level 2 and the console 4; the game derives a player's
        // level from operator status.
        return dispatcher.execute(line, new CommandSourceStack(overworld, at, player, player == null ? 4 : 2));
    }

    public static InteractionResultHolder<ItemStack> use(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.f_19853_, player, hand);
        // The use finishes at once rather than after its duration in ticks, and Finish is posted
        // with a duration of 0.
        if (result.m_19089_() == InteractionResult.CONSUME && stack.m_41779_() > 0) {
            ItemStack used = stack.m_41777_();
            ItemStack left = stack.m_41720_().m_5922_(stack, player.f_19853_, player);
            LivingEntityUseItemEvent.Finish finish = new LivingEntityUseItemEvent.Finish(player, used, 0, left);
            MinecraftForge.EVENT_BUS.post(finish);
            player.m_21008_(hand, finish.getResultStack());
        }
        return result;
    }

    public static InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos) {
        return player.m_21120_(hand).m_41720_().m_6225_(new UseOnContext(player, hand, pos));
    }

    public static InteractionResult useBlock(Player player, BlockPos pos) {
        BlockState state = player.f_19853_.m_8055_(pos);
        return state.m_60734_().m_6227_(state, player.f_19853_, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), player.m_6350_(), pos, false));
    }

    public static BlockEntity reloadBlockEntity(Level level, BlockPos pos) {
        BlockEntity old = level.blockEntities.remove(pos);
        BlockEntity loaded = ((EntityBlock) old.m_58900_().m_60734_()).m_142194_(pos, old.m_58900_());
        loaded.m_142339_(level);
        loaded.m_142466_(old.m_187482_());
        level.blockEntities.put(pos, loaded);
        return loaded;
    }

    public static boolean shiftClick(Player player, int slot) {
        // Vanilla repeats while the slot yields the same item, with no cap; this gives up after
        // 100 tries and returns false.
        for (int i = 0; i < 100; i++) {
            ItemStack moved = player.f_36096_.m_7648_(player, slot);
            if (moved.m_41619_() || !moved.m_41656_(player.f_36096_.m_38853_(slot).m_7993_()))
                return true;
        }
        return false;
    }

    public static void attack(Player player, Entity target) {
        player.m_5706_(target);
    }

    public static boolean sleepThroughNight(ServerPlayer player, BlockPos bed) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player, Optional.of(bed))) || overworld.m_46461_())
            return false;
        tick(100);
        overworld.m_8615_((overworld.dayTime / 24000 + 1) * 24000);
        return true;
    }

    private static void loadRecipes() {
        Path data = modRoot.resolve("data");
        PathMatcher inRecipes = data.getFileSystem().getPathMatcher("glob:*/recipes/**.json");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files.filter(f -> inRecipes.matches(data.relativize(f)))::iterator) {
                String[] name = data.relativize(file).toString().split("/recipes/", 2);
                ResourceLocation id = new ResourceLocation(name[0], name[1].substring(0, name[1].length() - 5));
                try {
                    server.recipes.put(id, Recipe.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
                } catch (RuntimeException e) {
                    LogManager.getLogger().error("Parsing error loading recipe {}", id, e);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Optional<Recipe> recipe(String type, List<ItemStack> inputs) {
        return server.recipes.values().stream().filter(r -> r.type().equals(type) && r.matches(inputs)).findFirst();
    }

    public static ItemStack craft(Player player, ItemStack... grid) {
        // Only shapeless crafting recipes are searched, and empty stacks are dropped first, so
        // slot layout never matters.
        Optional<Recipe> recipe = recipe("minecraft:crafting_shapeless", Stream.of(grid).filter(s -> !s.m_41619_()).toList());
        if (recipe.isEmpty())
            return ItemStack.f_41583_;
        for (int i = 0; i < grid.length; i++) {
            if (grid[i].m_41619_())
                continue;
            ItemStack remainder = grid[i].getContainerItem();
            grid[i].m_41774_(1);
            if (grid[i].m_41619_())
                grid[i] = remainder;
            else if (!remainder.m_41619_())
                player.m_150109_().m_36054_(remainder);
        }
        ItemStack result = recipe.get().result().m_41777_();
        player.m_150109_().m_36054_(result.m_41777_());
        return result;
    }

    public static ItemStack smelt(ItemStack stack) {
        // Smelting is instant: no fuel, cook time or experience, and one input consumed.
        return recipe("minecraft:smelting", List.of(stack)).map(r -> {
            stack.m_41774_(1);
            return r.result().m_41777_();
        }).orElse(ItemStack.f_41583_);
    }
}
