package com.peldador.autorap.runtimepermissions;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.autorap.R;
import com.peldador.autorap.dialogs.CustomAlertDialog;
import com.peldador.autorap.dialogs.TextAlertDialog;

/**
 * Builds the text alert dialogs shown around a runtime permission request.
 */
public class AutoRapPermissionExplanationDialogCreator implements RunTimePermissionsRequest.ExplanationDialogCreator {
    /**
     * These are resource ids. A value of 0 means none for titleRes, negativeRes and imageRes.
     */
    protected final int titleRes;
    protected final int bodyRes;
    protected final int negativeRes;
    protected final int positiveRes;
    protected final int imageRes;
    protected final int theme;
    protected boolean useHeaderImage;

    /**
     *
     * @param titleRes 0 is valid if title not needed.
     * @param bodyRes
     * @param negativeRes 0 is valid; the negative button is then hidden.
     * @param positiveRes
     */
    public AutoRapPermissionExplanationDialogCreator(
            int titleRes,
            int bodyRes,
            int negativeRes,
            int positiveRes)
    {
        this(titleRes, bodyRes, negativeRes, positiveRes, 0);
    }

    /**
     *
     * @param titleRes 0 is valid if title not needed.
     * @param bodyRes
     * @param negativeRes 0 is valid; the negative button is then hidden.
     * @param positiveRes
     * @param imageRes 0 is valid if no image is shown.
     */
    public AutoRapPermissionExplanationDialogCreator(
            int titleRes,
            int bodyRes,
            int negativeRes,
            int positiveRes,
            int imageRes)
    {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.negativeRes = negativeRes;
        this.positiveRes = positiveRes;
        this.imageRes = imageRes;
        // The header image is the default. The title-image branch in createDialog runs only when
        // this flag is cleared.
        useHeaderImage = true;

        // Every dialog built here passes theme 0 to TextAlertDialog.
        theme = 0;
    }

    @Override
    public Dialog createDialog(Context context, final RunTimePermissionsRequest.ExplanationDialogListener listener) {
        // Both flags passed here depend only on whether a negative button label was given.
        TextAlertDialog dialog = new TextAlertDialog(context, theme,
                titleRes, bodyRes,
                negativeRes != 0,
                negativeRes != 0
                );
        // bodyRes must be a valid string id because it is resolved unconditionally. A string that
        // resolves to empty text hides the body area.
        if (TextUtils.isEmpty(context.getString(bodyRes))) {
            dialog.hideBody();
        }
        // this is a request, don't let anybody cancel this.
        dialog.setCanceledOnTouchOutside(false);

        // The layout is prepared first because the image and title setup below look up views
        // inside it.
        dialog.prepareLayout();

        if (imageRes != 0){
            if (!useHeaderImage){
                dialog.setTitleImage(imageRes);
                dialog.showTitleImage();

                TextView title = (TextView) dialog.findViewById(R.id.customTextView);
                // The title is centred horizontally so it lines up under the title image.
                title.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            else {
                dialog.showHeaderImage();
                ImageView headerImage = (ImageView) dialog.findViewById(R.id.header_image);
                headerImage.setImageResource(imageRes);
            }
        }

        // negativeRes may be 0 here. In that case the negative button is hidden, as the
        // constructor documentation states.
        dialog.setButtonTexts(positiveRes, negativeRes);

        dialog.setListener(new CustomAlertDialog.CustomAlertDialogListener() {
            @Override
            public void onOkButton(CustomAlertDialog pDialog) {
                // OK maps to yes. Back or cancel maps to no, so dismissing the dialog counts as
                // declining.
                listener.onYesClicked(pDialog);
            }

            @Override
            public void onBackOrCancelButton(CustomAlertDialog pDialog) {
                listener.onNoClicked(pDialog);
            }
        });

        return dialog;
    }
}
