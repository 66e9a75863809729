package com.belrorix.camerakit.internal;

/** A fixed value that a provider's flow emits. */
public final class StandardChoice {
    public static final StandardChoice INSTANCE = new StandardChoice();

    private StandardChoice() {
    }

    @Override
    public String toString() {
        return "StandardChoice";
    }
}
