/*
 * One-argument function that reports, as a boxed Boolean, whether the given string equals the
 * wrapped token's value. A null argument fails the not-null check before any comparison happens.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public final class ApiTokenMatcher extends AbstractFunction implements Function1 {
    public final NonBlankString expectedToken;

    @Override
    public final Object invoke(Object token) {
        final String value = (String) token;
        Intrinsics2.checkNotNullParameter(value, "");
        return Intrinsics2.areEqual(value, this.expectedToken.value);
    }

    public ApiTokenMatcher(NonBlankString nonBlankString) {
        super(1);
        this.expectedToken = nonBlankString;
    }
}
