/*
 * Hands the upload manager performances built by hand, then inspects the job requests left with
 * the job library by tag. A performance with one audio file and one video file yields one resource
 * upload job and one video chunk job. A second performance, whose only video file is empty, must
 * not be announced as rendering through the notification center. The startup screen is built
 * first, before any request is queued.
 */
package com.peldador.android.uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import com.evernote.android.job.JobManager;
import com.peldador.android.network.managers.PerformanceManager.PerformanceResourceInfo;
import com.peldador.android.network.managers.PerformanceManager.PerformanceResourceInfo.ResourceType;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.ui.StartupActivity_;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A created performance's files are scheduled as background jobs: the audio as a resource upload,
 * the video in chunks.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class UploadJobsTest {

    /**
     * Writes a 4096-byte zero-filled file named "take" plus the type's extension into the app's
     * files directory, so each resource has real bytes on disk, and fills in the info with the
     * given slice size and a fixed host and POP.
     */
    private static UploadJob.UploadResourceInfo resource(ResourceType type, long sliceSize) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final UploadJob.UploadResourceInfo info = new UploadJob.UploadResourceInfo();
        info.mResourceFilename = Files.write(new File(app.getFilesDir(), "take" + type.getFileExtension()).toPath(), new byte[4096]).toString();
        info.mSliceSize = sliceSize;
        info.mPerformanceResourceInfo = new PerformanceResourceInfo();
        info.mPerformanceResourceInfo.mResourceType = type;
        info.mPerformanceResourceInfo.mHostname = "localhost";
        info.mPerformanceResourceInfo.mPOP = "pop-1";
        return info;
    }

    @Test
    public void aPerformancesFilesAreScheduledForUpload() throws Exception {
        // the app's first screen starts the upload manager
        Robolectric.buildActivity(StartupActivity_.class).setup();
        final PerformanceV2 performance = new PerformanceV2();
        performance.performanceKey = "perf-7";
        final ArrayList<UploadJob.UploadResourceInfo> resources = new ArrayList<>();
        // The audio is given slice size 0 and the video 1024 bytes, a quarter of its 4096-byte
        // file.
        resources.add(resource(ResourceType.AUDIO, 0));
        resources.add(resource(ResourceType.VIDEO, 1024));

        PerformanceUploadManager.getInstance().enqueueRequest(new UploadRequest.Builder()
                .setResourceInfos(resources).setTrackKey("track-7").setPerformance(performance).build());

        // Counting requests by tag shows the two resources went to different job types, exactly
        // one request each.
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("ResourceUploadJob").size());
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag("VideoChunkUploadJob").size());

        // an empty recording has nothing to upload: it is not reported as uploaded and rendering
        final List<String> statuses = new ArrayList<>();
        // The observer turns each progress broadcast into a "key=status" string, so the check
        // below can look for the empty performance's rendering status as text.
        NotificationCenter.getInstance().addObserver("com.peldador.android.uploader.intent.FILE_UPLOAD_PROGRESS", (o, extras) ->
                statuses.add(((Bundle) extras).getString("PERFORMANCE_KEY") + "=" + ((Bundle) extras).get("FILE_UPLOAD_STATUS")));
        final PerformanceV2 empty = new PerformanceV2();
        empty.performanceKey = "perf-8";
        final UploadJob.UploadResourceInfo video = resource(ResourceType.VIDEO, 1024);
        // Replaces the helper's file name with a zero-byte file, so this video keeps its slice
        // size but has no content.
        video.mResourceFilename = Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "empty.mp4").toPath(), new byte[0]).toString();
        final ArrayList<UploadJob.UploadResourceInfo> emptyResources = new ArrayList<>();
        emptyResources.add(video);
        PerformanceUploadManager.getInstance().enqueueRequest(new UploadRequest.Builder()
                .setResourceInfos(emptyResources).setTrackKey("track-8").setPerformance(empty).build());
        // The recorded list is the assertion message, showing every status that was sent if
        // rendering is reported.
        assertFalse(statuses.toString(), statuses.contains("perf-8=RENDERING"));
    }
}
