/*
 * Turns a URI string into an android.net.Uri through Uri.parse. A null argument fails the not-null
 * check, and the shared INSTANCE serves every caller.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import android.net.Uri;
import unnamed.*;

public final class ParseUriFunction extends AbstractFunction implements Function1 {

    public static final ParseUriFunction INSTANCE = new ParseUriFunction();

    public ParseUriFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-String argument throws ClassCastException here.
        String uri = (String) o;
        Intrinsics2.checkNotNullParameter(uri, "uri");
        // Uri.parse does not validate the string, so malformed input still yields a Uri.
        Uri uri2 = Uri.parse(uri);
        Intrinsics2.checkNotNullExpressionValue(uri2, "parse(uri)");
        return uri2;
    }
}
