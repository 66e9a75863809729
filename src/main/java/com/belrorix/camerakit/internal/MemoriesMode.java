/*
 * Singleton kind exposed as INSTANCE that passes the name MEMORIES and 0 to TypeKinds.
 */
package com.belrorix.camerakit.internal;

public final class MemoriesMode extends TypeKinds {

    public static final MemoriesMode INSTANCE = new MemoriesMode();

    public MemoriesMode() {
        super("MEMORIES", 0);
    }

}
