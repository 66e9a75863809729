/*
 * Shared identity function that checks its argument is a non-null OutputStream and returns it
 * unchanged; a value of another type fails the cast.
 */
package com.belrorix.camerakit.internal;

import java.io.OutputStream;
import unnamed.*;

public final class OutputStreamIdentity implements UnaryFunction {
    public static final OutputStreamIdentity INSTANCE = new OutputStreamIdentity();

    @Override
    public final Object invoke(Object obj) {
        OutputStream outputStream = (OutputStream) obj;
        KotlinChecks.checkParameterNotNull(outputStream, "outputStream");
        return outputStream;
    }
}
