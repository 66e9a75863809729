/*
 * Main beat-browsing screen. It shows a rotating banner strip, pages of song categories fed by
 * SongbookViewModel LiveData, a balance counter and a search button, and it routes incoming links
 * to other screens. onCreate sets things up in order: billing connection, a local subscription
 * receiver, view lookups, view-model observers, and then link dispatch, which may start another
 * activity or first load an arrangement or a performance. Balance and subscription changes come
 * back through a NotificationCenter observer (active from onResume to onPause) and a broadcast
 * receiver (active until onDestroy), and both redraw the balance counter. Performances named by
 * links are read from a SharedPreferences JSON cache before falling back to MediaRepository. A
 * loaded battle with an opponent is handed to the view model, whose battle-overview events,
 * observed here, start BattleChallengeOverviewActivity.
 */
package com.peldador.autorap.songbook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peldador.android.crm.Crm;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.SongbookManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.models.SubscriptionPack;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.AutoRapServerValues;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.Util;
import com.peldador.autorap.deeplinking.DeepLink;
import com.peldador.autorap.deeplinking.forwarding.IntentForwardingActivity;
import com.peldador.autorap.livedata.EventObserver;
import com.peldador.autorap.preference.MagicPreferences;
import com.peldador.autorap.trial.TrialActivity_;
import com.peldador.autorap.profile.ProfileActivity;
import com.peldador.autorap.registration.LoginActivity;
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests;
import com.peldador.autorap.songbook.search.SearchActivity;
import com.peldador.autorap.ui.AutorapAlert;
import com.peldador.autorap.ui.BaseActivity;
import com.peldador.autorap.ui.NavBarLayout;
import com.peldador.autorap.ui.NavBarLayout_;
import com.peldador.autorap.ui.NotificationsActivity_;
import com.peldador.autorap.ui.PreRecordingRouter;
import com.peldador.autorap.ui.PurchaseActivity;
import com.peldador.autorap.ui.TalkOrRapActivity;
import com.peldador.autorap.ui.TopRappersActivity_;
import com.peldador.autorap.ui.UploadBeatsActivity;
import com.peldador.autorap.ui.battle_challenge_overview.BattleChallengeOverviewActivity;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.Notifications;
import com.peldador.autorap.utils.TypefaceUtils;
import com.peldador.autorap.webview.PromoActivity;
import com.peldador.iris.android.IrisEvent;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import kotlin.Unit;

public class SongbookActivity extends BaseActivity implements BannerInteractionInterface {

    private static final String logTag = SongbookActivity.class.getName();
    /**
     * Intent extra keys read in onCreate: a boolean tutorial flag, a float input duration and a
     * song uid string. The last two only feed the tutorial page-view event.
     */
    public static String EXTRA_FROM_TUTORIAL = "FROM_TUTORIAL";
    public static String EXTRA_INPUT_DURATION = "INPUT_DURATION";
    public static String EXTRA_SONG_UID = "SONG_UID";
    /** The names the tutorial sets two of these extras under: the same keys as FROM_TUTORIAL and SONG_UID. */
    public static String EXTRA_TUTORIAL_DONE = EXTRA_FROM_TUTORIAL;
    public static String EXTRA_ARR_KEY = EXTRA_SONG_UID;

    private int counter = 0;
    /**
     * Registered for BALANCE_UPDATE_EVENT in onResume and removed in onPause, so balance pushes
     * only redraw the counter while the screen is in front. It is kept in a field so that the
     * instance removed is the same one that was added.
     */
    Observer balanceObserver = (observable, o) -> {
        onBalanceChanged(observable, o);
    };

    private SongbookViewModel viewModel;
    private CategoryAdapter categoryAdapter;

    private void onBalanceChanged(Observable observable, Object o) {
        updateBalanceText();
    }

    protected RelativeLayout stylesBottomBarLayout;
    protected RelativeLayout loadingProgressLayout;
    protected ViewPager2 bannerPager;
    protected TextView bottomText;
    protected TextView playsText;
    protected TextView playCounter;
    protected ViewPager2 categoryPager;
    protected TabLayout tabLayout;
    protected TabLayout bannerTabLayout;
    protected LinearLayout bottomMicLayout;
    protected ImageButton searchButton;
    protected NavBarLayout navBarLayout;
    boolean fromTutorial = false;

    protected final Handler mainHandler = new Handler();
    private Handler bannerHandler = new Handler();
    /**
     * Drawable resource ids of the banners, in display order. The list is passed to bannerAdapter
     * at construction, and updateBanners edits it in place and then notifies the adapter.
     */
    ArrayList<Integer> bannerIds = new ArrayList<>();
    private BannerAdapter bannerAdapter = new BannerAdapter(bannerIds, this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A URI held back by the forwarding activity takes priority: it is re-sent as an intent
        // carrying only that data, and this activity is asked to finish.
        String pendingUri = IntentForwardingActivity.Companion.getPendingUri();
        if (pendingUri != null && !pendingUri.isEmpty()) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(pendingUri));
            startActivity(intent);
            finish();
        }

        // Connects billing only when it is not already ready. On success the
        // subscription-dependent UI is refreshed unless the activity is finishing; failures are
        // ignored.
        if (!GooglePlayBilling.INSTANCE.isReady()) {
            GooglePlayBilling.INSTANCE.connect(new GooglePlayBilling.ConnectListener() {
                @Override
                public void onSuccess() {
                    if (!isFinishing()) {
                        Log.i(logTag, "Purchases have been restored!");
                        onSubscriptionChanged();
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorName) {
                }
            });
        }

        // Receiver for the local SUBSCRIPTION_UPDATED broadcast; it is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SUBSCRIPTION_UPDATED");
        LocalBroadcastManager.getInstance(this).registerReceiver(subscriptionReceiver, filter);

        Bundle bundleData = getIntent().getExtras();

        // Snapshot of the subscription state at creation. onResume compares against it to decide
        // whether the banner list must be rebuilt.
        wasSubscribed = SubscriptionManager.getInstance().isSubscribed();

        setContentView(R.layout.songbook);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        categoryPager = (ViewPager2) findViewById(R.id.pager);

        viewModel = new ViewModelProvider(this).get(SongbookViewModel.class);

        // Swiping to another category stops any preview playback and overwrites the saved
        // selection through resetSongList.
        categoryPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i) {
                super.onPageSelected(i);
                stopPlayback();
                resetSongList();
            }
        });

        // Defaults used when the activity starts without extras. They only reach the tutorial
        // analytics event below.
        float inputDuration = 0f;
        String songUID = "";
        if (bundleData != null) {
            fromTutorial = bundleData.getBoolean(EXTRA_FROM_TUTORIAL);
            inputDuration = bundleData.getFloat(EXTRA_INPUT_DURATION);
            songUID = bundleData.getString(EXTRA_SONG_UID);
        }

        // Sets up the CRM client with the host, key and app name from string resources and the
        // current account and player ids.
        Crm.init(
                AutoRapApplication.getInstance(),
                AutoRapApplication.getInstance().getString(R.string.iris_host),
                UserManager.getInstance().getAccountId(),
                UserManager.getInstance().getPlayerId(),
                AutoRapApplication.getInstance().getString(R.string.iris_api_key),
                AutoRapApplication.getInstance().getString(R.string.iris_app_name),
                "2.8.1"
        );

        // A session start is logged only for normal launches; a launch straight out of the
        // tutorial skips it.
        if (!fromTutorial) {
            Crm.logEvent(IrisEvent.SessionStart.INSTANCE);
        }

        Uri intentUri = getIntent().getData();
        if (intentUri != null) {
            // Challenge links join a battle only when they carry both an id and type PERFORMANCE.
            // For example, host challenge with query id=abc&type=PERFORMANCE loads performance
            // abc, while a missing or different type does nothing here.
            if (intentUri.getHost() != null && intentUri.getHost().equals("challenge")) {
                String songId = intentUri.getQueryParameter("id");
                String type = intentUri.getQueryParameter("type");
                if (!(songId == null || type == null || !type.equals("PERFORMANCE"))) {
                    loadPerformance(songId, new PerformanceLoadedListener() {
                        @Override
                        public void performanceLoaded(BattleSong song) {
                            joinBattle(song);
                        }
                    });
                }
            }
        }

        loadingProgressLayout = (RelativeLayout) findViewById(R.id.loadingProgressSongbook);

        bannerPager = findViewById(R.id.viewPagerBanner);
        bannerTabLayout = findViewById(R.id.tabBanner);

        // Uses bannerTabLayout, so it must follow the lookup above. It fills bannerIds before the
        // adapter is set.
        updateBanners();

        bannerPager.setAdapter(bannerAdapter);

        // Links the banner dots to the pages. onConfigureTab is empty, so the tabs get no text.
        new TabLayoutMediator(bannerTabLayout, bannerPager ,
                (tab, position) -> {
                    onConfigureTab(tab, position);
                }
        ).attach();

        // Start in the middle so the banners can be swiped in both directions
        bannerPager.setCurrentItem(Integer.MAX_VALUE / 2, false);
        // First automatic rotation comes after 3 seconds. The runnable reposts itself;
        // onTouchBanner reschedules it and onDestroy removes it.
        bannerHandler.postDelayed(bannerRotateRunnable, 3000);

        stylesBottomBarLayout = (RelativeLayout) findViewById(R.id.stylesBottomBarLayout);
        // Tapping the bottom bar opens the purchase screen with bottom_banner as the share
        // referrer.
        stylesBottomBarLayout.setOnClickListener(bottomBannerClickListener);

        bottomText = findViewById(R.id.mBottomText);
        playCounter = findViewById(R.id.play_counter);
        playsText = findViewById(R.id.plays_text);

        bottomText.setTypeface(TypefaceUtils.getGothamBlackFont(getApplicationContext()));
        playCounter.setTypeface(TypefaceUtils.getGothamBlackFont(getApplicationContext()));
        playsText.setTypeface(TypefaceUtils.getGothamBookFont(getApplicationContext()));

        bottomMicLayout = (LinearLayout) findViewById(R.id.mBottomMicLayout);

        // Shows the balance already held by BalanceManager before the refresh in onResume.
        updateBalanceText();

        navBarLayout = (NavBarLayout_) findViewById(R.id.nav_bar_layout);
        // Makes the nav bar's search icon visible and routes taps on it to SearchActivity.
        searchButton = (ImageButton)navBarLayout.findViewById(R.id.imageViewSearch);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(searchClickListener);

        if(fromTutorial) {
            // Tutorial page-view event. It carries the input duration and song uid from the
            // extras, plus the current audio route and the solo ensemble value.
            EventLogger2.getInstance().logEvent("ftux_beat_pgview", null, null, String.valueOf(inputDuration), songUID, Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
        }

        // The handlers below that return Unit do so to fit EventObserver's callback type.
        viewModel.getBusy().observe(this, (isLoading) -> onLoadingFinished(isLoading));
        viewModel.getMessages().observe(this, new EventObserver<>(this::onSongSelected));
        viewModel.getCategories().observe(this, categories -> {
            setCategories(categories);
        });
        viewModel.getBattleChallengeOverview().observe(this, new EventObserver<>(this::openBattleChallenge));

        // Link routing. Most destinations choose an activity to start after the switch. Perform
        // and PerformJoin instead show the loading overlay and load data first, leaving
        // startIntent null.
        Intent startIntent = null;

        Uri uri = getIntent().getData();
        if (uri != null) {
            DeepLink deepLink = new DeepLink(uri);
            if (deepLink.getDestination() == null) {
                // A link whose destination is not recognized ends onCreate here, before anything
                // is started.
                return;
            }
            switch (deepLink.getDestination()) {
                case Login:
                    startIntent = new Intent(this, LoginActivity.class);
                    break;
                case ProfileMy:                    // Right now ProfileMy behaves the same as ProfileMyExplicit
                case ProfileMyExplicit:
                    startIntent = ProfileActivity.createIntent(this, UserManager.getInstance().getAccountId(), AutoRapAnalytics.ProfilePgViewContext.NOTIFICATION.getValue());
                    break;
                case Challenge:
                    startIntent = new Intent(this, BattleChallengeOverviewActivity.class);
                    break;
                case Perform:
                    if (deepLink.getParam() != null) {
                        String arrKey = deepLink.getParam();
                        loadingProgressLayout.setVisibility(View.VISIBLE);
                        // Loading continues in onArrangementLoaded, which downloads the
                        // arrangement and, on success, asks the view model for the purchase step.
                        MediaRepository.fetchArrangementVersionLite(arrKey).observe(this, (lite) -> {
                            onArrangementLoaded(lite);
                        });
                    }
                    break;
                case PerformJoin:
                    if (deepLink.getParam() != null) {
                        String sourcePerfKey = deepLink.getParam();
                        loadingProgressLayout.setVisibility(View.VISIBLE);
                        // Only a battle with an opponent goes on to the overview. Unlike the
                        // challenge link above, no alert is shown otherwise.
                        loadPerformance(sourcePerfKey, new PerformanceLoadedListener() {
                            @Override
                            public void performanceLoaded(BattleSong song) {
                                onBattleLoaded(song);
                            }
                        });

                    }
                    break;
                case TopRappers:
                    startIntent = new Intent(this, TopRappersActivity_.class);
                    break;
                case Promo:
                    startIntent = new Intent(this, PromoActivity.class);
                    break;
                case Purchase:
                    if (deepLink.getParam() != null) {
                        startIntent = new Intent(this, PurchaseActivity.class);
                        // The link parameter is passed as the SKU period extra. Without a
                        // parameter, nothing is started.
                        startIntent.putExtra("PurchaseAdapter#SKU_PERIOD", deepLink.getParam());
                    }
                    break;
                case Invitations:
                    startIntent = new Intent(this, NotificationsActivity_.class);
                    break;
                default:
                    break;
            }
            if (startIntent != null) {
                // Started screens get the original URI as their data, so they can read the link
                // themselves.
                startIntent.setData(uri);
            }
        }

        if (startIntent != null) {
            startActivity(startIntent);
        }
    }

    /**
     * Used for challenge links. A battle with an opponent goes to the view model with the external
     * referrer; one without an opponent shows the can't-join-own-battle alert instead.
     */
    private void joinBattle(BattleSong song) {
        if (song.getOpponent() != null) {
            viewModel.openBattleChallenge(song, AnalyticsHelper.Referrer.external);
        } else {
            new AutorapAlert.Builder(this)
                    .setTitle(R.string.cant_join_own_battle_title)
                    .setMessage(R.string.cant_join_own_battle_text)
                    .setPositiveButton(R.string.core_okay_caps, SongbookActivity::dismissDialog)
                    .setOnCancelListener(DialogInterface::dismiss)
                    .setCancelable()
                    .show();
        }
    }

    /**
     * Static handler for the alert's positive button; it only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Null means the arrangement could not be fetched: the overlay is hidden and nothing else
     * happens. Otherwise the overlay stays visible while the download runs.
     */
    private void onArrangementLoaded(ArrangementVersionLite lite) {
        if (lite == null) {
            loadingProgressLayout.setVisibility(View.GONE);
            return;
        }

        viewModel.downloadSong(lite).observe(this, (status) -> {
            onDownloadStatus(lite, status);
        });
    }

    private void onDownloadStatus(ArrangementVersionLite lite, SongbookViewModel.DownloadStatus status) {
        // Only an OK status moves on to the purchase request. Other statuses are ignored and leave
        // the overlay as it is.
        if (SongbookViewModel.DownloadStatus.OK == status) {
            viewModel.requestSongPurchase(lite);
        }
    }

    private void onBattleLoaded(BattleSong song) {
        if (song.getOpponent() != null) {
            viewModel.openBattleChallenge(song, AnalyticsHelper.Referrer.external);
        }
    }

    private void onLoadingFinished(Boolean isLoading) {
        if (isLoading) {
            loadingProgressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Decides by balance first, then by connectivity. Balance 0 offline shows the network error,
     * balance 0 online the subscribe dialog, balance 3 online the confirm dialog, and balance 3
     * offline the network error. Returns null as the Unit result.
     */
    private Unit onSongSelected(String displayName) {
        boolean isOutOfBalance = BalanceManager.getInstance().getBalance() <= 0;
        boolean isNetworkConnected = NetworkUtils.isConnected(this);

        if (isOutOfBalance) {
            if (!isNetworkConnected) {
                Util.showNetworkError(this);
            } else {
                Util.showSubscribeDialog(this );
            }
        } else {
            if (isNetworkConnected) {
                // Passes the display name as argument 0 and the number 1 as argument 1 to the
                // ready_to_autorap pattern.
                String message = MessageFormat.format(getString(R.string.ready_to_autorap), displayName, 1);
                new AutorapAlert.Builder(getApplication())
                        .setTitle(getApplication().getString(R.string.confirm_selection))
                        .setMessage(message)
                        .setNegativeButton(getApplication().getString(R.string.cancel), preRecordingListener)
                        .setPositiveButton(getApplication().getString(R.string.confirm), preRecordingListener)
                        .setCancelable()
                        .show();
            } else {
                Util.showNetworkError(this);
            }
        }


        return null;
    }

    /**
     * The adapter is created on the first emission and updated in place afterwards. A new tab
     * mediator is attached for each non-empty list, so tab titles follow the latest categories.
     */
    private void setCategories(List<SongbookManager.Category> categories) {
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter(this, viewModel, categories);
            categoryPager.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.setCategories(categories);
        }

        if (!categories.isEmpty()) {
            new TabLayoutMediator(tabLayout, categoryPager, (tab, position) -> setCategoryTabTitle(categories, tab, position)).attach();
        }
    }

    /**
     * The tab position is used directly as the index into the categories list captured when the
     * mediator was attached.
     */
    private static void setCategoryTabTitle(List<SongbookManager.Category> categories, TabLayout.Tab tab, int position) {
        tab.setText(categories.get(position).displayName);
    }

    /**
     * Hides the overlay that Perform and PerformJoin links leave visible, then opens the battle
     * overview with the song and referrer from the event.
     */
    private Unit openBattleChallenge(SongbookViewModel.OpenBattleChallengeOverviewData data) {
        Intent intent = BattleChallengeOverviewActivity.createIntent(this, data.getSong(), data.getReferrer());
        loadingProgressLayout.setVisibility(View.GONE);
        startActivity(intent);
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Make sure we reset this onRestart
        fromTutorial = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Fills in the nav bar user name for logged-in users, and only when it has none yet.
        if(UserManager.getInstance().isLoggedIn())
        {
            if (!navBarLayout.hasUserNameEntry()) {
                navBarLayout.updateUserName();
            }
        }

        // When activityFlag is set, notifications are not requested on start.
        if(activityFlag)
        {
            return;
        }

        ((AutoRapApplication) getApplication()).requestNotifications(mainHandler, (notifications) -> onNotifications(notifications));
    }

    /**
     * A current battle takes precedence: with an opponent it opens the overview with the
     * notification referrer, and without one nothing happens. With no current battle, a tutorial
     * launch shows the intro dialog and maybe the trial screen, while any other launch asks for
     * location permission right away.
     */
    private void onNotifications(Notifications notifications) {
        BattleSong current = notifications.getCurrent();
        if (current != null) {
            if (current.getOpponent() != null) {
                viewModel.openBattleChallenge(current, AnalyticsHelper.Referrer.notification);
            }
        } else {
            if (fromTutorial) {
                AutorapAlert.Builder builder = new AutorapAlert
                    .Builder(this)
                    .setTitle(R.string.in_da_zone_title)
                    .setMessage(R.string.in_da_zone_message)
                    .setPositiveButton(R.string.lets_go_caps, this::onPermissionDialogClick);

                // The dialog is shown only while the activity is not finishing; the trial check
                // below runs either way.
                if (!isFinishing()) {
                    builder.show();
                }

                AutoRapServerValues values = new AutoRapServerValues();
                // The trial screen, once, when the settings name one and a pack has a trial.
                if (!MagicPreferences.getBoolean2(this, "SEEN_TRIALS_POPUP", false) && values.getTrialScreen() != null) {
                    for (SubscriptionPack sub : SubscriptionManager.getInstance().getSubscriptionPacks()) {
                        if (sub.trial) {
                            startActivity(new Intent(this, TrialActivity_.class));
                            break;
                        }
                    }
                }

                // Cleared so that a later notification result does not repeat the tutorial dialog.
                fromTutorial = false;
            } else {
                AutoRapPermissionRequests.requestLocationPermission(this);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the addObserver call in onResume.
        NotificationCenter.getInstance().removeObserver("BALANCE_UPDATE_EVENT", balanceObserver);

        // Leaving the screen also stops preview playback and resets the selection, as a category
        // swipe does.
        stopPlayback();
        resetSongList();
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHelper.setSourceReferrer(AnalyticsHelper.Referrer.beats);
        counter = 0;
        NotificationCenter.getInstance().addObserver("BALANCE_UPDATE_EVENT", balanceObserver);
        // The observer is added before the refresh, so a balance update posted by the refresh
        // reaches updateBalanceText.
        BalanceManager.getInstance().refreshBalance();
        onSubscriptionChanged();

        navBarLayout.resetChoices();

        // Log an event for app launch completed
        AutoRapAnalytics.logAppLaunchComplete();

        // Rebuilds the banners only when the subscription state differs from the one recorded in
        // onCreate. For example, after subscribing, the paywall banner is dropped.
        if (wasSubscribed.booleanValue() != SubscriptionManager.getInstance().isSubscribed()) {
            updateBanners();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(subscriptionReceiver);
        // Stops the self-reposting banner rotation so it no longer touches the pager after
        // destruction.
        bannerHandler.removeCallbacks(bannerRotateRunnable);
    }

    /**
     * Unsubscribed users get the paywall banner and then the upload banner, two pages in all.
     * Subscribers get only the upload banner, and with fewer than two banners the dot strip is
     * made invisible.
     */
    private void updateBanners() {
        bannerIds.clear();

        if (!SubscriptionManager.getInstance().isSubscribed()) {
            bannerIds.add(R.drawable.paywall_banner);
        }

        bannerIds.add(R.drawable.upload_song_banner);

        bannerAdapter.notifyDataSetChanged();

        if (bannerIds.size() < 2) {
            bannerTabLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Acts only when the view model holds a media controller that reports a playback state. It
     * stops transport, then sends the custom command_reset command with no extras and no result
     * receiver.
     */
    private void stopPlayback() {
        MediaControllerCompat mc = viewModel.getMediaController().getValue();
        if (mc != null) {
            if (mc.getPlaybackState() != null) {
                mc.getTransportControls().stop();
                mc.sendCommand("command_reset", null, null);
            }
        }
    }

    private void resetSongList() {
        // Overwrites the view model's saved selection with fixed values. It is called on category
        // swipes and on pause.
        viewModel.saveSelection(Long.MIN_VALUE, null, -1);
    }

    private final BroadcastReceiver subscriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("SUBSCRIPTION_UPDATED".equals(action)) {
                Log.i(logTag, "Subscription updated!");
                onSubscriptionChanged();
            }
        }
    };

    /**
     * Starts as FALSE until onCreate records the real state.
     */
    Boolean wasSubscribed = Boolean.FALSE;

    /**
     * Called on resume, on a successful billing connection and on subscription broadcasts. It
     * hides the bottom purchase bar and redraws the balance counter.
     */
    private void onSubscriptionChanged() {
        SubscriptionManager.getInstance().isSubscribed();

        stylesBottomBarLayout.setVisibility(View.GONE);

        updateBalanceText();
    }

    /**
     * The positive button logs a song purchase and opens TalkOrRapActivity; other buttons do
     * nothing here.
     */
    DialogInterface.OnClickListener talkOrRapListener = (dialog, which) -> onTalkOrRapConfirmed(dialog, which);

    private void onTalkOrRapConfirmed(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            SongbookViewModel.logSongBuy();
            startActivity(TalkOrRapActivity.createIntent(this));
        }
    }

    /**
     * Attached to both buttons of the confirm dialog in onSongSelected. Only the positive one logs
     * the purchase and starts the pre-recording flow with the application context.
     */
    DialogInterface.OnClickListener preRecordingListener = (dialog, which) -> onPreRecordingConfirmed(dialog, which);

    private void onPreRecordingConfirmed(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            SongbookViewModel.logSongBuy();
            new PreRecordingRouter();
            PreRecordingRouter.startTalkOrRap(getApplication());
        }
    }

    /**
     * Opens the beat upload screen, the same destination as the upload banner.
     */
    public void uploadButtonClicked(View view) {
        startActivity(UploadBeatsActivity.createIntent(this));
    }

    View.OnClickListener bottomBannerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bottom bar records bottom_banner as the referrer, while the paywall banner
            // records top_banner.
            AnalyticsHelper.setShareReferrer(AnalyticsHelper.Referrer.bottom_banner);
            openPurchaseRunnable.run();
        }
    };

    View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AutoRapAnalytics.logSearchClick();
            startActivity(SearchActivity.createIntent(SongbookActivity.this));
        }
    };

    Runnable openPurchaseRunnable = () -> openPurchase();

    /**
     * Sets the analytics id first, so it is set even when the device is offline and only the
     * network error appears. Online, it opens PurchaseActivity with showAdOnCreate set to false.
     */
    private void openPurchase() {
        AnalyticsHelper.setAnalyticsId("songbook_banner");

        if (!NetworkUtils.isConnected(this)) {
            Util.showNetworkError(this);
        }
        else {
            Intent intent = new Intent(this, PurchaseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("showAdOnCreate", false);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Writes the manager's current balance as a plain integer, e.g. 5 shows as "5".
     */
    private void updateBalanceText() {
        int balance = BalanceManager.getInstance().getBalance();
        playCounter.setText(String.format("%d", balance));
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this activity.
        finish();
    }

    /**
     * Button of the tutorial intro dialog. It closes the dialog, then makes the same location
     * permission request that other launches make in onNotifications.
     */
    private void onPermissionDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AutoRapPermissionRequests.requestLocationPermission(this);
    }

    @Override
    public void onClickBanner(int id) {
        // The id is the drawable resource id stored in bannerIds, so it identifies which banner
        // was tapped.
        switch (id) {
            case R.drawable.paywall_banner:
                AnalyticsHelper.setShareReferrer(AnalyticsHelper.Referrer.top_banner);

                openPurchaseRunnable.run();
                break;
            case R.drawable.upload_song_banner:
                startActivity(UploadBeatsActivity.createIntent(this));
                break;
        }
    }

    @Override
    public void onTouchBanner() {
        // A touch cancels the pending rotation and schedules the next one 5 seconds later. After
        // that, the runnable goes back to its 3-second cycle.
        bannerHandler.removeCallbacks(bannerRotateRunnable);
        bannerHandler.postDelayed(bannerRotateRunnable, 5000);
    }
    
    /**
     * Configures the banner dots; it is empty, so tabs keep their defaults.
     */
    private static void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    /**
     * Advances one page and wraps to 0 past the last banner, so with two banners it goes 0, 1, 0,
     * 1. From the middle start position set in onCreate, the first tick goes to page 0, because
     * that position plus one is not below the banner count.
     */
    private Runnable bannerRotateRunnable = new Runnable() {
        @Override
        public void run() {
            int currentPosition = bannerPager.getCurrentItem();
            if (currentPosition + 1 < bannerIds.size()) {
                bannerPager.setCurrentItem(currentPosition + 1);
            } else {
                bannerPager.setCurrentItem(0);
            }
            bannerHandler.postDelayed(this, 3000);
        }
    };

    /**
     * Orders newest first by subtracting creation times: song1 at 100 and song2 at 200 give 100,
     * so song2 sorts ahead. If parsing fails, any time not yet read stays 0.
     */
    private static int compareByCreationTime(BattleSong song1, BattleSong song2) {
        long time1 = 0;
        long time2 = 0;

        try {
            time1 = song1.getCreationTime();
            time2 = song2.getCreationTime();
        } catch (ParseException ex) {
            com.peldador.android.logging.Log.d(logTag, "Parsing creation times", ex);
        }

        return (int) (time2 - time1);
    }
    private final Comparator<BattleSong> battleSongComparator = (song1, song2) -> compareByCreationTime(song1, song2);

    /**
     * Looks in the SharedPreferences file named after the Notifications class for JSON stored
     * under the performance key. A cached entry that parses into a BattleSong calls the listener
     * at once and returns. A missing entry, a logged parse failure or a non-battle song falls
     * through to a MediaRepository fetch.
     */
    private void loadPerformance(String perfKey, PerformanceLoadedListener listener) {
        SharedPreferences prefs = getSharedPreferences(Notifications.class.getName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (prefs.contains(perfKey)) {
            try {
                String serialized = prefs.getString(perfKey, null);
                if (serialized != null) {
                    PerformanceV2 perf = JsonUtils.getObjectMapper().readValue(serialized, PerformanceV2.class);
                    Song song = Song.fromPerformance(perf);
                    if (song != null && song instanceof BattleSong) {
                        listener.performanceLoaded((BattleSong)song);
                        return;
                    }
                }
            } catch (JsonMappingException e) {
                Log.w(logTag, "Failed to deserialize performance: " + perfKey, e);
            } catch (JsonParseException e) {
                Log.w(logTag, "Failed to deserialize performance: " + perfKey, e);
            } catch (IOException e) {
                Log.w(logTag, "Failed to deserialize performance: " + perfKey, e);
            }
        }


        // The same editor is handed on, and cachePerformance writes through it when the fetch
        // delivers.
        MediaRepository.fetchPerformance(perfKey).observe(this, performance -> cachePerformance(prefs, perfKey, editor, listener, performance));
    }

    /**
     * A null performance is dropped without calling the listener. Otherwise the JSON is stored
     * under the key, the key is added to the challenges set, and commit writes both synchronously.
     * If serialization fails, nothing is stored, but a battle song still reaches the listener.
     */
    private void cachePerformance(SharedPreferences prefs, String cacheKey, SharedPreferences.Editor editor, PerformanceLoadedListener listener, PerformanceV2 performance) {
        if (performance != null) {

            try {
                String serialized = JsonUtils.getObjectMapper().writeValueAsString(performance);

                // Copy the set: the instance returned by SharedPreferences must not be modified
                Set<String> challenges = new HashSet<>(prefs.getStringSet("challenges", new HashSet<>()));
                challenges.add(cacheKey);
                editor.putStringSet("challenges", challenges);

                editor.putString(cacheKey, serialized);
                editor.commit();
            } catch (JsonProcessingException e) {
            }

            Song songForLoadedPerformance = Song.fromPerformance(performance);
            // Copies the performance's arrangement key onto the song before it is handed out.
            songForLoadedPerformance.setArrKey(performance.arrKey);

            if (songForLoadedPerformance instanceof BattleSong && listener != null) {
                // Posted to the main handler, so the listener runs in a later main-thread message
                // rather than inside the observer callback.
                mainHandler.post(() -> notifyPerformanceLoaded(listener, songForLoadedPerformance));
            }
        }
    }

    private static void notifyPerformanceLoaded(PerformanceLoadedListener listener, Song songForLoadedPerformance) {
        listener.performanceLoaded((BattleSong)songForLoadedPerformance);
    }

    /**
     * Callback for loadPerformance. It is called either directly from a cache hit or through
     * mainHandler after a fetch.
     */
    private interface PerformanceLoadedListener {
        void performanceLoaded(BattleSong benchmarkSong);
    }
}
