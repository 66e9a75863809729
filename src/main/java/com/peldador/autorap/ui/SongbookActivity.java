/*
 * Shows the list of beat styles, plays a downloaded or bundled audio preview for the tapped row,
 * and routes the purchase action either to a confirm-plays dialog or straight to the recording
 * home screen. onCreate registers a purchases-restored observer and a local subscription receiver,
 * and onDestroy removes both; onResume adds the balance observer and onPause removes it, so the
 * play count only updates while the screen is in front. Preview requests are stamped with the
 * mPreviewTap counter so that results from older taps are dropped. Challenge deep links and
 * pending notifications open challenge dialogs, and mInYoFaceShown keeps them from stacking.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.api.ResourceDownloader;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.ResourceManager;
import com.peldador.android.network.managers.StoreManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ListingV2;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.network.models.ResourceV2;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.android.utils.SharedPreferencesCompat;
import com.peldador.autorap.AudioPlayer;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.BundledContent;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.Style;
import com.peldador.autorap.Util;
import com.peldador.autorap.dialogs.InYoFaceDialog;
import com.peldador.autorap.task.SongDownloadTask;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.FontUtils;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.Notifications;
import com.peldador.autorap.utils.TypefaceUtils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class SongbookActivity extends Activity{
  private static final String TAG = SongbookActivity.class.getName();

  /**
   * Intent extra keys read in onCreate; they are public static but not final.
   */
  public static String EXTRA_FROM_TUTORIAL = "FROM_TUTORIAL";
  public static String EXTRA_INPUT_DURATION = "INPUT_DURATION";
  public static String EXTRA_SONG_UID = "SONG_UID";

  /**
   * Set true by playPreviewForStyle and cleared by doneLoading; onItemClick reads it so a newly
   * revealed row button starts in WAIT while an earlier preview is still loading.
   */
  private boolean mIsLoading = false;
  /**
   * Preview generation counter: each preview request increments it and captures the new value, and
   * a finished download plays only if the value still matches. Example: tap A makes it 1 and tap B
   * makes it 2; when A's download finishes, 1 != 2, so A's file is not played. onPause sets -1 so
   * in-flight results are dropped, and onResume sets it back to 0.
   */
  private int mPreviewTap = 0;
  /**
   * Added in onResume and removed in onPause, so balance changes refresh the counter only while
   * the activity is in the foreground.
   */
  Observer mBalanceObserver = new Observer() {
    @Override
    public void update(Observable observable, Object data) {
      refreshBottomBarPlayCountDisplay();
    }
  };

  protected RelativeLayout mBottomBar;
  protected TextView mBottomText;
  protected TextView mPlayCountText;
  protected TextView mPlaysText;
  protected View mTopBanner;
  protected ImageButton mMenuButton;

  boolean mIsFromTutorial = false;
  protected NavBarLayout_ mNavBarLayout;
  protected LinearLayout mBottomMicLayout;
  /**
   * True while a challenge dialog or the can't-join alert is up; the notifications callback in
   * onStart checks it so it does not open a second dialog on top.
   */
  protected boolean mInYoFaceShown = false;
  /**
   * Created with the activity, so it is bound to the main thread; the network load callback posts
   * through it to reach the UI.
   */
  protected final Handler mHandler = new Handler();
  private Observer mPurchaseObserver;
  /**
   * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy, so it only
   * receives in-process broadcasts while the activity exists.
   */
  private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      if ("SUBSCRIPTION_UPDATED".equals(action)) {
        Log.i(TAG, "Subscription updated!");
        refreshBottomLine();
      }
    }
  };

  ListView stylesList;

  private SongbookAdapter stylesAdapter;

  /**
   * Delegates to the adapter; callers in this class null-check the result before using it.
   */
  public TristatePlayButton getCurrentPlayPauseButton() {
    return stylesAdapter.getCurrentPlayPauseButton();
  }

  private AdapterView.OnItemClickListener songClickListener = new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      // Stops whichever preview is playing before the tapped row's preview is requested.
      AudioPlayer.stop();

      Style style = stylesAdapter.getItem(position);

      final String productId = style.getListing().productId;
      // The tapped product uid is stored in preferences; purchaseButtonClicked reads it back from
      // there, which is how a row tap picks the style to buy.
      PreferencesHelper.setCurrentProductUid(productId, SongbookActivity.this);
      EventLogger2.getInstance().logEvent("songbook_song_click", null,null,null, productId, Util.getAudioRoute(), false);

      // selectedRow is what togglePlayPauseButton uses to restart this row's preview when playback
      // cannot be resumed.
      stylesAdapter.selectedRow = position;
      stylesAdapter.currentIsLoading = true;

      // Hides the previously selected row's button first, so only the tapped row shows one.
      TristatePlayButton prevPlayPauseButton = getCurrentPlayPauseButton();
      if (prevPlayPauseButton != null) {
        prevPlayPauseButton.setVisibility(View.GONE);
      }
      
      final TristatePlayButton newPlayPauseButton = (TristatePlayButton)v.findViewById(R.id.tristatePlayButton); 
      newPlayPauseButton.setVisibility(View.VISIBLE);
      if (mIsLoading) {
        newPlayPauseButton.setState(TristatePlayButton.State.WAIT);
      }
      stylesAdapter.setCurrentPlayPauseButton(newPlayPauseButton);
      // Rebinds the rows so the adapter's new selection and loading flags take effect.
      stylesAdapter.notifyDataSetChanged();

      playPreviewForStyle(style);
    }
  };

  /**
   * Two-way toggle: PLAY resumes, or restarts the selected row's preview if nothing can be
   * resumed, while PAUSE pauses. A button in WAIT matches neither branch, so taps during loading
   * do nothing.
   */
  public void togglePlayPauseButton(View view) {
    TristatePlayButton button = (TristatePlayButton)view;

    if (button.getState() == TristatePlayButton.State.PLAY) {
      button.setState(TristatePlayButton.State.PAUSE);
      if (AudioPlayer.canResume()) {
        AudioPlayer.resume();
      } else {
        // otherwise start from beginning
        final Style style = stylesAdapter.getItem(stylesAdapter.selectedRow);
        playPreviewForStyle(style);
      }
    } else if (button.getState() == TristatePlayButton.State.PAUSE) {
      button.setState(TristatePlayButton.State.PLAY);
      AudioPlayer.pause();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mPurchaseObserver = new Observer() {
      @Override
      public void update(Observable observable, Object data) {

        SongbookActivity.this.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if(!isFinishing()) {
              Log.i(TAG, "Purchases have been restored!");
              // refresh purchases UI
              refreshBottomLine();
            }

          }
        });

      }
    };

    // Paired with removeObserver in onDestroy; the observer hops to the UI thread and skips the
    // refresh if the activity is finishing.
    NotificationCenter.getInstance().addObserver("AutoRap.PURCHASES_RESTORED", mPurchaseObserver);

    IntentFilter eventCallbackFilter = new IntentFilter();
    eventCallbackFilter.addAction("SUBSCRIPTION_UPDATED");
    LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, eventCallbackFilter);

    Bundle b = getIntent().getExtras();
    // The layout must be set before the findViewById calls below.
    setContentView(R.layout.songbook);

    // Defaults used when there are no extras; they only feed the tutorial analytics event.
    float inputDuration = 0;
    String tutorialSongId = "";

    if (b != null) {
      mIsFromTutorial = b.getBoolean(EXTRA_FROM_TUTORIAL);
      inputDuration = b.getFloat(EXTRA_INPUT_DURATION);
      tutorialSongId = b.getString(EXTRA_SONG_UID);
    }

    final Uri data = getIntent().getData();
    // Handles a deep link whose host is "challenge": for example, query parameters id=X and
    // type=PERFORMANCE load performance X, while any other type is ignored.
    if (data != null && data.getHost() != null && data.getHost().equals("challenge")) {
      final String id = data.getQueryParameter("id");
      final String type = data.getQueryParameter("type");
      if (id != null && type != null && type.equals("PERFORMANCE")) {
        // load the performance off the wire
        loadPerformanceFromNetwork(id, new PerformanceLoadedListener() {
          @Override
          public void performanceLoaded(final BattleSong song) {
            // A non-null opponent means someone else's challenge, which opens the reply preview; a
            // null opponent means the user's own challenge.
            if (song.getOpponent() != null) {
              final Intent intent = new Intent(SongbookActivity.this, BattleReplyPreviewActivity_.class);
              intent.putExtra("battle", song);
              intent.putExtra("referer", "external");
              startActivity(intent);
            } else {
              // can't join your own challenge
              final boolean currentInYoFaceOpened = mInYoFaceShown;
              mInYoFaceShown = true;
              new AutorapAlert.Builder(SongbookActivity.this)
                  .setTitle(R.string.cant_join_own_battle_title)
                  .setMessage(R.string.cant_join_own_battle_text)
                  .setPositiveButton(R.string.core_okay_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                      mInYoFaceShown = currentInYoFaceOpened;
                      dialog.dismiss();
                    }
                  })
                  .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                      mInYoFaceShown = currentInYoFaceOpened;
                      dialog.dismiss();
                    }
                  })
                  .setCancelable().show();
            }
          }
        });
      }
    }

    mTopBanner = findViewById(R.id.subscriptionBannerImage);
    mTopBanner.setOnClickListener(topBannerClicked);
    mBottomBar = (RelativeLayout)findViewById(R.id.stylesBottomBarLayout);
    mBottomBar.setOnClickListener(bottomBannerClicked);

    mBottomText = (TextView)findViewById(R.id.mBottomText);
    mPlayCountText = (TextView)findViewById(R.id.play_counter);
    mPlaysText = (TextView)findViewById(R.id.plays_text);

    mBottomText.setTypeface(TypefaceUtils.getGothamBlackFont(this));
    mPlayCountText.setTypeface(TypefaceUtils.getGothamBlackFont(this));
    mPlaysText.setTypeface(TypefaceUtils.getGothamBookFont(this));

    mBottomMicLayout = (LinearLayout)findViewById(R.id.mBottomMicLayout);

    // Fills the counter once at creation; later updates come through mBalanceObserver after
    // onResume registers it.
    refreshBottomBarPlayCountDisplay();

    mNavBarLayout = (NavBarLayout_)findViewById(R.id.nav_bar_layout);

    stylesList = (ListView) findViewById(R.id.listPremiumStyles);
    // onActivityCreated is paired with onActivityDestroyed in onDestroy.
    stylesAdapter = new SongbookAdapter(this);
    stylesAdapter.onActivityCreated();
    stylesList.setAdapter(stylesAdapter);
    stylesList.setOnItemClickListener(songClickListener);

    // Makes the hardware volume keys adjust the music stream while this activity is in front.
    this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // When the restored-purchases notification arrives, the observer registered at the start of
    // onCreate refreshes the banners.
    GooglePlayBilling.INSTANCE.restorePurchases();

    // This tutorial event is logged only on creation from the tutorial, with the input duration
    // and song uid taken from the extras.
    if(mIsFromTutorial)
      EventLogger2.getInstance().logEvent("ftux_beat_pgview", null,null,String.valueOf(inputDuration),tutorialSongId, Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());

  }

  @Override
  protected void onRestart() {
    super.onRestart();

    // Clearing the flag on restart means the in-the-zone popup can only appear on the first start
    // after arriving from the tutorial, not after returning from another screen.
    mIsFromTutorial = false;
  }

  @Override
  protected void onStart() {
    super.onStart();

    final AutoRapApplication app = (AutoRapApplication)getApplication();
    // Requested on every start, with results delivered through mHandler. The newest challenge
    // takes priority over the tutorial popup, and the tutorial flag is cleared only when that
    // popup is actually shown.
    app.requestNotifications(mHandler, new Notifications.Callback() {
      @Override
      public void notificationsLoaded(Notifications notifications) {
        // show the newest challenge unless a challenge dialog is already up
        if (!mInYoFaceShown) {
          final BattleSong newestChallenge = notifications.getCurrent();

          if(newestChallenge != null) {
            showInYoFace(newestChallenge);
          } else if(mIsFromTutorial) {
            showInTheZonePopup();
            mIsFromTutorial = false;
          }

        }
      }
    });

    // populate the nav bar
    if (UserManager.getInstance().isLoggedIn() && !mNavBarLayout.hasUserNameEntry()) {
      mNavBarLayout.updateUserName();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Stopping audio and setting the counter to -1 makes any preview download still in flight fail
    // its tap check instead of playing after the screen is left.
    AudioPlayer.stop();
    mPreviewTap = -1;

    NotificationCenter.getInstance().removeObserver("BALANCE_UPDATE_EVENT", mBalanceObserver);
  }

  @Override
  public void onResume() {
    super.onResume();

    AnalyticsHelper.setMenuReferrer(AnalyticsHelper.Referrer.beats);
    mPreviewTap = 0;

    if (UserManager.getInstance().isLoggedIn()) {
      StoreManager.getInstance().maybeUpdateSnapshot();
    }

    // The observer is registered before refreshBalance so that a balance update notification
    // produced by the refresh reaches it.
    NotificationCenter.getInstance().addObserver("BALANCE_UPDATE_EVENT", mBalanceObserver);
    BalanceManager.getInstance().refreshBalance();

    // Runs on every resume, so subscription changes made on other screens show up when returning.
    refreshBottomLine();
    stylesAdapter.reload();
    mNavBarLayout.resetChoices();

    AutoRapAnalytics.logAppLaunchComplete();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    NotificationCenter.getInstance().removeObserver("AutoRap.PURCHASES_RESTORED", mPurchaseObserver);

    stylesAdapter.onActivityDestroyed();

    LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
  }

  /**
   * Two layouts chosen by subscription state: subscribers get a non-clickable VIP banner and the
   * bottom bar and three upsell views hidden, while everyone else gets the clickable all-access
   * banner with them shown. It always finishes by refreshing the play count. It is called from
   * onResume, the subscription receiver and the purchases-restored observer.
   */
  private void refreshBottomLine() {
    View allAccessPass = findViewById(R.id.all_access_pass);
    View getEveryBeat = findViewById(R.id.get_every_beat);
    View showMe = findViewById(R.id.show_me);

    // Show a different message if the user has a subscription
    if (SubscriptionManager.getInstance().isSubscribed()) {
      mTopBanner.setClickable(false);
      mTopBanner.setBackgroundResource(R.drawable.banner_vip);
      mBottomBar.setVisibility(View.GONE);
      allAccessPass.setVisibility(View.GONE);
      getEveryBeat.setVisibility(View.GONE);
      showMe.setVisibility(View.GONE);
    } else {
      mTopBanner.setClickable(true);
      mTopBanner.setBackgroundResource(R.drawable.banner_all_access);
      mBottomBar.setVisibility(View.VISIBLE);
      allAccessPass.setVisibility(View.VISIBLE);
      getEveryBeat.setVisibility(View.VISIBLE);
      showMe.setVisibility(View.VISIBLE);
    }

    refreshBottomBarPlayCountDisplay();
  }


  /**
   * Starts the recording home screen without finishing this activity, so back returns here.
   */
  private void returnToHome() {
    Intent intent = new Intent(SongbookActivity.this, TalkOrRapActivity.class);
    startActivity(intent);
  }

  /**
   * Used for both buttons of the confirm dialog: positive logs the buy event with the listing's
   * price and goes home, while negative does nothing and the dialog closes.
   */
  DialogInterface.OnClickListener confirmPurchaseClickListener = new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {
      switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
          String productUid = PreferencesHelper.getCurrentProductUid();
          EventLogger2.getInstance().logEvent("songbook_song_buy", null,null,String.valueOf(StoreManager.getInstance().findListingByProductUid(productUid).price), productUid, Util.getAudioRoute(), false);
          returnToHome();
          break;

        case DialogInterface.BUTTON_NEGATIVE:
          break;
      }
    }
  };

  /**
   * Stops the preview and invalidates pending preview taps, then starts downloading the selected
   * style's data before any check, so it is already fetching while the user decides. Free styles
   * (price 0) and subscribers skip straight to the buy event and home. For paid styles, a balance
   * of 0 or less shows the network error when offline and the not-enough-plays dialog when online;
   * a positive balance shows the confirm dialog if connected and the network error otherwise.
   * Example: balance 0 while offline gives the network error, not the plays dialog.
   */
  public void purchaseButtonClicked(View view) {
    mPreviewTap = -1;
    AudioPlayer.stop();

    String currentProductUidId = PreferencesHelper.getCurrentProductUid(this);
    EventLogger2.getInstance().logEvent("songbook_song_select", null,null,null, currentProductUidId, Util.getAudioRoute(), false);
    ListingV2 listing = StoreManager.getInstance().findListingByProductUid(currentProductUidId);
    Style s = new Style(listing);
    // Start fetching song data
    SongDownloadTask.startDownload(this, s.getArrangementVersionLite());

    if (s.getPrice() != 0 && !SubscriptionManager.getInstance().isSubscribed()) {
      // The preview was just stopped, so the selected row's button goes back to PLAY.
      final TristatePlayButton playPauseButton = stylesAdapter.getCurrentPlayPauseButton();
      if (playPauseButton != null) {
        playPauseButton.setState(TristatePlayButton.State.PLAY);
      }
      // Ask the user to confirm before continuing to TalkOrRap.
      boolean displayNotEnoughPlaysDialog = BalanceManager.getInstance().getBalance() <= 0;
      boolean isConnected = NetworkUtils.isConnected(this);

      // Verify that the user has enough plays and a network connection
      if (displayNotEnoughPlaysDialog) {
        if (!isConnected) {
          Util.showNetworkConnectionError(this);
        } else {
          // Player needs more plays.
          Util.launchNotEnoughPlaysDialog(this);
        }
      } else if (isConnected) {
        // Player has more than 0 plays and has a network connection
        final String msg = MessageFormat.format(getString(R.string.ready_to_autorap), s.getTitle(), s.getPrice());

        AutorapAlert.Builder builder = new AutorapAlert.Builder(this);
        builder.setTitle(getString(R.string.confirm_selection)).setMessage(msg)
                .setNegativeButton(getString(R.string.cancel), confirmPurchaseClickListener)
                .setPositiveButton(getString(R.string.confirm), confirmPurchaseClickListener)
                .setCancelable().show();
      } else {
        // Network is not connected
        Util.showNetworkConnectionError(this);
      }
      
    } else {
      EventLogger2.getInstance().logEvent("songbook_song_buy", null,null,String.valueOf(StoreManager.getInstance().findListingByProductUid(currentProductUidId).price), currentProductUidId, Util.getAudioRoute(), false);
      returnToHome();
    }
  }

  /**
   * Both banner listeners differ only in the store referrer they record before running the shared
   * purchase-page action.
   */
  View.OnClickListener topBannerClicked = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      AnalyticsHelper.setStoreReferrer(AnalyticsHelper.Referrer.top_banner);
      purchasePageClicked.run();
    }
  };

  View.OnClickListener bottomBannerClicked = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      AnalyticsHelper.setStoreReferrer(AnalyticsHelper.Referrer.bottom_banner);
      purchasePageClicked.run();
    }
  };

  /**
   * Opens the purchase screen only when connected, with the ad-on-create flag set to false;
   * offline it shows the connection error instead.
   */
  Runnable purchasePageClicked = new Runnable() {
    @Override
    public void run() {
      AnalyticsHelper.setSourceProductUid("songbook_banner");

      boolean isConnected = NetworkUtils.isConnected(SongbookActivity.this);

      if (!isConnected) {
        // Network is not connected
        Util.showNetworkConnectionError(SongbookActivity.this);
      } else {
        Intent i = new Intent(SongbookActivity.this, PurchaseActivity.class);
        Bundle b = new Bundle();
        b.putBoolean("showAdOnCreate", false);
        i.putExtras(b);
        startActivity(i);
      }
    }
  };

  /**
   * Reads the current balance synchronously and shows it as a plain integer formatted in the
   * default locale.
   */
  void refreshBottomBarPlayCountDisplay() {
    int nplays = BalanceManager.getInstance().getBalance();
    mPlayCountText.setText(String.format("%d", nplays));
  }

  /**
   * Finishes this activity directly on back.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * Clears both loading flags, and switches the button to PAUSE only if audio is actually playing;
   * on failure paths the button keeps whatever state it had.
   */
  private void doneLoading(final TristatePlayButton playPauseButton) {
    mIsLoading = false;
    stylesAdapter.currentIsLoading = false;
    if (playPauseButton != null && AudioPlayer.isPlaying())
    {
      playPauseButton.setState(TristatePlayButton.State.PAUSE);
      playPauseButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Puts the selected button in WAIT and passes two callbacks down: doneLoadingCb captures the
   * button current at request time, while donePlayingCb looks up the current button when playback
   * ends, so after a row change it resets the new row's button to PLAY.
   */
  public void playPreviewForStyle(Style style) {
    // Set the play button's state to wait, and call playPreviewNewFormat
    mIsLoading = true;
    final TristatePlayButton playPauseButton = getCurrentPlayPauseButton();
    if (playPauseButton != null) {
      stylesAdapter.currentIsLoading = true;
      playPauseButton.setState(TristatePlayButton.State.WAIT);
    }

    Runnable doneLoadingCb = new Runnable() {
      @Override
      public void run() {
        doneLoading(playPauseButton);
      }
    };

    Runnable donePlayingCb = new Runnable() {
      @Override
      public void run() {
        final TristatePlayButton t = getCurrentPlayPauseButton();
        if ( t != null ) {
          t.setState(TristatePlayButton.State.PLAY);
        }
      }
    };

    playPreviewNewFormat(style, doneLoadingCb, donePlayingCb);
  }

  private void playPreviewNewFormat(final Style style, final Runnable doneLoadingCb, final Runnable donePlayingCb) {
    // Each request gets a new number; see mPreviewTap.
    mPreviewTap++;
    final int previewTap = mPreviewTap; // results of older taps are ignored
    // Asks for the listing's "preview" resource, and the callback reached is either
    // resourceFetched or errorFetchingResource.
    ResourceManager.getResource(style.getListing().productId, "preview", new ResourceManager.ResourceFetchListener() {
      @Override
      public void resourceFetched(ResourceV2 resource) {
        URI uri;
        try {
          uri = new URI(resource.url);
        } catch (URISyntaxException e) {
          Log.i(TAG, "Bad URI: " + resource.url, e);
          doneLoadingCb.run();
          return;
        }
        // The URL path is flattened into a file name by replacing slashes with underscores, for
        // example "/a/b/c.m4a" becomes "_a_b_c.m4a", and that name is passed to the downloader.
        final String path = uri.getPath().replace("/", "_");
        // This Handler binds to the looper of the thread running this callback, and the downloaded
        // file is handed back through it.
        final Handler h = new Handler();
        // A stale tap skips the download entirely, and no callback runs for it; the newer request
        // owns the loading state.
        if (mPreviewTap == previewTap) {
          // The download or extraction blocks, so it runs on the network thread pool.
          MagicNetwork.runInThreadPool(new Runnable() {
            @Override
            public void run() {
              File b = null;
              // With no connection, a listing covered by BundledContent.bundledKeys plays its
              // packaged "<productId>_preview.m4a" instead of a download. Without a connection and
              // without a bundled entitlement, the download is still attempted.
              if (!NetworkUtils.isConnected(SongbookActivity.this) && BundledContent.bundledKeys.contains(style.getListing().productId)) {
                // If the user doesn't have a connection, check for the content in the APK
                b = MiscUtils.extractFile(SongbookActivity.this, style.getListing().productId + "_preview.m4a");
              } else {
                b = ResourceDownloader.downloadFileFromURL(resource.url, path, SongbookActivity.this).mFile;
              }
              // f is null when extraction or download produced no file, which leads to
              // doneLoadingCb without playback.
              final File f = b;
              h.post(new Runnable() {
                @Override
                public void run() {
                  // The tap is checked again after the download, since the user may have tapped
                  // another row or left the screen while it ran.
                  if (f != null && mPreviewTap == previewTap) {
                    AudioPlayer.stop();
                    AudioPlayer.play(SongbookActivity.this, Uri.parse(f.getAbsolutePath()), doneLoadingCb, donePlayingCb);
                  } else {
                    doneLoadingCb.run();
                  }
                }
              });
            }
          });
        }
      }
      @Override
      public void errorFetchingResource() {
        com.peldador.android.logging.Log.e(TAG, "Error fetching preview resource for listing with product id: " + style.getListing().productId);
        if (BundledContent.bundledKeys.contains(style.getListing().productId)) {
          // try to use the bundled content / resources instead
          File f = MiscUtils.extractFile(SongbookActivity.this, style.getListing().productId + "_preview.m4a");
          if  (f != null) {
            AudioPlayer.stop();
            AudioPlayer.play(SongbookActivity.this, Uri.parse(f.getAbsolutePath()), doneLoadingCb, donePlayingCb);
          }
        }
        doneLoadingCb.run();
      }
    });
  }

  /**
   * Only a challenge with an opponent opens a dialog. Accepting a rendered challenge opens the
   * reply preview with referer "notification"; an unrendered one shows an alert whose OK requests
   * a MAIN render. The flag is set after show and is not reset in this method, and the nav bar is
   * re-laid out in every case.
   */
  protected void showInYoFace(final BattleSong newestChallenge) {
    if(newestChallenge != null) {
      if (newestChallenge.getOpponent() != null) {
        final InYoFaceDialog dialog = new InYoFaceDialog(SongbookActivity.this, newestChallenge.getOpponent(), newestChallenge.isReply(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            if (id == DialogInterface.BUTTON_POSITIVE) {
              if (newestChallenge.getParentPerformance().isRendered()) {
                final Intent intent = new Intent(getApplicationContext(), BattleReplyPreviewActivity_.class);
                intent.putExtra("battle", newestChallenge);
                intent.putExtra("referer", "notification");
                startActivity(intent);
              } else {
                final AutorapAlert.Builder builder = new AutorapAlert.Builder(SongbookActivity.this);
                builder.setTitle(getResources().getString(R.string.notifications_unrendered_title))
                    .setMessage(getResources().getString(R.string.notifications_unrendered_message))
                    .setPositiveButton(getResources().getString(R.string.core_okay_caps), new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int id) {
                        PerformanceManager.getInstance().requestPerformanceRender(newestChallenge.getPerformanceKey(), PerformancesAPI.RenderType.MAIN, null);
                      }
                    })
                    .setCancelable().show();
              }
            }
          }
        });
        dialog.show();
        mInYoFaceShown = true;
      }
    }

    mNavBarLayout.requestLayout();
  }

  /**
   * Shown at most once per tutorial arrival, from the onStart notifications callback when no
   * challenge is pending.
   */
  protected void showInTheZonePopup() {
    new AutorapAlert.Builder(SongbookActivity.this)
      .setTitle(R.string.in_da_zone_title)
      .setMessage(R.string.in_da_zone_message)
      .setPositiveButton(R.string.lets_go_caps, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
      }
    }).show();
  }

  /**
   * Orders newest first. If parsing throws, any time not yet read stays 0. Example: lhs reads 200
   * and rhs throws, so compare(0, 200) is negative and lhs sorts first.
   */
  private final Comparator<BattleSong> mSongComparator = new Comparator<BattleSong>() {
    @Override
    public int compare(BattleSong lhs, BattleSong rhs) {
      long lhsCreated = 0;
      long rhsCreated = 0;
      try {
        lhsCreated = lhs.getCreationTime();
        rhsCreated = rhs.getCreationTime();
      } catch (ParseException ex) {
        com.peldador.android.logging.Log.w(TAG, "Parsing creation times", ex);
      }

      // newest first
      return Long.compare(rhsCreated, lhsCreated);
    }
  };

  private interface PerformanceLoadedListener {
    void performanceLoaded(final BattleSong song);
  }

  /**
   * Checks a SharedPreferences cache named after the Notifications class first. A cached battle
   * calls back synchronously on the calling thread and returns; a miss, a parse failure or a
   * non-battle song falls through to the network. A network result is cached as JSON under its
   * key, with the key added to the "challenges" set, and the callback is posted through mHandler.
   * A null response never calls back.
   */
  private void loadPerformanceFromNetwork(final String performanceKey, final PerformanceLoadedListener callback) {
    final SharedPreferences sharedPreferences = getSharedPreferences(Notifications.class.getName(), Context.MODE_PRIVATE);
    final SharedPreferences.Editor editor = sharedPreferences.edit();

    if (sharedPreferences.contains(performanceKey)) {
      // k, we have it, load the JSON and get out
      try {
        final String json = sharedPreferences.getString(performanceKey, null);
        if (json != null) {
          final PerformanceV2 performance = JsonUtils.defaultMapper().readValue(json, PerformanceV2.class);
          final Song song = Song.fromPerformance(performance);
          if (song != null && (song instanceof BattleSong)) {
            callback.performanceLoaded((BattleSong) song);
            return;
          }
        }
      } catch (JsonMappingException exc) {
        // just fall through
        Log.w(TAG, "Failed to deserialize performance: " + performanceKey, exc);
      } catch (JsonParseException exc) {
        // just fall through
        Log.w(TAG, "Failed to deserialize performance: " + performanceKey, exc);
      } catch (IOException exc) {
        // just fall through
        Log.w(TAG, "Failed to deserialize performance: " + performanceKey, exc);
      }
    }

    // if we're still here, we failed to load from cache, load from network
    PerformanceManager.getInstance().getPerformance(performanceKey, new PerformanceManager.PerformanceResponseCallback() {
      @Override
      public void handleResponse(final PerformanceManager.PerformanceResponse performanceResponse) {
        if (performanceResponse != null && performanceResponse.mPerformance != null) {
          final PerformanceV2 performance = performanceResponse.mPerformance;

          // cache it in shared preferences and record its key in the challenges set
          try {
            final String json = JsonUtils.defaultMapper().writeValueAsString(performance);
            // The set from getStringSet must not be modified in place, so it is copied into a new
            // HashSet before the key is added.
            final Set<String> challengesSet = new HashSet<String>(sharedPreferences.getStringSet("challenges", new HashSet<String>()));
            challengesSet.add(performanceKey);
            editor.putStringSet("challenges", challengesSet);
            editor.putString(performanceKey, json);
            SharedPreferencesCompat.apply(editor);
          } catch (JsonProcessingException e) {
            // just fall through
          }

          // create a battle and fire the callback. only BattleSongs supported here.
          final Song song = Song.fromPerformance(performance);
          // Only BattleSong results reach the callback; other song types are cached but ignored.
          if (song instanceof BattleSong && callback != null) {
            mHandler.post(new Runnable() {
              @Override
              public void run() {
                callback.performanceLoaded((BattleSong)song);
              }
            });
          }
        }
      }
    });
  }

}
