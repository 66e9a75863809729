/*
 * Picks one concrete script adaptor for each transaction and forwards every call to it.
 * startTransaction reads the component state from the "componentState" parameter. It chooses by
 * response data: a rewards data type comes first, then an ORMMA ad type, then MRAID, and otherwise
 * the base adaptor. It then starts the chosen adaptor's transaction with the same parameters. Only
 * destroy and stop check for a missing adaptor; every other forwarded method expects
 * startTransaction to have run first.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;
import android.view.View;

import com.rentavik.lib.component.ComponentState;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.IClickTracker;
import com.rentavik.lib.component.ITrackClickResponseHandler;
import com.rentavik.lib.component.networkcomponent.rentavik.AbstractRentavikAdaptor;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.util.Utils;

import java.util.Map;

/**
 * Implementation for Rentavik output of Script pages, to be fired
 * inside WebView
 */
public final class RentavikScriptAdaptor implements IRentavikAdaptor, IClickTracker {

    /**
     * Must stay equal to RentavikBaseScriptAdaptor.NETWORK_NAME so both report the same network.
     */
    public static final String NETWORK_NAME = "rentavikScript";

    /** Current component state */
    private ComponentState mComponentState;
    /** Current working script adaptor */
    private AbstractRentavikAdaptor mCurrentAdaptor;
    /** Id of rentavik view */
    private final String mRentavikViewId;
    /** The context of component */
    private Context mContext;

    /**
     * Constructor
     * @param context the context
     * @param adViewId the id of ad view
     */
    public RentavikScriptAdaptor(Context context, String adViewId) {
        // Only the id and context are stored here; no delegate exists until startTransaction.
        this.mRentavikViewId = adViewId;
        this.mContext = context;
    }

    @Override
    public void destroy() {
        if (mCurrentAdaptor != null) {
            mCurrentAdaptor.destroy();
        }
        // The context and state are dropped, but the delegate reference is kept.
        mContext = null;
        mComponentState = null;
    }

    @Override
    public void endTransaction(IRentavikAdaptor.TransactionCode code) {
        mCurrentAdaptor.endTransaction(code);
    }

    @Override
    public void endViewSession() {
        mCurrentAdaptor.endViewSession();
    }

    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        return mCurrentAdaptor.getAdType();
    }

    @Override
    public String getNetworkName() {
       return NETWORK_NAME;
    }

    @Override
    public View getNewAd() {
        return  mCurrentAdaptor.getNewAd();
    }

    @Override
    public ITrackClickResponseHandler getResponseHandler() {
        return mCurrentAdaptor.getResponseHandler();
    }

    @Override
    public void pause() {
        mCurrentAdaptor.pause();
    }

    @Override
    public View precacheAd() {
        return mCurrentAdaptor.precacheAd();
    }

    @Override
    public void precacheInterstitialAd() {
        mCurrentAdaptor.precacheInterstitialAd();
    }

    @Override
    public void resume() {
        mCurrentAdaptor.resume();
    }

    @Override
    public void setAdaptorListener(IRentavikAdaptorListener listener) {
        mCurrentAdaptor.setAdaptorListener(listener);
    }

    @Override
    public void showPrecachedInterstitialAd() {
        mCurrentAdaptor.showPrecachedInterstitialAd();
    }

    @Override
    public void startTransaction(Map<String, ?> parameters) throws IllegalArgumentException {

        // The map must contain a ComponentState under this key.
        mComponentState = (ComponentState) parameters.get("componentState");
        ResponseBean.ResponseData data = mComponentState.getResponseData();
        ResponseBean.ResponseData.AdType adType = data.getAdType();
        // The order decides ties: a rewards data type wins even when the ad type is ORMMA or
        // MRAID.
        if (Utils.isRewards(mComponentState.getResponseData().getDataType())) {
            mCurrentAdaptor = new RewardsScriptAdaptor(mContext, mRentavikViewId);
        } else if (Utils.isOrmma(adType)) {
            mCurrentAdaptor = new OrmmaRentavikScriptAdaptor(mContext, mRentavikViewId);
        } else if (Utils.isMraid(adType)) {
            mCurrentAdaptor = new MraidRentavikScriptAdaptor(mContext, mRentavikViewId);
        }  else {
            mCurrentAdaptor = new RentavikBaseScriptAdaptor(mContext, mRentavikViewId);
        }
        // The delegate runs its own parameter checks here and may throw IllegalArgumentException.
        mCurrentAdaptor.startTransaction(parameters);
    }

    @Override
    public void startViewSession() {
        mCurrentAdaptor.startViewSession();
    }

    @Override
    public void stop() {
        if (mCurrentAdaptor != null) {
            mCurrentAdaptor.stop();
        }
    }

    @Override
    public boolean supports(String feature) {
        return mCurrentAdaptor.supports(feature);
    }
}
