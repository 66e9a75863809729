package com.belrorix.camerakit.internal;

public final class ApiTokenMatcher extends AbstractFunction implements Callback2 {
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
