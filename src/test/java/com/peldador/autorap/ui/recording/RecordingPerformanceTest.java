package com.peldador.autorap.ui.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.postrecording.PostRecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The recording screen over a downloaded beat, with the camera allowed and the lens SDK given the
 * app id and API token that its check asks (this test's own; the project holds no key): a tap on
 * the record button records, paused and played again it goes on until the engine reports the
 * song's end, the take is processed and encoded, and post-recording opens on the (audio) take.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class RecordingPerformanceTest {

    @Test
    public void aTakeRecordedToTheSongsEndOpensInPostRecording() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        DownloadedSong.download(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData = info.metaData == null ? new Bundle() : info.metaData;
        info.metaData.putString("com.belrorix.camerakit.app.id", "test-app-id");
        info.metaData.putString("com.belrorix.camerakit.api.token", "test-api-token");

        final RecordingPerformanceActivity activity = Robolectric.buildActivity(RecordingPerformanceActivity.class,
                RecordingPerformanceActivity.createIntent(app, false, null)).setup().get();
        final View ring = activity.findViewById(R.id.buttonRecording).findViewById(R.id.progressBarRecordingButtonRing);
        ring.performClick();
        // paused mid-take and played again, the take goes on
        final RecordingPerformanceViewModel model = new ViewModelProvider(activity).get(RecordingPerformanceViewModel.class);
        SnpTestServer.await("the take", () -> model.isRecording().getValue());
        ring.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ring.performClick();

        SnpTestServer.await("post-recording", () -> shadowOf(activity).peekNextStartedActivity() != null);
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, PostRecordingActivity.class), next.getComponent());
        assertFalse(Robolectric.buildActivity(PostRecordingActivity.class, next).setup().get().isFinishing());
    }
}
