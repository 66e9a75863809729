package com.peldador.autorap.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.peldador.android.logging.Log;
import com.peldador.android.logging.MagicCrashReporting;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.ads.AdVendorManagerConfig;
import com.peldador.autorap.songbook.SongbookActivity;

import java.util.Set;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = BaseActivity.class.getName();

    /**
     * Static, so it is shared by every subclass and resets only when the process starts again.
     */
    private static boolean loggedInEventSent = false;
    // The object is used to request run time permissions to the user.
    private RunTimePermissionsRequester permissionsRequester = null;
    private int audioFocusState = AudioManager.AUDIOFOCUS_NONE;
    protected boolean activityFlag = false;

    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = this::onAudioFocusChange;


    private void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            onAudioFocusLost();
        }
        // Every change is recorded, including gains, and only after the loss hook has run.
        audioFocusState = focusChange;
    }

    protected void onAudioFocusLost() {
    }

    /** Observes the data for as long as this activity lives. */
    protected <T> void observe(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(this, observer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the logged-in event is sent only once per process
        if (!loggedInEventSent) {
            AutoRapApplication.getOperationLoader()
                    .forOperation("UserManager.userLoggedIn", "USER_LOGGED_IN_EVENT")
                    .execute();
            loggedInEventSent = true;
        }
    }
    private final Handler handler = new Handler();
    private final Runnable abandonFocusTask = this::abandonAudioFocus2;
    @Override
    protected void onResume() {
        super.onResume();

        // If this activity resumes within 250 ms of pausing, the pending abandon is dropped, so
        // focus is kept across a quick pause and resume. This affects only this instance's
        // handler.
        handler.removeCallbacks(abandonFocusTask);

        // reset the audio mode to normal
        try {
            // Exceptions from the mode change are reported and swallowed, so the rest of onResume
            // still runs.
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            am.setMode(AudioManager.MODE_NORMAL);
        } catch (Exception e) {
            MagicCrashReporting.logHandledException(e);
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The same listener instance has to be passed when abandoning, because abandonAudioFocus
        // releases focus by listener identity.
        AudioManager am = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // A refused request is only logged; the activity carries on without focus.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.e(TAG, "Audio focus Request Failed.");
        }

        AdVendorManagerConfig.initAdVendorsWhenReady(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Abandon audio focus after a short delay; onResume cancels the pending task.
        handler.postDelayed(abandonFocusTask, 250L);
    }


    /**
     * Helper for requesting run time permissions to the user.
     *
     * @param permissionsRequest Object identifying the permissions that need to be verified. See
     *                           {@link com.peldador.android.runtimepermissions.RunTimePermissionsRequest} for more details.
     * @param resultCallback     Callback invoked with the result of the request.
     */
    public void requestPermissions(RunTimePermissionsRequest permissionsRequest,
                                   final RunTimePermissionsRequester.ResultCallback resultCallback) {
        requestPermissions(permissionsRequest, resultCallback, null);
    }

    /**
     * Helper for requesting run time permissions to the user.
     *
     * @param permissionsRequest 		Object identifying the permissions that need to be verified. See
     *                           		{@link com.peldador.android.runtimepermissions.RunTimePermissionsRequest} for more details.
     * @param resultCallback     		Callback invoked with the result of the request.
     * @param goToSettingsCallback 	Optional callback invoked if the user needs to be sent to Settings.
     * @throws IllegalStateException The call is made while a previous request is still being processed.
     */
    public void requestPermissions(RunTimePermissionsRequest permissionsRequest,
                                   final RunTimePermissionsRequester.ResultCallback resultCallback,
                                   final RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback)
            throws IllegalStateException
    {
        // Only one request may be pending at a time.
        if (permissionsRequester != null) {
            throw new IllegalStateException("A permission request is already in progress");
        }

        RunTimePermissionsRequester.ResultCallback resultListener = (success, deniedPermissions) -> onPermissionsResult(resultCallback, success, deniedPermissions);
        RunTimePermissionsRequester.GoToSettingsCallback settingsListener = () -> onGoToSettings(goToSettingsCallback);
        permissionsRequester = new RunTimePermissionsRequester(permissionsRequest, resultListener, settingsListener);
        // Start the request.
        permissionsRequester.request(this);
    }

    /**
     * Internal callback invoked when the permission request completes.
     *
     * @param resultCallback Callback provided by the client.
     * @param success        The result of the request.
     * @param deniedPermissions   The set of permissions reported with the result.
     */
    private void onPermissionsResult(RunTimePermissionsRequester.ResultCallback resultCallback,
                                     boolean success, Set<String> deniedPermissions) {
        // Cleared before the client callback so that the callback itself may start another
        // request.
        permissionsRequester = null;
        if (resultCallback != null) {
            resultCallback.onResult(success, deniedPermissions);
        }
    }

    /**
     * Internal callback invoked if we need to send the user to Settings to enable disabled permissions.
     *
     * @param goToSettingsCallback Callback provided by the client.
     */
    private void onGoToSettings(RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback) {
        permissionsRequester = null;
        if (goToSettingsCallback != null) {
            goToSettingsCallback.goToSettings();
        }
    }

    // Forwards the result to the pending permissions request, if any.
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions,
                                           final int[] grantResults)
    {
        // Results that arrive while no request is pending are ignored.
        if (permissionsRequester != null) {
            permissionsRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * Abandons the audio focus requested in onResume.
     */
    private void abandonAudioFocus2() {
        AudioManager am = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(audioFocusListener);
    }

    /**
     * Handles back navigation to SongbookActivity if the activity is started from a notification.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // The extra defaults to false when absent. When it is set, back opens SongbookActivity and
        // finishes this one instead of the default back behavior.
        boolean isFromNotification = intent.getBooleanExtra("CALLED_FROM_NOTIFICATION", false);
        if (isFromNotification) {
            startActivity(new Intent(BaseActivity.this, SongbookActivity.class));
            this.finish();
        } else {
            super.onBackPressed();
        }
    }
}
