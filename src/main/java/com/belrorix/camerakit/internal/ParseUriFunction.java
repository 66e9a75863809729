package com.belrorix.camerakit.internal;

import android.net.Uri;
import unnamed.*;

public final class ParseUriFunction extends AbstractFunction implements Function12 {

    public static final ParseUriFunction INSTANCE = new ParseUriFunction();

    public ParseUriFunction() {
        super(1);
    }

    @Override
    public final Object parse2(Object o) {
        String uri = (String) o;
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Uri uri2 = Uri.parse(uri);
        Intrinsics2.checkNotNullExpressionValue(uri2, "parse(uri)");
        return uri2;
    }
}
