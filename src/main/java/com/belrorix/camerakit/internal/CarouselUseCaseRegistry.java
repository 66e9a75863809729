package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;

/** The names that a carousel use case is registered under. */
public final class CarouselUseCaseRegistry {
    private CarouselUseCaseRegistry() {
    }

    /** The names of a use case given by one name. */
    public static List<String> parse(String name) {
        return Collections.singletonList(name);
    }
}
