/*
 * Alert dialog that shows a title and a plain text message in the text view provided by
 * CustomAlertDialog. The public constructors resolve resource ids or fill in defaults, and all of
 * them lead to the private one. That constructor passes the style, OK-button and cancelable flags
 * to the parent and hides the message view when there is no message.
 */
package com.peldador.autorap.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peldador.autorap.R;

public class TextAlertDialog extends CustomAlertDialog {

    /** Call this alone to show a typical "out of space" message */
    public TextAlertDialog(Context context) {
        // Ends up cancelable, with an OK button and style 0, through the three-string and
        // four-argument constructors.
        this(
                context,
                context.getResources().getString(R.string.share_not_enough_space_title),
                context.getResources().getString(R.string.share_not_enough_space_desc)
        );
    }

    public TextAlertDialog(Context context, String titleText, String messageText) {
        this(context, titleText, messageText, true);
    }

    public TextAlertDialog(Context context, int style, int titleResId, int messageResId,
                           boolean showOkButton, boolean cancelable) {
        // A titleResId of 0 means no title; messageResId has no such case and must name an
        // existing string resource.
        this(context, style,
                titleResId == 0 ? null : context.getResources().getString(titleResId),
                context.getResources().getString(messageResId), showOkButton, cancelable
        );
    }

    public TextAlertDialog(Context context, String titleText, CharSequence messageText, boolean cancelable) {
        // This path always uses style 0 and shows the OK button.
        this(context, 0, titleText, messageText, true, cancelable);
    }

    private TextAlertDialog(Context context, int style, String titleText, CharSequence messageText, boolean showOkButton, boolean cancelable) {
        super(context, style, showOkButton, cancelable);

        TextView textView = (TextView) this.findViewById(R.id.customTextView);

        this.setTitle(titleText);

        // A null message sets the text view to GONE so it takes no space in the layout.
        if (messageText != null) {
            textView.setText(messageText);
            textView.setVisibility(View.VISIBLE);
        }
        else {
            textView.setVisibility(View.GONE);
        }
    }
}
