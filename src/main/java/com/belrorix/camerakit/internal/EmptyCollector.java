/*
 * Shared singleton that passes 0 to its base and adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCollector extends BaseHolder {

    public static final EmptyCollector instance = new EmptyCollector();

    public EmptyCollector() {
        super(0);
    }
}
