// Part of the stand-in for Minecraft and Forge.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientHost {
    public record Draw(String text, ResourceLocation texture, int x, int y, int width, int height, int colour) {
    }

    public static final List<Draw> DRAWN = new ArrayList<>();

    public static void reset() {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91080_ = null;
        mc.f_91068_.keysDown.clear();
        mc.m_91403_().playerInfoMap.clear();
        DRAWN.clear();
    }

    public static List<Draw> renderFrame() {
        Minecraft mc = Minecraft.m_91087_();
        PoseStack pose = new PoseStack();
        // Only the Pre event for ALL is posted, with no Post event, unlike the game's overlay
        // rendering.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(pose, 0, mc.m_91268_(), RenderGameOverlayEvent.ElementType.ALL));
        if (mc.f_91080_ != null)
            mc.f_91080_.m_6305_(pose, 0, 0, 0);
        return DRAWN;
    }

    public static void clearDrawn() {
        DRAWN.clear();
    }

    public static void setGameMode(UUID player, GameType mode) {
        Minecraft.m_91087_().m_91403_().playerInfoMap.computeIfAbsent(player, id -> new PlayerInfo(mode)).m_105317_(mode);
    }

    public static Screen openScreen(AbstractContainerMenu menu, Component title) {
        return MenuScreens.create(menu, Minecraft.m_91087_(), title);
    }

    public static boolean pressKey(int key) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        return screen != null && screen.m_7933_(key, 0, 0);
    }

    public static void setShift(boolean down) {
        if (down)
            Minecraft.m_91087_().f_91068_.keysDown.add(340);
        else
            Minecraft.m_91087_().f_91068_.keysDown.remove(340);
    }

    public static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Only the hover name precedes the event; the game also adds the item's own hover text and
        // other lines, which this stub skips.
        lines.add(stack.m_41786_());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, Minecraft.m_91087_().f_91074_, lines));
        return lines;
    }

    public static EntityRenderer<?> renderer(EntityType<?> type) {
        EntityRendererProvider<?> provider = EntityRenderers.provider(type);
        if (provider != null)
            return provider.m_174009_(new EntityRendererProvider.Context());
        IRenderFactory<?> factory = RenderingRegistry.factory(type);
        return factory == null ? null : factory.createRenderFor(new EntityRendererManager());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ResourceLocation texture(Entity entity) {
        EntityRenderer renderer = renderer(entity.m_6095_());
        return renderer == null ? null : renderer.m_5478_(entity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<Draw> render(Entity entity) {
        ((EntityRenderer) renderer(entity.m_6095_())).render(entity);
        return DRAWN;
    }
}
