/*
 * Feeds an expandable list with up to 25 performances, one group row per performance with exactly
 * one child row of action buttons under it. A background task pages through the performance
 * service, sorted hot or recent by the song type given at construction, and swaps in the new list
 * on the UI thread. It records the refresh time, which both throttles later refreshes and anchors
 * each row's age text. Every button shares one click listener, which reads a row index and a
 * button-type code from view tags and passes the performance to the interaction listener. One
 * shared play state decides which indicator expanded rows show.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.SharedSong;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class TopRappersAdapter extends BaseExpandableListAdapter {
    /**
     * Minimum gap between list fetches: 20,000 ms, so refreshIfStale does nothing within 20
     * seconds of the last completed refresh.
     */
    private static long refreshIntervalMs = 20000;
    /**
     * Time budget for paging in fetchPerformances; it is checked only after a page arrives, so a
     * single slow request can still run past it.
     */
    private static long loadTimeoutMs = 15000;
    Context context;
    /**
     * Indicator shown in every expanded group row; it is one value shared by all rows, not kept
     * per performance.
     */
    SelectedType buttonState = SelectedType.PLAY_BUTTON;
    /**
     * Set only when a fetch completes; zero until then, so the first refreshIfStale call always
     * fetches.
     */
    long lastRefreshTime = 0;
    /**
     * Replaced wholesale by each completed refresh; empty until the first one, so the list starts
     * with zero groups.
     */
    List<PerformanceV2> performances;
    /**
     * Receives all button clicks; while it is null, clicks are ignored.
     */
    OnPerformanceInteraction listener;
    Typeface bodyTypeface;
    Typeface titleTypeface;
    TopRappersActivity.SharedSongType sharedSongType;
    private final String logTag = TopRappersAdapter.class.getSimpleName();
    View.OnClickListener rowClickListener;

    public TopRappersAdapter(Context c, TopRappersActivity.SharedSongType sharedSongType) {
        this.context = c;
        this.sharedSongType = sharedSongType;
        this.performances = new ArrayList();
        this.titleTypeface = TypefaceUtils.getGothamBoldFont(this.context);
        this.bodyTypeface = TypefaceUtils.getGothamBookFont(this.context);
        // Starts the first fetch during construction; lastRefreshTime is still zero here, so the
        // staleness check always passes.
        refreshIfStale();
        this.rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TopRappersAdapter.this.logTag, "onClick : " + view);
                if (TopRappersAdapter.this.listener == null) {
                    return;
                }
                // Both tags are set by getGroupView or getChildView every time a button is bound,
                // so a recycled view carries the row it currently shows.
                int row = ((Integer) view.getTag(R.id.tag_row_index)).intValue();
                int buttonType = ((Integer) view.getTag(R.id.tag_button_type)).intValue();
                PerformanceV2 item = TopRappersAdapter.this.performances.get(row);
                // Codes: 0 is the child play button, 1 love, 2 flag, 3 the group row's play or
                // pause icon.
                switch (buttonType) {
                    case 0:
                        TopRappersAdapter.this.listener.onItemClicked(TopRappersAdapter.this, item);
                        return;
                    case 1:
                        // Love only goes one way: a performance already marked loved locally is
                        // ignored, and the callback gets a Runnable that redraws the rows so the
                        // heart can switch to its filled icon.
                        if (!MiscUtils.isLoved(item.performanceKey)) {
                            TopRappersAdapter.this.listener.onLoveToggled(TopRappersAdapter.this, item, new Runnable() {
                                @Override
                                public void run() {
                                    TopRappersAdapter.this.notifyDataSetChanged();
                                }
                            });
                            return;
                        }
                        return;
                    case 2:
                        TopRappersAdapter.this.listener.onFlagClicked(item);
                        return;
                    case 3:
                        TopRappersAdapter.this.listener.onPlayToggled(TopRappersAdapter.this, item, row);
                        return;
                    default:
                        return;
                }
            }
        };
    }

    /**
     * Fetches asynchronously unless the last completed refresh was less than refreshIntervalMs
     * ago; a fetch still in flight does not count, so repeated calls before it finishes each start
     * another task.
     */
    public void refreshIfStale() {
        if (System.currentTimeMillis() < this.lastRefreshTime + refreshIntervalMs) {
            return;
        }
        new RefreshRapsListTask().execute(new Void[0]);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Builds the single child row, tagging each button with the group position, because the child
     * index is always 0. The heart is shown filled if either the performance's own flag or the
     * local love record says it is loved.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean convertView, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.top_rappers_child, parent, false);
        }
        PerformanceV2 cp = this.performances.get(groupPosition);
        ImageButton playButton = (ImageButton) view.findViewById(R.id.btnPlay);
        playButton.setTag(R.id.tag_button_type, 0);
        playButton.setTag(R.id.tag_row_index, Integer.valueOf(groupPosition));
        playButton.setOnClickListener(this.rowClickListener);
        ImageButton love = (ImageButton) view.findViewById(R.id.loveButton);
        if (!cp.hasBeenLoved && !MiscUtils.isLoved(cp.performanceKey)) {
            love.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_heart_large));
        } else {
            love.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_heart_large_on));
        }
        love.setTag(R.id.tag_button_type, 1);
        love.setTag(R.id.tag_row_index, Integer.valueOf(groupPosition));
        love.setOnClickListener(this.rowClickListener);
        ImageButton flag = (ImageButton) view.findViewById(R.id.flagButton);
        flag.setTag(R.id.tag_button_type, 2);
        flag.setTag(R.id.tag_row_index, Integer.valueOf(groupPosition));
        flag.setOnClickListener(this.rowClickListener);
        return view;
    }

    /**
     * Exactly one child per group, so expanding any performance reveals its action row.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.performances.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.performances.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.top_rappers_row, parent, false);
            TypefaceUtils.applyTypefaceRecursively(view, this.bodyTypeface);
        }
        ProgressBar spinner = (ProgressBar) view.findViewById(R.id.rapBattleProgressSpinner);
        ImageView playIcon = (ImageView) view.findViewById(R.id.playButton);
        ImageView pauseIcon = (ImageView) view.findViewById(R.id.pauseButton);
        // The view may be recycled, so all three indicators are hidden first. Only the one for the
        // current state is then shown.
        spinner.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
        // Only an expanded row gets the black background and a visible play, spinner or pause
        // indicator; collapsed rows show none of them.
        if (isExpanded) {
            view.setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.black)));
            switch (this.buttonState) {
                case PLAY_BUTTON:
                    playIcon.setVisibility(View.VISIBLE);
                    break;
                case LOADING:
                    spinner.setVisibility(View.VISIBLE);
                    break;
                case PAUSE_BUTTON:
                    pauseIcon.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            view.setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.dark_gray_background)));
        }
        // Play and pause icons share code 3, so either one reaches onPlayToggled with this row
        // index.
        playIcon.setTag(R.id.tag_row_index, Integer.valueOf(groupPosition));
        playIcon.setTag(R.id.tag_button_type, 3);
        playIcon.setOnClickListener(this.rowClickListener);
        pauseIcon.setTag(R.id.tag_row_index, Integer.valueOf(groupPosition));
        pauseIcon.setTag(R.id.tag_button_type, 3);
        pauseIcon.setOnClickListener(this.rowClickListener);
        PerformanceV2 cp = this.performances.get(groupPosition);
        ImageView userProfileImageView = (ImageView) view.findViewById(R.id.rapBattleAvatarImage);
        // Placeholder first, so a recycled view does not keep the previous row's avatar; no load
        // is started for a null or empty URL.
        userProfileImageView.setImageResource(R.drawable.album_blank);
        userProfileImageView.invalidate();
        String url = cp.accountIcon == null ? null : cp.accountIcon.picUrl;
        if (url != null && !url.isEmpty()) {
            ImageUtils.loadImage(url, userProfileImageView, R.drawable.profile_icon, true, this.context.getResources().getColor(R.color.user_profile_border));
        }
        TextView songName = (TextView) view.findViewById(R.id.rapBattleSongName);
        songName.setTypeface(this.titleTypeface);
        songName.setText(cp.title);
        ((TextView) view.findViewById(R.id.rapBattleUserName)).setText(cp.accountIcon == null ? "" : cp.accountIcon.handle);
        ((TextView) view.findViewById(R.id.totalListens)).setText(String.valueOf(cp.totalListens));
        ((TextView) view.findViewById(R.id.totalLoves)).setText(String.valueOf(cp.totalLoves));
        // createdAt is in seconds and converted to ms. Age is measured against the last refresh,
        // not the current time, so it does not advance between refreshes: createdAt 1,000 with a
        // refresh at 1,060,000 ms gives 60,000 ms.
        long msSinceCreated = this.lastRefreshTime - (cp.createdAt * 1000L);
        TextView createdText = (TextView) view.findViewById(R.id.createdAgo);
        createdText.setText(MiscUtils.formatElapsed(msSinceCreated));
        return view;
    }

    /**
     * Ids are list positions, which change whenever a refresh replaces the list, so they are
     * reported as unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public enum SelectedType {
        PLAY_BUTTON,
        LOADING,
        PAUSE_BUTTON
    }

    /**
     * Runs fetchPerformances off the UI thread and installs its result on the UI thread; the songs
     * list is used only in the null check in onPostExecute.
     */
    private class RefreshRapsListTask extends AsyncTask {
        private ArrayList<SharedSong> songs;

        private RefreshRapsListTask() {
            this.songs = new ArrayList<>();
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // TOP_RAPS fetches by hotness; every other song type fetches the most recent first.
            if (TopRappersAdapter.this.sharedSongType == TopRappersActivity.SharedSongType.TOP_RAPS) {
                return RefreshRapsListTask.fetchPerformances(PerformancesAPI.SortOrder.HOT);
            }
            return RefreshRapsListTask.fetchPerformances(PerformancesAPI.SortOrder.RECENT);
        }

        // Pages through the results until enough are collected, the server returns none, or the time budget runs out.
        private static List<PerformanceV2> fetchPerformances(PerformancesAPI.SortOrder sortOrder) {
            List<PerformanceV2> performances = new ArrayList<>();
            long start = System.currentTimeMillis();
            int offset = 0;
            // Serves as both page size and target count: at most 25 items are kept.
            int limit = 25;
            while (true) {
                if (performances.size() >= limit) {
                    break;
                }
                PerformanceManager.PerformancesResponse resp = PerformanceManager.getInstance().getPerformances(sortOrder, Integer.valueOf(offset), Integer.valueOf(limit));
                // A null response, a failed status or an empty page ends paging and keeps whatever
                // was already collected, possibly nothing.
                if (resp == null || !resp.mResponse.isOk() || resp.mPerformances.size() <= 0) {
                    break;
                }
                performances.addAll(resp.mPerformances);
                // Offset advances by the requested page size, not by the items received: a first
                // page of 10 items leads to a second request at offset 25 asking for 25 more.
                offset += limit;
                if (System.currentTimeMillis() - start > TopRappersAdapter.loadTimeoutMs) {
                    break;
                }
            }
            // Trims overflow from the last page: 10 then 25 items make 35, which are cut back to
            // the first 25.
            while (performances.size() > limit) {
                performances.remove(performances.size() - 1);
            }
            return performances;
        }

        @Override
        protected void onPostExecute(Object result) {
            List<PerformanceV2> res = (List<PerformanceV2>) result;
            if (this.songs != null) {
                // The list is replaced and the refresh time stamped only here, so a slow fetch
                // keeps showing the old rows until it finishes.
                TopRappersAdapter.this.performances = res;
                TopRappersAdapter.this.lastRefreshTime = System.currentTimeMillis();
                TopRappersAdapter.this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Callbacks for the four button codes; onLoveToggled's Runnable redraws this adapter and
     * onPlayToggled gets the group position.
     */
    interface OnPerformanceInteraction {
        void onFlagClicked(PerformanceV2 performanceV2);

        void onItemClicked(TopRappersAdapter topRappersAdapter, PerformanceV2 performanceV2);

        void onLoveToggled(TopRappersAdapter topRappersAdapter, PerformanceV2 performanceV2, Runnable runnable);

        void onPlayToggled(TopRappersAdapter topRappersAdapter, PerformanceV2 performanceV2, int i);
    }
}
