package com.peldador.android.runtimepermissions;

import android.app.Dialog;
import android.content.Context;

/**
 * A request for Android runtime permissions, with the dialogs that explain it to the user.
 */
public class RunTimePermissionsRequest {
    final String label;
    final String[] permissions;
    ExplanationDialogCreator softRequestDialogCreator;
    ExplanationDialogCreator appealDialogCreator;
    ExplanationDialogCreator errorDialogCreator;
    /** Whether the error dialog also shows when the system may still ask again. */
    boolean errorDialogAlways;

    public RunTimePermissionsRequest(String label, String... permissions) {
        this.label = label;
        this.permissions = permissions;
    }

    /** Shown before the system asks, while any permission is missing. */
    public RunTimePermissionsRequest setSoftRequestDialogCreator(ExplanationDialogCreator creator) {
        softRequestDialogCreator = creator;
        return this;
    }

    /** Shown after a refusal that the system may still ask again about. */
    public RunTimePermissionsRequest setAppealDialogCreator(ExplanationDialogCreator creator) {
        appealDialogCreator = creator;
        return this;
    }

    /** Shown after a refusal the system won't ask about again; its yes goes to Settings. */
    public RunTimePermissionsRequest setErrorDialogCreator(boolean always, ExplanationDialogCreator creator) {
        errorDialogAlways = always;
        errorDialogCreator = creator;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String[] getPermissions() {
        return permissions;
    }

    /** Makes the dialog that explains why the permissions are needed. */
    public interface ExplanationDialogCreator {
        Dialog createDialog(Context context, ExplanationDialogListener listener);
    }

    /** Hears the user's answer to an explanation dialog. */
    public interface ExplanationDialogListener {
        void onYesClicked(Dialog dialog);

        void onNoClicked(Dialog dialog);
    }
}
