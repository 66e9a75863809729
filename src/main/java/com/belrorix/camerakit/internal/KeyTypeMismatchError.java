/*
 * Builds, on a no-argument call, a message naming a class and the type held by the stored query's
 * delegate, such as "[class A] does not fit expected key type: [B]".
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KeyTypeMismatchError extends AbstractLambda implements ResultSupplier {
    public final Class keyClass;
    public final ConfigurationQuery keyType;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.keyClass);
        sb.append("] does not fit expected key type: [");
        // The type is read through the delegate when the message is built, not when the object is
        // constructed.
        sb.append(this.keyType.getDelegate().type);
        sb.append(']');
        return sb.toString();
    }

    public KeyTypeMismatchError(Class cls, ConfigurationQuery configurationKey) {
        super(0);
        this.keyClass = cls;
        this.keyType = configurationKey;
    }
}
