package com.belrorix.nloader.android;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Initializes native components by name. The native components are not part of this build (the
 * lens core is a stand-in), so initializing one records it and loads nothing.
 */
public final class NLOader {
    private static final Set<String> INITIALIZED = new CopyOnWriteArraySet<>();

    private NLOader() {
    }

    public static void initializeNativeComponent(String name) {
        INITIALIZED.add(name);
    }
}
