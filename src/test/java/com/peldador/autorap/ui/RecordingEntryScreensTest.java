/*
 * Runs four separate screen checks under the plain Robolectric runner with a bare Application, so
 * the app's own Application class is not started. The binding helper reads the data binding behind
 * each screen's content root. The rap-mode test first writes AutoRapApplication's static context
 * itself, then follows talk or rap to the headphones tip and on to recording. The other tests
 * cover the video trim's back button, the save prompt when leaving a new recording, and a
 * permission callback given empty arrays.
 */
package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.AutoRapApplication;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.postrecording.PostRecordingActivity;
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests;
import com.peldador.autorap.databinding.ActivityHeadphonesRecommendedBinding;
import com.peldador.autorap.databinding.ActivityTalkOrRapBinding;
import com.peldador.autorap.ui.recording.RecordingPerformanceActivity;
import com.peldador.autorap.ui.video.VideoTrimActivity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The screens on the way to recording and after it: talk or rap, the headphones tip, leaving a new
 * recording, and the video trim of a recording to share, each opened and given its first tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RecordingEntryScreensTest {

    /**
     * T comes from the caller's explicit type witness. The view passed in is the first child of
     * the content frame, which is the root that setContentView inflated.
     * DataBindingUtil.getBinding returns null if that root was not bound.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void rapModeGoesOnTowardsRecording() throws Exception {
        // the app's start keeps its context for the app's preferences, as AutoRapApplication.onCreate does
        final Field appContext = AutoRapApplication.class.getDeclaredField("appContext");
        // The field is private and static, so reflection opens it and set takes null in place of
        // an instance.
        appContext.setAccessible(true);
        appContext.set(null, RuntimeEnvironment.getApplication());
        final TalkOrRapActivity activity = Robolectric.buildActivity(TalkOrRapActivity.class,
                TalkOrRapActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        RecordingEntryScreensTest.<ActivityTalkOrRapBinding>binding(activity).rapButton.performClick();
        // Idling the main looper runs any work the tap posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HeadphonesRecommendedActivity.class.getName(), next.getComponent().getClassName());
        // Talk or rap closes itself once it has opened the tip, so back does not return to it.
        assertTrue(activity.isFinishing());
        // the tip, then recording
        final HeadphonesRecommendedActivity tip = Robolectric.buildActivity(HeadphonesRecommendedActivity.class, next).setup().get();
        RecordingEntryScreensTest.<ActivityHeadphonesRecommendedBinding>binding(tip).recommendedButton.performClick();
        assertEquals(RecordingPerformanceActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVideoTrimOpensAndGoesBack() {
        // The file is never written. The shadow retriever answers for its URI from the metadata
        // registered below.
        final File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.mp4");
        // a 30-second take, as the device's media retriever reads it
        final DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video));
        // Duration is read in milliseconds, so "30000" gives a 30-second take, with a square frame
        // of 480 by 480.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "480");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        // The 10000L matches the 10 seconds named in the prompt text. A null stands in the fifth
        // argument.
        final VideoTrimActivity activity = Robolectric.buildActivity(VideoTrimActivity.class, VideoTrimActivity.createIntent(
                RuntimeEnvironment.getApplication(), "Trim", "Pick 10 seconds", video.getPath(), null, 10000L)).setup().get();

        activity.findViewById(R.id.backButton).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheNewRecordingAsksToSaveIt() throws Exception {
        // Only the key, the ensemble type and an empty account icon are set, and that is enough
        // for Song.fromPerformance here.
        final PerformanceV2 take = new PerformanceV2();
        take.arrKey = "a1";
        take.ensembleType = "SOLO";
        take.accountIcon = new AccountIcon();
        final PostRecordingActivity activity = Robolectric.buildActivity(PostRecordingActivity.class, PostRecordingActivity.createIntent(
                RuntimeEnvironment.getApplication(), Song.fromPerformance(take), false, null, null, null)).setup().get();

        activity.onBackPressed();
        // The exit dialog is shown through posted work, so the looper is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        final AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(activity.getString(R.string.post_recording_save), exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void aPermissionRequestCutShortIsNotReportedAsGranted() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag starts as true, so the test passes only if the callback runs and reports false.
        final boolean[] granted = {true};
        // Empty permission and result arrays are what the system delivers when a request is cut
        // short.
        new RunTimePermissionsRequester(AutoRapPermissionRequests.cameraSongPermission, (success, denied) -> granted[0] = success, null)
                .onRequestPermissionsResult(activity, RunTimePermissionsRequester.REQUEST_CODE, new String[0], new int[0]);
        assertFalse(granted[0]);
    }
}
