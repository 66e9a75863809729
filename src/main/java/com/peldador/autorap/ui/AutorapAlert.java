/*
 * Builds and shows themed dialogs in one of two layouts: a list of selectable rows, or a title and
 * message panel with up to three buttons. The Builder collects text, listeners and style flags
 * through chained setters. create() then inflates an AutorapAlert and either swaps its scroll
 * content for a ListView or fills and hides the standard panels. A button click travels as a
 * Message copy to a ButtonHandler, which calls the stored listener and then, from a second queued
 * message, dismisses the dialog. Each create() call overwrites the view references the Builder
 * keeps.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.peldador.android.ui.dialogs.PeldadorDialog;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.TypefaceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom dialog builder and dialog. Supports dark / light styles, up to three buttons or a list of
 * options, and custom colors.
 */
public class AutorapAlert extends PeldadorDialog {

    /**
     * Sets the content view right away so that create() can look up the layout's panels and
     * buttons by id straight after construction.
     */
    protected AutorapAlert(Context context) {
        super(context, R.style.CustomDialogTheme);

        setContentView(R.layout.autorap_alert_dialog);
    }

    /**
     * Each setter stores a value and returns the same Builder for chaining. No view is touched
     * until create() runs, so setters may be called in any order. The dark style and cancelable
     * flags are off by default and have no setter to turn them off again.
     */
    public static class Builder {
        // Bits used to track which buttons are shown
        private static final int BIT_POSITIVE = 1;
        private static final int BIT_NEGATIVE = 2;
        private static final int BIT_NEUTRAL = 4;

        /**
         * A button is shown only when its text is non-empty, whatever its listener.
         */
        CharSequence message;
        CharSequence title;
        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;
        CharSequence negativeText;
        DialogInterface.OnClickListener negativeListener;
        CharSequence neutralText;
        DialogInterface.OnClickListener neutralListener;
        boolean cancelable;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;
        /**
         * A non-null items array switches create() to the list layout, where the button and
         * message settings are not used.
         */
        CharSequence[] items;
        int[] itemIcons;
        DialogInterface.OnClickListener itemListener;
        boolean darkStyle;
        /**
         * Null keeps the layout's default size; other values are applied as raw pixels.
         */
        Integer titleTextSize;
        Integer listTextSize;
        Typeface typeface;
        boolean allCaps;
        boolean highlightRed;
        LayoutInflater layoutInflater;
        /**
         * Created anew by each create() call; the button click listener reads this field at click
         * time.
         */
        Handler buttonHandler;
        /**
         * Views of the most recently created dialog, overwritten by each create() call.
         */
        TextView titleView;
        TextView messageView;
        Button positiveButton;
        Button negativeButton;
        Button neutralButton;
        Context context;

        /**
         * When on, the list row at index 1 (the second item) is drawn in the red color instead of
         * the style's text color; the button layout ignores it.
         */
        public final Builder setHighlightRed(boolean highlightRed) {
            this.highlightRed = highlightRed;
            return this;
        }

        public Builder(Context context) {
            // The inflater is used only in list mode, to inflate the ListView that replaces the
            // dialog's scroll area.
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.context = context;
        }

        /**
         * getText keeps any styling in the string resource, unlike getString.
         */
        public final Builder setTitle(int resId) {
            this.title = context.getText(resId);
            return this;
        }

        public final Builder setDarkStyle() {
            this.darkStyle = true;
            return this;
        }

        public final Builder setTitleTextSize(int sizePx) {
            this.titleTextSize = sizePx;
            return this;
        }

        public final Builder setAllCaps(boolean isCaps) {
            this.allCaps = isCaps;
            return this;
        }


        public final Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public final Builder setMessage(int resId) {
            this.message = context.getText(resId);
            return this;
        }

        public final Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public final Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getText(resId);
            this.positiveListener = listener;
            return this;
        }

        public final Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public final Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public final Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(resId);
            this.negativeListener = listener;
            return this;
        }

        /** The text size of a list dialog's rows, in pixels. */
        public final Builder setItemTextSize(int sizePx) {
            this.listTextSize = sizePx;
            return this;
        }

        /**
         * When set, create() also lets a touch outside the window cancel the dialog.
         */
        public final Builder setCancelable() {
            this.cancelable = true;
            return this;
        }

        public final Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public final Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        /**
         * items and itemIcons are matched by index: icon i is a drawable resource shown at the
         * start of row i. The listener receives the row position as its which argument.
         */
        public final Builder setItems(CharSequence[] items, int[] itemsIndex, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemIcons = itemsIndex;
            this.itemListener = listener;
            return this;
        }

        /**
         * Called only when exactly one button is visible, so that button takes all free width in
         * its row and is centered. The cast requires the button's current layout params to be
         * LinearLayout params.
         */
        private static void makeButtonWeighted(Button button) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.weight = 1;
            button.setLayoutParams(params);
        }

        /**
         * The listener runs before dismiss(), so the dialog is still open when it is called. Rows
         * are built one per item in order, so position is the index into items.
         */
        private void onItemClick(AutorapAlert dialog, AdapterView<?> parent, View view, int position, long id) {
            itemListener.onClick(dialog, position);

            dialog.dismiss();
        }

        /**
         * Acts as SimpleAdapter's view binder, and data is the Integer stored under "text", i.e.
         * the item index. Returning true tells SimpleAdapter the view is fully bound, so it does
         * not also set the raw index as text.
         */
        private boolean bindItemView(int textColor, View view, Object data, String textRepresentation) {
            int item = (int) data;

            AppCompatTextView itemTextView = view.findViewById(R.id.textViewListButtonTitle);

            if (listTextSize != null) {
                itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, listTextSize);
            }
            if (typeface != null) {
                itemTextView.setTypeface(typeface);
            }
            itemTextView.setAllCaps(allCaps);
            // The color is reset before the red override, so a reused row view that once showed
            // index 1 gets the normal color back.
            itemTextView.setTextColor(textColor);

            // Example: with items {"Edit", "Delete", "Cancel"} and highlightRed on, only "Delete"
            // turns red.
            if (highlightRed && item == 1) { // the second item is shown in red
                itemTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_red));
            }

            itemTextView.setText(items[item]);

            // Example: three items and two icons give icons on rows 0 and 1 and none on row 2; the
            // bounds check keeps index 2 from reading past the array.
            if (itemIcons != null && item < itemIcons.length) {
                itemTextView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, itemIcons[item]), null, null, null);
            }
            return true;
        }


        /**
         * Must be called on a thread with a Looper, because the ButtonHandler created here uses
         * the no-argument Handler constructor, which binds to the current thread's Looper.
         */
        public final AutorapAlert create() {
            final AutorapAlert dialog = new AutorapAlert(context);
            // cancelable defaults to false, so without setCancelable() neither the back key nor an
            // outside touch closes the dialog.
            dialog.setCancelable(this.cancelable);
            if (this.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(this.cancelListener);
            dialog.setOnDismissListener(this.dismissListener);
            // The handler has to exist before the buttons are set up, because their tag messages
            // are obtained from it.
            buttonHandler = new ButtonHandler(dialog);

            if (this.items != null) {
                // The ListView is inflated without a parent and later added to contentPanel in
                // place of the scroll view.
                ListView listView = (ListView) this.layoutInflater.inflate(R.layout.select_dialog, null);

                // The colors are resolved once and shared by the list background, the title and,
                // through the view binder, every row.
                int backgroundColor = ContextCompat.getColor(this.context, this.darkStyle ? R.color.autorap_alert_dark_style_background : R.color.autorap_alert_light_style_background);
                int textColor = ContextCompat.getColor(this.context, this.darkStyle ? R.color.autorap_alert_dark_style_text_color : R.color.autorap_alert_light_style_text_color);
                listView.setBackgroundColor(backgroundColor);

                // Each row's map holds only its index, not its text; bindItemView looks up the
                // text and icon from that index.
                final List<Map<String, Object>> data = new ArrayList<>();
                for (int i = 0; i < this.items.length; i++) {
                    final Map<String, Object> map = new HashMap<>();
                    map.put("text", i);
                    data.add(map);
                }
                // Without an item listener, tapping a row does nothing and the dialog stays open.
                if (this.itemListener != null) {
                    listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(dialog, parent, view, position, id));
                }

                SimpleAdapter simpleAdapter = new SimpleAdapter(this.context, data, R.layout.dialog_autorap_alert_item, new String[]{"text"}, new int[]{R.id.textViewListButtonTitle});
                simpleAdapter.setViewBinder((view, data1, textRepresentation) -> bindItemView(textColor, view, data1, textRepresentation));
                listView.setAdapter(simpleAdapter);


                // title
                if (!TextUtils.isEmpty(this.title)) {
                    this.titleView = dialog.findViewById(R.id.alertTitle);
                    if (this.titleTextSize != null) {
                        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
                    }
                    this.titleView.setBackgroundColor(backgroundColor);
                    this.titleView.setTextColor(textColor);

                    if (typeface != null) {
                        this.titleView.setTypeface(typeface);
                    }
                    this.titleView.setText(this.title);
                } else {
                    dialog.findViewById(R.id.topPanel).setVisibility(View.GONE);
                }

                // List mode hides the button, message and custom panels, so below the title only
                // the rows remain.
                dialog.findViewById(R.id.buttonPanel).setVisibility(View.GONE);
                dialog.findViewById(R.id.message).setVisibility(View.GONE);
                dialog.findViewById(R.id.customPanel).setVisibility(View.GONE);

                LinearLayout contentPanel = dialog.findViewById(R.id.contentPanel);
                // Removing the scroll view leaves the ListView, which scrolls by itself, as the
                // content. A zero height with weight 1 makes contentPanel take its size from the
                // remaining space rather than from its content.
                contentPanel.removeView(dialog.findViewById(R.id.scrollView));
                contentPanel.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                contentPanel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                LinearLayout parentPanel = dialog.findViewById(R.id.parentPanel);
                parentPanel.setPadding(0,0,0,0);

                // The window background is made transparent, so only the colored title and list
                // show, inset by the side margins set next; the margins are in pixels.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parentPanel.getLayoutParams();
                final int MARGIN_SIZE = 40;
                layoutParams.setMargins(MARGIN_SIZE, 0, MARGIN_SIZE, 0);

                return dialog;
            }

            // Button mode from here on: button1, button2 and button3 are used as the positive,
            // negative and neutral slots.
            this.positiveButton = dialog.findViewById(R.id.button1);
            this.negativeButton = dialog.findViewById(R.id.button2);
            this.neutralButton = dialog.findViewById(R.id.button3);

            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click sends a fresh copy of the stored template, because a Message is
                    // recycled once it is dispatched while the template must stay usable for later
                    // clicks. The template is read from the clicked button's tag, set in
                    // create().
                    Message m = null;
                    Object template = v.getTag();
                    if (template instanceof Message) {
                        m = Message.obtain((Message) template);
                    }
                    if (m != null) {
                        m.sendToTarget();
                    }

                    // Post a message so we dismiss after the above handlers are executed
                    buttonHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, dialog).sendToTarget();
                }
            };

            // find out if one or more buttons need to be displayed
            int whichButtons = 0;

            if (!TextUtils.isEmpty(this.positiveText)) {
                this.positiveButton.setText(this.positiveText);
                this.positiveButton.setVisibility(View.VISIBLE);
                this.positiveButton.setOnClickListener(listener);
                // The tag holds a template Message whose what is the button constant and whose obj
                // is the listener; the click listener above copies it on each click.
                this.positiveButton.setTag(this.buttonHandler.obtainMessage(DialogInterface.BUTTON_POSITIVE, this.positiveListener));
                whichButtons = whichButtons | BIT_POSITIVE;
            } else {
                this.positiveButton.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.negativeText)) {
                this.negativeButton.setText(this.negativeText);
                this.negativeButton.setVisibility(View.VISIBLE);
                this.negativeButton.setOnClickListener(listener);
                this.negativeButton.setTag(this.buttonHandler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, this.negativeListener));
                whichButtons = whichButtons | BIT_NEGATIVE;
            } else {
                this.negativeButton.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.neutralText)) {
                this.neutralButton.setText(this.neutralText);
                this.neutralButton.setVisibility(View.VISIBLE);
                this.neutralButton.setOnClickListener(listener);
                this.neutralButton.setTag(this.buttonHandler.obtainMessage(DialogInterface.BUTTON_NEUTRAL, this.neutralListener));
                whichButtons = whichButtons | BIT_NEUTRAL;
            } else {
                this.neutralButton.setVisibility(View.GONE);
            }

            // whichButtons is a bit mask of positive 1, negative 2 and neutral 4, so only a value
            // equal to a single bit means one button. Example: positive alone gives 1 and that
            // button is stretched, while positive plus negative gives 3 and both keep their layout
            // widths.
            if (whichButtons == BIT_POSITIVE) {
                Window window = dialog.getWindow();
                makeButtonWeighted(this.positiveButton);
            } else if (whichButtons == BIT_NEGATIVE) {
                Window window = dialog.getWindow();
                makeButtonWeighted(this.negativeButton);
            } else if (whichButtons == BIT_NEUTRAL) {
                Window window = dialog.getWindow();
                makeButtonWeighted(this.neutralButton);
            }

            View buttonPanel = dialog.findViewById(R.id.buttonPanel);
            // With no button text at all, the whole panel is hidden, so no empty strip is left
            // below the message.
            if (whichButtons == 0) {
                buttonPanel.setVisibility(View.GONE);
            }

            // Unlike list mode, the background goes on parentPanel, and the title gets only its
            // text and color; titleTextSize and the typeface field are not applied here.
            int backgroundColor = ContextCompat.getColor(this.context, this.darkStyle ? R.color.autorap_alert_dark_style_background : R.color.autorap_alert_light_style_background);
            int textColor = ContextCompat.getColor(this.context, this.darkStyle ? R.color.autorap_alert_dark_style_text_color : R.color.autorap_alert_light_style_text_color);
            dialog.findViewById(R.id.parentPanel).setBackgroundColor(backgroundColor);

            titleView = dialog.findViewById(R.id.alertTitle);
            if (!TextUtils.isEmpty(this.title)) {
                titleView.setText(this.title);
                titleView.setTextColor(textColor);
            } else {
                titleView.setVisibility(View.GONE);
            }

            // The message font always comes from TypefaceUtils, whatever the typeface field holds.
            messageView = dialog.findViewById(R.id.message);
            if (!TextUtils.isEmpty(this.message)) {
                messageView.setText(this.message);
                messageView.setTypeface(TypefaceUtils.getGothamMediumFont(this.context));
            } else {
                messageView.setVisibility(View.GONE);
            }

            return dialog;
        }

        /**
         * Returns the dialog that is now showing, so the caller can keep it and dismiss it later.
         */
        public final AutorapAlert show() {
            AutorapAlert dialog = create();
            dialog.show();

            return dialog;
        }
    }

    /**
     * Runs button callbacks and dismissal on the Looper of the thread that called create(), in the
     * order their messages were queued.
     */
    private static final class ButtonHandler extends Handler {

        // Button clicks have Message.what as the BUTTON{1,2,3} constant
        private static final int MSG_DISMISS_DIALOG = 1;

        /**
         * Held weakly, so this reference alone does not keep the dialog reachable; if the dialog
         * has been collected, listeners receive null as their dialog argument.
         */
        private WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // BUTTON1 to BUTTON3 equal BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL (-1, -2
            // and -3). They therefore match the what values stored in the button tags and cannot
            // collide with MSG_DISMISS_DIALOG, which is 1.
            switch (msg.what) {
                case DialogInterface.BUTTON1:
                case DialogInterface.BUTTON2:
                case DialogInterface.BUTTON3:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(this.dialogRef.get(), msg.what);
                    break;

                // The dialog is taken from msg.obj rather than from dialogRef, so the dialog
                // dismissed is the one whose button listener posted this message.
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
            }
        }
    }
}
