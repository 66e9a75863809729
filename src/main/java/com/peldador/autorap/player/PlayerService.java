/*
 * Plays the selected arrangement's audio through one MediaPlayer and exposes it to other
 * components through a MediaSessionCompat. onCreate starts observing MediaRepository's selected
 * arrangement, builds the notification channel, audio focus request, session and player, and wires
 * the player's callbacks to this service. Transport requests arrive at mediaSessionCallback:
 * onPlay loads and prepares the arrangement asynchronously, takes audio focus and goes foreground,
 * and onPrepared starts the audio only if the published state is still PLAYING. Audio focus
 * changes and the becoming-noisy broadcast re-enter the same onPlay and onPause, so
 * pausedMidTrack, hasAudioFocus and noisyRegistered are shared across all of these paths.
 */
package com.peldador.autorap.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.media.session.MediaButtonReceiver;

import com.peldador.android.logging.Log;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.autorap.R;
import com.peldador.autorap.songbook.MediaRepository;
import com.peldador.autorap.songbook.SongbookActivity;

import java.io.IOException;

/**
 * Registers itself in onCreate as the prepared, error, buffering and completion listener of its
 * single MediaPlayer.
 */
public final class PlayerService extends Service implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener {
    private static final String TAG = PlayerService.class.getName();

    private MediaSessionCompat mediaSession;
    /**
     * One builder reused for every track; onPlay overwrites all five keys before each setMetadata
     * call.
     */
    private final MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
    /**
     * Shared by every state change, so each setState keeps these advertised actions; every publish
     * uses an unknown position and speed 1.
     */
    private final PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
            .setActions(
                    PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE |
                            PlaybackStateCompat.ACTION_PLAY_PAUSE |
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                            PlaybackStateCompat.ACTION_STOP);

    private MediaPlayer mediaPlayer;
    /**
     * True only when onPause paused a player that was actually playing; onPlay then resumes with
     * start() instead of reloading.
     */
    private boolean pausedMidTrack = false;
    /**
     * Guards against registering the receiver twice or unregistering it when absent, which would
     * throw IllegalArgumentException.
     */
    private boolean noisyRegistered = false;

    private AudioManager audioManager;
    /**
     * Kept as one instance because abandoning focus below Android O must pass the same listener
     * that requested it.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> PlayerService.this.onAudioFocusChanged(focusChange);
    /**
     * Built only on Android O and later, and used only behind the same version check.
     */
    private AudioFocusRequest focusRequest;
    /**
     * Set as soon as a request is made, so onPlay requests once and onStop abandons once.
     */
    private boolean hasAudioFocus = false;
    /**
     * Set only when a transient loss paused a playing player, so a later focus gain resumes only
     * that case.
     */
    private boolean resumeOnFocusGain = false;

    private ArrangementVersionLite arrangement;
    private MediaRepository mediaRepository;
    /**
     * Kept so onDestroy can remove the exact instance that was registered.
     */
    private Observer<ArrangementVersionLite> arrangementObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");

        mediaRepository = MediaRepository.getInstance();
        arrangementObserver = v -> PlayerService.this.onArrangementChanged(v);
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // onDestroy removes it.
        mediaRepository.getSelectedArrangement().observeForever(arrangementObserver);

        // Notification channels and AudioFocusRequest exist only from Android O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id used by both notification builders, or the foreground
            // notifications would not post on O and later.
            String id = "player_channel";
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);

            AudioAttributes mPlaybackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // With delayed gain refused the request is granted or failed at once, and pausing when
            // ducked makes the system report CAN_DUCK instead of lowering volume, which
            // onAudioFocusChanged turns into a pause.
            focusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setOnAudioFocusChangeListener(focusListener)
                            .setAcceptsDelayedFocusGain(false)
                            .setWillPauseWhenDucked(true)
                            .setAudioAttributes(mPlaybackAttributes)
                            .build();

        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create a MediaSessionCompat
        mediaSession = new MediaSessionCompat(this, "PlayerService");

        // Enable callbacks from MediaButtons and TransportControls
        mediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // mediaSessionCallback is a field initializer, so it is already assigned when onCreate
        // runs even though it is declared further down.
        mediaSession.setCallback(mediaSessionCallback);

        // Set an intent for launching UI
        Context context = getApplicationContext();
        Intent sessionIntent = new Intent(context, SongbookActivity.class);
        // Tapping the session in system media UI opens SongbookActivity.
        PendingIntent pi = PendingIntent.getActivity(context, 0, sessionIntent, 0);
        mediaSession.setSessionActivity(pi);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null, context, MediaButtonReceiver.class);
        PendingIntent mbrIntent = PendingIntent.getBroadcast(context, 0, mediaButtonIntent, 0);
        // Media button presses go to MediaButtonReceiver, which starts this service with the
        // button intent.
        mediaSession.setMediaButtonReceiver(mbrIntent);

        // The one player for the service's lifetime; later tracks reuse it through reset() rather
        // than creating a new one.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * Clearing pausedMidTrack makes the next onPlay load the new arrangement instead of resuming
     * the old track; current playback is not touched.
     */
    private void onArrangementChanged(ArrangementVersionLite v) {
        arrangement = v;
        pausedMidTrack = false;
    }

    private void registerNoisyReceiver() {
        if (!noisyRegistered) {
            noisyRegistered = true;
            registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
    }

    private void unregisterNoisyReceiver() {
        if (noisyRegistered) {
            noisyRegistered = false;
            unregisterReceiver(noisyReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        // Starts without the mark that onPlay adds to its own start intent count as external,
        // including a null intent from a sticky restart.
        boolean externalStart = (startIntent == null || !startIntent.hasExtra(
                "com.peldador.autorap.INTERNAL_SERVICE_START_MARK"));
        Log.d(TAG, "onStartCommand " + startIntent + ", external start = " +
                externalStart);

        if (externalStart) {
            // A started foreground service must call startForeground soon, so a loading
            // placeholder is posted with the same id 404 that updateForState uses, then the
            // service asks to stop.
            startForeground(404, new NotificationCompat.Builder(this, "player_channel")
                    .setSmallIcon(R.drawable.music_icon)
                    .setColor(ContextCompat.getColor(this,
                            R.color.dark_gray))
                    .setContentTitle(getString(R.string.notifications_loading))
                    .setContentText(getString(R.string.notifications_loading))
                    .setShowWhen(false)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .clearActions()
                    .build());
            this.stopSelf();
        } else {
            // The intent onPlay sends has no media button action, so for it this call finds no key
            // event to dispatch.
            MediaButtonReceiver.handleIntent(mediaSession,startIntent);
        }


        // The default result is START_STICKY, so a restart after the process dies arrives with a
        // null intent and takes the external branch.
        return super.onStartCommand(startIntent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");

        // Without this the forever observer would keep this destroyed service reachable and keep
        // receiving arrangements.
        mediaRepository.getSelectedArrangement().removeObserver(arrangementObserver);

        unregisterNoisyReceiver();
        mediaSession.release();

        // Released last, after the session, and nulled so the null checks in onPause and onStop
        // skip it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // MediaPlayer Callbacks ///////////////////////////////////////////////////////////////////////

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(TAG, "onPrepared");
        // Playback starts only when the async preparation begun in onPlay finishes, and only if
        // the session still wants to play.
        PlaybackStateCompat state = mediaSession.getController().getPlaybackState();
        // Example: onPlay publishes PLAYING and prepares; onPause before preparation ends finds
        // isPlaying false, leaves pausedMidTrack false and publishes PAUSED; here nothing starts,
        // and the next onPlay reloads and prepares again.
        if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            mp.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "onError, what=" + what + ", extra=" + extra);

        // Returns the player to its idle state so the next onPlay can set a new data source.
        mp.reset();
        pausedMidTrack = false;
        // Returning false makes MediaPlayer also call onCompletion, which publishes STOPPED.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "onCompletion");

        // pausedMidTrack is already false here, so the next onPlay reloads the arrangement from
        // the start.
        mediaSession.setPlaybackState(
                stateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1)
                        .build());
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    private void onAudioFocusChanged(int focusChange) {
        Log.d(TAG, "audioFocusChange " + focusChange);

        // Resume on gain after a transient pause, pause on any loss
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Goes through onPlay only when a transient loss paused playback.
                if (resumeOnFocusGain) {
                    resumeOnFocusGain = false;
                    mediaSessionCallback.onPlay();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_LOSS:
            default:
                // Computed before onPause, because onPause pauses the player and isPlaying would
                // then report false.
                resumeOnFocusGain = (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                        || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
                        && mediaPlayer != null && mediaPlayer.isPlaying();
                // Permanent loss also lands here with resumeOnFocusGain false, so playback stays
                // paused until a new play request.
                mediaSessionCallback.onPause();
        }
    }

    // Service Binding and Callbacks ///////////////////////////////////////////////////////////////

    public class PlayerServiceBinder extends Binder {
        public PlayerServiceBinder() { }

        /**
         * Lets a bound client reach the session through its token rather than through the service
         * object.
         */
        public MediaSessionCompat.Token getSessionToken() {
            return mediaSession.getSessionToken();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind, " + intent);
        // Each bind gets a new binder; all of them read the same session.
        return new PlayerServiceBinder();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent when audio output is about to move to the speaker, for example when headphones
            // are unplugged; pausing keeps the track resumable.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                mediaSessionCallback.onPause();
            }
        }
    };

    private MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {
        int lastState = PlaybackStateCompat.STATE_STOPPED;

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            Log.d(TAG, "onCommand " + command);
            // wait and error only publish a state; reset clears the player without publishing one.
            // wait comes before another arrangement loads, so a paused track is not resumed.
            if ("command_wait".equals(command)) {
                pausedMidTrack = false;
                mediaSession.setPlaybackState(stateBuilder.setState(PlaybackStateCompat.STATE_CONNECTING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1).build());
                lastState = PlaybackStateCompat.STATE_CONNECTING;
                this.updateForState(PlaybackStateCompat.STATE_CONNECTING);
            } else if ("command_error".equals(command)) {
                mediaSession.setPlaybackState(stateBuilder.setState(PlaybackStateCompat.STATE_ERROR, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1).build());
                lastState = PlaybackStateCompat.STATE_ERROR;
                this.updateForState(PlaybackStateCompat.STATE_ERROR);
            } else if ("command_reset".equals(command)) {
                // reset clears the data source, and pausedMidTrack is cleared with it so onPlay
                // cannot call start() on an idle player.
                mediaPlayer.reset();
                pausedMidTrack = false;
            }

            super.onCommand(command, extras, cb);
        }

        @Override
        public void onPlay() {
            Log.d(TAG, "onPlay");

            // Three paths: already playing only republishes PLAYING; a paused track resumes;
            // otherwise the selected arrangement is loaded. With no arrangement selected nothing
            // loads, but PLAYING is still published.
            if (!mediaPlayer.isPlaying()) {
                if (pausedMidTrack) {
                    // A track left paused by onPause continues from its paused position.
                    pausedMidTrack = false;
                    mediaPlayer.start();
                    registerNoisyReceiver();
                } else if (arrangement != null) {
                    // A null URL returns before any foreground start or state change, so the
                    // published state stays as it was.
                    String localUri = MediaRepository.getArrangementUrl(arrangement);
                    if (arrangement == null || localUri == null) {
                        return;
                    }

                    Log.d(TAG, "ContextCompat.startForegroundService");
                    Intent intent = new Intent(getApplicationContext(), PlayerService.class);
                    intent.putExtra("com.peldador.autorap.INTERNAL_SERVICE_START_MARK", true);
                    // The mark routes this start through handleIntent instead of the
                    // placeholder-and-stop branch; the startForeground this requires comes from
                    // updateForState(PLAYING) at the end of onPlay.
                    ContextCompat.startForegroundService(getApplicationContext(), intent);

                    ArrangementVersionLite s = arrangement;
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART,
                            BitmapFactory.decodeResource(getResources(),  R.drawable.album_art));
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, s.getTitle());
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, s.artist);
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, s.artist);
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, s.artist);
                    mediaSession.setMetadata(metadataBuilder.build());

                    try {
                        // setDataSource is only valid on an idle player, so reset comes first even
                        // for a fresh player or one stopped by onStop.
                        mediaPlayer.reset();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(localUri);
                        // Returns at once; playback begins in onPrepared, and only if PLAYING is
                        // still the published state.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        Log.d(TAG, "prepareToPlay: " + e);
                        mediaPlayer.reset();
                        // The foreground start requested above is answered before the error state
                        // takes the service out of the foreground.
                        this.updateForState(PlaybackStateCompat.STATE_PLAYING);
                        mediaSession.setPlaybackState(stateBuilder.setState(PlaybackStateCompat.STATE_ERROR, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1).build());
                        lastState = PlaybackStateCompat.STATE_ERROR;
                        this.updateForState(PlaybackStateCompat.STATE_ERROR);
                        return;
                    }

                    if (!hasAudioFocus) {
                        hasAudioFocus = true;
                        Log.d(TAG, "requestAudioFocus");
                        int focusGranted;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            focusGranted = audioManager.requestAudioFocus(focusRequest);
                        } else {
                            focusGranted = audioManager.requestAudioFocus(
                                    focusListener,
                                    // Use the music stream.
                                    AudioManager.STREAM_MUSIC,
                                    // Request permanent focus.
                                    AudioManager.AUDIOFOCUS_GAIN);
                        }

                        // A denied request is only logged; preparation and the PLAYING state go
                        // ahead regardless.
                        if (focusGranted != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            Log.d(TAG, "AudioFocusNotGranted");
                        }
                    }

                    // An active session receives media button and transport events.
                    mediaSession.setActive(true);
                    // Registered at most once at a time; pause, stop and onDestroy unregister it.
                    registerNoisyReceiver();
                }
            }
            // Published before preparation ends, which is the state onPrepared checks before
            // starting.
            mediaSession.setPlaybackState(stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1).build());
            lastState = PlaybackStateCompat.STATE_PLAYING;
            this.updateForState(PlaybackStateCompat.STATE_PLAYING);
        }

        @Override
        public void onPause() {
            Log.d(TAG, "onPause");

            // Unregisters whenever onPlay left the receiver registered, even during preparation.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Set only for a player that was really playing, so a pause during preparation
                // leaves the next onPlay to reload.
                pausedMidTrack = true;
            }
            unregisterNoisyReceiver();

            mediaSession.setPlaybackState(
                    stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1)
                            .build());
            // Audio focus is kept while paused, so a transient focus gain can still resume the
            // track.
            lastState = PlaybackStateCompat.STATE_PAUSED;
            this.updateForState(PlaybackStateCompat.STATE_PAUSED);
        }

        @Override
        public void onSkipToNext() { }

        @Override
        public void onSkipToPrevious() { }

        @Override
        public void onStop() {
            Log.d(TAG, "onStop");

            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // A stopped player needs a new prepare before start(), which is why pausedMidTrack
                // is cleared and onPlay's reset path is used next.
                mediaPlayer.stop();
            }
            pausedMidTrack = false;
            unregisterNoisyReceiver();

            if (hasAudioFocus) {
                hasAudioFocus = false;
                Log.d(TAG, "abandonAudioFocus");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Abandons with the same request or listener that onPlay used to request
                    // focus.
                    audioManager.abandonAudioFocusRequest(focusRequest);
                } else {
                    audioManager.abandonAudioFocus(focusListener);
                }
            }

            // An inactive session no longer receives media button events.
            mediaSession.setActive(false);
            mediaSession.setPlaybackState(
                    stateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1)
                            .build());
            lastState = PlaybackStateCompat.STATE_STOPPED;
            this.updateForState(PlaybackStateCompat.STATE_STOPPED);

            // The service ends once it is stopped and no client is bound.
            stopSelf();
        }

        private void updateForState(int state) {
            Log.d(TAG, "updateForState " + state);

            // Only PLAYING keeps the service in the foreground; every other state removes the
            // notification with stopForeground(true).
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                MediaMetadataCompat metadata = mediaSession.getController().getMetadata();
                // With no metadata an empty description is used, so the notification shows no
                // title, subtitle or large icon.
                MediaDescriptionCompat description = metadata != null ? metadata.getDescription()
                        : new MediaDescriptionCompat.Builder().build();
                // Same id as the placeholder in onStartCommand, so this notification replaces it.
                startForeground(404, new NotificationCompat.Builder(PlayerService.this, "player_channel")
                        .setSmallIcon(R.drawable.music_icon)
                        .setLargeIcon(description.getIconBitmap())
                        .setColor(ContextCompat.getColor(
                                PlayerService.this,
                                R.color.dark_gray))
                        .setContentTitle(description.getTitle())
                        .setContentText(description.getSubtitle())
                        .setShowWhen(false)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .clearActions()
                        .build());
            } else {
                stopForeground(true);
            }
        }


    };
}
