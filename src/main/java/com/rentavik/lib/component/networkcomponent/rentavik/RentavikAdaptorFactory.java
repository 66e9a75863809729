package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.Context;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.rentavik.html.RentavikScriptAdaptor;
import com.rentavik.lib.component.networkcomponent.rentavik.video.RentavikVideoAdaptor;
import com.rentavik.lib.constants.Constants;
import com.rentavik.lib.feature.networks.IAdaptorFactory;

import java.util.Map;

/**
 * Creates the adaptors of the ad server's own creatives, chosen by the "adaptorName" parameter:
 * text ads, images and scripts (both shown in a web view), and videos.
 */
public class RentavikAdaptorFactory implements IAdaptorFactory {

    private static final String RENTAVIK_TEXT = "RENTAVIK_TEXT";
    private static final String RENTAVIK_IMAGE = "RENTAVIK_IMAGE";
    private static final String RENTAVIK_SCRIPT = "RENTAVIK_SCRIPT";
    private static final String RENTAVIK_VIDEO = "RENTAVIK_VIDEO";

    @Override
    public void initialize(final Map<String, ?> params) throws IllegalArgumentException {
        // nothing to prepare
    }

    @Override
    public String getSdkVersion() {
        return Constants.SDK_VERSION;
    }

    @Override
    public String getAdaptorVersion() {
        return Constants.SDK_VERSION;
    }

    /** @return the adaptor, or null for an unknown adaptor name */
    @Override
    public IRentavikAdaptor createAdaptor(final Map<String, ?> params) {
        final String adaptorName = (String) params.get("adaptorName");
        final Context context = (Context) params.get("context");
        final String viewId = (String) params.get("viewId");
        if (RENTAVIK_TEXT.equals(adaptorName)) {
            return new RentavikTextAdaptor(context, viewId);
        } else if (RENTAVIK_IMAGE.equals(adaptorName) || RENTAVIK_SCRIPT.equals(adaptorName)) {
            return new RentavikScriptAdaptor(context, viewId);
        } else if (RENTAVIK_VIDEO.equals(adaptorName)) {
            return new RentavikVideoAdaptor(context, viewId);
        }
        return null;
    }

    @Override
    public void destroy() {
        // nothing to release
    }
}
