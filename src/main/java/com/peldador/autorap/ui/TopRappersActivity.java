/*
 * Shows two tabbed, expandable lists of performances, top and recent, and plays a selected
 * performance's short-term rendered audio through one shared LivePlayer. Expanding a group or
 * tapping its play control starts, stops or switches playback. The adapters' buttonState, the
 * playing flag and the selected-group indexes are updated together so the rows redraw with a play,
 * loading or pause control. A screen-dim wake lock is held while audio plays and is dropped by
 * releaseDimLock on stop, tab switch and pause. abandonAudioFocus2 builds the adapters, listeners
 * and player, so it must run before any method that touches player or the adapters.
 */
package com.peldador.autorap.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.LivePlayer;
import com.peldador.autorap.MagicMediaPlayer;
import com.peldador.autorap.R;
import com.peldador.autorap.Util;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.NavigationUtils;
import com.peldador.autorap.utils.SharingUtils;
import com.peldador.autorap.utils.TypefaceUtils;

public class TopRappersActivity extends BaseActivity
{
  /**
   * Kinds of performance lists shown on this screen.
   */
  public enum SharedSongType
  {
    TOP_RAPS,                             // Top raps
    RECENT_RAPS,                          // Most recent raps
  }

  /**
   * Log tag used only by the play-toggle log line in interactionListener.
   */
  static final String TAG10 = TopRappersActivity.class.getSimpleName();

  ExpandableListView topRapsList;
  TopRappersAdapter topRapsAdapter;

  ExpandableListView recentRapsList;
  TopRappersAdapter recentRapsAdapter;

  RadioButton topRapsButton;
  RadioButton recentRapsButton;

  NavBarLayout navBar;

  /**
   * Index of the last expanded group in each list, or -1 when none has been expanded yet; each
   * list's expand listener uses its own value to collapse the old group.
   */
  int selectedTopGroup = -1;
  int selectedRecentGroup = -1;
  /**
   * Last expanded group in whichever list was used, shared by both lists; groupClickListener
   * compares a clicked group with it, and the tab switches reset it to -1.
   */
  int selectedGroup = -1;

  /**
   * True from the moment play is requested (before the player reports prepared) until a stop path
   * clears it; handleTap branches on it.
   */
  boolean playing = false;

  /**
   * Assigned at the end of abandonAudioFocus2; every stop or play call here assumes that has
   * already happened.
   */
  LivePlayer player;

  /**
   * Non-null only while a lock is held, because releaseDimLock releases it and then clears the
   * field.
   */
  PowerManager.WakeLock wakeLock;
  /**
   * Receives the indeterminate progress bar added in abandonAudioFocus2.
   */
  ViewGroup listContainer;

  /**
   * One listener serves both adapters; each callback learns which list it came from by comparing
   * the adapter reference with the activity's fields.
   */
  private TopRappersAdapter.OnPerformanceInteraction interactionListener = new TopRappersAdapter.OnPerformanceInteraction()
  {

    @Override
    public void onPlayToggled (final TopRappersAdapter adapter, final PerformanceV2 performance, final int position)
    {
      Log.i(TAG10, "iconTap : " + performance + " : " + position);
      // Any adapter that is not recentRapsAdapter is treated as the top list.
      if (adapter == recentRapsAdapter) {
        handleTap(recentRapsList, recentRapsAdapter, position, performance);
      } else {
        handleTap(topRapsList, topRapsAdapter, position, performance);
      }
    }
    @Override
    public void onItemClicked (final TopRappersAdapter adapter, final PerformanceV2 performance)
    {
      // Stops any playback and resets this list's control before the share flow starts.
      resetAdapter(adapter);
      TopRappersActivity cxt = TopRappersActivity.this;
      EventLogger2.getInstance().logEvent("perf_share_click", performance.isMine() ? "mine" : "other", AnalyticsHelper.getCurrentReferrer().name(), null, performance.songUid, String.valueOf(Util.isHeadphoneOn()), Analytics.Ensemble.SOLO.getValue());
      SharingUtils.sharePerformance(cxt, performance,performance.isMine(), performance.webUrl);
    }

    @Override
    public void onLoveToggled (final TopRappersAdapter adapter, final PerformanceV2 performance, final Runnable onCompleteCallback)
    {
      // A performance already marked loved on this device returns at once, and onCompleteCallback
      // is not run in that case.
      if (MiscUtils.isLoved(performance.performanceKey)) {
        return;
      }

      // Wrapped in a Runnable so the same request can run at once or be handed to the login flow
      // and run after sign-in.
      Runnable task = new Runnable()
      {
        @Override
        public void run()
        {
          PerformanceManager.getInstance().lovePerformance(performance.performanceKey, 0.0f, 0.0f, new NetworkResponseCallback() {
          @Override
          public void handleResponse(NetworkResponse response)
          {
            // onPerformanceLoved runs onCompleteCallback on both success and failure, so the
            // caller always hears back once the request answers.
            onPerformanceLoved(response, performance, onCompleteCallback);
          }
          });
        }
      };
      // Logged-in users send the love immediately; otherwise playback is stopped and the task is
      // deferred to requireLogin.
      if (UserManager.getInstance().isLoggedIn()) {
        task.run();
      } else {
        resetAdapter(adapter);
        NavigationUtils.requireLogin(TopRappersActivity.this, task, true);
      }
    }

    @Override
    public void onFlagClicked (final PerformanceV2 performance)
    {
      // Only the positive button sends the abuse report; the result is shown as a short toast.
      new AlertDialog.Builder(TopRappersActivity.this)
          .setMessage(getString(R.string.trp_are_you_sure))
          .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
          {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
              PerformanceManager.getInstance().reportAbuse(performance.performanceKey, new NetworkResponseCallback()
              {
                @Override
                public void handleResponse(NetworkResponse response)
                {
                  if (response.isSuccess()) {
                    AutoRapApplication.getInstance().showToast(getString(R.string.trp_performance_reported), Toast.LENGTH_SHORT);
                  } else {
                    AutoRapApplication.getInstance().showToast(getString(R.string.trp_performance_reported_failed), Toast.LENGTH_SHORT);
                  }
                }
              });
            }
          })
          .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener()
          {
            // Cancel does nothing beyond the dialog's own dismissal.
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
          })
          .show();
    }

    // Three cases when the performance is rendered: nothing playing starts it; playing with
    // groupPosition equal to selectedGroup stops it; playing with another group stops the old
    // stream and starts the new one. Example: selectedGroup 2, playing, tap on 2 stops; tap on 4
    // switches. selectedGroup itself is not changed here.
    private void handleTap (final ExpandableListView parent, final TopRappersAdapter adapter,
                            int groupPosition, final PerformanceV2 selectedP)
    {
      // Unrendered performances cannot be played, so the else branch offers to request a render
      // instead.
      if (selectedP.isRendered()) { // always try to playback from short term rendered
        if (!playing) {
          // User didn't playing anything so just play selectedP
          EventLogger2.getInstance().logEvent("perf_listen", selectedP.isMine() ? "mine" : "other", AnalyticsHelper.getCurrentReferrer().name(), null, selectedP.songUid, String.valueOf(Util.isHeadphoneOn()), Analytics.Ensemble.SOLO.getValue());

          // Stopping first keeps only one stream active in the shared player.
          player.stop();
          // Shows a loading control until onPrepared switches it to pause and redraws the list
          // that owns the adapter.
          adapter.buttonState = TopRappersAdapter.SelectedType.LOADING;
          MagicMediaPlayer.MagicMediaPlayerListener stateListener =
              new MagicMediaPlayer.MagicMediaPlayerListener() {
                @Override
                public void onPrepared()  {
                  adapter.buttonState = TopRappersAdapter.SelectedType.PAUSE_BUTTON;
                  ExpandableListView curList = adapter == topRapsAdapter ? topRapsList : recentRapsList;
                  curList.invalidateViews();
                }
                @Override
                public void onCompletion() {
                  // Completion resets both lists' controls, clears playing and releases the wake
                  // lock through stopPlayback.
                  stopPlayback();
                }
                @Override
                public void onError() {
                  AutoRapApplication.getInstance().showToastResource(R.string.style_load_failed, Toast.LENGTH_LONG);
                  stopPlayback();
                  player.stop();
                }
              };
          // The short-term rendered URL is played under the performance key, with stateListener
          // receiving prepare, completion and error events.
          player.play(Uri.parse(selectedP.shortTermRenderedUrl), selectedP.performanceKey, stateListener);
          playing = true;
          PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);

          // Keeps the screen on, dimmed, while audio plays; released by releaseDimLock.
          wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "autorap:OnRapBattlePlaybackTag");
          wakeLock.acquire();
          Log.i ("AutoRap", "Acquired dim lock.");
        } else if (selectedGroup == groupPosition) {
          // User is playing the selectedGroup only stop playing
          player.stop();
          // Only this adapter's control is reset; selectedGroup keeps its value, so a later tap on
          // the same row takes the not-playing branch and starts it again.
          adapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
          playing = false;
          releaseDimLock();
        } else {
          // User is playing a different song for now just play the tapped selectedP
          EventLogger2.getInstance().logEvent("perf_listen", selectedP.isMine() ? "mine" : "other", AnalyticsHelper.getCurrentReferrer().name(), null, selectedP.songUid, String.valueOf(Util.isHeadphoneOn()), Analytics.Ensemble.SOLO.getValue());
          player.stop();
          adapter.buttonState = TopRappersAdapter.SelectedType.LOADING;
          MagicMediaPlayer.MagicMediaPlayerListener stateListener =
              new MagicMediaPlayer.MagicMediaPlayerListener() {
                @Override
                public void onPrepared()  {
                  adapter.buttonState = TopRappersAdapter.SelectedType.PAUSE_BUTTON;
                  ExpandableListView curList = adapter == topRapsAdapter ? topRapsList : recentRapsList;
                  curList.invalidateViews();
                }
                @Override
                public void onCompletion() {
                  stopPlayback();
                }
                @Override
                public void onError() {
                  AutoRapApplication.getInstance().showToastResource(R.string.style_load_failed, Toast.LENGTH_LONG);
                  stopPlayback();
                  player.stop();
                }
              };
            player.play(Uri.parse(selectedP.shortTermRenderedUrl), selectedP.performanceKey, stateListener);
          // The lock from the earlier playback is released here, before the field is overwritten
          // with a new lock.
          releaseDimLock();
          playing = true;
          PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);

          wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "autorap:OnRapBattlePlaybackTag");
          wakeLock.acquire();
          Log.i ("AutoRap", "Acquired dim lock.");
        }
      } else {
        // Not rendered: show alert
        AutorapAlert.Builder builder = new AutorapAlert.Builder(TopRappersActivity.this);
        // The alert explains that the performance is not rendered yet; its OK button asks the
        // server for a MAIN render.
        builder.title = getResources().getString(R.string.notifications_unrendered_title);
        builder.message = getResources().getString(R.string.notifications_unrendered_message);
        AutorapAlert.Builder alert = builder.setPositiveButton(getResources().getString(R.string.core_okay_caps), new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int which)
          {
            // request a render of the performance
            PerformanceManager.getInstance().requestPerformanceRender(selectedP.performanceKey,  PerformancesAPI.RenderType.MAIN, response -> {
            });
          }

        });
        // Lets the user dismiss the alert without requesting a render.
        alert.cancelable = true;
        alert.show();
      }

      // Redraws the tapped list so rows pick up the buttonState set above.
      parent.invalidateViews();
    }

    // Stops the shared player but resets only the given adapter's control; the list to redraw is
    // chosen by the same identity check as onPlayToggled.
    private void resetAdapter(TopRappersAdapter adapter)
    {
      ExpandableListView curList = adapter == recentRapsAdapter ? recentRapsList : topRapsList;
      player.stop();
      adapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
      playing = false;
      releaseDimLock();
      curList.invalidateViews();
    }

  };

  /**
   * Returning false lets ExpandableListView run its default expand or collapse, which fires the
   * expand listeners below; returning true consumes the click. Example: with selectedGroup 3, a
   * click on group 3 presses that row's play button instead of collapsing it, while a click on
   * group 5 expands it.
   */
  private ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener()
  {
    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id)
    {
      if (selectedGroup != groupPosition) {
        // User selected a list item just expand it with animation
        return false;
      } else {
        // User may want to stop on going playback
        View item = view.findViewById(R.id.playButton);
        item.callOnClick();
        return true;
      }
    }
  };

  /**
   * On success the model's loved flag and love count are updated locally, the key is marked loved
   * on the device and the lists are saved; on failure only a toast is shown.
   */
  void onPerformanceLoved (NetworkResponse response, PerformanceV2 performance, Runnable onCompleteCallback)
  {
    if (response.isSuccess()) {
      EventLogger2.getInstance().logEvent("perf_love_success",
          performance.isMine() ? "mine" : "other",
              AnalyticsHelper.getCurrentReferrer().name(), null, performance.songUid,
          String.valueOf(Util.isHeadphoneOn()), Analytics.Ensemble.SOLO.getValue());
      performance.hasBeenLoved = true;
      // The count is incremented locally, not read back from the response.
      ++performance.totalLoves;
      MiscUtils.markLoved(performance.performanceKey);
      AutoRapApplication.getInstance().showToast(getString(R.string.profile_performance_loved), Toast.LENGTH_SHORT);
      MiscUtils.savePerformanceLists();
    } else {
      AutoRapApplication.getInstance().showToast(getString(R.string.profile_performance_loved_failed), Toast.LENGTH_SHORT);
    }
    // Runs in both outcomes so the caller can refresh its row.
    onCompleteCallback.run();
  }

  /** The answer to a render request; it is ignored. */
  static void handleTopRappersResponse(NetworkResponse response)
  {
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    // The served Flurry has no page-view counter (onPageView): the view is logged as an event.
    FlurryAgent.logEvent("onPageView");
  }

  @Override
  protected void onPause()
  {
    // Stops audio only if something is playing, but always releases the wake lock so it is not
    // held while the activity is in the background.
    super.onPause();
    if (playing) {
      player.stop();
      playing = false;
    }
    releaseDimLock();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The analytics referrer follows whichever tab is activated; selectTab keeps exactly one of
    // the two activated.
    if (topRapsButton.isActivated()) {
      AnalyticsHelper.setReferrer(AnalyticsHelper.Referrer.top_rappers);
      AnalyticsHelper.setCurrentReferrer(AnalyticsHelper.Referrer.top_rappers);
    } else {
      AnalyticsHelper.setReferrer(AnalyticsHelper.Referrer.recent_rappers);
      AnalyticsHelper.setCurrentReferrer(AnalyticsHelper.Referrer.recent_rappers);
    }
    navBar.resetChoices();
  }

  @Override
  protected void onStop()
  {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Activates one tab button and colours it red, and deactivates the other and turns it white.
   */
  private void selectTab(RadioButton buttonOn, RadioButton buttonOff)
  {
    // Deactivate the off button first so only one tab is active.
    buttonOff.setActivated(false);

    buttonOn.setActivated(true);
    buttonOn.setTextColor(getResources().getColor(R.color.tab_red));
    buttonOff.setTextColor(Color.WHITE);
  }

  /**
   * Switching tabs shows the top list, hides the recent one, refreshes its data if stale, and
   * stops any playback in either list.
   */
  public void showTopRaps()
  {
    AnalyticsHelper.setReferrer(AnalyticsHelper.Referrer.top_rappers);
    AnalyticsHelper.setCurrentReferrer(AnalyticsHelper.Referrer.top_rappers);

    selectTab(topRapsButton, recentRapsButton);

    topRapsList.setVisibility(View.VISIBLE);
    recentRapsList.setVisibility(View.GONE);

    topRapsAdapter.refreshIfStale();
    topRapsAdapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
    topRapsList.invalidateViews();
    // Cleared so a click on a group that matches the old index in the other list is not taken as a
    // stop request by groupClickListener.
    selectedGroup = -1;
    player.stop();
    playing = false;
    releaseDimLock();
  }

  /**
   * Mirror of showTopRaps for the recent list.
   */
  public void showRecentRaps()
  {
    AnalyticsHelper.setReferrer(AnalyticsHelper.Referrer.recent_rappers);
    AnalyticsHelper.setCurrentReferrer(AnalyticsHelper.Referrer.recent_rappers);

    selectTab(recentRapsButton, topRapsButton);

    topRapsList.setVisibility(View.GONE);
    recentRapsList.setVisibility(View.VISIBLE);

    recentRapsAdapter.refreshIfStale();
    recentRapsAdapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
    recentRapsList.invalidateViews();
    selectedGroup = -1;
    player.stop();
    playing = false;
    releaseDimLock();
  }


  /**
   * Safe to call when no lock is held; the log line is written either way.
   */
  final void releaseDimLock()
  {
    if (wakeLock != null) {
      wakeLock.release();
      wakeLock = null;
    }
    Log.i ("AutoRap", "Releasing dim lock.");
  }

  /**
   * Resets both adapters, since the caller does not say which list was playing, then clears
   * playing and stops the player.
   */
  public final void stopPlayback()
  {
    releaseDimLock();
    recentRapsAdapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
    recentRapsList.invalidateViews();
    topRapsAdapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
    topRapsList.invalidateViews();
    playing = false;
    player.stop();
}

  /**
   * One-time screen setup: applies the base font, loads the saved performance lists, adds a
   * progress spinner, builds both adapters with the shared interaction listener, wires the expand
   * and click listeners, activates the top tab and finally creates the player.
   */
  public final void abandonAudioFocus2() {
    // always reset to app base font
    TypefaceUtils.applyTypefaceRecursively(findViewById(android.R.id.content), TypefaceUtils.getGothamBookFont(getApplicationContext()));

    MiscUtils.loadPerformanceLists();

    ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);

    ProgressBar mProgress = new ProgressBar(this);
    mProgress.setLayoutParams(lps);
    mProgress.setIndeterminate(true);
    // The spinner is appended to listContainer; nothing in this method removes it.
    listContainer.addView(mProgress);

    topRapsAdapter = new TopRappersAdapter(this, SharedSongType.TOP_RAPS);
    topRapsAdapter.listener = interactionListener;
    topRapsList.setAdapter(topRapsAdapter);

    // The recent list starts hidden, so the top list is the one shown first.
    recentRapsList.setVisibility(View.GONE);

    recentRapsAdapter = new TopRappersAdapter(this, SharedSongType.RECENT_RAPS);
    recentRapsAdapter.listener = interactionListener;
    recentRapsList.setAdapter(recentRapsAdapter);

    // Expanding a top-list group collapses the previously expanded one, stops its audio and, for a
    // new group, starts playback or shows the unrendered alert.
    topRapsList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
      @Override
      public void onGroupExpand(int groupPosition) {

        // Example: selectedTopGroup 2, expanding 5 collapses 2, resets the control and stops
        // audio; on first use (-1) nothing is collapsed.
        if (selectedTopGroup != -1 && groupPosition != selectedTopGroup) {
          topRapsList.collapseGroup(selectedTopGroup);
          topRapsAdapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
          if (playing) {
            player.stop();
            playing = false;
          }
        }

        // Re-expanding the group that is already recorded skips both playback and the alert.
        if (groupPosition != selectedTopGroup) {
          // User selected a new list item
          PerformanceV2 performance = (PerformanceV2)topRapsAdapter.getGroup(groupPosition);
          if (performance.isRendered()) { // always try to playback from short term rendered
            final TopRappersAdapter adapter = topRapsAdapter;
            // Any wake lock from earlier playback is released before a new one is stored below.
            releaseDimLock();
            final TopRappersActivity activity = TopRappersActivity.this;

            EventLogger2.getInstance().logEvent("perf_listen", performance.isMine() ? "mine" : "other", AnalyticsHelper.getCurrentReferrer().name(), null, performance.songUid, String.valueOf(Util.isHeadphoneOn()), Analytics.Ensemble.SOLO.getValue());

            player.stop();
            adapter.buttonState = TopRappersAdapter.SelectedType.LOADING;
            MagicMediaPlayer.MagicMediaPlayerListener stateListener =
                new MagicMediaPlayer.MagicMediaPlayerListener() {
                  @Override
                  public void onPrepared()  {
                    adapter.buttonState = TopRappersAdapter.SelectedType.PAUSE_BUTTON;
                    // The adapter is compared with the activity's current field when the player
                    // calls back, to pick which list to redraw.
                    ExpandableListView curList = adapter == activity.topRapsAdapter ? activity.topRapsList : activity.recentRapsList;
                    curList.invalidateViews();
                  }
                  @Override
                  public void onCompletion() {
                    activity.stopPlayback();
                  }
                  @Override
                  public void onError() {
                    AutoRapApplication.getInstance().showToastResource(R.string.style_load_failed, Toast.LENGTH_LONG);
                    activity.stopPlayback();
                    activity.player.stop();
                  }
                };
            player.play(Uri.parse(performance.shortTermRenderedUrl), performance.performanceKey, stateListener);
            playing = true;
            PowerManager powerManager = (PowerManager)activity.getSystemService(Context.POWER_SERVICE);

            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "autorap:OnRapBattlePlaybackTag");
            wakeLock.acquire();
            Log.i ("AutoRap", "Acquired dim lock.");
          } else {
            // Not rendered: show alert
            AutorapAlert.Builder builder = new AutorapAlert.Builder(TopRappersActivity.this);
            builder.title = getResources().getString(R.string.notifications_unrendered_title);
            builder.message = getResources().getString(R.string.notifications_unrendered_message);
            AutorapAlert.Builder alert = builder.setPositiveButton(getResources().getString(R.string.core_okay_caps), new DialogInterface.OnClickListener()
            {
              public void onClick(DialogInterface dialog, int which)
              {
                // request a render of the performance
                PerformanceManager.getInstance().requestPerformanceRender(performance.performanceKey,  PerformancesAPI.RenderType.MAIN, null);
              }
            });
            alert.cancelable = true;
            alert.show();
          }
        }
        // Both indexes are recorded even when the performance was unrendered and nothing plays.
        selectedTopGroup = groupPosition;
        selectedGroup = groupPosition;
      }
    });

    // Same behaviour as the top list's expand listener, using selectedRecentGroup and
    // recentRapsAdapter.
    recentRapsList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
      @Override
      public void onGroupExpand(int groupPosition) {

        // Example: selectedRecentGroup 1, expanding 4 collapses 1 and stops the current audio.
        if (selectedRecentGroup != -1 && groupPosition != selectedRecentGroup) {
          recentRapsList.collapseGroup(selectedRecentGroup);
          recentRapsAdapter.buttonState = TopRappersAdapter.SelectedType.PLAY_BUTTON;
          if (playing) {
            player.stop();
            playing = false;
          }
        }

        if (groupPosition != selectedRecentGroup) {
          // User selected a new list item
          PerformanceV2 performance = (PerformanceV2)recentRapsAdapter.getGroup(groupPosition);
          if (performance.isRendered()) { // always try to playback from short term rendered
            final TopRappersAdapter adapter = recentRapsAdapter;
            releaseDimLock();
            final TopRappersActivity activity = TopRappersActivity.this;

            EventLogger2.getInstance().logEvent("perf_listen", performance.isMine() ? "mine" : "other", AnalyticsHelper.getCurrentReferrer().name(), null, performance.songUid, String.valueOf(Util.isHeadphoneOn()), Analytics.Ensemble.SOLO.getValue());

            player.stop();
            adapter.buttonState = TopRappersAdapter.SelectedType.LOADING;
            MagicMediaPlayer.MagicMediaPlayerListener stateListener =
                new MagicMediaPlayer.MagicMediaPlayerListener() {
                  @Override
                  public void onPrepared()  {
                    adapter.buttonState = TopRappersAdapter.SelectedType.PAUSE_BUTTON;
                    ExpandableListView curList = adapter == activity.topRapsAdapter ? activity.topRapsList : activity.recentRapsList;
                    curList.invalidateViews();
                  }
                  @Override
                  public void onCompletion() {
                    activity.stopPlayback();
                  }
                  @Override
                  public void onError() {
                    AutoRapApplication.getInstance().showToastResource(R.string.style_load_failed, Toast.LENGTH_LONG);
                    activity.stopPlayback();
                    activity.player.stop();
                  }
                };
              player.play(Uri.parse(performance.shortTermRenderedUrl), performance.performanceKey, stateListener);
            playing = true;
            PowerManager powerManager = (PowerManager)activity.getSystemService(Context.POWER_SERVICE);

            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "autorap:OnRapBattlePlaybackTag");
            wakeLock.acquire();
            Log.i ("AutoRap", "Acquired dim lock.");
          } else {
            // Not rendered: show alert
            AutorapAlert.Builder builder = new AutorapAlert.Builder(TopRappersActivity.this);
            builder.title = getResources().getString(R.string.notifications_unrendered_title);
            builder.message = getResources().getString(R.string.notifications_unrendered_message);
            AutorapAlert.Builder alert = builder.setPositiveButton(getResources().getString(R.string.core_okay_caps), new DialogInterface.OnClickListener()
            {
              public void onClick(DialogInterface dialog, int which)
              {
                // request a render of the performance
                PerformanceManager.getInstance().requestPerformanceRender(performance.performanceKey,  PerformancesAPI.RenderType.MAIN, null);
              }
            });
            alert.cancelable = true;
            alert.show();
          }
        }
        // selectedGroup is shared with the top list, so the last expansion in either list wins.
        selectedRecentGroup = groupPosition;
        selectedGroup = groupPosition;
      }
    });

    // Both lists share one click listener and therefore compare against the same selectedGroup.
    topRapsList.setOnGroupClickListener(groupClickListener);
    recentRapsList.setOnGroupClickListener(groupClickListener);

    // The top tab starts active, matching the visible top list.
    selectTab(topRapsButton, recentRapsButton);

    // The player is created last; the listeners set above only use it when they fire, after setup
    // has finished.
    player = new LivePlayer();
    player.setContext(this);
    player.enableProgressReporting();
  }
}
