// Part of the stand-in for Minecraft.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

public class KeyboardHandler {
    public final Set<Integer> keysDown = new HashSet<>();
    public boolean sendRepeatsToGui;

    public void m_90926_(boolean repeats) {
        sendRepeatsToGui = repeats;
    }
}
