/*
 * A TypeKinds value named REPLY; INSTANCE is its shared instance.
 */
package com.belrorix.camerakit.internal;

public final class ReplyKind extends TypeKinds {
    public static final ReplyKind INSTANCE = new ReplyKind();

    public ReplyKind() {
        super("REPLY", 0);
    }
}
