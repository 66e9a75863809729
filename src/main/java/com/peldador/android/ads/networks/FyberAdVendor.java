/*
 * Connects the app to the Fyber offer wall as one ad vendor, which reports only OFFER_WALL as
 * supported and tags earnings as FYBER for analytics. initialize passes appId, securityToken and
 * the current account id, as a string, into the SDK. showAd then requests an offer wall and sends
 * each of its three outcomes to the caller's callback.
 */
package com.peldador.android.ads.networks;

import android.app.Activity;
import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.peldador.android.logging.Analytics;
import com.peldador.android.network.managers.UserManager;

/**
 * Fyber network API.
 */
public class FyberAdVendor extends AdVendor {

	private static final String TAG = FyberAdVendor.class.getName();

	@Override
	public final Analytics.EarnVCVendor getEarnVCVendor() {
		return Analytics.EarnVCVendor.FYBER;
	}

	@Override
	public final boolean supportsAdType(AdType type) {
		switch (type) {
			case OFFER_WALL:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Neither field is assigned in this class; initialize reads whatever values they hold when it
	 * runs.
	 */
	String appId;
	String securityToken;

	@Override
	public final void initialize(Activity activity) {
		Fyber fyber = Fyber.a(appId, activity).a(String.valueOf(UserManager.getInstance().getAccountId())).b(securityToken);
		fyber.b();
	}

	@Override
	public final void onPause(Activity activity) {}

	@Override
	public final void showAd(final Activity activity, final ShowAdCallbackInterface callback) {

		final RequestCallback requestCallback = new RequestCallback() {
			@Override
			public void onAdAvailable(Intent intent) {
				callback.showAdStarted(FyberAdVendor.this);
				// The intent is launched for a result, so its outcome returns to this activity's
				// onActivityResult with request code 0x842.
				activity.startActivityForResult(intent, 0x842); }

			@Override
			public void onAdNotAvailable(AdFormat adFormat) {
				callback.showAdUnavailable(FyberAdVendor.this);
			}

			@Override
			public void onRequestError(RequestError requestError) {
				callback.showAdFailed(FyberAdVendor.this);
			}
		};

		final OfferWallRequester requestOfferWall = OfferWallRequester.a(requestCallback);
		requestOfferWall.c().a(activity.getApplicationContext());
	}
}
