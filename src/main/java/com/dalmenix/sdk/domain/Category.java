/*
 * Names a lens category by a string; equality, hash code and text all come from that name alone,
 * so any Category built with "sky" equals the shared SKY default.
 */
package com.dalmenix.sdk.domain;

/** A section of lenses that can be activated. */
public final class Category {
    private static final Category SELFIE = new Category("selfie");
    private static final Category SKY = new Category("sky");
    private static final Category GROUND = new Category("ground");

    private final String name;

    /**
     * A null name makes hashCode throw NullPointerException, and equals too when it is given
     * another Category.
     */
    public Category(String name) {
        this.name = name;
    }

    public static Category defaultCategorySelfie() {
        return SELFIE;
    }

    public static Category defaultCategorySky() {
        return SKY;
    }

    public static Category getDefaultCategoryGround() {
        return GROUND;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Category && name.equals(((Category) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
