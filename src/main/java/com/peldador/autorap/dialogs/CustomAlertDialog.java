package com.peldador.autorap.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldador.autorap.R;

/**
 * The app's alert: an optional header or title image, a title, a body text and an OK button with
 * an optional cancel button. The listener hears which button closed it; back counts as cancel.
 */
public class CustomAlertDialog extends Dialog {

    public interface CustomAlertDialogListener {
        void onOkButton(CustomAlertDialog dialog);

        void onBackOrCancelButton(CustomAlertDialog dialog);
    }

    private final ImageView headerImage;
    private final ImageView titleImage;
    private final TextView titleView;
    private final TextView bodyView;
    private final Button okButton;
    private final Button cancelButton;
    private final boolean cancelable;
    private CustomAlertDialogListener listener;
    /** Whether the OK button closes the dialog before telling the listener. */
    private boolean dismissOnButton = true;

    /**
     * @param style the dialog theme, 0 for the default one
     * @param showOkButton whether the OK button shows
     * @param cancelable whether a cancel button shows and back closes the dialog
     */
    public CustomAlertDialog(Context context, int style, boolean showOkButton, boolean cancelable) {
        super(context, style);
        this.cancelable = cancelable;
        setCancelable(cancelable);

        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        headerImage = new ImageView(context);
        headerImage.setId(R.id.header_image);
        headerImage.setVisibility(View.GONE);
        root.addView(headerImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleImage = new ImageView(context);
        titleImage.setVisibility(View.GONE);
        LinearLayout.LayoutParams titleImageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleImageParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(titleImage, titleImageParams);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        bodyView = new TextView(context);
        bodyView.setId(R.id.customTextView);
        root.addView(bodyView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(v -> cancel());
        buttons.addView(cancelButton);
        okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setVisibility(showOkButton ? View.VISIBLE : View.GONE);
        okButton.setOnClickListener(v -> {
            if (dismissOnButton) {
                dismiss();
            }
            if (listener != null) {
                listener.onOkButton(this);
            }
        });
        buttons.addView(okButton);
        root.addView(buttons);

        setContentView(root);
        setOnCancelListener(d -> {
            if (listener != null) {
                listener.onBackOrCancelButton(this);
            }
        });
    }

    public void setListener(CustomAlertDialogListener listener) {
        this.listener = listener;
    }

    /** The same as setListener. */
    public void setDialogListener(CustomAlertDialogListener listener) {
        setListener(listener);
    }

    /** Labels the buttons; a null cancel label hides the cancel button. */
    public void setButtonLabels(String okLabel, String cancelLabel) {
        if (okLabel != null) {
            okButton.setText(okLabel);
        }
        if (cancelLabel != null) {
            cancelButton.setText(cancelLabel);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
    }

    /** The same as setButtonLabels. */
    public void setButtonText(String okLabel, String cancelLabel) {
        setButtonLabels(okLabel, cancelLabel);
    }

    /** The same as setListener. */
    public void setCustomAlertDialogListener(CustomAlertDialogListener listener) {
        setListener(listener);
    }

    private Runnable okRunnable;
    private Runnable backOrCancelRunnable;

    /** Runs the runnables set below when the OK button is pressed or the dialog is cancelled. */
    private final CustomAlertDialogListener runnableListener = new CustomAlertDialogListener() {
        @Override
        public void onOkButton(CustomAlertDialog dialog) {
            if (okRunnable != null) {
                okRunnable.run();
            }
        }

        @Override
        public void onBackOrCancelButton(CustomAlertDialog dialog) {
            if (backOrCancelRunnable != null) {
                backOrCancelRunnable.run();
            }
        }
    };

    /** Runs the runnable when the OK button is pressed (in place of a listener). */
    public void setOkRunnable(Runnable runnable) {
        okRunnable = runnable;
        setListener(runnableListener);
    }

    /** Runs the runnable when the dialog is cancelled (in place of a listener). */
    public void setBackOrCancelRunnable(Runnable runnable) {
        backOrCancelRunnable = runnable;
        setListener(runnableListener);
    }

    /** Whether the back key closes the dialog. */
    public void setCancelOnBackPress(boolean cancelOnBackPress) {
        setCancelable(cancelOnBackPress);
    }

    public void setDismissOnButton(boolean dismissOnButton) {
        this.dismissOnButton = dismissOnButton;
    }

    /** Colours the OK button with the colour resource, and its label too when one is given. */
    public void setOkButtonColor(int colorRes, Integer textColorRes) {
        okButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
        if (textColorRes != null) {
            okButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), textColorRes));
        }
    }

    /** Shows the title; a null or empty one hides the title line. */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void hideBody() {
        bodyView.setVisibility(View.GONE);
    }

    /** Lays the dialog out to fill the screen's width, before its views are set up further. */
    public void prepareLayout() {
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setTitleImage(int drawableRes) {
        titleImage.setImageResource(drawableRes);
    }

    public void showTitleImage() {
        titleImage.setVisibility(View.VISIBLE);
        headerImage.setVisibility(View.GONE);
    }

    public void showOkButton() {
        okButton.setVisibility(View.VISIBLE);
    }

    public void showCancelButton() {
        cancelButton.setVisibility(View.VISIBLE);
    }

    public void showHeaderImage() {
        headerImage.setVisibility(View.VISIBLE);
        titleImage.setVisibility(View.GONE);
    }

    /**
     * Labels the buttons with string resources; a negative label of 0 hides the cancel button.
     */
    public void setButtonTexts(int positiveRes, int negativeRes) {
        if (positiveRes != 0) {
            okButton.setText(positiveRes);
        }
        if (negativeRes != 0) {
            cancelButton.setText(negativeRes);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
    }
}
