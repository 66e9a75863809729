/*
 * Shows the user's saved raps as a list, plays them, and lets the user delete or share the
 * selected one; when opened with extraInfo 1 it also finishes saving a just-made song. The save
 * path goes from the title dialog to waitForOggCompression, which polls JNIBridge every 500 ms on
 * a Timer thread until rendering is done. It then posts copyOggFileAndCommitToLocalDb to the UI
 * thread, which moves files, inserts the song into SongDbHelper and notifies the adapter. A row
 * tap stores the position in m_listAdapter.selectedRow, which the delete handler,
 * createPerformance and both upload tasks read. Sharing first requires login, then picks one of
 * three routes: create a performance, upload through AutoRapApiClient, or share an existing remote
 * link.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.AudioPlayer;
import com.peldador.autorap.AutoRapApiClient;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.JNIBridge;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.Util;
import com.peldador.autorap.dialogs.AutorapBusyDialog;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.FontUtils;
import com.peldador.autorap.utils.NavigationUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the playback and selection state shared by the row click listener, onPause and the delete
 * and share actions. The selected position itself lives in m_listAdapter.selectedRow, not in this
 * class.
 */
public class MyRappertoireActivity extends Activity
{
    Button m_shareButton;
    Button m_deleteButton;
    /**
     * Stays null unless the screen was opened in save mode; the title dialog gives it its title
     * before the save is polled for.
     */
    Song m_newSongToSave;
    private static String TAG = MyRappertoireActivity.class.getSimpleName();

    /**
     * Static, so it is shared by every instance; in this class it is only written, set to false in
     * the title dialog's Cancel handler.
     */
    static boolean isSave = false;
    ListView m_savedSongsList;
    private MyRappertoireAdapter m_listAdapter;
    /**
     * Compared in onActivityResult: RESULT_OK commits the pending save and RESULT_CANCELED tells
     * the adapter the save was cancelled.
     */
    public static final int SONG_SAVING_INTENT_REQUEST_ID = 9999;
    
    /**
     * True only while playback started by this screen is running; onPause, delete and row clicks
     * check it so they stop only what this screen started.
     */
    boolean m_audioPlayerPlaying = false;
    /**
     * Starts at -1 so the first tap never counts as a repeat tap on the same row.
     */
    int m_lastRowClicked = -1;
    /**
     * Written on the UI thread by the busy dialog's cancel handler and read on the Timer thread,
     * so a poll tick that sees rendering done after a cancel skips the commit.
     */
    boolean m_SaveCancelled = false;

    Button m_loginButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_rappertoire);

        m_shareButton = (Button) findViewById(R.id.buttonShareSavedSong);
        m_shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                shareSavedSongClicked(v);
            }
        });
        m_deleteButton = (Button) findViewById(R.id.buttonDeleteSavedSong);
        m_deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                deleteSavedSongClicked(v);
            }
        });
        m_loginButton = (Button) findViewById(R.id.claimNameButton);

        TextView loginText = (TextView) findViewById(R.id.claimNameText);
        loginText.setTypeface(FontUtils.getRegularFont());
        m_loginButton.setTypeface(FontUtils.getBoldFont());

        // A missing extra reads as 0, so only an explicit value of 1 enters the save flow, and
        // only if OFActivity.exists() also holds.
        int fromIntentVal = getIntent().getIntExtra("extraInfo", 0);
        //If the song is to be saved, fromIntentVal = 1 and the Dialog box asks for the song name
        m_newSongToSave = null;
        if (fromIntentVal == 1 && OFActivity.exists()) {
            // The new song takes the current arrangement key and the solo ensemble value; its
            // title is filled in later from the dialog.
            m_newSongToSave = Song.create(PreferencesHelper.getCurrentArrKey(), Analytics.Ensemble.SOLO.getValue());
            getSongTitleFromDialog();
        }

        m_savedSongsList = (ListView)findViewById(R.id.listSavedSongs);
        // The adapter is built with the pending song, which may be null;
        // copyOggFileAndCommitToLocalDb later reads that song back as row 0.
        m_listAdapter = new MyRappertoireAdapter(this,m_newSongToSave);
        m_savedSongsList.setAdapter(m_listAdapter);
        m_savedSongsList.setOnItemClickListener(savedSongClickListener);

        TextView noSavedRapsText = (TextView) findViewById(R.id.noSavedRapsTextView);
        // The empty-list text is shown only when the adapter has no rows; deleteSavedSong repeats
        // this check after a removal.
        if(0 == m_listAdapter.getCount())
        {
            noSavedRapsText.setTypeface(FontUtils.getRegularFont());
            noSavedRapsText.setVisibility(View.VISIBLE);
        }
        else
        {
            noSavedRapsText.setVisibility(View.GONE);
        }

        //This Statement is set to change the activity settings to Media
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
        // Runs last so the header matches the login state at the moment the screen opens.
        updateView();
    }

    /**
     * Update the handle view and its callback logic
     */
    private void updateView(){
        View claimView = findViewById(R.id.claimName);
        View claimButton = findViewById(R.id.claimNameButton);
        View profileView = findViewById(R.id.profileView);

        // The logged-in branch shows the profile panel; the other branch shows the claim-name
        // panel. Each call sets a new click listener on whichever panel is visible.
        if (UserManager.getInstance().isLoggedIn()) {
            TextView handleView = (TextView) findViewById(R.id.profileHandle);
            claimView.setVisibility(View.GONE);
            profileView.setVisibility(View.VISIBLE);

            ImageView pic = (ImageView) profileView.findViewById(R.id.profilePicture);
            // The picture loads from the user's picture URL, with profile_icon used as the
            // fallback drawable and the border colour taken from resources.
            ImageUtils.loadImage(UserManager.getInstance().getPicUrl(), pic, R.drawable.profile_icon, true, MyRappertoireActivity.this.getResources().getColor(R.color.user_profile_border));
            handleView.setText(UserManager.getInstance().getHandle());

            profileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyRappertoireActivity.this, EditProfileActivity_.class);
                    startActivity(intent);
                }
            });
        }
        else {
            profileView.setVisibility(View.GONE);
            claimView.setVisibility(View.VISIBLE);

            claimButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Runnable calls updateView again, so once login succeeds the claim panel
                    // is swapped for the profile panel without leaving the screen.
                    NavigationUtils.requireLogin(MyRappertoireActivity.this, new Runnable() {
                        @Override
                        public void run() {
                          updateView();
                        }
                    }, true);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AutoRapApplication.onActivityStart(this);
        // The served Flurry has no page-view counter (onPageView): the view is logged as an event.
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

        // Leaving the screen stops playback only if this screen started it, and clears the flag so
        // the next row tap starts playing again.
        if(m_audioPlayerPlaying)
        {
            AudioPlayer.stop();
            m_audioPlayerPlaying = false;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        // Back does not return to the previous screen; it goes through the same close path as the
        // close button.
        closeMyRappertoire();
    }

    public void closeMyRappertoireClicked(View view)
    {
        closeMyRappertoire();
    }

    private void closeMyRappertoire()
    {
        // PremiumStylesActivity is started before finish, and overridePendingTransition comes
        // after both so the slide animation applies to this switch.
        Intent intent = new Intent(this, PremiumStylesActivity.class);
        startActivity(intent);

        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    public void deleteSavedSongClicked(View view) {
        // Logged when the button is pressed, before the user confirms or cancels.
        EventLogger2.getInstance().logEvent("perf_delete", null, AnalyticsHelper.getPerfReferrer().name(), null, null, String.valueOf(Util.isHeadphoneOn()), false);
        if(m_audioPlayerPlaying) {
            AudioPlayer.stop();
            m_audioPlayerPlaying = false;
        }

        // Both buttons share one listener, which tells them apart by the which argument.
        new AlertDialog.Builder(this)
                .setMessage("Delete Song?")
                .setPositiveButton("Delete Forever", confirmDeleteClickListener).setNegativeButton("Cancel", confirmDeleteClickListener)
                .show();
    }

    DialogInterface.OnClickListener confirmDeleteClickListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // The confirm event is logged for either button, Cancel included; only the positive
            // button goes on to delete.
            EventLogger2.getInstance().logEvent("perf_delete_confirm", null, AnalyticsHelper.getPerfReferrer().name(), null, null, String.valueOf(Util.isHeadphoneOn()), false);
            if(which == DialogInterface.BUTTON_POSITIVE) {
                deleteSavedSong();
            }
        }
    };

    public void deleteSavedSong() {
        // selectedRow can be -1 or past the end of the list. Either way no song is deleted, but
        // the buttons are still hidden below.
        int selectedRow = m_listAdapter.selectedRow;
        if(selectedRow >= 0 && selectedRow < m_listAdapter.getCount()) {
            final Song s = m_listAdapter.getItem(selectedRow);

            // The local row is removed and the list reloaded before any network call, so the
            // screen updates even if the remote delete fails.
            SongDbHelper.getInstance(this).deleteSong(s);

            // Reload the song list
            m_listAdapter.reload();

            // Check if song was uploaded to SNP or this was an
            // "old" generated song not saved but uploaded
            if (s.isUploaded()) {
                // Uploaded songs are removed through PerformanceManager only when they have a
                // performance key. The callback only logs success, so a failed remote delete
                // leaves nothing to undo locally.
                if (s.getPerformanceKey() != null) {
                    PerformanceManager.getInstance().deletePerformance(s.getPerformanceKey(), new NetworkResponseCallback() {
                        @Override
                        public void handleResponse(NetworkResponse response) {
                            if (response != null && response.ok()) {
                                Log.i(TAG, "Performance " + s.getPerformanceKey() + " deleted");
                            }
                        }
                    });
                }
            } else {
                // Songs not marked as uploaded are deleted through AutoRapApiClient.DeleteSong
                // instead.
                AutoRapApiClient.DeleteSong x = new AutoRapApiClient.DeleteSong(this);
                x.deleteSong(s);
            }
        }

        // Hide the share/delete button
        m_shareButton.setVisibility(View.INVISIBLE);
        // Both buttons stay hidden until another row tap makes them visible again.
        m_deleteButton.setVisibility(View.INVISIBLE);

        if(0 == m_listAdapter.getCount()) {
            TextView noSavedRapsText = (TextView) findViewById(R.id.noSavedRapsTextView);
            noSavedRapsText.setTypeface(FontUtils.getRegularFont());
            noSavedRapsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads the selected song through AutoRapApiClient.CreateSong off the UI thread and yields a
     * (remote id, remote URL) pair, or null on failure. onPostExecute stores the pair in the
     * song's database row and then shares the URL.
     */
    private class SongShareTask extends AsyncTask<Void, Void, Pair<Integer, String>> {
        private Context m_context;
        private ProgressDialog m_dialog;
        private Song m_song;

        public SongShareTask(Activity activity) {
            m_context = activity;
            m_dialog = new ProgressDialog(m_context);
            // The song is read when the task is built on the UI thread, so a later change of
            // selection does not change which song is uploaded.
            m_song = m_listAdapter.getItem(m_listAdapter.selectedRow);
        }

        @Override
        protected void onPreExecute() {
            this.m_dialog.setMessage("Uploading rap...");
            this.m_dialog.show();
        }

        @Override
        protected void onPostExecute(Pair<Integer, String> newSongInfo) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
            // Null means upload returned null or threw in doInBackground.
            if (newSongInfo != null) {
                m_song.setRemoteId(newSongInfo.first);
                m_song.setRemoteUrl(newSongInfo.second);
                SongDbHelper.getInstance(m_context).updateSong(m_song);

                shareUploadedSong(newSongInfo.second);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
                builder.setMessage("Error uploading song.")
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }

        @Override
        protected Pair<Integer, String> doInBackground(Void... args) {
            Pair<Integer, String> songID = null;
            try {
                AutoRapApiClient.CreateSong createSongAction = new AutoRapApiClient.CreateSong(MyRappertoireActivity.this);
                // Any exception is caught and logged, so it reaches onPostExecute as a null result
                // and the error dialog.
                songID = createSongAction.upload(m_song);
            } catch (Exception e) {
                Log.e("tag", "error", e);
            }
            return songID;
        }
    }

    /**
     * Handles playback for a row tap. Example: tapping row 2 with nothing playing starts row 2,
     * and tapping row 2 again stops it. Tapping row 3 while row 2 plays stops row 2 and starts row
     * 3.
     */
    private AdapterView.OnItemClickListener savedSongClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id)
        {
            Log.i("AutoRap", "Clicked on saved song row " + position);
            EventLogger2.getInstance().logEvent("perf_listen", "mine", AnalyticsHelper.getPerfReferrer().name(), null, null, String.valueOf(Util.isHeadphoneOn()), false);

            // Enable the share/delete button
            m_shareButton.setVisibility(View.VISIBLE);
            m_deleteButton.setVisibility(View.VISIBLE);
            // The selection is stored before the reload below so the redrawn list can show the new
            // selected row.
            m_listAdapter.selectedRow = position;
            Song s = m_listAdapter.getItem(position);

            if(!m_audioPlayerPlaying) {
                AudioPlayer.play(MyRappertoireActivity.this, Uri.parse(s.getLocalUrl().toString()));
                m_audioPlayerPlaying = true;
            } else {
                if(m_lastRowClicked == position) {
                    AudioPlayer.stop();
                    m_audioPlayerPlaying = false;
                } else {
                    AudioPlayer.stop();
                    AudioPlayer.play(MyRappertoireActivity.this, Uri.parse(s.getLocalUrl().toString()));
                    m_audioPlayerPlaying = true;
                }
            }
            // The list is redrawn only when the selection moved; a repeat tap on the same row only
            // toggles playback.
            if(m_lastRowClicked != position) {
                // redraw the list with the new selection
                m_listAdapter.reload();
            }
            m_lastRowClicked = position;
        }
    };

    public String getPlayerUrl(String source) {
        // map the stored file link to the player link
        if (null != source) {
            source = source.replace("http://audio-store.example", "http://player.example");
            source = source.replace(".mp3", "&v2");
        }
        return source;
    }

    public void shareSavedSongClicked(View view) {
        EventLogger2.getInstance().logEvent("perf_share_click", null, AnalyticsHelper.getPerfReferrer().name(), null, null, String.valueOf(Util.isHeadphoneOn()), false);

        // The share logic runs only after login succeeds; it calls updateView first so the header
        // shows the now logged-in user.
        NavigationUtils.requireLogin(this, new Runnable() {
            @Override
            public void run() {
                updateView();

                final Song s = m_listAdapter.getItem(m_listAdapter.selectedRow);
                File f =  s.getSongFile(MyRappertoireActivity.this);
                // A song whose file is present and not yet uploaded gets a performance created for
                // it. A missing file with an empty remote URL is uploaded with SongShareTask. In
                // every other case the stored remote URL is shared directly.
                if (f.exists()) {
                    // File is local, check if it was already upload to our site
                    if (s.isUploaded()) {
                        // If already uploaded, just share with link to SNP site
                        shareUploadedSong(s.getRemoteUrl());
                    } else {
                        ShareToFacebookTask task = new ShareToFacebookTask(s.getStyleName());
                        task.execute();
                    }
                } else if (s.getRemoteUrl().isEmpty()) {
                    // File is not local and need to be uploaded
                    SongShareTask task = new SongShareTask(MyRappertoireActivity.this);
                    task.execute();
                } else {
                    // File is not local and already on our site
                    shareUploadedSong(s.getRemoteUrl());
                }
            }
        }, true);
    }

    /**
     * Sends a plain-text ACTION_SEND holding a fixed message plus the player link from
     * getPlayerUrl, and lets the user pick the target app in a chooser.
     */
    public void shareUploadedSong(String soundfileLink) {
        // Logged when the chooser opens, whatever the user then does in it.
        EventLogger2.getInstance().logEvent("perf_share_success", null, AnalyticsHelper.getPerfReferrer().name(), null, null, String.valueOf(Util.isHeadphoneOn()), false);

        String songLinkToShare = getPlayerUrl(soundfileLink);

        StringBuilder sharedMessageBuilder = new StringBuilder();
        sharedMessageBuilder.append("I just spoke into my Android and this crazy app AutoRap transformed my speech into a sick rap beat: ").append(songLinkToShare);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Listen to Me Flow with AutoRap");

        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedMessageBuilder.toString());
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results for any other request code are ignored here.
        if (requestCode == SONG_SAVING_INTENT_REQUEST_ID)
        {
            if(resultCode == Activity.RESULT_OK) {
                Log.i("MyRappertoireActivity", "onActivityResult(Activity.RESULT_OK");
                copyOggFileAndCommitToLocalDb();
            } else if(resultCode == Activity.RESULT_CANCELED) {
                m_listAdapter.saveCancelled();
                Log.i("MyRappertoireActivity", "onActivityResult(Activity.RESULT_CANCELED");
            }
        }
    }

    /**
     * Commits the pending save: sets the duration, moves the temp files, sets the local URL,
     * inserts the row, then notifies the adapter and JNIBridge. It treats adapter row 0 as the
     * song being saved.
     */
    void copyOggFileAndCommitToLocalDb(){
        Song s = m_listAdapter.getItem(0);
        // The duration comes from JNIBridge's current recording and is cast to int before it is
        // stored on the song.
        s.setDuration((int) JNIBridge.getCurrentRecordingDuration());

        // copy the recording's temp files to the song's own files (named after its file id)
        Song.moveTempFiles(this, s);

        // The local URL is set before insertSong, so the inserted row already has it.
        s.setLocalUrl(Uri.fromFile(s.getSongFile(this)).toString());
        // The toast is shown before the database insert below runs.
        Toast.makeText(this, "File Saved.", Toast.LENGTH_LONG).show();

        // add to DB
        SongDbHelper.getInstance(this).insertSong(s);
        //report save to flurry
        Map<String, String> map = new HashMap<String, String>(3);
        // Mode 0 is reported as "talk" and any other value as "rap".
        map.put("Style Name", s.getStyleName());
        map.put("Mode", PreferencesHelper.getCurrentMode(this) == 0 ? "talk" : "rap");
        // The save is reported under this event name together with the style and mode map.
        FlurryAgent.logEvent("Not Enough Plays Shown", map);
        // The adapter is told the save succeeded before JNIBridge marks the current song as saved.
        m_listAdapter.songSuccessfullySaved();
        JNIBridge.setCurrentSongSaved();

    }

    /**
     * Shows a cancelable busy dialog and starts a Timer whose task runs at once and then every 500
     * ms. When JNIBridge.isDoneRendering() returns true, the task stops the timer, posts the
     * commit unless the save was cancelled, and closes the dialog.
     */
    public void waitForOggCompression()
    {
        final AutorapBusyDialog dialog = new AutorapBusyDialog(this, "Saving song ...");
        final Timer timer = new Timer();
        dialog.setListener(new BusyDialog.BusyDialogListener()
        {
            public void onCancel()
            {
                EventLogger2.getInstance().logEvent("playback_save_quit", null, PreferencesHelper.getCurrentModeString(MyRappertoireActivity.this), String.valueOf(JNIBridge.getInputDuration()), PreferencesHelper.getCurrentProductUid(), String.valueOf(Util.isHeadphoneOn()), false);
                // Cancelling stops further polling; m_SaveCancelled covers a tick that is already
                // running when the cancel arrives.
                timer.cancel();
                timer.purge();
                m_listAdapter.saveCancelled();
                m_SaveCancelled = true;
            }
        });

        // Reset before the dialog is shown so a cancel from an earlier save does not suppress this
        // one.
        m_SaveCancelled = false;
        dialog.showDialog(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(JNIBridge.isDoneRendering())
                {
                    timer.cancel();
                    timer.purge();
                    // The commit is posted to the UI thread because it touches the adapter, shows
                    // a toast and updates the database.
                    if (!m_SaveCancelled) {
                        EventLogger2.getInstance().logEvent("playback_save_complete", null, PreferencesHelper.getCurrentModeString(MyRappertoireActivity.this), String.valueOf(JNIBridge.getInputDuration()), PreferencesHelper.getCurrentProductUid(), String.valueOf(Util.isHeadphoneOn()), false);
                        // update UI from a non UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                copyOggFileAndCommitToLocalDb();
                            }
                        });
                    }

                    // The dialog is dismissed only while the activity is not finishing and the
                    // dialog is still showing.
                    if(!isFinishing()) {
                        if(dialog.isShowing())
                        {
                            dialog.dismiss();
                        }
                    }
                }
                else
                {
                    Log.i(TAG,"Still compressing ogg...");
                }
            }
        }, 0, 500);
    }

    /**
     * Opens a non-cancelable title prompt. OK with a title that is non-blank after trimming sets
     * the title and starts waitForOggCompression. OK with a blank title opens the prompt again,
     * and Cancel cancels the save and finishes the activity.
     */
    public void getSongTitleFromDialog()
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Save Song");
        alert.setMessage("Enter Song Title");
        alert.setCancelable(false);

// Set an EditText view to get user input
        final EditText input = new EditText(this);

        // only allow alphanumeric charachters or spaces up to 24 charachters
        InputFilter filter = new InputFilter()
        {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk if any character in it is not a letter, digit
                // or space: returning "" drops the chunk and null accepts it unchanged. Example:
                // pasting "ab!" adds nothing, while "ab c" is accepted.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }

        };
        // Applied after the character filter, so accepted text is then cut to at most 24
        // characters.
        InputFilter lengthFilter = new InputFilter.LengthFilter(24);

        input.setFilters(new InputFilter[] { filter, lengthFilter });

        alert.setView(input);

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                String songName = input.getText().toString().trim();
                // Only spaces enable OK, because the watcher checks the untrimmed length, but they
                // trim to empty here and the prompt reopens.
                if (songName.length() > 0)
                {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                    m_newSongToSave.setTitle(songName);
                    waitForOggCompression();
                }
                else
                {
                    // Title is Blank..Call Title method again.
                    getSongTitleFromDialog();
                }
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                isSave = false;
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                // The adapter is told the save was cancelled before the activity finishes, so no
                // song is committed.
                m_listAdapter.saveCancelled();
                finish();
            }
        });

        final AlertDialog dialog = alert.show();
        // OK starts disabled; this has to come after show(), since AlertDialog.getButton returns
        // null until the dialog has been created.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        input.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // The button state follows the raw, untrimmed text length: empty disables OK and
                // anything else enables it.
                if (input.getText().length() == 0)
                {
                    okButton.setEnabled(false);
                }
                else
                {
                    okButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is forced open only when the input method is not already taking text.
        if (!imm.isAcceptingText())
        {// force the soft keyboard open
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Creates a new performance on SNP
     */
    private PerformanceManager.PerformanceResponse createPerformance() {
        final Song s = m_listAdapter.getItem(m_listAdapter.selectedRow);
        Map<String, Object> options = new HashMap<String, Object>();
        // processMode is 0 when the current mode is 0 and 1 otherwise. The call passes the song
        // file path, arrangement key and title with fixed values for the rest, and the song is
        // read from selectedRow at the time of the call.
        options.put("processMode", (PreferencesHelper.getCurrentMode() == 0) ? 0 : 1);
        return PerformanceManager.getInstance().createPerformance(s.getSongFile(this).toString(),
                s.getArrKey(),
                s.getTitle(),
                "",
                0L,
                false,
                0.f,
                0.f,
                "SOLO",
                options);
    }

    /**
     * Creates a performance for the selected song off the UI thread through createPerformance. On
     * success it saves the web URL and performance key to the database and shares the URL; on
     * failure the busy dialog shows the failure text.
     */
    class ShareToFacebookTask extends AsyncTask<Void, Void, Boolean> {
        String mSongUid;
        String mUrlToShare;
        AutorapBusyDialog dialog;
        private Song m_song;

        public ShareToFacebookTask(String songUid) {
            mSongUid = songUid;
        }

        @Override
        protected void onPreExecute() {
            // The song is read on the UI thread before the background work starts, so the task
            // works on the row that was selected when it began.
            m_song = m_listAdapter.getItem(m_listAdapter.selectedRow);
            dialog = new AutorapBusyDialog(MyRappertoireActivity.this, getString(R.string.saving_performance));
            dialog.setCancelable(true);
            dialog.setListener(new BusyDialog.BusyDialogListener() {
                @Override
                public void onCancel() {
                    // Cancelling calls cancel(true) on the task; per AsyncTask, onPostExecute is
                    // then not called.
                    ShareToFacebookTask.this.cancel(true);
                }
            });
            dialog.showDialog(true);
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            boolean uploaded = false;
            PerformanceManager.PerformanceResponse performanceResponse = createPerformance();
            Log.i(TAG, "Upload response : " + performanceResponse);
            // Success needs a non-null performance response whose inner response exists and
            // reports ok.
            if (performanceResponse != null && performanceResponse.mResponse != null && performanceResponse.mResponse.ok())
            {
                uploaded = true;
            }
            if (uploaded) {
                mUrlToShare = performanceResponse.mPerformance.webUrl;
                // Add remote id, url and performance key to the local DB
                m_song.setRemoteId(-1);
                m_song.setRemoteUrl(mUrlToShare);
                m_song.setPerformanceKey(performanceResponse.mPerformance.performanceKey);
                SongDbHelper.getInstance(MyRappertoireActivity.this).updateSong(m_song);
            }
            return uploaded;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                dialog.dismiss();
                // Share
                shareUploadedSong(m_song.getRemoteUrl());
            } else {
                // On failure the busy dialog stays open and shows the failure message instead of
                // being dismissed.
                dialog.showResult((String) getText(R.string.saving_performance_failed));
            }
        }
    }
}
