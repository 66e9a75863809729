/*
 * Adapts the signed-in user's saved songs and battles to an ExpandableListView. Songs come from
 * the local database, plus server performances when the user is logged in, and are sorted before
 * display. The sorted list is swapped in through a Handler post, and the header count is updated
 * at the same time. Each group row shows song or battle details, and its single child row holds
 * share, love and flag buttons whose clicks go to the PerformanceInteractionListener. setListView
 * must be called to wire expand, click and long-press handling. A listener should be set before
 * any group expands, because onGroupExpand calls it without a null check.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.MiscUtils;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Profile listing adapter
 */
public class ProfileAdapter extends BaseExpandableListAdapter {
    private static String TAG = ProfileAdapter.class.getSimpleName();

    /**
     * Callbacks for row actions; every position passed is a group index into mSavedSongsList, not
     * a flat list position.
     */
    public interface PerformanceInteractionListener {
        void lovePerformance(ToggleButton button, int position);
        void flagPerformance(ToggleButton button, int position);
        void sharePerformance(ImageButton button, int position);
        void playPerformance(Song v, int position, boolean autoRecord);
        void deletePerformance(View v, int position);
    }

    /**
     * Drives the selected row's play button in setSelectedRow(View): LOADING shows WAIT, PLAYING
     * shows PAUSE, and anything else, including the initial null, shows PLAY.
     */
    public enum SelectedState { LOADING, PLAYING, STOPPED }

    /**
     * Set from outside through setSelectedRow(int); getGroupView compares each group position with
     * it to decide which row shows the play button.
     */
    private int mSelectedRow = -1;    // -1 means ListView has no selected row
    private int mExpandedIndex = -1;

    // List of the saved songs
    protected List<Song> mSavedSongsList = new ArrayList<Song>();
    private PerformanceInteractionListener mListener;
    private Context mContext;
    private TextView mHeaderView = null;
    /**
     * Only one play button is visible at a time; setSelectedRow(View) hides this one when another
     * row becomes selected.
     */
    private TristatePlayButton mCurrentPlayPauseButton; // Button that is currently "playable"
    /**
     * Null until setSelectedState is first called, which makes the selected button show PLAY.
     */
    private SelectedState mSelectedState;       // Currently selected state
    /**
     * Captured when a load starts; row ages are measured against this instant rather than the
     * current time, so displayed ages only advance on reload.
     */
    private long mLastRefreshTimeMillis = 0;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so posted list updates
     * run on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * The load starts at once, but the list stays empty until setSongsAndNotify's posted runnable
     * runs.
     */
    public ProfileAdapter(Context context, TextView headerView) {
        this.mContext = context;
        this.mHeaderView = headerView;
        reloadFromDb();
    }

    public int getCount() {
        return getGroupCount();
    }

    /**
     * Returns null for a position at or past the end, through getGroup's bounds check.
     */
    public Song getItem(int position) {
        return (Song) getGroup(position);
    }

    @Override
    public int getGroupCount() {
        return mSavedSongsList.size();
    }

    // Always return 1. The child View just holds a share button
    @Override
    public int getChildrenCount(int groupPosition) {
        // Because every group has exactly one child, expanding any row reveals the action-button
        // row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Only the upper bound is checked; a negative position still reaches List.get.
        if (mSavedSongsList == null || groupPosition >= mSavedSongsList.size()) {
            return null;
        }
        return mSavedSongsList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false: each reload replaces
        // and resorts the list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void setPerformanceInteractionListener(PerformanceInteractionListener listener) {
        this.mListener = listener;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Child views are looked up once per inflated row and cached in a Tag, so recycled rows
        // skip findViewById.
        Tag tag;
        if( convertView==null ) {
            convertView = View.inflate(mContext, R.layout.profile_row,null);
            tag = new Tag();
            convertView.setTag(tag);
            tag.albumArt = (ImageView) convertView.findViewById(R.id.albumArt);
            tag.playButton = (TristatePlayButton) convertView.findViewById(R.id.tristatePlayButton);
            tag.battleRound = (TextView) convertView.findViewById(R.id.battleRound);
            tag.songName = (TextView) convertView.findViewById(R.id.songName);
            tag.rapperName = (TextView) convertView.findViewById(R.id.rapperName);
            tag.lovesCount = (TextView) convertView.findViewById(R.id.totalLoves);
            tag.songAge = (TextView) convertView.findViewById(R.id.songAge);
            tag.battleTimeout = (TextView) convertView.findViewById(R.id.battleTimeout);
        } else {
            tag = (Tag)convertView.getTag();
        }

        // Unlike getGroup, this index has no bounds check.
        Song song = mSavedSongsList.get(groupPosition);

        // Update the album artwork
        String coverArtUrl = song.getAlbumArtPath();
        ImageUtils.loadImage(coverArtUrl, tag.albumArt, R.drawable.album_blank);

        // A song that reports isBattle is assumed to be a BattleSong instance; the cast would fail
        // otherwise.
        if (song.isBattle()) {
            BattleSong battleSong = (BattleSong) song;
            tag.battleRound.setVisibility(View.VISIBLE);
            // Battles never show a loves count; the age shows only when the battle is finished or
            // its time has run out.
            tag.lovesCount.setVisibility(View.GONE);
            tag.songAge.setVisibility(View.GONE);
            tag.battleTimeout.setVisibility(View.VISIBLE);
            if (!battleSong.isFinished() && !battleSong.isExpired()) {
                tag.battleRound.setText(mContext.getString(R.string.profile_battle_round,
                        battleSong.getRound()));
            } else {
                tag.battleRound.setText(mContext.getString(R.string.profile_battle_closed));
            }
            if (!battleSong.isFinished() && !battleSong.isExpired()) { // battle is still ongoing
                if (battleSong.isUsersTurn()) {   // it's your turn now
                    tag.battleRound.setTextColor(mContext.getResources().getColor(R.color.battle_our_turn));
                } else {
                    tag.battleRound.setTextColor(mContext.getResources().getColor(R.color.battle_their_turn));
                }
            } else {
                tag.battleRound.setTextColor(mContext.getResources().getColor(R.color.battle_closed));
            }

            tag.songName.setText(battleSong.getTitle());
            tag.rapperName.setText(MessageFormat.format(mContext.getString(R.string.profile_battle_vs),
                    battleSong.getOpponent().handle));
            // The countdown shows only while the battle is unfinished and time remains; otherwise
            // the row falls back to showing the song's age.
            long timeLeft = battleSong.getTimeUntilExpiry();
            // hide the battle timeout if the song is complete
            if (!battleSong.isFinished() && timeLeft > 0) {
                tag.battleTimeout.setText(mContext.getString(R.string.profile_battle_expires,
                        MiscUtils.formatElapsedShort(timeLeft)));
                tag.battleTimeout.setVisibility(View.VISIBLE);
            } else {
                try {
                    // For example, a refresh at 10,000,000 ms and a creation time of 9,940,000 ms
                    // give 60,000 ms, which is passed to formatElapsed.
                    long millisAgo = mLastRefreshTimeMillis - song.getCreationTime();
                    tag.songAge.setText(MiscUtils.formatElapsed(millisAgo));
                    tag.songAge.setVisibility(View.VISIBLE);
                } catch(ParseException e) { /* nothing to set */}
                tag.battleTimeout.setVisibility(View.GONE);
            }
        } else {
            tag.battleRound.setVisibility(View.INVISIBLE);
            tag.songAge.setVisibility(View.VISIBLE);
            tag.battleTimeout.setVisibility(View.GONE);
            tag.songName.setText(song.getTitle());
            tag.rapperName.setText((song.getAccountHandle() != null) ? song.getAccountHandle() :
                    UserManager.getInstance().getHandle());
            int loves = song.getLikes();
            if (loves > 0) {
                tag.lovesCount.setText(Integer.toString(loves));
                tag.lovesCount.setVisibility(View.VISIBLE);
            } else {
                tag.lovesCount.setVisibility(View.INVISIBLE);
            }
            // This value stays in place when the creation time can't be parsed, so a solo row
            // always shows some age.
            long millisAgo = 60*1000;    // default to 1 min ago
            try {
                millisAgo = mLastRefreshTimeMillis - song.getCreationTime();
            } catch(ParseException e) { }
            tag.songAge.setText(MiscUtils.formatElapsed(millisAgo));
        }
        // Only the selected group gets the play button, and its state is set from mSelectedState;
        // every other recycled row has it hidden.
        if (groupPosition == mSelectedRow) { // if the play button is selected
            setSelectedRow(convertView);
        } else {
            tag.playButton.setVisibility(View.GONE);
        }

        // Update the row highlight based on the expanded state
        int colorResourceId = R.color.dark_gray_background;
        // The expanded row is highlighted in black so it stands out above its button row.
        if( isExpanded ) {
            colorResourceId = R.color.black;
        }
        convertView.setBackgroundColor(mContext.getResources().getColor(colorResourceId));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildTag tag;
        if( convertView==null ) {
            convertView = View.inflate(mContext, R.layout.profile_row_child,null);
            tag = new ChildTag();
            convertView.setTag(tag);
            tag.shareButton = convertView.findViewById(R.id.shareButton);
            tag.loveButton = convertView.findViewById(R.id.loveButton);
            tag.flagButton = convertView.findViewById(R.id.flagButton);

            // The shared click listener is attached only when the view is inflated; the row index
            // below is re-tagged on every bind because recycled child views move between groups.
            tag.shareButton.setOnClickListener(mOnClickListener);
            tag.loveButton.setOnClickListener(mOnClickListener);
            tag.flagButton.setOnClickListener(mOnClickListener);
        } else {
            tag = (ChildTag)convertView.getTag();
        }

        Song song = mSavedSongsList.get(groupPosition);

        // Save the group row position
        tag.shareButton.setTag(R.id.tag_row_index, groupPosition);
        tag.loveButton.setTag(R.id.tag_row_index, groupPosition);
        tag.flagButton.setTag(R.id.tag_row_index, groupPosition);

        // Hide flag button
        tag.flagButton.setVisibility(View.GONE);

        // Update the loved and flag state
        tag.loveButton.setChecked(MiscUtils.isLoved(song.getPerformanceKey()));
        // Loved and flagged states are read back from MiscUtils by performance key on each bind,
        // so they survive view recycling.
        tag.flagButton.setChecked(MiscUtils.isPerformanceFlagged(song.getPerformanceKey()));

        // A checked button is disabled, so a performance can be loved or flagged only once from
        // this list.
        tag.loveButton.setEnabled(!tag.loveButton.isChecked());
        tag.flagButton.setEnabled(!tag.flagButton.isChecked());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Reads the group index stored under tag_row_index and dispatches by view id. Clicks are
     * ignored when no listener is set. Love and flag are disabled right after dispatch so repeated
     * taps don't fire twice before the next rebind.
     */
    final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Validate the event source
            if( mListener != null && v.getTag(R.id.tag_row_index) != null ) {
                Integer index = (Integer)v.getTag(R.id.tag_row_index);
                if( index != null ) {
                    switch( v.getId()) {
                    case R.id.shareButton:
                        mListener.sharePerformance((ImageButton)v, index);
                        break;
                    case R.id.loveButton:
                        mListener.lovePerformance((ToggleButton)v, index);
                        v.setEnabled(false);
                        break;
                    case R.id.flagButton:
                        mListener.flagPerformance((ToggleButton)v, index);
                        v.setEnabled(false);
                        break;
                    }
                }
            }
        }
    };

    /**
     * Common list listeners shared between our method of expanding and collapsing and when a user uses the
     * expand/collapse indicator on the left side of the row
     */
    private class ListListeners implements ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupClickListener {
        /**
         * Remembers the most recently expanded group so that only one stays open; onGroupCollapse
         * leaves it unchanged.
         */
        private int mLastExpanded = -1;
        private final ExpandableListView mListView;

        public ListListeners(ExpandableListView listView) {
            this.mListView = listView;
        }

        // Only allow one group to be expanded at a time.
        @Override
        public synchronized void onGroupExpand(int groupPosition) {
            if( mLastExpanded != -1 && mLastExpanded != groupPosition ) {
                mListView.collapseGroup(mLastExpanded);
            }

            Song song = mSavedSongsList.get(groupPosition);
            if (song != null) {
                mListener.playPerformance(song, groupPosition, true);
            }
            mLastExpanded = groupPosition;
        }

        @Override
        public synchronized void onGroupCollapse(int groupPosition) {
        }

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            boolean handled = false;
            final Song song = mSavedSongsList.get(groupPosition);
            if (song != null && !song.hasRenderedVideo()) { // show unrendered popup if the song is unrendered
                // Offer to restart rendering for unrendered songs
                AutorapAlert.Builder builder = new AutorapAlert.Builder(mContext);
                builder.setTitle(mContext.getResources().getString(R.string.notifications_unrendered_title)).
                        setMessage(mContext.getResources().getString(R.string.notifications_unrendered_message)).
                        setPositiveButton(mContext.getResources().getString(R.string.core_okay_caps), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A render request is made only when the song has a server key;
                                // its response is ignored.
                                if (song.getPerformanceKey() != null) { // re-started rendering
                                    PerformanceManager.getInstance().requestPerformanceRender(song.getPerformanceKey(), PerformancesAPI.RenderType.MAIN, new NetworkResponseCallback() {
                                        @Override
                                        public void handleResponse(NetworkResponse networkResponse) { /* do nothing */ }
                                    });
                                }
                            }
                        }).setCancelable().show();
                handled = true;
            } else if (song != null && (mLastExpanded == groupPosition || song.isBattle())) {
                if (mListener != null) {
                    mListener.playPerformance(song, groupPosition,
                            mSelectedState == SelectedState.STOPPED);
                }
                handled = true;
            } else {
                // not handled: the list expands or collapses the group itself
            }
            return handled;
        }
    }

    /**
     * Each call creates a new ListListeners, so expansion tracking starts again with no expanded
     * group.
     */
    public void setListView(ExpandableListView listView) {
        ListListeners list = new ListListeners(listView);
        listView.setOnGroupExpandListener(list);
        listView.setOnGroupCollapseListener(list);
        listView.setOnGroupClickListener(list);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                boolean handled = false;
                if( mListener != null ) {
                    // The long-press position counts child rows too; unpacking it gives the group,
                    // so long-pressing a button row deletes its parent song.
                    long packed = ((ExpandableListView) parent).getExpandableListPosition(position);
                    mListener.deletePerformance(v, ExpandableListView.getPackedPositionGroup(packed));
                    handled = true;
                }
                return handled;
            }
        });
    }

    public int getSelectedRow() { return mSelectedRow; }

    public void setSelectedRow(int position) { mSelectedRow = position; }

    public void reload() { reloadFromDb(); }

    public TristatePlayButton getCurrentPlayPauseButton() {
        return mCurrentPlayPauseButton;
    }

    private void setCurrentPlayPauseButtonAndProgressBar(TristatePlayButton t) {
        mCurrentPlayPauseButton = t;
    }

    /**
     * Accepts either a row view or the play button itself: View.findViewById returns the view when
     * its own id matches, which is how setSelectedState can pass mCurrentPlayPauseButton.
     */
    public void setSelectedRow(View v) {
        if (v != null) {
            // Remove the old button if it was diff
            TristatePlayButton prevPlayPauseButton = getCurrentPlayPauseButton();
            // Set current pause button
            TristatePlayButton playPauseButton = v.findViewById(R.id.tristatePlayButton);
            // The previous button is hidden only when it differs from this row's button, since
            // recycled rows can reuse the same button.
            if (prevPlayPauseButton != null && playPauseButton != prevPlayPauseButton) {
                prevPlayPauseButton.setVisibility(View.GONE);
            }

            if (mSelectedState == SelectedState.LOADING) {
                playPauseButton.setState(TristatePlayButton.State.WAIT);
            } else if (mSelectedState == SelectedState.PLAYING) {
                playPauseButton.setState(TristatePlayButton.State.PAUSE);
            } else {
                playPauseButton.setState(TristatePlayButton.State.PLAY);
            }
            playPauseButton.setVisibility(View.VISIBLE);
            setCurrentPlayPauseButtonAndProgressBar(playPauseButton);
        }
    }

    // Set the song playback state that requires updating state
    public void setSelectedState(SelectedState state) {
        mSelectedState = state;
        setSelectedRow(mCurrentPlayPauseButton);
        notifyDataSetChanged();
    }

    private long mSortStartTime = 0;

    /**
     * Logged out, all local songs are shown. Logged in, uploaded local songs are indexed by
     * performance key and server performances are fetched. On a server error, every local song is
     * shown. On success, matching local songs take the server love count, and the rest are
     * converted and appended unless they are battles without an opponent. Non-uploaded local songs
     * stay in the list either way.
     */
    private void loadSongs() {
        mLastRefreshTimeMillis = System.currentTimeMillis();
        final String appId = MagicNetwork.getAppUID();
        final List<Song> allSongs = SongDbHelper.getInstance(mContext).getAllSongs();
        final Hashtable<String, Song> localSongsTable = new Hashtable<>();
        if (!UserManager.getInstance().isLoggedIn()) {
            // can't do anything, user is not logged in
            setSongsAndNotify(allSongs);
        } else {
            // get all the songs we've already uploaded to SNP
            for (Song s : allSongs) {
                // only display if the performance actually made it
                if (s.isUploaded()) {
                    localSongsTable.put(s.getPerformanceKey(), s);
                }
            }

            // Get the server-side Performances, which include the Battles
            PerformanceManager.getInstance().fetchPerformances(UserManager.getInstance().getAccountId(),
                    new PerformanceManager.PerformancesResponseCallback() {
                        @Override
                        public void handleResponse(PerformanceManager.PerformancesResponse response) {
                            if (!response.mResponse.ok()) { // can't get data from the server
                                setSongsAndNotify(allSongs);
                            } else { // show the server songs plus the local songs
                                for (PerformanceV2 perf: response.mPerformances) {
                                    // if we have it locally, keep it, but update the loves counter
                                    if (localSongsTable.containsKey(perf.performanceKey)) {
                                        localSongsTable.get(perf.performanceKey).setLikes(perf.totalLoves);
                                    } else { // didn't find the performance locally, add it
                                        // but skip battles that have no opponent
                                        Song song = Song.fromPerformance(perf);
                                        if (!song.isBattle() || ((BattleSong) song).getOpponent() != null) {
                                            allSongs.add(song);
                                        }}
                                }
                                setSongsAndNotify(allSongs);
                            }
                        }
                    }
            );
        }
    }

    private void setSongsAndNotify(final List<Song> songs) {
        // Taken once per sort so every comparison of an active battle uses the same reference
        // time, keeping the comparator consistent.
        mSortStartTime = (new Date()).getTime();
        // sort by sortValue descending
        Collections.sort(songs, new Comparator<Song>() {
            public int compare(Song lhs, Song rhs) {
                long lhsCreated = getSortValue(lhs);
                long rhsCreated = getSortValue(rhs);
                return (lhsCreated > rhsCreated ? -1 : (lhsCreated == rhsCreated ? 0 : 1));
            }
        });

        // notify the UI from the UI thread
        mHandler.post(new Runnable() {
            public void run() {
                mSavedSongsList = songs;
                ProfileAdapter.this.notifyDataSetChanged();
                // Update the list header with the song count
                if (mSavedSongsList.isEmpty()) {
                    mHeaderView.setVisibility(View.INVISIBLE);
                } else {
                    mHeaderView.setText(mContext.getResources().
                            getString(R.string.profile_battles_solos, mSavedSongsList.size()));
                    mHeaderView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // helper method for the sorting comparator
    private long getSortValue(Song song) {
        long l;
        // Sort active battles by remaining time (closer to expiring first)
        if (song.isBattle() && !((BattleSong) song).isExpired()) {
            l = mSortStartTime - ((BattleSong) song).getTimeUntilExpiry();
        } else { // put completed battles and solos in order of creation
            l = 0;
            try {
                l = song.getCreationTime();
            } catch (ParseException e) { }
        }
        return l;
    }

    // Reload the songs from the database
    private void reloadFromDb() {
         loadSongs();
    }

    /**
     * Per-row cache of the group row's child views, stored as the row's view tag.
     */
    private class Tag {
        public ImageView albumArt;
        public TristatePlayButton playButton;
        public TextView battleRound;
        public TextView songName;
        public TextView rapperName;
        public TextView lovesCount;
        public TextView songAge;
        public TextView battleTimeout;
    }

    /**
     * Per-row cache of the three action buttons in the child row.
     */
    private class ChildTag {
        ImageButton shareButton;
        ToggleButton loveButton;
        ToggleButton flagButton;
    }
}
