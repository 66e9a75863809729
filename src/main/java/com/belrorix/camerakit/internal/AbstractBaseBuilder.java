/*
 * Abstract builder base; the int constructor ignores its argument entirely.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseBuilder implements BaseBuilder {

    public AbstractBaseBuilder() { }

    public AbstractBaseBuilder(int flags) {
        this();
    }

}
