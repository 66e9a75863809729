/*
 * Runs a solo take through post-recording, the cover screen and upload, inside the started app
 * with a logged-in, online user. A fake camera activity is registered, so the cover screen's
 * capture intent resolves. The test writes an 8×4 JPEG to the Uri the screen asked for and hands
 * the result back. It then checks that one rotate turns the saved image and that the upload's
 * create request carries a cover. Results move between the screens by hand, through each
 * activity's shadow.
 */
package com.peldador.autorap.postrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.StartedApp;
import com.peldador.autorap.battle.BattleCreationActivity_;
import com.peldador.autorap.databinding.ActivityCoverImageBinding;
import com.peldador.autorap.databinding.ActivityPostRecordingBinding;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A new battle's cover, in the app against its server: post-recording opens the cover screen,
 * whose camera button has the device's camera app take a photo that the screen shows, turns and
 * answers as it saved it; back in post-recording, the save uploads the take with its cover and
 * opens battle creation.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CoverImageScreenTest {

    /**
     * Returns the data binding of the activity's root layout, the first child of the content view.
     * T is inferred at each call site, so a wrong binding type fails only where it is used.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aCoverTakenForANewBattleIsUploadedWithIt() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final SnpTestServer server = StartedApp.server();
        StartedApp.loggedIn();
        StartedApp.online();
        // The camera permission plus an activity filtering ACTION_IMAGE_CAPTURE in the DEFAULT
        // category let the capture intent resolve to a handler.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        final ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        final IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, captures);
        // a take over a beat of the home, whose version the home fetched
        assertTrue(ArrangementManager.getInstance().getArrangementVersion("arr-free-1").ok());
        final Song take = Song.create("arr-free-1", "SOLO");
        // The take's local file is 64 zero bytes in the app's files directory, given as a file
        // Uri.
        take.setLocalUrl(Uri.fromFile(Files.write(new File(app.getFilesDir(), "take.ogg").toPath(), new byte[64]).toFile()).toString());
        final PostRecordingActivity post = Robolectric.buildActivity(PostRecordingActivity.class,
                PostRecordingActivity.createIntent(app, take, false, null, null, null)).setup().get();

        CoverImageScreenTest.<ActivityPostRecordingBinding>binding(post).buttonShare.performClick();
        // This intent is kept, both to build the cover screen and later to deliver its result back
        // to post-recording.
        final Intent toCover = shadowOf(post).getNextStartedActivity();
        final CoverImageActivity cover = Robolectric.buildActivity(CoverImageActivity.class, toCover).setup().get();
        CoverImageScreenTest.<ActivityCoverImageBinding>binding(cover).btnCameraPick.performClick();
        final Intent capture = shadowOf(cover).getNextStartedActivity();
        // EXTRA_OUTPUT is the Uri where the screen expects the camera app to write the photo.
        try (OutputStream photo = app.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // A camera app writing to EXTRA_OUTPUT returns RESULT_OK with no data, so null is passed
        // here.
        shadowOf(cover).receiveResult(capture, Activity.RESULT_OK, null);
        cover.findViewById(R.id.buttonRotate).performClick();
        // One press of rotate turns the preview by 90 degrees.
        assertEquals(90f, cover.findViewById(R.id.imageViewPreview).getRotation(), 0f);
        CoverImageScreenTest.<ActivityCoverImageBinding>binding(cover).btnCoverImageBack.performClick();
        // the screen answers the turned photo that it saved
        final Bundle answer = shadowOf(cover).getResultIntent().getExtras();
        // The answer's first extra holds the saved file's path. The 8×4 photo turned 90 degrees
        // decodes 4 pixels wide.
        assertEquals(4, BitmapFactory.decodeFile(answer.getString(answer.keySet().iterator().next())).getWidth());
        // The cover screen's result code and intent are passed back to post-recording against the
        // intent that started it.
        shadowOf(post).receiveResult(toCover, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());

        CoverImageScreenTest.<ActivityPostRecordingBinding>binding(post).buttonUpload.performClick();
        // The upload runs off the main thread, so the test idles until post-recording starts its
        // next screen.
        StartedApp.idleUntil("the next screen", () -> shadowOf(post).peekNextStartedActivity() != null);
        assertEquals(BattleCreationActivity_.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.received("/v2/perf/create").has("coverResourceId"));
    }
}
