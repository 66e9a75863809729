package com.peldador.autorap.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/***************************************************************************************************
 * RapBattleAdapter
 *
 * A simple Base Adapter implementation for the auto rap leader board, takes the model on it's constructor
 * (top raps or new raps) and loads the list of songs on it's construction.
 * Maintains the display of the model and updating UI when necessary.
 */

public class RapBattleAdapter extends BaseAdapter{
    private final String TAG = RapBattleAdapter.class.getSimpleName();

    /**
     * -1 means no row is highlighted. It is reset after every refresh because old positions then
     * point at different songs.
     */
    int selectedRow = -1;
    Context m_context;

    List<PerformanceV2> m_songs;

    /**
     * 20000 ms is 20 seconds, the shortest gap between two network reloads.
     */
    final static private long MAX_REFRESH_INTERVAL = 20000;
    /**
     * 15000 ms is a 15 second budget for paging in one load.
     */
    final static private long MAX_LOAD_TIME = 15000;

    /**
     * Starts at 0, so the first refreshRapsList call (made by the constructor) always loads.
     * getView also uses it as "now" when it computes relative times.
     */
    long m_lastRefreshTimeMillis = 0;
    RapBattleActivity.SharedSongType m_sharedSongType;

    Typeface georgiaFont;
    Typeface georgiaBoldFont;
    Typeface georgiaItalicsFont;
    Typeface oldLondonFont;

    /**
     * The fonts are read from FontUtils here, so FontUtils.init must already have run or these
     * fields hold null. The first load starts right away.
     */
    public RapBattleAdapter(Context a_context, RapBattleActivity.SharedSongType a_sharedSongType) {
        m_context = a_context;
        m_sharedSongType = a_sharedSongType;
        m_songs = new ArrayList<>();

        georgiaFont = FontUtils.getRegularFont();
        georgiaBoldFont = FontUtils.getBoldFont();
        georgiaItalicsFont = FontUtils.getItalicFont();
        oldLondonFont = FontUtils.getOldLondonFont();

        refreshRapsList();
    }

    /*************
     * Refreshes the data in the list when data is supposed to be refreshed
     */
    public void refreshRapsList(){
        // A load is skipped unless 20 s have passed since the last finished load. The timestamp is
        // set only in onPostExecute.
        final long nowMillis = System.currentTimeMillis();
        if(nowMillis >= m_lastRefreshTimeMillis + MAX_REFRESH_INTERVAL){
            RefreshRapsListTask task = new RefreshRapsListTask(m_context);
            task.execute();
        }
    }

    /*****************
     * RefreshRapsListTask
     *
     * Runs async on it's own to connect to the API and load data into the model
     */
    private class RefreshRapsListTask extends AsyncTask<Void, Void, List<PerformanceV2>> {

        /*****
         * ctor
         * @param a_context the context we're running in
         */
        public RefreshRapsListTask(Context a_context) {
            // Do nothing
        }
        // Nothing necessary at onPreExecute
        @Override
        protected void onPreExecute() {
            // Do nothing
        }

        @Override
        protected void onPostExecute(List<PerformanceV2> a_refreshedSongs) {
            if(a_refreshedSongs != null && !a_refreshedSongs.isEmpty()){
                // This runs on the UI thread, so replacing the list and notifying here keeps
                // getCount and getView in step.
                m_songs = a_refreshedSongs;
                m_lastRefreshTimeMillis = System.currentTimeMillis();
                selectedRow = -1;
                notifyDataSetChanged();
            }
        }

        /********
         * loadPerformances
         *
         * Loads a list of size <= a_numPerformances to load of performance of the topPerfType provided
         * if the actual number of raps available is less than the numrequested, fewer are
         * returned.
         *
         * @param a_topPerfType the type of performances to load
         * @param a_numPerformances number of performances to attempt to load
         * @return a list of performances, size 0 if the call failed and will be <= the number of requested performances
         */
        private List<PerformanceV2> loadPerformances(PerformanceManager.TopPerformanceType a_topPerfType, final int a_numPerformances){
            // Offset into the ranking. It advances by the page size, not by how many items a page
            // actually returned.
            int entitiesLoaded = 0;
            int entitiesToLoad = 25;
            ArrayList<PerformanceV2> perfs = new ArrayList<>();

            final long loadStartTime = System.currentTimeMillis();

            // Loop while we have less than we want, and the whole load hasn't taken too long
            while(perfs.size() < a_numPerformances){
                // Fetches one page of up to 25 starting at the current offset.
                PerformanceManager.PerformancesResponse response = PerformanceManager.getInstance().getTopPerformances(a_topPerfType, entitiesLoaded, entitiesToLoad);

                // A null, failed or empty page stops paging. The pages already gathered are kept,
                // so the result may be empty.
                if (response != null && response.mResponse.ok() && response.mPerformances.size() > 0) {
                    perfs.addAll(response.mPerformances);
                    entitiesLoaded += entitiesToLoad;
                }
                else{
                    break;
                }

                // Time is checked only after a page arrives, so one slow request is never cut
                // short.
                long curTime = System.currentTimeMillis();
                if((curTime - loadStartTime) > MAX_LOAD_TIME){
                    break;
                }

            }

            // If we loaded more than we wanted, clean up the extras
            while(perfs.size() > a_numPerformances){
                // Drops extras from the end. For example, asking for 30 with pages of 25 gathers
                // 50 and keeps the first 30.
                perfs.remove(perfs.size()-1);
            }

            return perfs;
        }

        /*********
         * doInBackground
         *
         * Starts the async load of data from the api
         */
        @Override
        protected List<PerformanceV2> doInBackground(Void... voids) {

            final List<PerformanceV2> loadedPerfs;

            // Based on the type of request we have, determine what type of loading to perform
            if(m_sharedSongType == RapBattleActivity.SharedSongType.TOP_RAPS){
                // Asking for 25 with a page size of 25 normally takes a single request.
                loadedPerfs = loadPerformances(PerformanceManager.TopPerformanceType.TOP_POPULAR_PERFORMANCES, 25);
            }
            else{
                loadedPerfs = loadPerformances(PerformanceManager.TopPerformanceType.TOP_NEW_PERFORMANCES, 25);
            }

            return loadedPerfs;
        }
    }

    //---------------------------------------------
    // accessors

    @Override
    public int getCount() {
        return m_songs.size();
    }

    @Override
    public PerformanceV2 getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if(position >= 0 && position < m_songs.size())
            return m_songs.get(position);
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position, so ids are not stable across refreshes.
        return position;
    }

    /*************
     * reload
     *
     * call this function when we need the song list to be reloaded, tells the listview to update it's
     * rows, essentially just an accessor to call notify from outside the adapter
     */
    public void reload(){
        // Only redraws rows from the current list. refreshRapsList is what fetches new data.
        notifyDataSetChanged();
    }

    /*******************
     * getView
     *
     * a required function for the ListAdapters, gets the view for a single entity's data in the list,
     * reusing convertView when one is given.
     * 
     * @param position the position of the view in the list we're requesting
     * @param convertView a previously created row view to reuse, or null
     * @param parent the parent we will eventually be added into
     * @return the row view (a cell with the song data in it), populated and ready
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) m_context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(convertView == null)
            convertView = inflater.inflate(R.layout.top_rappers_row, parent, false);

        // Handle cell selection differently for selected cell
        if(position == selectedRow)
            convertView.setBackgroundResource(R.drawable.cell_selection);
        else
            convertView.setBackgroundResource(R.drawable.cell_bkg);

        // Get our particular object data for this cell
        PerformanceV2 sharedSong = m_songs.get(position);

        TextView rankingTV = (TextView)convertView.findViewById(R.id.rapBattleRank);
        TextView relTimeNumberTV = (TextView)convertView.findViewById(R.id.rapBattleTimeAgoNumber);
        TextView relTimeUnitsTV = (TextView)convertView.findViewById(R.id.rapBattleTimeAgoUnits);
        TextView relTimeAgoTV = (TextView)convertView.findViewById(R.id.rapBattleTimeAgoAgoText);

        // If we're in "top raps" mode, show the ranking; otherwise, show the relative time
        if(m_sharedSongType == RapBattleActivity.SharedSongType.TOP_RAPS) {
            // The rank is 1-based: position 0 shows "1".
            rankingTV.setVisibility(View.VISIBLE);
            rankingTV.setTypeface(oldLondonFont);
            rankingTV.setText(String.valueOf(position+1));

            relTimeNumberTV.setVisibility(View.GONE);
            relTimeUnitsTV.setVisibility(View.GONE);
            relTimeAgoTV.setVisibility(View.GONE);
        }
        // Recent raps mode, let's calc the relative time and show that instead
        else{
            // Hide ranking
            rankingTV.setVisibility(View.GONE);

            // Calc relative time
            final long nowMillis = m_lastRefreshTimeMillis;
            // createdAt is in seconds, and 1000L keeps the product in long milliseconds. Times are
            // measured from the last refresh, not the live clock, so every row shares one
            // reference. A song created 600 s before the refresh gives 600000.
            final long relTimeMillis = nowMillis - (sharedSong.createdAt * 1000L);
            relTimeNumberTV.setTypeface(georgiaBoldFont);
            relTimeUnitsTV.setTypeface(georgiaFont);
            relTimeAgoTV.setTypeface(georgiaFont);

            if(relTimeMillis < DateUtils.WEEK_IN_MILLIS){
                // Call the framework code to give us the 'x days/weeks...' ago
                String dateStr = DateUtils.getRelativeTimeSpanString(sharedSong.createdAt * 1000L, nowMillis, DateUtils.SECOND_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_RELATIVE).toString();

                // Splits output such as "5 min. ago" into the number ("5") and the unit ("min.").
                // "ago" has its own view.
                String[] relDateTokens = dateStr.split("\\s+");
                // If tokens are missing, the fallbacks show "1" and "min".
                if(relDateTokens.length > 0)
                    relTimeNumberTV.setText(relDateTokens[0]);
                else
                    relTimeNumberTV.setText("1");

                if(relDateTokens.length > 1)
                    relTimeUnitsTV.setText(relDateTokens[1]);
                else
                    relTimeUnitsTV.setText("min");
            }
            // More than a week's worth, just give them a 'weeks'
            else{
                // Integer division rounds down: 20 days shows "2".
                relTimeNumberTV.setText(String.valueOf(relTimeMillis / DateUtils.WEEK_IN_MILLIS));
                relTimeUnitsTV.setText("weeks");
            }
            relTimeAgoTV.setText("ago");

            // Every time view's visibility is set on each call because rows are recycled.
            relTimeNumberTV.setVisibility(View.VISIBLE);
            relTimeUnitsTV.setVisibility(View.VISIBLE);
            relTimeAgoTV.setVisibility(View.VISIBLE);

        }

        // Get the avatar image, use the blank leader board icon as placeholder
        ImageView avatarImage = (ImageView)convertView.findViewById(R.id.rapBattleAvatarImage);
        // Resets to the placeholder first, since a recycled row may still show the previous
        // avatar.
        avatarImage.setImageResource(R.drawable.album_blank);
        avatarImage.invalidate();

        // Make sure we can get the image
        String avatarUrl = (sharedSong.accountIcon == null) ? null : sharedSong.accountIcon.picUrl;
        // With no URL, the placeholder stays.
        if(avatarUrl != null && !avatarUrl.isEmpty()){
            int userProfileBorderColor = m_context.getResources().getColor(R.color.user_profile_border);
            ImageUtils.loadImage(avatarUrl, avatarImage, R.drawable.profile_icon, true, userProfileBorderColor);
        }

        // Set the song name
        TextView songNameText = (TextView)convertView.findViewById(R.id.rapBattleSongName);
        songNameText.setTypeface(georgiaBoldFont);
        songNameText.setText(sharedSong.title);

        // Set the user name
        TextView userNameText = (TextView)convertView.findViewById(R.id.rapBattleUserName);
        userNameText.setTypeface(georgiaItalicsFont);
        // With no accountIcon, the handle is set to null, which also clears text left by a
        // recycled row.
        userNameText.setText((sharedSong.accountIcon == null) ? null : sharedSong.accountIcon.handle);

        // Set the 'likes' count
        TextView likesText = (TextView)convertView.findViewById(R.id.rapBattleLikesCount);
        likesText.setTypeface(georgiaBoldFont);
        likesText.setText(String.valueOf(sharedSong.totalLoves));

        return convertView;
    }
}
