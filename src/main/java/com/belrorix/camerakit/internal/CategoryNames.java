package com.belrorix.camerakit.internal;

/** Names of lens identifier categories, which are held as int constants (1 and up, 0 for none). */
public final class CategoryNames {
    private CategoryNames() {
    }

    public static String nameOf(int category) {
        return category == 0 ? "null" : String.valueOf(category);
    }
}
