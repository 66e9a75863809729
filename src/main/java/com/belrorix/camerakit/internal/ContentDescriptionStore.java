package com.belrorix.camerakit.internal;

import java.util.HashMap;

public final class ContentDescriptionStore extends Lambda implements Function2 {
    public final HashMap descriptions;

    public ContentDescriptionStore(HashMap descriptions) {
        super(2);
        this.descriptions = descriptions;
    }

    @Override
    public final Object invoke(Object lensIdValue, Object descriptionValue) {
        String lensId = (String) lensIdValue;
        String contentDescription = (String) descriptionValue;
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.descriptions.put(lensId, contentDescription);
        return Unit.INSTANCE;
    }
}
