/*
 * Exception that keeps its own message and cause, returned by getMessage and getCause. In the
 * int-mask constructor bit 1 nulls the message, bit 2 nulls the cause and bit 4 selects
 * SetupErrorTag.UNKNOWN.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SetupException extends BaseException {

    public final String message2;

    public final Throwable cause2;

    @Override
    public final String getMessage() {
        return this.message2;
    }

    @Override
    public final Throwable getCause() {
        return this.cause2;
    }

    public SetupException(String str, Throwable th, SetupErrorTag setupErrorTag) {
        super(str, th);
        Intrinsics2.checkNotNullParameter(setupErrorTag, "setupErrorTag");
        this.message2 = str;
        this.cause2 = th;
    }

    public SetupException(String str) {
        // Mask 6 keeps the message, drops the cause and uses the UNKNOWN tag.
        this(str, null, 6);
    }

    public SetupException(Throwable th) {
        this(th.getMessage(), th, 4);
    }

    public SetupException(String str, Throwable th, int i) {
        // Without bit 4 the tag is null, which the main constructor's null check rejects.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th, (i & 4) != 0 ? SetupErrorTag.UNKNOWN : null);
    }
}
