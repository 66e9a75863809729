/*
 * Extracts a nested camera-roll URI. A LensIdValue input is parsed as an Android Uri, and that
 * Uri's "uri" query parameter is parsed again and returned.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import unnamed.*;

public final class CameraRollUriMapper extends AbstractFunction implements Function12 {
    public static final CameraRollUriMapper INSTANCE = new CameraRollUriMapper();

    public CameraRollUriMapper() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        Uri uri;
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) obj;
        Preconditions3.checkNotNullParameter(abstractMessageBuilder, "uri");
        if (abstractMessageBuilder instanceof LensIdValue) {
            uri = Uri.parse(((LensIdValue) abstractMessageBuilder).value());
            Preconditions3.checkNotNullExpressionValue(uri, "parse(uri)");
        } else {
            // Any other input falls back to Uri.EMPTY, which has no query for the parameter lookup
            // below to find.
            Uri uri2 = Uri.EMPTY;
            Preconditions3.checkNotNullExpressionValue(uri2, "EMPTY");
            uri = uri2;
        }
        Uri parse = Uri.parse(uri.getQueryParameter("uri"));
        Preconditions3.checkNotNullExpressionValue(parse, "parse(uri.toAndroidUri().getQueryParameter(CAMERA_ROLL_URI))");
        return parse;
    }
}
