/*
 * Defines shared, statically built RunTimePermissionsRequest objects for location, microphone,
 * camera and storage. Each pairs a description string and one or more Android permissions with
 * AutoRapPermissionExplanationDialogCreator instances for the soft request, and for some an appeal
 * or error dialog. The camera and storage entries repeat the same permission with body texts
 * specific to each use. requestLocationPermission asks for location through a BaseActivity and
 * uses a static flag so that the request is made once per process.
 */
package com.peldador.autorap.runtimepermissions;

import android.Manifest;

import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.autorap.R;
import com.peldador.autorap.ui.BaseActivity;

/**
 * Abstract with a private constructor, so it serves only as a holder for the static requests and
 * the location helper.
 */
public abstract class AutoRapPermissionRequests {
    /**
     * Coarse and fine location are asked for together; only a soft-request dialog is configured,
     * with a "no thanks" negative button and the location icon.
     */
    public static final RunTimePermissionsRequest locationPermission = new RunTimePermissionsRequest(
            "location for curating singing experience",
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
            .setSoftRequestDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_location_soft_request_title,
                    R.string.permission_location_soft_request_body,
                    R.string.no_thanks_caps,
                    R.string.core_ok,
                    R.drawable.icn_location_permission));

    /**
     * The only request with an appeal dialog; that dialog uses the four-argument constructor, so
     * it has no image, and its negativeRes of 0 hides the negative button. It is also the only
     * request that passes true to setErrorDialogCreator.
     */
    public static final RunTimePermissionsRequest micPermission = new RunTimePermissionsRequest(
            "mic",
            Manifest.permission.RECORD_AUDIO)
            .setSoftRequestDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_mic_soft_request_title,
                    R.string.permission_mic_soft_request_body,
                    R.string.dismiss,
                    R.string.turnOn,
                    R.drawable.icn_mic_permission))
            .setAppealDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_cant_here_you,
                    R.string.permission_mic_appeal_dialog_body,
                    0,
                    R.string.got_it_caps))
            .setErrorDialogCreator(true, new AutoRapPermissionExplanationDialogCreator(
                    0,
                    R.string.permission_mic_error_dialog_body,
                    R.string.cancel_caps,
                    R.string.permission_goto_settings));

    /**
     * The three camera requests share the CAMERA permission, soft-request title, icon and error
     * dialog; they differ only in the description string and soft-request body.
     */
    public static final RunTimePermissionsRequest cameraProfilePermission = new RunTimePermissionsRequest(
            "camera for profile",
            Manifest.permission.CAMERA)
            .setSoftRequestDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_camera_soft_request_title,
                    R.string.permission_camera_profile_ftux_soft_request_body,
                    R.string.dismiss,
                    R.string.turnOn,
                    R.drawable.icn_camera_permission))
            .setErrorDialogCreator(false, new AutoRapPermissionExplanationDialogCreator(
                    0,
                    R.string.permission_camera_error_dialog_body,
                    R.string.cancel_caps,
                    R.string.permission_goto_settings));

    /**
     * Same as the profile camera request except for the description and the singing body text.
     */
    public static final RunTimePermissionsRequest cameraSongPermission = new RunTimePermissionsRequest(
            "camera for song",
            Manifest.permission.CAMERA)
            .setSoftRequestDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_camera_soft_request_title,
                    R.string.permission_camera_sing_soft_request_body,
                    R.string.dismiss,
                    R.string.turnOn,
                    R.drawable.icn_camera_permission))
            .setErrorDialogCreator(false, new AutoRapPermissionExplanationDialogCreator(
                    0,
                    R.string.permission_camera_error_dialog_body,
                    R.string.cancel_caps,
                    R.string.permission_goto_settings));

    /**
     * Same as the other camera requests except for the description and the cover body text.
     */
    public static final RunTimePermissionsRequest cameraCoverPermission = new RunTimePermissionsRequest(
            "camera for performance cover",
            Manifest.permission.CAMERA)
            .setSoftRequestDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_camera_soft_request_title,
                    R.string.permission_camera_cover_soft_request_body,
                    R.string.dismiss,
                    R.string.turnOn,
                    R.drawable.icn_camera_permission))
            .setErrorDialogCreator(false, new AutoRapPermissionExplanationDialogCreator(
                    0,
                    R.string.permission_camera_error_dialog_body,
                    R.string.cancel_caps,
                    R.string.permission_goto_settings));

    /**
     * Both storage requests ask for READ_EXTERNAL_STORAGE; unlike the camera ones, profile and
     * cover also differ in the error dialog body.
     */
    public static final RunTimePermissionsRequest storageProfilePermission = new RunTimePermissionsRequest(
            "storage for profile pic",
            Manifest.permission.READ_EXTERNAL_STORAGE)
            .setSoftRequestDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_gallery_soft_request_title,
                    R.string.permission_gallery_profile_soft_request_body,
                    R.string.dismiss,
                    R.string.turnOn,
                    R.drawable.icn_storage_permission))
            .setErrorDialogCreator(false, new AutoRapPermissionExplanationDialogCreator(
                    0,
                    R.string.permission_gallery_profile_error_dialog_body,
                    R.string.cancel_caps,
                    R.string.permission_goto_settings));

    public static final RunTimePermissionsRequest storageCoverPermission = new RunTimePermissionsRequest(
            "storage for performance cover",
            Manifest.permission.READ_EXTERNAL_STORAGE)
            .setSoftRequestDialogCreator(new AutoRapPermissionExplanationDialogCreator(
                    R.string.permission_gallery_soft_request_title,
                    R.string.permission_gallery_cover_soft_request_body,
                    R.string.dismiss,
                    R.string.turnOn,
                    R.drawable.icn_storage_permission))
            .setErrorDialogCreator(false, new AutoRapPermissionExplanationDialogCreator(
                    0,
                    R.string.permission_gallery_cover_error_dialog_body,
                    R.string.cancel_caps,
                    R.string.permission_goto_settings));

    /**
     * Static, so it is shared by every activity and lives as long as the class stays loaded.
     */
    private static boolean explanationShown = false; // the location request is only made once

    /**
     * A finishing activity is skipped without setting the flag, so a later call from a live
     * activity still makes the request; the null second argument is passed through unchanged.
     */
    public static void requestLocationPermission(BaseActivity activity) {
        if (!explanationShown) {
            if (!activity.isFinishing()) {
                activity.requestPermissions(locationPermission, null);
                // Set right after the request is made, regardless of the user's answer, so a
                // denial never leads to a second request from here.
                explanationShown = true;
            }
        }
    }

    private AutoRapPermissionRequests() {
    }
}
