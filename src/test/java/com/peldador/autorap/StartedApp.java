package com.peldador.autorap;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.managers.UserManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

/** The app after its start, for the screen tests: its server, its user, its main looper. */
public final class StartedApp {
    private StartedApp() {
    }

    /**
     * The test server, with the network that the app's start built for its settings, and the user
     * manager that holds its calls, built anew for it.
     */
    public static SnpTestServer server() throws Exception {
        for (Class<?> built : new Class<?>[] {MagicNetwork.class, UserManager.class}) {
            final Field instance = built.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        return SnpTestServer.get();
    }

    /** The server's account (its seed's beatsmith) logged in with e-mail, as on an earlier run. */
    public static void loggedIn() {
        assertTrue(UserManager.getInstance().loginWithEmail("beatsmith@example.com", "beatsmith-pass").ok());
    }

    /** The device is on a network that reaches the internet. */
    public static void online() {
        final ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The main looper runs until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return condition.getAsBoolean();
        });
    }

    /**
     * The song saved on the device, as after a recording: its file, its local URL and its row; the
     * media player knows it (by URL or path) as 3 seconds long.
     */
    public static void savedOnDevice(Song song) throws IOException {
        final Context app = RuntimeEnvironment.getApplication();
        Files.write(song.getSongFile(app).toPath(), new byte[8192]);
        song.setLocalUrl(Uri.fromFile(song.getSongFile(app)).toString());
        SongDbHelper.getInstance(app).insertSong(song);
        final ShadowMediaPlayer.MediaInfo threeSeconds = new ShadowMediaPlayer.MediaInfo(3000, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(song.getLocalUrl())), threeSeconds);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getSongFile(app).getPath()), threeSeconds);
    }
}
