/*
 * Walks the view's XML attributes by index and passes each one whose local name it knows to the
 * matching setter on the view it was built for; any other name is ignored.
 */
package com.rentavik.lib.ui;

import android.util.AttributeSet;

/**
 * Applies the XML attributes of a rentavik view (in any namespace): publisherId, zoneId,
 * defaultSessionLife (seconds) and useCachedResponse.
 */
final class RentavikViewConfigurator {

    private final RentavikView mView;

    RentavikViewConfigurator(final RentavikView view) {
        mView = view;
    }

    void configure(final AttributeSet attributes) {
        for (int i = 0; i < attributes.getAttributeCount(); i++) {
            final String name = attributes.getAttributeName(i);
            final String value = attributes.getAttributeValue(i);
            if ("publisherId".equals(name)) {
                mView.setPublisherId(value);
            } else if ("zoneId".equals(name)) {
                mView.setZoneId(value);
            } else if ("defaultSessionLife".equals(name)) {
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number, and that exception leaves configure; for example, "30" sets 30 seconds.
                mView.setDefaultSessionLife(Integer.parseInt(value));
            } else if ("useCachedResponse".equals(name)) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
                // text sets false.
                mView.setUseCachedResponse(Boolean.parseBoolean(value));
            }
        }
    }
}
