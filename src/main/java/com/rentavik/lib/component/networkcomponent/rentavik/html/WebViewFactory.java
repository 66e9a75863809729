package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rentavik.lib.component.networkcomponent.rentavik.SetPluginsSettingsCompability;
import com.rentavik.lib.component.networkcomponent.rentavik.html.mraid.MraidView;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ormma.OrmmaView;
import com.rentavik.lib.component.networkcomponent.rentavik.html.rewards.RewardsView;
import com.rentavik.lib.network.beans.DestinationType;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.ResponseBean.Color;
import com.rentavik.lib.network.beans.ResponseBean.ResponseData;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.UiSafeWebView;
import com.rentavik.lib.util.Utils;

/**
 * Builds the web view subclass the response calls for, reports it through IFactoryCallback, then
 * applies the shared view and settings setup.
 */
public class WebViewFactory {

  interface IFactoryCallback {

    /**
     * <p>
     * Called when {@link RewardsView} was initialized.</p>
     * @param view - instance returned by factory.
     */
    void rewardsViewCreated(RewardsView view);

    /**
     * <p>
     * Called when {@link MraidView} was initialized.</p>
     * @param view - instance returned by factory.
     */
    void mraidViewCreated(MraidView view);

    /**
     * <p>
     * Called when {@link OrmmaView} was initialized.</p>
     * @param view - instance returned by factory.
     */
    void ormmaViewCreated(OrmmaView view);

    /**
     * <p>
     * Called when regular {@link UiSafeWebView} was initialized.</p>
     * @param view - instance returned by factory.
     */
    void defaultViewCreated(UiSafeWebView view);
  }

  private final static LoggerExt LOG = LoggerExt.getInstance();
  private final static String TAG = WebViewFactory.class.getSimpleName();

  private boolean mCreateForFullscreen;
  private final Context mContext;
  private IFactoryCallback mVisitor;
  private UiSafeWebView mWebView;

  private final ResponseBean mFullResponse;
  private final ResponseData mRdata;

  /**
   * <p>
   * Create a new instance.</p>
   * @param context - web view context to initialize with.
   * @param rdata - response data to use as a source.
   * @param fullResponse - additional response details source.
   */
  public WebViewFactory(final Context context, final ResponseData rdata, final ResponseBean fullResponse) {
    mContext = context;
    mRdata = rdata;
    mFullResponse = fullResponse;
  }

  private void createDefault() {
    UiSafeWebView defWView = new UiSafeWebView(mContext);
    if (mVisitor != null) {
      mVisitor.defaultViewCreated(defWView);
    }
    mWebView = defWView;
  }

  /**
   * The order sets precedence: an ad type matching both ORMMA and MRAID gets ORMMA, and rewards is
   * tested only when neither matches.
   */
  private void createImplementation() {
    if (Utils.isOrmma(mRdata.getAdType())) {
      createOrmma();
    } else if (Utils.isMraid(mRdata.getAdType())) {
      createMraid();
    } else if (isRewards()) {
      createRewards();
    } else {
      createDefault();
    }
  }

  private void createMraid() {
    MraidView mraidView = new MraidView(mContext);
    Integer skipButtonActivationTime = mRdata.getSkipButtonActivationTime();
    if (skipButtonActivationTime != null) {
      // The delay arrives in seconds and is passed on in milliseconds, so 5 becomes 5000.
      mraidView.setCloseButtonShowDelay(skipButtonActivationTime * 1000);
    }
    if (mVisitor != null) {
      mVisitor.mraidViewCreated(mraidView);
    }
    mWebView = mraidView;
  }

  private void createOrmma() {
    mWebView = new OrmmaView(mContext);
    if (mVisitor != null) {
      mVisitor.ormmaViewCreated((OrmmaView) mWebView);
    }
  }

  private void createRewards() {
    mWebView = new RewardsView(mContext);
    if (mVisitor != null) {
      mVisitor.rewardsViewCreated((RewardsView) mWebView);
    }
  }

  /**
   * The callback sees the view before the background and settings below are applied. It is cleared
   * at the end so the factory keeps no reference between calls.
   */
  private void doCreate(final IFactoryCallback visitor) {
    mVisitor = visitor;

    createImplementation();

    setBackgroundColor(mWebView);

    mWebView.setClickable(true);
    mWebView.setInterstitial(mCreateForFullscreen);
    mWebView.setScrollContainer(false);
    mWebView.setVerticalScrollBarEnabled(false);
    mWebView.setHorizontalScrollBarEnabled(false);
    mWebView.setInitialScale(1);

    WebSettings settings = mWebView.getSettings();
    settings.setSavePassword(false);
    settings.setSaveFormData(false);
    settings.setJavaScriptEnabled(true);
    // Plugin state is set through a compatibility helper and only on API 8 and above.
    if (Build.VERSION.SDK_INT >= 8) {
      SetPluginsSettingsCompability.setPluginsState(settings);
    }
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);

    mVisitor = null;
  }

  /**
   * <p>
   * Check whether rewards should be created.</p>
   * @return true if rewards should be created, false - otherwise.
   */
  private boolean isRewards() {
    boolean isRewards = Utils.isRewards(mRdata.getDataType());
    // Offer destination types count as rewards only when creating for fullscreen; a rewards data
    // type qualifies in either mode.
    if (!isRewards && mCreateForFullscreen) {
      Integer destType = mRdata.getDestType();
      isRewards = DestinationType.OfferCustom.getValue().equals(destType)
          || DestinationType.OfferDownload.getValue().equals(destType)
          || DestinationType.OfferFlipbook.getValue().equals(destType)
          || DestinationType.OfferPromotion.getValue().equals(destType)
          || DestinationType.OfferShare.getValue().equals(destType)
          || DestinationType.OfferWatch.getValue().equals(destType);
    }
    return isRewards;
  }

  /**
   * <p>
   * Set the appropriate background color to a passed web view. If there is defined further. Set nothing otherwise.</p>
   * @param webView - web view to set color to.
   */
  private void setBackgroundColor(final WebView webView) {
    // With no color map, no "bg" entry or a hex value that does not convert, the web view keeps
    // its default background.
    Color color = mFullResponse.getColor();
    if (color != null) {
      String hexColor = color.get("bg");
      Integer viewColor = Utils.getColorFromHex(hexColor);
      if (viewColor != null) {
        LOG.logDebug(TAG, "Setting {0} background color to a web view", hexColor);
        webView.setBackgroundColor(viewColor);
      }
    }
  }

  /**
   * <p>
   * Use passed factory to create implementation.</p>
   * @param visitor - callback executor/factory to use.
   */
  public void createImplementation(IFactoryCallback visitor, boolean createForFullscreen) {
    Utils.checkNotNull(visitor, "factory callback must not be null");
    // Stored before doCreate because both isRewards and setInterstitial read it.
    mCreateForFullscreen = createForFullscreen;
    doCreate(visitor);
  }
}
