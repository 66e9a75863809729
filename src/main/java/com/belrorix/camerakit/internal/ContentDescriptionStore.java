/*
 * Two-argument function that records a lens's content description in the caller's own HashMap,
 * keyed by lens id; a repeated lens id replaces the earlier description.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;
import unnamed.*;

public final class ContentDescriptionStore extends Lambda implements Function2 {
    public final HashMap descriptions;

    public ContentDescriptionStore(HashMap descriptions) {
        super(2);
        this.descriptions = descriptions;
    }

    @Override
    public final Object invoke(Object lensIdValue, Object descriptionValue) {
        // Non-String arguments fail these casts with ClassCastException, and null ones fail the
        // checks below before the map is touched.
        String lensId = (String) lensIdValue;
        String contentDescription = (String) descriptionValue;
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.descriptions.put(lensId, contentDescription);
        return Unit.INSTANCE;
    }
}
