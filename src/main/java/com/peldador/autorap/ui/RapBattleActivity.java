/*
 * Shows two switchable lists of shared raps, top and recent, each backed by a RapBattleAdapter,
 * and plays a row's rendered audio when it is tapped. Both click listeners share m_lastRowClicked
 * and m_audioPlayerPlaying: a tap with nothing playing starts playback, a second tap on the same
 * row stops it, and a tap on another row stops and restarts with that row's URL. A progress
 * spinner in the tapped row stays up until AudioPlayer runs the callback passed to play, and a
 * screen-dim wake lock is taken when playback starts from idle. Switching tabs, pausing the
 * activity and playback completion reset the playback flag and release the lock, while the ad
 * singleton is driven from each lifecycle callback.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.flurry.android.FlurryAgent;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.AudioPlayer;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.Util;
import com.peldador.autorap.ads.TopRappersAd;
import com.peldador.autorap.utils.AnalyticsHelper;

public class RapBattleActivity extends Activity {

    public enum SharedSongType {TOP_RAPS, RECENT_RAPS}

    /**
     * Position of the last tapped row in whichever list is shown; shared by both lists and reset
     * to -1 on a tab switch.
     */
    int m_lastRowClicked = -1;
    /**
     * Playback state as this activity sees it: set on play, cleared on stop, tab switch, pause and
     * onSongPlaybackComplete.
     */
    boolean m_audioPlayerPlaying = false;
    /**
     * Spinner of the row being loaded, or null; at most one is shown at a time.
     */
    ProgressBar m_currentProgressSpinner = null;

    Button m_topRapsButton;
    Button m_recentRapsButton;
    SharedSongType m_currentlyDisplayedSongType;

    ListView 			m_topRapsList;
    RapBattleAdapter	m_topRapsListAdapter;

    ListView 			m_recentRapsList;
    RapBattleAdapter	m_recentRapsListAdapter;
    /**
     * Null whenever no lock is held, so releaseDimLock can check it.
     */
    private PowerManager.WakeLock m_dimWaveLock;
    private static final String WAVE_LOCK_TAG ="OnRapBattlePlaybackTag";


    /**
     * Hides any earlier spinner first, so only the newest tapped row shows one.
     */
    public void enableProgressSpinner(View rowView) {
        disableProgressSpinner();

        ProgressBar currentProgressSpinner =
                (ProgressBar) rowView.findViewById(R.id.rapBattleProgressSpinner);

        currentProgressSpinner.setVisibility(View.VISIBLE);
        // bringToFront draws the spinner above its siblings in the row.
        currentProgressSpinner.bringToFront();
        m_currentProgressSpinner = currentProgressSpinner;
    }

    public void disableProgressSpinner() {
        if (m_currentProgressSpinner != null) {
            m_currentProgressSpinner.setVisibility(View.GONE);
            m_currentProgressSpinner = null;
        }
    }

    private AdapterView.OnItemClickListener topRapsClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, final View visibleRowView, int position, long id) {
            Log.i("AutoRap", "Clicked on ranked rappers row " + position);

            // Logged for every tap in the top list, including taps that stop playback.
            EventLogger2.getInstance().logEvent(
                    "perf_listen",
                    "other",
                    AnalyticsHelper.getPerfReferrer().name(), null, null, String.valueOf(Util.isHeadphoneOn()), false);

            // Set before the redraw so the adapter highlights the tapped row.
            m_topRapsListAdapter.selectedRow = position;

            // if user clicks a different row, deselect current row and show the new one selected
            if (m_lastRowClicked != position)
                m_topRapsListAdapter.notifyDataSetChanged();

            // pick up the PerformanceV2 for this row and pass its URL to the audio player
            final PerformanceV2 performance = m_topRapsListAdapter.getItem(position);

            // Handed to AudioPlayer.play; when run, it hides the current spinner.
            Runnable retInvoker = new Runnable() {
                @Override
                public void run() {
                    disableProgressSpinner();
                }
            };

            // Example: nothing playing, tap row 3 and it starts; tap row 3 again and it stops; tap
            // row 5 while 3 plays and it stops, then plays row 5's URL.
            if (!m_audioPlayerPlaying) {
                enableProgressSpinner(visibleRowView);
                AudioPlayer.play(RapBattleActivity.this,Uri.parse(performance.shortTermRenderedUrl), retInvoker);
                m_audioPlayerPlaying = true;
                acquireDimLock();
            }
            else if (m_lastRowClicked == position) {
                AudioPlayer.stop();
                disableProgressSpinner();
                m_audioPlayerPlaying = false;
                releaseDimLock();
            }
            else {
                AudioPlayer.stop();
                enableProgressSpinner(visibleRowView);
                AudioPlayer.play(RapBattleActivity.this,Uri.parse(performance.shortTermRenderedUrl), retInvoker);
                m_audioPlayerPlaying = true;
            }

            // Recorded after the branch, since the branch compares against the previous tap.
            m_lastRowClicked = position;

        }
    };

    /**
     * Same play, stop and switch rules as the top list, but without event logging, and the redraw
     * happens after playback has changed.
     */
    private AdapterView.OnItemClickListener recentRapsClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View visibleRowView, int position, long id) {

            Log.i("AutoRap", "Clicked on recent rappers row " + position);

            m_recentRapsListAdapter.selectedRow = position;

            // pick up the PerformanceV2 for this row and pass its URL to the audio player
            final PerformanceV2 performance = m_recentRapsListAdapter.getItem(position);

            Runnable retInvoker = new Runnable() {
                @Override
                public void run() {
                    disableProgressSpinner();
                }
            };

            if (!m_audioPlayerPlaying) {
                enableProgressSpinner(visibleRowView);
                AudioPlayer.play(RapBattleActivity.this,Uri.parse(performance.shortTermRenderedUrl), retInvoker);
                m_audioPlayerPlaying = true;
                acquireDimLock();
            }
            else if (m_lastRowClicked == position) {
                AudioPlayer.stop();
                disableProgressSpinner();
                m_audioPlayerPlaying = false;
                releaseDimLock();
            }
            else {
                AudioPlayer.stop();
                enableProgressSpinner(visibleRowView);
                AudioPlayer.play(RapBattleActivity.this, Uri.parse(performance.shortTermRenderedUrl), retInvoker);
                m_audioPlayerPlaying = true;
            }

            // if user clicks a different row, deselect current row and show the new one selected
            if (m_lastRowClicked != position)
                m_recentRapsListAdapter.notifyDataSetChanged();

            m_lastRowClicked = position;

        }
    };

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.rap_battle);

        // The ad is set up inside the main layout before the lists are built.
        TopRappersAd.getInstance().onCreate(this, R.id.mainRapBattleLayout, null);

        TopRappersAd.getInstance().showAd(this, R.id.mainRapBattleLayout);

        // Indeterminate spinner added at full width to the list container.
        ViewGroup.LayoutParams progressBarParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        ProgressBar progressBar = new ProgressBar ( this );
        progressBar.setLayoutParams ( progressBarParams );
        progressBar.setIndeterminate ( true );
        ViewGroup progressBarHolder = (ViewGroup) findViewById(R.id.listViewLayout);
        progressBarHolder.addView(progressBar);

        // Starts on the top tab, with the recent list hidden below.
        m_currentlyDisplayedSongType = SharedSongType.TOP_RAPS;
        m_topRapsButton = (Button) findViewById ( R.id.topRapsSegmCtrlButton );
        m_topRapsButton.setBackgroundResource ( R.drawable.top_raps_segm_ctrl_active );

        m_recentRapsButton = (Button) findViewById ( R.id.recentRapsSegmCtrlButton );
        m_recentRapsButton.setBackgroundResource ( R.drawable.recents_segm_ctrl_inactive );


        m_topRapsList = (ListView) findViewById(R.id.listTopRaps);
		m_topRapsListAdapter = new RapBattleAdapter(this, SharedSongType.TOP_RAPS);
		m_topRapsList.setAdapter(m_topRapsListAdapter);
		m_topRapsList.setOnItemClickListener(topRapsClickListener);
		
		m_recentRapsList = (ListView) findViewById(R.id.listRecentRaps);
		m_recentRapsList.setVisibility(View.GONE);
		m_recentRapsListAdapter = new RapBattleAdapter(this, SharedSongType.RECENT_RAPS);
		m_recentRapsList.setAdapter ( m_recentRapsListAdapter );
		m_recentRapsList.setOnItemClickListener(recentRapsClickListener);

	}

	@Override
	protected void onStart() {
		super.onStart();
		AutoRapApplication.onActivityStart(this);
        TopRappersAd.getInstance().onStart(this, R.id.mainRapBattleLayout, null);
        FlurryAgent.logEvent("onPageView");

	}

	@Override
	protected void onPause() {
        TopRappersAd.getInstance().onPauseActivity(this);
		super.onPause();

        // Playback stops when the activity leaves the foreground; the lock is released in every
        // case.
        if ( m_audioPlayerPlaying == true ) {
            AudioPlayer.stop();
            m_audioPlayerPlaying = false;
            disableProgressSpinner();
        }

        releaseDimLock();
    }

	@Override
	protected void onResume() {

        TopRappersAd.getInstance().onResumeActivity(this);
		super.onResume();

	}

    @Override
    protected void onStop() {
        // The ad is destroyed on stop, not only on destroy.
        TopRappersAd.getInstance().destroy();

        super.onStop();
        AutoRapApplication.onActivityStop(this);
    }

    @Override
    protected void onDestroy() {

        TopRappersAd.getInstance().onDestroyActivity(this);
        super.onDestroy();
    }

    public void closeRapBattleClicked ( View aView ) {
		finish();
	}

	/**
	 * Refreshes the top list and swaps button backgrounds and list visibility, then resets the
	 * shared tap state so the first tap in the new tab starts playback.
	 */
	public void topRapsSegmCtrlClicked ( View aView ) {
        m_topRapsListAdapter.refreshRapsList ();
        m_topRapsButton.setBackgroundResource ( R.drawable.top_raps_segm_ctrl_active );
        m_recentRapsButton.setBackgroundResource ( R.drawable.recents_segm_ctrl_inactive );
        m_topRapsList.setVisibility ( View.VISIBLE );
        m_recentRapsList.setVisibility ( View.GONE );
        m_currentlyDisplayedSongType = SharedSongType.TOP_RAPS;
        m_lastRowClicked = -1;
        AudioPlayer.stop ();
        m_audioPlayerPlaying = false;

        // clear out highlighting
        m_recentRapsListAdapter.selectedRow = -1;
        m_recentRapsListAdapter.notifyDataSetChanged();
        releaseDimLock();


    }

	/**
	 * Mirror of topRapsSegmCtrlClicked for the recent tab.
	 */
	public void recentRapsSegmCtrlClicked ( View aView ) {
        m_recentRapsListAdapter.refreshRapsList();
        m_recentRapsButton.setBackgroundResource ( R.drawable.recents_segm_ctrl_active );
        m_topRapsButton.setBackgroundResource ( R.drawable.top_raps_segm_ctrl_inactive );
        m_recentRapsList.setVisibility ( View.VISIBLE );
        m_topRapsList.setVisibility ( View.GONE );
        m_currentlyDisplayedSongType = SharedSongType.RECENT_RAPS;
        m_lastRowClicked = -1;
        AudioPlayer.stop ();
        m_audioPlayerPlaying = false;

        // clear out highlighting
        m_topRapsListAdapter.selectedRow = -1;
        m_topRapsListAdapter.notifyDataSetChanged();
        releaseDimLock();
    }




	
  private void acquireDimLock() {

      // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, until the lock is released.
      PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
      /* Keep the screen dimmed while audio is playing */
      m_dimWaveLock =pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, WAVE_LOCK_TAG);
      m_dimWaveLock.acquire();
      Log.i("AutoRap", "Acquired dim lock.");

  }

  /**
   * Only logs when no lock is held, so callers can invoke it unconditionally.
   */
  private void releaseDimLock() {
      if ( m_dimWaveLock != null) {
          m_dimWaveLock.release();
          m_dimWaveLock = null;
      }
      Log.i("AutoRap", "Releasing dim lock.");
  }
  
/** Called when song playback completes. */
  public void onSongPlaybackComplete() {

      // Releases the lock and marks the player as idle.
      m_audioPlayerPlaying = false;
      releaseDimLock();
  }

}
