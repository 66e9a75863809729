/*
 * Abstract AbstractSingleton subclass that always passes 0 upward; its int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageAdapter
    extends AbstractSingleton
{

    public BaseMessageAdapter() {
        super(0);
    }

    public BaseMessageAdapter(int i) {
        this();
    }
}
