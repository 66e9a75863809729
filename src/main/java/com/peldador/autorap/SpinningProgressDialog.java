package com.peldador.autorap;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A dialog that shows only a spinner, using a frameless transparent style.
 */
public class SpinningProgressDialog extends Dialog {

    public SpinningProgressDialog( Context context ) {
        super(context, R.style.frameless_transparent_dialog);
    }

    /**
     * Factory that creates a progress dialog with no message (spinner only)
     * @param context   context
     * @param title     title
     * @param message   message (not displayed)
     * @return          the shown dialog
     */
    public static SpinningProgressDialog show( Context context,
                                       CharSequence title,
                                       CharSequence message) {

        // The shorter overloads fill in indeterminate false, cancelable false and no cancel
        // listener, then pass everything to the six-argument version.
        return show(context, title, message, false);
    }

    /**
     * Factory that creates a progress dialog with no message (spinner only)
     * @param context       context
     * @param title         title
     * @param message       message (not displayed)
     * @param indeterminate not used
     * @return              the shown dialog
     */
    public static SpinningProgressDialog show( Context context,
                                       CharSequence title,
                                       CharSequence message,
                                       boolean indeterminate ) {

        return show(context, title, message, indeterminate, false, null);
    }

    /**
     * Factory that creates a progress dialog with no message (spinner only)
     * @param context       context
     * @param title         title
     * @param message       message (not displayed)
     * @param indeterminate not used
     * @param cancelable    whether the dialog can be cancelled
     * @return              the shown dialog
     */
    public static SpinningProgressDialog show( Context context,
                                       CharSequence title,
                                       CharSequence message,
                                       boolean indeterminate,
                                       boolean cancelable ) {

        return show(context, title, message, indeterminate, cancelable, null);
    }

    /**
     * Factory that creates a progress dialog with no message (spinner only)
     * @param context               context
     * @param title                 title
     * @param message               message (not displayed)
     * @param indeterminate         not used
     * @param cancelable            whether the dialog can be cancelled
     * @param cancelListener        called when the dialog is cancelled
     * @return                      the shown dialog
     */
    public static SpinningProgressDialog show( Context context,
                                       CharSequence title,
                                       CharSequence message,
                                       boolean indeterminate,
                                       boolean cancelable,
                                       DialogInterface.OnCancelListener cancelListener ) {

        // message and indeterminate are never used.
        SpinningProgressDialog dialog = new SpinningProgressDialog( context );
        dialog.setTitle( title );

        dialog.setCancelable( cancelable );
        // A null listener is allowed and means nothing runs on cancel.
        dialog.setOnCancelListener( cancelListener );

        ProgressBar progressBar = new ProgressBar( context );
        // The spinner is sized to its content and is the only view added.
        dialog.addContentView( progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) );

        // The dialog is already showing when it is returned, so call this on the UI thread.
        dialog.show();

        return dialog;
    }
}
