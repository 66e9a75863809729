/*
 * Drives one upload from submission to render on the app host. It starts the test server and a
 * logged-in user, then makes the process and the network look like ones in which WorkManager runs
 * work. PerformanceManager then preuploads and creates a performance, and its first resource and
 * track key are built into an UploadRequest. The manager is started and the request submitted,
 * each on a thread of its own through offMain, while the status updates posted to
 * NotificationCenter are recorded. The test passes once some update reports RENDERING, provided
 * the first one reported PENDING.
 */
package com.peldador.android.uploader;

import static com.peldador.autorap.StartedApp.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.StartedApp;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A submitted upload is sent by the upload worker that WorkManager runs, and goes on to render. No
 * line of the program starts this manager yet (the app uploads through PerformanceUploadManager): the
 * test starts it as its init asks.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UploadWorkerTest {

    /** Runs the call off the main thread, as the manager asks, while the main looper runs. */
    private static void offMain(String what, Runnable call) throws InterruptedException {
        // A throwable that escapes the call would end only the worker thread, so the handler
        // collects it here. The list is copy-on-write because the worker writes it while the test
        // thread reads it.
        final List<Throwable> thrown = new CopyOnWriteArrayList<>();
        final Thread thread = new Thread(call);
        thread.setUncaughtExceptionHandler((t, e) -> thrown.add(e));
        thread.start();
        // idleUntil idles the main looper on each poll, so work the call posts to the main thread
        // can run while this thread waits for the worker to end.
        idleUntil(what, () -> !thread.isAlive());
        // Only the first throwable is rethrown, as the cause of an AssertionError named by what,
        // so the failure carries the worker's own stack trace.
        if (!thrown.isEmpty()) {
            throw new AssertionError(what, thrown.get(0));
        }
    }

    @Test
    public void aSubmittedUploadIsSentAndRenders() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // server() clears the network and user manager singletons before returning the server, so
        // it comes first and the login below goes through a freshly built UserManager.
        StartedApp.server();
        StartedApp.loggedIn();
        // WorkManager runs work at once only in the app's own process, which the host leaves unnamed
        app.getApplicationInfo().processName = app.getPackageName();
        // The application info and Robolectric's shadow are both given the package name, so the
        // process reads as the app's own.
        ShadowApplication.setProcessName(app.getPackageName());
        // a network that WorkManager counts as connected: one that reaches the internet, validated
        final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, the one a connectivity check asks
        // about.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // get() blocks until the preupload answers, and the cast is needed for its fields. The
        // code assumes at least one resource comes back.
        final PerformanceManager.PreuploadResponse preupload = (PerformanceManager.PreuploadResponse) PerformanceManager.getInstance()
                .preupload(PerformancesAPI.UploadType.CREATE, PerformancesAPI.EnsembleType.SOLO, PerformanceV2.CompositionType.ARR,
                        "arr-boom-1", "arr-boom-1", null, false).get();
        final PerformanceManager.PerformanceResourceInfo audio = preupload.mResources.get(0);
        // The performance is created with the preuploaded resource's id, which ties the take to
        // it. Its track key and performance go into the request below.
        final PerformanceManager.CreateOrJoinResponse created = PerformanceManager.getInstance().createPerformance("arr-boom-1", 1,
                "bars", "", 30, false, 0, 0, "{}", audio.mResourceId, null, null, null, false, null, false,
                PerformancesAPI.EnsembleType.SOLO);
        final UploadJob.UploadResourceInfo info = new UploadJob.UploadResourceInfo();
        info.mPerformanceResourceInfo = audio;
        // Files.write returns the path it wrote, so the resource names a real four-byte file in
        // the app's files directory.
        info.mResourceFilename = Files.write(new File(app.getFilesDir(), "take.ogg").toPath(), new byte[] {1, 2, 3, 4}).toString();
        final ArrayList<UploadJob.UploadResourceInfo> resources = new ArrayList<>();
        resources.add(info);
        final UploadRequest request = new UploadRequest.Builder().setResourceInfos(resources)
                .setTrackKey(created.mTrackKey).setPerformance(created.mPerformance).setArrangementKey("arr-boom-1").build();
        final List<String> updates = new CopyOnWriteArrayList<>();
        // Each update is kept as its toString(), since the checks below match status text inside
        // it.
        NotificationCenter.getInstance().addObserver("UploadRadio.UPDATES", (o, update) -> updates.add(update.toString()));

        // The analytics service is a no-op, so the test watches only the upload itself.
        offMain("the manager", () -> PerformanceUploadManager2.init(app, new AnalyticsUploadService() {
            @Override public void logPerfCreate(Upload upload) { }
            @Override public void logPerfCreate(UploadJob uploadJob) { }
            @Override public void logPerfJoin(Upload upload) { }
            @Override public void logPerfJoin(UploadJob uploadJob, String seedKey) { }
        }, new ResourceGarbageCollector(app)));
        offMain("the submission", () -> {
            try {
                // runBlocking lets this plain thread wait for the suspending submitUpload to
                // return.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> PerformanceUploadManager2.getInstance().submitUpload(request, continuation));
            } catch (InterruptedException e) {
                // A Runnable cannot throw the checked InterruptedException, so it is rethrown
                // unchecked and lands in offMain's handler.
                throw new IllegalStateException(e);
            }
        });

        // The updates so far are part of the name, so a timeout shows which statuses did arrive.
        idleUntil("the upload sent " + updates, () -> updates.stream().anyMatch(u -> u.contains("status=RENDERING")));
        // Checks order as well as outcome: the first update recorded must be PENDING.
        assertTrue(updates.toString(), updates.get(0).contains("status=PENDING"));
    }
}
