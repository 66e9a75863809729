/*
 * Gives BaseAdapter subclasses constructors that always pass 0 to the base class.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTypedAdapter extends BaseAdapter {
    public AbstractTypedAdapter() {
        super(0);
    }

    public AbstractTypedAdapter(int i) {
        this();
    }
}
