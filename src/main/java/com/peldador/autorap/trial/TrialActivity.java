/*
 * Shows the free-trial offer screen. Once its views are bound, afterViews records that the popup
 * was seen, logs the view, fills the legal text and connects to billing through a shared listener.
 * When billing connects, the code finds the trial pack, requests its sku details to fill the price
 * line, then either closes the screen if no trial sku was found or reveals the start button.
 * Pressing start launches the purchase flow for trialSku, and a successful payment opens the
 * songbook. The view fields must be bound before afterViews runs, because setLoading uses them.
 */
package com.peldador.autorap.trial;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.peldador.android.logging.Analytics;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.SubscriptionPack;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.android.purchases.PeldadorPurchase;
import com.peldador.android.purchases.PeldadorSkuDetails;
import com.peldador.autorap.R;
import com.peldador.autorap.preference.MagicPreferences;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.trial.period.mapper.TrialPeriodMapper;
import com.peldador.autorap.trial.period.parser.TrialPeriodParser;
import com.peldador.autorap.ui.BaseActivity;
import com.peldador.autorap.utils.MiscUtils;

import java.util.Collections;
import java.util.HashMap;

public class TrialActivity extends BaseActivity {
  /**
   * Log tag for this class's messages; initWithSubsPacks logs under its own literal tag instead.
   */
  private static final String TAG3 = TrialActivity.class.getName();

  Button startTrialButton;
  TextView onlyXxxAfterText;
  TextView trialLoadingView;
  TextView title1Text;
  TextView title2Text;
  /**
   * Sku of the trial pack found by initWithSubsPacks. It stays null until then, or when no pack is
   * a trial, and it is the sku that launchPurchaseFlow buys.
   */
  String trialSku;
  /**
   * A single listener serves both the billing connection and purchase results, so connect and
   * launchPurchaseFlow report to the same object.
   */
  private TrialPurchaseListener purchaseListener = new TrialPurchaseListener();
  private GooglePlayBilling billing = GooglePlayBilling.INSTANCE;

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
  }

  /**
   * The flag is saved before billing connects, so the popup counts as seen even if the screen
   * closes on a billing failure.
   */
  public final void afterViews() {
    MagicPreferences.saveBoolean(this, "SEEN_TRIALS_POPUP", true);

    Analytics.logTrialPopupView();
    MiscUtils.setHtmlTextWithLinks((TextView) findViewById(R.id.trialExplanatoryMessage),
            R.string.paywall_explanatory_message_body,
            UserManager.getInstance().getTermsOfServiceUrl(),
            UserManager.getInstance().getPrivacyPolicyUrl());

    // Passing false shows the loading text and hides the button and price line until the trial sku
    // is confirmed.
    setLoading(false);

    // perform billing checks here
    billing.connect(purchaseListener);
  }

  protected class TrialPurchaseListener implements GooglePlayBilling.ConnectListener, GooglePlayBilling.PurchaseListener {
    public void onSuccess() {
      Log.d(TAG3, "Billing supported!");
      // Pack lookup runs only after billing connects, because it asks billing for sku details.
      initWithSubsPacks(() -> checkTrialSku());
    }

    public void onFailure(int errorCode, String message) {
      Log.e(TAG3, "Billing not supported!");
      Toast.makeText(TrialActivity.this, getString(R.string.billing_not_supported_error), Toast.LENGTH_LONG).show();
      // Closes the screen because no trial can be bought without billing.
      finish();
    }

    private void checkTrialSku() {
      // Null here means no subscription pack was marked as a trial.
      if (trialSku == null) {
        Log.e(TAG3, "Failed to load trial sku!");
        Toast.makeText(TrialActivity.this, getString(R.string.trial_sku_load_error), Toast.LENGTH_LONG).show();
        TrialActivity.this.finish();
      } else {
        // Passing true hides the loading text and reveals the start button and price line;
        // showTrialPricing sets the price text separately when the sku details arrive.
        setLoading(true);
      }
    }

    public void onSuccessfulPayment(String sku, PeldadorPurchase purchase, boolean acknowledged) {
      Log.d(TAG3, "Successfully purchased free trial sku. Purchase: " + purchase);
      Intent intent = new Intent(TrialActivity.this, SongbookActivity.class);
      // CLEAR_TOP closes the activities above an existing songbook instance in the task instead of
      // stacking a new one on top of them.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      TrialActivity.this.finish();
    }

    public void onFailedPayment(String sku, int errorCode, String message) {
      // Only logs, so the screen stays open and the user can press start again or decline.
      Log.e(TAG3, "Failed to purchase free trial sku=" + sku + ", error code=" + errorCode);
    }

    public void onLaunchPurchaseFlow(String sku) {}
    public void onError(int resultCode, String reason) {}
  }

  // Requests sku details for every trial pack; the callback runs right after the requests are sent.
  private void initWithSubsPacks(DataLoadedCallback callback) {
    Log.i("AutoRap", "initWithSubsPacks()");
    // Each trial pack overwrites trialSku, so when there are several trial packs the last one in
    // list order is the one bought; each pack still gets its own details request.
    for (final SubscriptionPack pack : SubscriptionManager.getInstance().getSubscriptionPacks()) {
      if (pack.trial) {
        trialSku = pack.sku;
        billing.getSkuDetailsAsync("subs", Collections.singletonList(trialSku), new GooglePlayBilling.SkuDetailsListener() {
          public void onSkuDetailsAvailable(HashMap<String, PeldadorSkuDetails> skuDetailsHashMap) {
            // A null or empty map leaves the price line untouched.
            if (skuDetailsHashMap != null && !skuDetailsHashMap.isEmpty()) {
              PeldadorSkuDetails details = skuDetailsHashMap.get(trialSku);
              showTrialPricing(details, pack);
            }
          }
          // A details error is ignored, and the price line stays as it was.
          public void onError(int i) {}
        });
      }
    }
    if (callback != null) {
      callback.onDataReady();
    }
  }

  @Override
  public void onBackPressed() {
    Log.d(TAG3, "onBackPressed");
    super.onBackPressed();
  }

  public void onStartFreeTrialPressed(View v) {
    // Uses the trialSku found by the lookup; handlePurchase is passed as the purchase handler, and
    // results go to purchaseListener.
    billing.launchPurchaseFlow(TrialActivity.this, trialSku, SubscriptionManager.getInstance()::handlePurchase, purchaseListener);
  }

  public void onNoThanksPressed(View v) {
    Log.d(TAG3, "onNoThanksPressed");
    finish();
  }

  protected void showTrialPricing(PeldadorSkuDetails details, SubscriptionPack pack) {
    // Any failure in parsing or formatting, such as a period of 2m or a unit other than w, m or y,
    // is caught below and only logged, leaving the price line and title unchanged.
    try {
      TrialPeriodParser service = new TrialPeriodParser();
      TrialPeriodMapper mapper = new TrialPeriodMapper(TrialActivity.this);
      String period = service.parsePeriod(pack);
      String formattedPeriod = mapper.formatTrialPeriod(details, period);
      onlyXxxAfterText.setVisibility(View.VISIBLE);
      onlyXxxAfterText.setText(formattedPeriod);
      // title1Text shows the pack's own label next to the price.
      title1Text.setText(pack.trialLabel);
    } catch (Exception e) {
      Log.e(TAG3, e.getMessage(), e);
    }
  }

  // loaded hides the loading text and shows the trial button and price line
  private void setLoading(boolean loaded) {
    // GONE removes the loading text from the layout, while INVISIBLE keeps the space of the button
    // and price line.
    trialLoadingView.setVisibility(loaded ? View.GONE : View.VISIBLE);
    startTrialButton.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
    onlyXxxAfterText.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Single-method callback for initWithSubsPacks; a null callback is allowed and is skipped.
   */
  public interface DataLoadedCallback {
    void onDataReady();
  }
}
