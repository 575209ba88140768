/*
 * Checks client rendering for the mod's entities. Each mob type, created in the client level, must
 * resolve to a texture path under the infectionmod namespace, and that PNG must exist on the
 * classpath. Four types must use their own renderer classes. The two weapon projectiles must use
 * SpriteRenderer on the block atlas, and rendering one must draw exactly the texture named after
 * its item.
 */
package net.telrodor.infectionmod;

import static net.telrodor.infectionmod.init.InfectionmodModEntities.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.telrodor.infectionmod.client.renderer.InfectedZombieRenderer;
import net.telrodor.infectionmod.client.renderer.RadiatedZombieRenderer;
import net.telrodor.infectionmod.client.renderer.RidableRenderer;
import net.telrodor.infectionmod.client.renderer.ToxicZombieRenderer;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.item.BazookaItem;
import net.telrodor.infectionmod.item.FlamethrowerItem;
import org.junit.jupiter.api.Test;
import standin.ClientHost;

/** Every mob and projectile has its renderer and texture, from both parts. */
class RendererTest extends HostTest {
    @Test
    void eachMobAndProjectileHasItsRendererAndTexture() {
        // RIDABLE maps to the texture named empty, which must exist as a file like the others.
        Map<EntityType<?>, String> skins = Map.of(INFECTED_ZOMBIE.get(), "infected_zombieskin", TOXIC_ZOMBIE.get(), "toxiczombie",
                RADIATED_ZOMBIE.get(), "radiatedzombie", RIDABLE.get(), "empty", SCIENTIST_ZOMBIE.get(), "scientist_zombie",
                PRISONER_ZOMBIE.get(), "prisoner_zombie", WORKER_ZOMBIE.get(), "worker_zombie");
        skins.forEach((type, skin) -> {
            String path = "textures/entities/" + skin + ".png";
            assertEquals("infectionmod:" + path, ClientHost.texture(type.m_20615_(Minecraft.m_91087_().f_91073_)).toString());
            // Loading the file from the classpath means a renderer whose path has no matching
            // asset fails here.
            assertNotNull(getClass().getResource("/assets/infectionmod/" + path), path);
        });
        assertInstanceOf(InfectedZombieRenderer.class, ClientHost.renderer(INFECTED_ZOMBIE.get()));
        assertInstanceOf(ToxicZombieRenderer.class, ClientHost.renderer(TOXIC_ZOMBIE.get()));
        assertInstanceOf(RadiatedZombieRenderer.class, ClientHost.renderer(RADIATED_ZOMBIE.get()));
        assertInstanceOf(RidableRenderer.class, ClientHost.renderer(RIDABLE.get()));
        Map.<EntityType<?>, Item>of(BazookaItem.arrow, InfectionmodModItems.BAZOOKA_BOX.get(), FlamethrowerItem.arrow, InfectionmodModItems.FLAME_FLINT.get()).forEach((projectile, item) -> {
            assertInstanceOf(SpriteRenderer.class, ClientHost.renderer(projectile));
            // Both projectiles report the shared block atlas, so this check alone cannot tell them
            // apart.
            assertEquals("minecraft:textures/atlas/blocks.png", ClientHost.texture(projectile.m_20615_(Minecraft.m_91087_().f_91073_)).toString());
            // Clearing first leaves only this projectile's draws in the list.
            ClientHost.clearDrawn();
            // The single draw must carry the item's registry name: the bazooka box for the
            // bazooka's projectile and the flame flint for the flamethrower's.
            assertEquals(List.of(item.getRegistryName()), ClientHost.render(projectile.m_20615_(Minecraft.m_91087_().f_91073_)).stream().map(ClientHost.Draw::texture).toList());
        });
    }
}
