package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebViewClient;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ormma.OrmmaView;
import com.rentavik.lib.util.Utils;

import java.util.Map;

/**
 * Adaptor with Ormma support
 *
 */
class OrmmaRentavikScriptAdaptor extends RentavikBaseScriptAdaptor {

    OrmmaRentavikScriptAdaptor(Context context, String adsource) {
        super(context, adsource);
    }

    /**
     * Checks html content. For ormma implementation html script data must not
     * be null.
     *
     * There is another important change which is done by this checker. It sets
     * null url.
     *
     * @param parameters - list of input parameters
     *
     * @throws IllegalArgumentException - if script data are null
     */
    @Override
    protected void checkParameters(Map<String, ?> parameters)
            throws IllegalArgumentException {
        super.checkParameters(parameters);

        mUrlProvider.setUrl(null);
        Utils.checkNotNull(mScriptContent,
                "Rich media script content is null");

    }

    /**
     * Creates media listener for ads
     *
     * @param sender - {@link StatisticsSender} instance
     *
     * @return new instance of {@link IRichMediaAdListener}
     */
    protected IRichMediaAdListener createMediaListener(
            StatisticsSender sender) {

        RedirectClickListener listener = new RedirectClickListener(
                (AbstractAdaptor.AdaptorListenerWrapper) getAdaptorListener(), "rentavikScript", isFullscreen(),
                mUrlProvider);
        listener.setRichMediaListener(new SimpleRichMediaListener(
                getAdaptorListener(), "rentavikScript", sender));
        return listener;
    }

    /**
     * Creates {@link StatisticsSender}
     *
     * @return new instance of {@link StatisticsSender}
     */
    protected StatisticsSender createStatisticsSender() {

        StatisticsSender.StatisticsSenderBuilder builder = new StatisticsSender.StatisticsSenderBuilder();
        builder.setRentavikViewId(getViewId())
                .setCreativeId(getResponseData().getCrid().toString())
                .setEventType(StatisticsSender.ORMMA_EVENT_TYPE)
                .setZoneId(getRequestData().getZone());
        return builder.build();
    }

    /**
     * Performs initializatoin procedure on created Ormma view
     *
     * @param view - {@link OrmmaView} instance
     */
    @Override
    public void ormmaViewCreated(OrmmaView view) {

        super.ormmaViewCreated(view);
        IRichMediaAdListener mediaListener = createMediaListener(createStatisticsSender());
        view.setListener(mediaListener);
        view.setWebViewClient((WebViewClient) mediaListener);
        view.requestFocus(View.FOCUS_DOWN);
    }
}
