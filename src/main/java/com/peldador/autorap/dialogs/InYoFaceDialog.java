package com.peldador.autorap.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.peldador.android.network.models.AccountIcon;
import com.peldador.autorap.R;

/**
 * The pop-up of a new battle notification: the opponent challenged the user, or replied to the
 * user's battle. The listener gets BUTTON_POSITIVE to answer it and BUTTON_NEGATIVE to let it be.
 */
public class InYoFaceDialog extends AlertDialog {
    public InYoFaceDialog(Context context, AccountIcon opponent, boolean isReply, DialogInterface.OnClickListener listener) {
        super(context);
        setTitle(R.string.notifications_new_battle);
        setMessage(context.getString(isReply ? R.string.notifications_user_replied : R.string.notifications_user_challenged, opponent.handle));
        setButton(BUTTON_POSITIVE, context.getString(R.string.lets_go_caps), listener);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.dismiss), listener);
    }
}
