package com.peldador.autorap.dialogs;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldador.android.logging.Log;
import com.peldador.android.ui.dialogs.PeldadorDialog;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.TypefaceUtils;

public class BusyDialog extends PeldadorDialog {

    private static final String LOG_TAG = BusyDialog.class.getName();

    private TextView messageView;
    private ProgressBar spinner;
    private View divider;
    private TextView cancelButton;

    public BusyDialog(Activity context, String message) {
        super(context, R.style.MagicModal);

        LayoutInflater inflater = context.getLayoutInflater();
        // The view is inflated with no parent, then set as the dialog content below.
        View rootView = inflater.inflate(R.layout.busy_dialog, null, false);

        this.setContentView(rootView);

        this.messageView = (TextView) rootView.findViewById(R.id.txt_message);
        messageView.setText(message);

        this.spinner = rootView.findViewById(R.id.progress_bar_spinner);

        this.divider = rootView.findViewById(R.id.view_line);

        this.cancelButton = rootView.findViewById(R.id.btn_cancel);
        this.cancelButton.setTypeface(TypefaceUtils.getButtonTypeface(context));
        // The listener is null here (it is set later through setListener), so the button starts
        // invisible.
        this.cancelButton.setVisibility(this.listener != null ? View.VISIBLE : View.INVISIBLE);
        this.cancelButton.setOnClickListener(this::onCancelClicked);

        // Outside touches cannot dismiss; the back key is handled by onBackPressed instead.
        this.setCancelable(false);
    }

    private void onCancelClicked(View view) {
        handleCancel();
    }

    @Override
    public void onBackPressed() {
        // cancel the dialog if the cancel button is enabled
        if (cancelButton.getVisibility() == View.VISIBLE) {
            handleCancel();
        }
    }

    /**
     * Called when the user cancels, before the dialog dismisses itself.
     */
    public interface BusyDialogListener {
        public void onCancel();
    }


    private BusyDialogListener listener;

    public void setListener(BusyDialogListener listener) {
        this.listener = listener;
        this.cancelButton.setVisibility(listener != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void dismiss() {
        // dismissing may throw; log instead of crashing
        try {
            super.dismiss();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception thrown when dismissing BusyDialog");
        }
    }

    /**
     * Notify first, then dismiss, so the listener runs while the dialog is still showing.
     */
    private void handleCancel() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
        this.dismiss();
    }

    private int status = 0; // 0 = loading, 1 = success, 2 = failed,

    /**
     * Shows Loading/Success/Failure state for the dialog
     *
     * @param status 0 = loading, 1 = success, 2 = failed
     * @param message text to show
     * @param showButtons whether the button is shown
     */
    public final void showStatus(int status, String message, boolean showButtons) {
        String okText = this.getContext().getString(R.string.core_ok);
        showStatusWithButton(status, message, showButtons, okText);
    }

    /**
     * Same as showStatus, with a custom OK button text
     * @param status 0 = loading, 1 = success, 2 = failed
     * @param message text to show
     * @param showButtons whether the button is shown
     * @param okText button text for the failed state
     */
    public final void showStatusWithButton(int status, String message, boolean showButtons, String okText) {
        // Values other than 0, 1 and 2 are stored, but they leave the spinner unchanged.
        this.status = status;

        this.messageView.setText(message);

        if (this.status == 1) {
            spinner.setVisibility(View.GONE);

            // this disposes the dialog after a couple of seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BusyDialog.this.dismiss();
                }
            }, 2000);
        } else if (this.status == 2) {
            spinner.setVisibility(View.GONE);
            // A null okText keeps the button's current label.
            if (okText != null) {
                cancelButton.setText(okText);
            }

        } else if (this.status == 0) {
            spinner.setVisibility(View.VISIBLE);
        }

        this.cancelButton.setVisibility(showButtons ? View.VISIBLE : View.INVISIBLE);
        this.divider.setVisibility(showButtons ? View.VISIBLE : View.INVISIBLE);

        // These calls run last, so the final visibility depends only on status: the button and the
        // divider show only in the failed state (2).
        this.cancelButton.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
        this.divider.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
