/*
 * Singleton TypeKinds value created with the name REPLY_TO_SNAP and the number 0.
 */
package com.belrorix.camerakit.internal;

public final class ReplyToSnapType extends TypeKinds {
    public static final ReplyToSnapType INSTANCE = new ReplyToSnapType();

    public ReplyToSnapType() {
        super("REPLY_TO_SNAP", 0);
    }
}
