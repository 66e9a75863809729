/*
 * Returns its input unchanged after checking that it is a non-null Size3; an input of any other
 * type fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class IdentityTransformer implements ResultMapper3 {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final Object apply(Object obj) {
        Size3 input = (Size3) obj;
        Intrinsics2.checkNotNullParameter(input, "input");
        return input;
    }
}
