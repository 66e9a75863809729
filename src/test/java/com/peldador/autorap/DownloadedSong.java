package com.peldador.autorap;

import android.content.Context;
import android.net.Uri;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.autorap.task.SongDownloadTask;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * A beat as the songbook leaves it before a recording or playback screen opens: listed (cached by
 * ArrangementManager), its resources in the download cache (where an earlier download put them);
 * the app's SongDownloadTask takes them, converts the background to WAV through the native engine
 * and makes the beat the current song. The background is an Ogg Vorbis stream of 3 seconds (44.1 kHz stereo): its identification
 * header and its last page; the engine's stand-in reads no more of it.
 */
public final class DownloadedSong {
    public static final String KEY = "test-beat";
    public static final String TITLE = "Test beat";
    public static final int SECONDS = 3;

    private DownloadedSong() {
    }

    public static ArrangementVersion download(Context context) throws Exception {
        final ArrangementVersionLite lite = list(context);
        SongDownloadTask.startDownload(context, lite);
        SnpTestServer.await("the beat's download", () -> NdkSoundManager.getInstance().getCurrentSong() == lite.arrangementVersion);
        return lite.arrangementVersion;
    }

    /** The beat listed, its resources in the cache, not yet downloaded. */
    public static ArrangementVersionLite list(Context context) throws Exception {
        final File cache = new File(context.getCacheDir(), "resources");
        cache.mkdirs();
        final ArrangementVersionLite lite = new ArrangementVersionLite();
        lite.key = KEY;
        lite.compTitle = TITLE;
        final ArrangementVersion version = new ArrangementVersion();
        version.arrangement = lite;
        version.length = SECONDS;
        lite.setArrangementVersion(version);
        for (String role : new String[] {"main", "background", "preview", "extra_data", "cover_art_google"}) {
            final ArrangementVersion.Resource resource = new ArrangementVersion.Resource();
            resource.role = role;
            resource.uid = KEY + "-" + role;
            final File file = new File(cache, resource.uid);
            Files.write(file.toPath(), role.equals("background")
                    ? oggVorbis(2, 44100, SECONDS * 44100L) : role.getBytes(StandardCharsets.UTF_8));
            resource.url = Uri.fromFile(file).toString();
            version.resources.add(resource);
        }
        ArrangementManager.getInstance().cacheArrangementVersions(Collections.singletonList(lite));
        return lite;
    }

    private static byte[] oggVorbis(int channels, int rate, long frames) {
        final ByteBuffer ogg = ByteBuffer.allocate(28 + 30 + 28).order(ByteOrder.LITTLE_ENDIAN);
        page(ogg, 2, 0, 0, 30);
        ogg.put((byte) 1).put("vorbis".getBytes(StandardCharsets.US_ASCII)).putInt(0).put((byte) channels)
                .putInt(rate).putInt(0).putInt(0).putInt(0).put((byte) 0xb8).put((byte) 1);
        page(ogg, 4, frames, 1, 0);
        return ogg.array();
    }

    /** A page header (no CRC: the engine's stand-in checks none) for one packet of the given length. */
    private static void page(ByteBuffer ogg, int flags, long granule, int sequence, int length) {
        ogg.put("OggS".getBytes(StandardCharsets.US_ASCII)).put((byte) 0).put((byte) flags).putLong(granule)
                .putInt(1).putInt(sequence).putInt(0).put((byte) 1).put((byte) length);
    }
}
