package com.belrorix.camerakit.internal;

/** A fixed value that a provider's flow emits. */
public final class AlternativeChoice {
    public static final AlternativeChoice INSTANCE = new AlternativeChoice();

    private AlternativeChoice() {
    }

    @Override
    public String toString() {
        return "AlternativeChoice";
    }
}
