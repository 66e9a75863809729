/*
 * Shared singleton that passes 0 to its base and adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class EmptyAdapter2 extends AbstractBase8 {

    public static final EmptyAdapter2 instance = new EmptyAdapter2();

    public EmptyAdapter2() {
        super(0);
    }
}
