/*
 * Wraps a byte array in a ByteString2 after copying it with Arrays.copyOf, so later writes to the
 * caller's array do not reach the wrapped bytes.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public abstract class ByteStrings {

    public static ByteString2 of(byte... data) {
        Intrinsics2.checkNotNullParameter(data, "data");
        byte[] copyOf = Arrays.copyOf(data, data.length);
        Intrinsics2.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, size)");
        return new ByteString2(copyOf);
    }

}
