/*
 * Both constructors pass 0 to IndexedBase, and the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultAbstractBase extends IndexedBase {

    public DefaultAbstractBase() {
        super(0);
    }

    public DefaultAbstractBase(int i) {
        this();
    }

}
