package com.peldador.android.runtimepermissions;

import android.app.Dialog;
import android.content.Context;

/**
 * A request for Android runtime permissions, with the dialogs that explain it to the user.
 */
public class RunTimePermissionsRequest {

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
