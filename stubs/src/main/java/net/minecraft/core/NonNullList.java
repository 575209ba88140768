// Part of the stand-in for Minecraft.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
    private final E fill;

    private NonNullList(int size, E fill) {
        super(Collections.nCopies(size, fill));
        this.fill = fill;
    }

    /**
     * Null fill accepted here; the game rejects it.
     */
    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        return new NonNullList<>(size, fill);
    }

    @Override
    public void clear() {
        for (int i = 0; i < size(); i++)
            set(i, fill);
    }
}
