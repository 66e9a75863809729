/*
 * Drives the permission flow for one request against a given activity. request finds the
 * permissions still missing. It then shows the soft-request dialog or goes straight to the system
 * prompt with only those. onRequestPermissionsResult must be called on the same instance with the
 * activity's result. It sorts the answer into granted and denied, then picks the error dialog
 * (leading to settings), the appeal dialog (asking again) or a plain failure. Outcomes reach the
 * caller through resultCallback, or through goToSettingsCallback when the user chooses settings.
 */
package com.peldador.android.runtimepermissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runs one {@link RunTimePermissionsRequest}: the soft request dialog, the system request, and
 * the appeal or error dialog after a refusal. The activity forwards its permission results here.
 */
public class RunTimePermissionsRequester {
    /** Request code of the system permission request. */
    public static final int REQUEST_CODE = 0x5e1;

    /**
     * Receives the outcome from request or onRequestPermissionsResult; on success the denied set
     * is empty.
     */
    public interface ResultCallback {
        /** success is true when every permission is granted; deniedPermissions lists the rest. */
        void onResult(boolean success, Set<String> deniedPermissions);
    }

    /**
     * Called when the user accepts the error dialog; resultCallback is not called on that path.
     */
    public interface GoToSettingsCallback {
        void goToSettings();
    }

    private final RunTimePermissionsRequest request;
    private final ResultCallback resultCallback;
    private final GoToSettingsCallback goToSettingsCallback;

    public RunTimePermissionsRequester(RunTimePermissionsRequest request, ResultCallback resultCallback,
                                       GoToSettingsCallback goToSettingsCallback) {
        this.request = request;
        this.resultCallback = resultCallback;
        this.goToSettingsCallback = goToSettingsCallback;
    }

    /**
     * Keeps the array's order and drops duplicates through LinkedHashSet; an empty array gives an
     * empty set.
     */
    private Set<String> missing(Activity activity, String[] permissions) {
        Set<String> denied = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Starts the request; answers at once when every permission is already granted. */
    public void request(final Activity activity) {
        final Set<String> denied = missing(activity, request.permissions);
        if (denied.isEmpty()) {
            resultCallback.onResult(true, Collections.<String>emptySet());
            return;
        }
        if (request.softRequestDialogCreator == null) {
            askSystem(activity, denied);
            return;
        }
        // Yes goes on to the system prompt with the same missing set; no reports failure with that
        // set.
        showDialog(activity, request.softRequestDialogCreator, new RunTimePermissionsRequest.ExplanationDialogListener() {
            @Override
            public void onYesClicked(Dialog dialog) {
                dialog.dismiss();
                askSystem(activity, denied);
            }

            @Override
            public void onNoClicked(Dialog dialog) {
                dialog.dismiss();
                resultCallback.onResult(false, denied);
            }
        });
    }

    private void askSystem(Activity activity, Set<String> denied) {
        // Only the still-missing permissions are sent, not the whole request.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
    }

    /** Takes the system's answer; other request codes are ignored. */
    public void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // An empty answer carries no grants, so the current state is checked again and
            // reported as a failure.
            resultCallback.onResult(false, missing(activity, request.permissions));
            return;
        }
        final Set<String> denied = new LinkedHashSet<>();
        boolean canAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied. For example,
            // permissions [CAMERA, RECORD_AUDIO] with one GRANTED result leaves RECORD_AUDIO
            // denied. canAskAgain turns true if the rationale check is true for any denied
            // permission.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                canAskAgain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            resultCallback.onResult(true, denied);
            return;
        }
        // The error dialog is chosen when no denied permission may be asked again, or when
        // errorDialogAlways is set. The appeal dialog is chosen only when at least one may. For
        // example, canAskAgain false with an error creator shows the error dialog.
        if (request.errorDialogCreator != null && (!canAskAgain || request.errorDialogAlways)) {
            showDialog(activity, request.errorDialogCreator, new RunTimePermissionsRequest.ExplanationDialogListener() {
                @Override
                public void onYesClicked(Dialog dialog) {
                    dialog.dismiss();
                    goToSettingsCallback.goToSettings();
                }

                @Override
                public void onNoClicked(Dialog dialog) {
                    dialog.dismiss();
                    resultCallback.onResult(false, denied);
                }
            });
        } else if (request.appealDialogCreator != null && canAskAgain) {
            showDialog(activity, request.appealDialogCreator, new RunTimePermissionsRequest.ExplanationDialogListener() {
                @Override
                public void onYesClicked(Dialog dialog) {
                    dialog.dismiss();
                    // The new system answer comes back through this method again.
                    askSystem(activity, denied);
                }

                @Override
                public void onNoClicked(Dialog dialog) {
                    dialog.dismiss();
                    resultCallback.onResult(false, denied);
                }
            });
        } else {
            resultCallback.onResult(false, denied);
        }
    }

    private static void showDialog(Activity activity, RunTimePermissionsRequest.ExplanationDialogCreator creator,
                                   RunTimePermissionsRequest.ExplanationDialogListener listener) {
        // A creator may return null; then nothing is shown and neither listener method runs.
        Dialog dialog = creator.createDialog(activity, listener);
        if (dialog != null) {
            dialog.show();
        }
    }
}
