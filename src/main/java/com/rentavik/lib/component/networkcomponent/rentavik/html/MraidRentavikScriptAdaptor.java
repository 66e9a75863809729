/*
 * Specializes the Ormma script adaptor for MRAID creatives. It wraps the adaptor's web view in an
 * MraidFullscreenOverlay and registers that overlay on the view. It builds a statistics sender
 * tagged with the MRAID event type. When an MraidView is created, it attaches one listener that
 * acts both as rich media listener and as web view client. Because mraidViewCreated calls this
 * class's createStatisticsSender, the listener from the inherited createMediaListener reports
 * MRAID statistics.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebViewClient;

import com.rentavik.lib.component.networkcomponent.rentavik.html.mraid.MraidFullscreenOverlay;
import com.rentavik.lib.component.networkcomponent.rentavik.html.mraid.MraidView;

/**
 * Adaptor with MRAID support
 */
final class MraidRentavikScriptAdaptor extends OrmmaRentavikScriptAdaptor {

    MraidRentavikScriptAdaptor(Context context, String adsource) {
        super(context, adsource);
    }

    /**
     * Creates full screen overlay
     *
     * @return {@link ScriptInterstitialOverlay}
     */
    @Override
    protected ScriptInterstitialOverlay<?> createFullscreenOverlay() {

        // The cast assumes the web view created for this adaptor is an MraidView; any other view
        // type throws ClassCastException here.
        MraidView ormmaView = (MraidView) getWebView();
        MraidFullscreenOverlay mraidFullscreenOverlay = new MraidFullscreenOverlay(
                ormmaView);
        ormmaView.setOpenedOverlay(mraidFullscreenOverlay);

        return mraidFullscreenOverlay;
    }

    /**
     * Creates {@link StatisticsSender}
     *
     * @return new instance of {@link StatisticsSender}
     */
    @Override
    protected StatisticsSender createStatisticsSender() {

        StatisticsSender.StatisticsSenderBuilder builder = new StatisticsSender.StatisticsSenderBuilder();
        // Differs from the Ormma builder only in the event type. A null crid throws at toString
        // before the builder runs, and a missing view id or zone makes build() fail its null
        // checks.
        builder.setRentavikViewId(getViewId())
                .setCreativeId(getResponseData().getCrid().toString())
                .setEventType(StatisticsSender.MRAID_EVENT_TYPE)
                .setZoneId(getRequestData().getZone());
        return builder.build();
    }

    /**
     * Performs initializatoin procedure on created Mraid view
     *
     * @param view - {@link MraidView} instance
     */
    @Override
    public void mraidViewCreated(MraidView view) {

        super.mraidViewCreated(view);
        IRichMediaAdListener mediaListener = createMediaListener(createStatisticsSender());
        view.setRichMediaListener(mediaListener);
        // The cast holds because the inherited createMediaListener returns a
        // RedirectClickListener, which extends WebViewClient, so navigations in the view are
        // reported as clicks.
        view.setWebViewClient((WebViewClient) mediaListener);
        view.requestFocus(View.FOCUS_DOWN);
    }
}
