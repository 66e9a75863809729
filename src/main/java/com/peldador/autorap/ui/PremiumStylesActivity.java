/*
 * Lists premium song styles, plays a short preview when a row is tapped, and decides what happens
 * when the user picks one. A row tap stores the product uid in preferences and starts a preview.
 * The preview is looked up through ResourceManager, then downloaded on a thread pool or, when
 * offline, taken from bundled assets, and played on the UI side. The mPreviewTap counter lets late
 * results see they are stale. The purchase button reads the stored uid back and, depending on
 * price, subscription, play balance and network, either starts recording, shows an error or
 * not-enough-plays dialog, or asks for confirmation. Subscription changes arrive by local
 * broadcast or a purchases-restored notification, and both redraw the banners and balance.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.flurry.android.FlurryAgent;
import com.peldador.android.console.DebugConsoleActivity;
import com.peldador.android.console.ShakeEventListener;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.api.ResourceDownloader;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.ResourceManager;
import com.peldador.android.network.managers.StoreManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ListingV2;
import com.peldador.android.network.models.ResourceV2;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.AudioPlayer;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.BundledContent;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Style;
import com.peldador.autorap.Util;
import com.peldador.autorap.task.SongDownloadTask;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.MiscUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class PremiumStylesActivity extends Activity
{
  /**
   * The fully qualified class name, used as the log tag.
   */
  private static final String TAG = PremiumStylesActivity.class.getName(); //$NON-NLS-1$
  ListView stylesList;
  /**
   * True when the launching intent carried extraInfo == 1; returnToHome uses it to choose which
   * activity opens for recording.
   */
  boolean m_isRedo;
  ProgressDialog progressDialog;
  private PremiumStylesAdapter stylesAdapter;
  /**
   * Set by playPreviewForStyle and cleared by doneLoading; a row click reads it to decide whether
   * the newly selected row's spinner should appear.
   */
  private boolean mIsLoading = false;
  /**
   * Generation counter for previews. onResume sets 0, each preview increments it, and onPause or
   * the purchase button sets -1. Example: two quick taps capture 1 and 2; when the first download
   * returns, the counter is 2, not 1, so that result is not played.
   */
  private int mPreviewTap = 0;

  public ToggleButton getCurrentPlayPauseButton()
  {
    // Delegates to the adapter; callers such as doneLoading check the result for null.
    return stylesAdapter.getCurrentPlayPauseButton();
  }

  public ProgressBar getCurrentProgressBar()
  {
    return stylesAdapter.getCurrentProgressBar();
  }

  /**
   * A ToggleButton has already flipped its checked state when its click arrives, so checked means
   * the user asked to resume.
   */
  public void togglePlayPauseButton(View view)
  {
    // play or pause
    ToggleButton tg = (ToggleButton) view;
    if(tg.isChecked())
    {
      AudioPlayer.resume();
    }
    else
    {
      AudioPlayer.pause();
    }
  }

  protected ImageButton mMenuButton;
  protected RelativeLayout mTopBanner;
  protected RelativeLayout mBottomBar, mBottomMicLayout;
  protected TextView mBottomText,mBottomMicText;

  protected ShakeEventListener mSensorListener;
  protected SensorManager mSensorManager;

  /**
   * Kept in a field so the same instance can be removed in onDestroy.
   */
  private Observer mPurchaseObserver;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    mPurchaseObserver = new Observer()
    {
      @Override
      public void update(Observable observable, Object o)
      {
        // Hops to the UI thread before touching views, and does nothing if the activity is already
        // finishing.
        PremiumStylesActivity.this.runOnUiThread(new Runnable()
        {
          @Override
          public void run()
          {
            if (!PremiumStylesActivity.this.isFinishing())
            {
              Log.i(TAG, "Purchases have been restored!");
              refreshBottomLine();
            }
          }
        });
      }
    };
    NotificationCenter.getInstance().addObserver("AutoRap.PURCHASES_RESTORED", mPurchaseObserver);

    IntentFilter eventCallbackFilter = new IntentFilter();
    eventCallbackFilter.addAction("SUBSCRIPTION_UPDATED");
    // Registered here and unregistered in onDestroy, so the receiver lives as long as the
    // activity.
    LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, eventCallbackFilter);

    Bundle extras = getIntent().getExtras();

    m_isRedo = false;
    if (extras != null) {
      // A missing extraInfo key reads as 0, so only an explicit 1 marks a redo.
      m_isRedo = extras.getInt("extraInfo") == 1 ? true: false;
    }

    setContentView(R.layout.premium_styles);

    // set song select pic
    ImageView iv = (ImageView)findViewById(R.id.topBarPremiumStylesImage);
    iv.setImageResource(R.drawable.select_song_header);

    // menu button
    mMenuButton = (ImageButton) findViewById(R.id.mMenuButton);
    mMenuButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        AnalyticsHelper.setMenuReferrer(AnalyticsHelper.Referrer.stylebook);
        EventLogger2.getInstance().logEvent("menu_pgview", null, AnalyticsHelper.getMenuReferrer().name(), null, null, String.valueOf(Util.isHeadphoneOn()), false);
        MainMenuDialog overlay = MainMenuDialog.newInstance(PremiumStylesActivity.this);
        overlay.show();
      }
    });


        /* setup the purchase banners */
    mTopBanner = (RelativeLayout) findViewById(R.id.topSubscriptionBanner);
    mTopBanner.setOnClickListener(topBannerClicked);
    mBottomBar = (RelativeLayout) findViewById(R.id.stylesBottomBarLayout);
    mBottomBar.setOnClickListener(bottomBannerClicked);
    mBottomText = (TextView)findViewById(R.id.mBottomText);
    mBottomMicLayout = (RelativeLayout) findViewById(R.id.mBottomMicLayout);
    mBottomMicText = (TextView) findViewById(R.id.mBottomMicText);
    // Only the balance text is filled here; banner visibility is set by refreshBottomLine in
    // onResume.
    refreshBottomBarPlayCountDisplay();

    // setup styles list
    stylesList = (ListView) findViewById(R.id.listPremiumStyles);
    // onActivityCreated here is paired with onActivityDestroyed in onDestroy.
    stylesAdapter = new PremiumStylesAdapter(this, m_isRedo);
    stylesAdapter.onActivityCreated();
    stylesList.setAdapter(stylesAdapter);
    stylesList.setOnItemClickListener(styleClickListener);

    // pipe vol controls
    setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // restore any purchases we might have missed
    GooglePlayBilling.INSTANCE.restorePurchases();

    /* initialize shake event for launching debug console */
    mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    // Created now but registered only in onResume and unregistered in onPause, so shakes are
    // sensed only while the screen is in front.
    mSensorListener = new ShakeEventListener();

    mSensorListener.setOnShakeListener(new ShakeEventListener.OnShakeListener()
    {
      public void onShake()
      {
        // The debug console opens only when the debug_console boolean resource is true.
        if (getResources().getBoolean(R.bool.debug_console)) {
          Intent debugConsoleIntent = new Intent(getApplicationContext(), DebugConsoleActivity.class);
          startActivity(debugConsoleIntent);
        }
      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    AutoRapApplication.onActivityStart(this);
    FlurryAgent.logEvent("onPageView");
  }

  @Override
  protected void onStop() {
    super.onStop();
    AutoRapApplication.onActivityStop(this);
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Stopping playback and setting the counter to -1 makes any download still in flight skip
    // playback when it returns.
    AudioPlayer.stop();
    mPreviewTap = -1; // don't start loop
    mSensorManager.unregisterListener(mSensorListener);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Resetting to 0 lets previews run again after a pause.
    mPreviewTap = 0; // start preview loop
    if(UserManager.getInstance().isLoggedIn())
    {
      // The store snapshot update is attempted only for logged-in users.
      StoreManager.getInstance().maybeUpdateSnapshot();
    }
    refreshBottomLine();
    // The adapter reloads on every resume, so list contents follow any store changes made
    // elsewhere.
    stylesAdapter.reload();
    mSensorManager.registerListener(mSensorListener,
        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_UI);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    NotificationCenter.getInstance().removeObserver("AutoRap.PURCHASES_RESTORED", mPurchaseObserver);
    stylesAdapter.onActivityDestroyed();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
  }


  /**
   * For subscribers, the top banner is GONE and frees its space, while the bottom texts and mic
   * layout become INVISIBLE and keep theirs. The bottom bar also stops taking clicks.
   * Non-subscribers get everything visible and clickable. The balance text is refreshed in both
   * cases.
   */
  private void refreshBottomLine()
  {
    boolean isSubscribed = SubscriptionManager.getInstance().isSubscribed();
    if (isSubscribed) {
      mTopBanner.setVisibility(View.GONE);
      mBottomMicText.setVisibility(View.INVISIBLE);
      mBottomText.setVisibility(View.INVISIBLE);
      mBottomMicLayout.setVisibility(View.INVISIBLE);
      mBottomBar.setClickable(false);
    } else {
      mTopBanner.setVisibility(View.VISIBLE);
      mBottomMicText.setVisibility(View.VISIBLE);
      mBottomText.setVisibility(View.VISIBLE);
      mBottomMicLayout.setVisibility(View.VISIBLE);
      mBottomBar.setClickable(true);
    }

    refreshBottomBarPlayCountDisplay();
  }

  /**
   * Does nothing when passed false. For a redo it brings the existing OFActivity forward
   * (CLEAR_TOP and SINGLE_TOP); otherwise it opens a new TalkOrRapActivity. Both get extraInfo 2.
   */
  private void returnToHome(boolean should_start_recording)
  {
    if(should_start_recording)
    {
      if (m_isRedo)
      {
        Intent myIntent = new Intent(this, OFActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        myIntent.putExtra("extraInfo", 2); // indicating we'd like to start recording
        startActivity(myIntent);
      }
      else
      {
        Intent myIntent = new Intent(this, TalkOrRapActivity.class);
        myIntent.putExtra("extraInfo", 2); // indicating we'd like to start recording
        startActivity(myIntent);
      }
    }
  }

  /**
   * Uses the uid saved by the last row click, and starts the arrangement download before any price
   * check. Outcomes: free or subscribed means record at once. With no plays, it shows a network
   * error if offline, otherwise the not-enough-plays dialog. With plays, it shows a network error
   * if offline, otherwise a confirmation dialog.
   */
  public void purchaseButtonClicked(View view) {
    mPreviewTap = -1; // don't start loop
    AudioPlayer.stop();
    String product_uid_id = PreferencesHelper.getCurrentProductUid(this);
    EventLogger2.getInstance().logEvent("songbook_song_select", null, null, null, product_uid_id, String.valueOf(Util.isHeadphoneOn()), false);

    ListingV2 listing = StoreManager.getInstance().findListingByProductUid(product_uid_id);
    Style style = new Style(listing);
    SongDownloadTask.startDownload(this, style.getArrangementVersionLite());

    // if the style is free or the user is subscribed, start recording
    if(style.getPrice() == 0 || SubscriptionManager.getInstance().isSubscribed()) {
      EventLogger2.getInstance().logEvent("songbook_song_buy", null, null, String.valueOf(StoreManager.getInstance().findListingByProductUid(product_uid_id).price), product_uid_id, String.valueOf(Util.isHeadphoneOn()), false);
      returnToHome(true);
    } else {
      // no plays pop up
      boolean hasPlays = BalanceManager.getInstance().getBalance() > 0;
      boolean hasNetwork =  NetworkUtils.isConnected(this);
      if (!hasPlays) {
        if (!hasNetwork) {
          Util.showNetworkConnectionError(this);
        } else {
          Util.launchNotEnoughPlaysDialog(this);
          Map<String, String> flurryParams = new HashMap<String, String>(2);
          flurryParams.put("Type", "Premium");
          FlurryAgent.logEvent("Not Enough Plays Shown", flurryParams);
        }
      } else {
        if (!hasNetwork) {
          Util.showNetworkConnectionError(this);
        } else {
          // Example: a price of 1 ends the message with "1 play.", and a price of 3 ends it with
          // "3 plays.".
          String msg = "Ready to AutoRap \"" + style.getTitle() + "\"?  This will cost " + style.getPrice() + " play" + (style.getPrice() == 1 ? "." : "s.");

          new AlertDialog.Builder(this)
              .setTitle("Confirm Selection")
              .setMessage(msg)
              .setNegativeButton("Cancel", confirmPurchaseClickListener)
              .setPositiveButton("Confirm", confirmPurchaseClickListener)
              .show();
        }
      }
    }
  }

  /**
   * Shared by both dialog buttons; only the positive button acts, so Cancel just dismisses. It
   * re-reads the stored uid rather than capturing it when the dialog was built.
   */
  DialogInterface.OnClickListener confirmPurchaseClickListener = new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {
      if (which == AlertDialog.BUTTON_POSITIVE) {

        String product_uid = PreferencesHelper.getCurrentProductUid();
        EventLogger2.getInstance().logEvent("songbook_song_buy", null, null, String.valueOf(StoreManager.getInstance().findListingByProductUid(product_uid).price), product_uid, String.valueOf(Util.isHeadphoneOn()), false);
        returnToHome(true);
      }
    }
  };

  // clicking a row selects the style and plays its preview
  private AdapterView.OnItemClickListener styleClickListener = new AdapterView.OnItemClickListener()
  {
    // Stops the current preview first so two previews never overlap.
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
      AudioPlayer.stop();

      Style style = stylesAdapter.getItem(position);
      String product_uid = style.getListing().productId;

      PreferencesHelper.setCurrentProductUid(product_uid, PremiumStylesActivity.this);
      EventLogger2.getInstance().logEvent("songbook_song_click", null, null, null, product_uid, String.valueOf(Util.isHeadphoneOn()), false);

      // mark the clicked row as selected
      stylesAdapter.selectedRow = position;

      // get the previous play progress bar, and hide it
      ProgressBar progressBar = getCurrentProgressBar();
      if(progressBar != null)
      {
        progressBar.setVisibility(View.GONE);
      }

      // get the new play progress bar, and show it if a preview is loading
      progressBar = (ProgressBar) v.findViewById(R.id.playProgressSpinner);
      // The new row's spinner appears now only if an earlier preview is still loading;
      // playPreviewForStyle below shows it again in either case.
      if(mIsLoading)
      {
        progressBar.setVisibility(View.VISIBLE);
      }
      stylesAdapter.setCurrentProgressBar(progressBar);


      stylesAdapter.setSelectedRow(v);

      // Must come after setCurrentProgressBar, because playPreviewForStyle asks the adapter for
      // the current progress bar.
      playPreviewForStyle(style);

      Map<String, String> flurryParams = new HashMap<String, String>(2);
      flurryParams.put("Type", "More");
      flurryParams.put("Name", style.getTitle());
      FlurryAgent.logEvent("Song Store Select Style", flurryParams);
    }
  };

  View.OnClickListener topBannerClicked = new View.OnClickListener()
  {
    @Override
    public void onClick(View v)
    {
      // Records the referrer before running the shared store-opening step.
      AnalyticsHelper.setStoreReferrer(AnalyticsHelper.Referrer.top_banner);
      purchasePageClicked.run();
    }
  };

  View.OnClickListener bottomBannerClicked = new View.OnClickListener()
  {
    @Override
    public void onClick(View v)
    {
      // Same as the top banner except for the recorded referrer.
      AnalyticsHelper.setStoreReferrer(AnalyticsHelper.Referrer.bottom_banner);
      purchasePageClicked.run();
    }
  };

  /**
   * Opens PlayPacksActivity with showAdOnCreate false only when the device has a network
   * connection; otherwise it shows the connection error.
   */
  Runnable purchasePageClicked = new Runnable()
  {
    @Override
    public void run()
    {
      AnalyticsHelper.setSourceProductUid("songbook_banner");
      if (!NetworkUtils.isConnected(PremiumStylesActivity.this)) {
        Util.showNetworkConnectionError(PremiumStylesActivity.this);
      } else {
        Intent i = new Intent(PremiumStylesActivity.this, PlayPacksActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("showAdOnCreate", false);
        i.putExtras(bundle);
        startActivity(i);
      }
    }
  };


  /**
   * Looks the mic text up by id each time and writes the integer balance with %d, so a balance of
   * 12 shows as "12".
   */
  void refreshBottomBarPlayCountDisplay(){
    TextView bottomBarMicText = (TextView)findViewById(R.id.mBottomMicText);
    int nplays = BalanceManager.getInstance().getBalance();
    String balance = String.format("%d", nplays);
    bottomBarMicText.setText(balance);
  }


  @Override
  public void onBackPressed()
  {

    // After the default back handling, OFActivity is brought forward with CLEAR_TOP and SINGLE_TOP
    // and an EXIT extra, and this activity finishes.
    super.onBackPressed();

    Intent myIntent = new Intent(getApplicationContext(), OFActivity.class);
    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    myIntent.putExtra("EXIT", true);
    startActivity(myIntent);
    finish();
  }


  /**
   * Reacts only to SUBSCRIPTION_UPDATED, the single action added to the filter in onCreate.
   */
  private BroadcastReceiver mReceiver = new BroadcastReceiver()
  {
    @Override
    public void onReceive(Context context, Intent intent)
    {
      if("SUBSCRIPTION_UPDATED".equals(intent.getAction())) {
        Log.i(TAG, "Subscription updated!");
        refreshBottomLine();
      }

    }
  };




  /**
   * Called through the callback built in playPreviewForStyle. It clears the loading flag and hides
   * the spinner captured when loading began. If audio is playing, it shows the current row's
   * play/pause button as checked.
   */
  private void doneLoading(ProgressBar progressBar)
  {
    mIsLoading = false;
    if(progressBar != null)
    {
      progressBar.setVisibility(View.GONE);
    }

    // if the current row has a play/pause button and audio is playing, show it as playing
    ToggleButton playPauseButton = getCurrentPlayPauseButton();
    if(playPauseButton != null && AudioPlayer.isPlaying())
    {
      playPauseButton.setChecked(true);
      playPauseButton.setVisibility(View.VISIBLE);
    }
  }

  public void playPreviewForStyle(final Style style)
  {
    mIsLoading = true;
    // The bar is captured at call time, so the callback hides this row's spinner even if another
    // row is tapped meanwhile.
    final ProgressBar progressBar = getCurrentProgressBar();
    if(progressBar != null)
    {
      progressBar.setVisibility(View.VISIBLE);
    }

    Runnable doneLoadingCb = new Runnable()
    {
      @Override
      public void run()
      {
        doneLoading(progressBar);
      }
    };

    playPreviewNewFormat(style, doneLoadingCb);
  }

  private void playPreviewNewFormat(final Style style, final Runnable doneLoadingCb)
  {
    // each preview play increments mPreviewTap
    // disable the preview loop by setting mPreviewTap = -1
    mPreviewTap++;
    // Captured so callbacks can compare against the field later and detect newer taps or a pause.
    final int previewTap = mPreviewTap; // store in local variable

    // see if we already have this resource
    // if not, we'll fetch it and download it
    ResourceManager.getResource(style.getListing().productId, "preview", new ResourceManager.ResourceFetchListener()
    {
      @Override
      public void resourceFetched(final ResourceV2 resource)
      {
        URI resourceURI;
        try
        {
          resourceURI = new URI(resource.url);
        }
        catch(URISyntaxException e)
        {
          com.peldador.android.logging.Log.i(TAG, "Bad URI: " + resource.url, e);
          doneLoadingCb.run();
          return;
        }

        // turn the resource path into a flat local file name
        final String localUri = resourceURI.getPath().replace("/", "_");

        // Bound to the looper of the thread running this callback; the download result is posted
        // back through it.
        final Handler handler = new Handler();
        // No download is started if the counter changed while the resource was being fetched.
        if(mPreviewTap == previewTap)
        {
          MagicNetwork.runInThreadPool(new Runnable()
          {
            @Override
            public void run()
            {
              File downloaded_file;
              // When offline and the product is bundled, the packaged "<productId>_preview.m4a" is
              // extracted instead of downloaded.
              if (NetworkUtils.isConnected(PremiumStylesActivity.this) == false && BundledContent.bundledKeys.contains(style.getListing().productId)) {
                downloaded_file = MiscUtils.extractFile(PremiumStylesActivity.this, style.getListing().productId + "_preview.m4a");
              } else {
                downloaded_file = ResourceDownloader.downloadFileFromURL(
                  resource.url, localUri, PremiumStylesActivity.this).mFile;
              }
              final File downloaded = downloaded_file;
              handler.post(new Runnable()
              {
                @Override
                public void run()
                {
                  // A missing file or a stale counter only ends loading. Otherwise playback
                  // starts, and the player receives the same callback to end loading.
                  if(downloaded == null || mPreviewTap != previewTap)
                  {
                    doneLoadingCb.run();
                  }
                  else
                  {
                    AudioPlayer.stop();
                    AudioPlayer.play(PremiumStylesActivity.this,
                        Uri.parse(downloaded.getAbsolutePath()), doneLoadingCb);
                  }
                }
              });
            }
          });
        }
      }

      @Override
      public void errorFetchingResource()
      {
        com.peldador.android.logging.Log.e(TAG, "Error fetching preview resource for listing with product id: " + style.getListing().productId);
        // On fetch error, bundled products fall back to the packaged preview. doneLoadingCb then
        // runs right after, whether or not that fallback played.
        if(BundledContent.bundledKeys.contains(style.getListing().productId)) {
          File downloaded = MiscUtils.extractFile(PremiumStylesActivity.this,
              style.getListing().productId + "_preview.m4a");
          if(downloaded != null) {
            AudioPlayer.stop();
            AudioPlayer.play(PremiumStylesActivity.this,
                Uri.parse(downloaded.getAbsolutePath()), doneLoadingCb);
          }
        }
        doneLoadingCb.run();
      }
    });
  }



}
