/*
 * Modal dialog showing a message, a progress spinner and a single button that either cancels or
 * acknowledges. The button calls handleCancel, which tells the listener, if there is one, and then
 * dismisses; the back key takes the same path only while the button is visible. setListener and
 * showDialog tie button visibility and cancelability to whether a listener exists, and showResult
 * switches the dialog to its result layout.
 */
package com.peldador.autorap.dialogs;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldador.android.logging.Log;
import com.peldador.android.ui.dialogs.PeldadorDialog;
import com.peldador.autorap.R;

/**
 * Busy dialog with support for a cancel operation and for showing a result message.
 */

public class AutorapBusyDialog extends PeldadorDialog {

    private static final String LOG_TAG = BusyDialog.class.getName();

    private TextView messageView;
    private ProgressBar spinner;
    private Button cancelButton;

    public AutorapBusyDialog(Activity context, String message) {
        super(context, R.style.MagicModal);

        setContentView(R.layout.new_busy_layout);

        this.messageView = (TextView) findViewById(R.id.message);
        this.messageView.setText(message);

        this.spinner = (ProgressBar) findViewById(R.id.progressSpinner);

        this.cancelButton = (Button) findViewById(R.id.button1);
        this.cancelButton.setText(R.string.core_cancel);
        // listener is still null while the constructor runs, so the button starts invisible until
        // setListener supplies one.
        this.cancelButton.setVisibility(this.listener != null ? View.VISIBLE : View.INVISIBLE);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutorapBusyDialog.this.handleCancel();
            }
        });

        // The dialog starts non-cancelable; only showDialog can turn that on.
        this.setCancelable(false);
    }

    private BusyDialog.BusyDialogListener listener;
    public final void setListener(BusyDialog.BusyDialogListener listener) {
        this.listener = listener;
        // Visibility follows the listener at once, so passing null hides the button again.
        if(this.cancelButton != null) {
            this.cancelButton.setVisibility(this.listener != null ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void showDialog(boolean isCancellable) {
        // Cancelling needs both the flag and a listener; for example showDialog(true) with no
        // listener still gives a non-cancelable dialog with the button hidden.
        if (isCancellable && this.listener != null) {
            this.setCancelable(true);
            cancelButton.setVisibility(View.VISIBLE);
        }
        else {
            this.setCancelable(false);
            cancelButton.setVisibility(View.INVISIBLE);
        }
        super.show();
    }

    /**
     * While the button is hidden, back does nothing at all, because the superclass handler is
     * never called.
     */
    @Override
    public void onBackPressed() {
        // cancel the dialog if the cancel button is enabled
        if (cancelButton.getVisibility() == View.VISIBLE) {
            handleCancel();
        }
    }

    @Override
    public void dismiss() {
        // dismissing may throw; log instead of crashing
        try {
            super.dismiss();
        } catch(Exception e) {
            // The exception is logged and swallowed, so dismiss always returns normally to its
            // callers.
            Log.e(LOG_TAG, "Exception thrown when dismissing BusyDialog");
        }
    }

    private void handleCancel() {
        // The listener gets onCancel before the dismiss, including when the button acts as an OK
        // button after showResult.
        if (this.listener != null) {
            this.listener.onCancel();
        }
        this.dismiss();
    }

    private int state = 0;  // 0 = processing 1 = success, 2 = failure

    public final void showResult(String result) {

        String okText = this.getContext().getString(R.string.core_ok);

        // showResult always records state 2, so the branch for 2 below is the one that runs: the
        // spinner is hidden and the button is relabelled.
        state = 2;

        this.messageView.setText(result);

        if (state == 1) {
            spinner.setVisibility(View.INVISIBLE);

            // this disposes the dialog after a couple of seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AutorapBusyDialog.this.dismiss();
                }
            }, 2000);
        } else if (state == 2) {
            spinner.setVisibility(View.INVISIBLE);
            if (okText != null) {
                cancelButton.setText(okText);
            }
        } else if (state == 0) {
            spinner.setVisibility(View.VISIBLE);
        }

        this.cancelButton.setVisibility(View.VISIBLE);

        // With state 2 this leaves the button visible as an OK button; tapping it still goes
        // through handleCancel.
        this.cancelButton.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void showSavingMessage() {
        // Only the message text changes; the spinner and the button keep their current visibility.
        this.messageView.setText(getContext().getString(R.string.saving_performance));
    }
}
