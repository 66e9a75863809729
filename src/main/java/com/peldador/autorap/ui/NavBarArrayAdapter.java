/*
 * Builds each navigation drawer row by inflating the row layout, setting its text and picking an
 * icon by comparing the item text with localized strings. Text that matches none of the named
 * entries is treated as the profile row, which shows the signed-in user's picture or a default
 * icon. The notifications row can also show an indicator, controlled by a flag that
 * setShowIndicator sets and getView reads.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.TypefaceUtils;

/**
 * Bind the content values (icons and text) for our navigation list items
 */
public class NavBarArrayAdapter extends ArrayAdapter<String> {

    private final Handler handler = new Handler();

    private final Context context;
    private final String[] items;
    /**
     * Read only for the notifications row; a change shows up when rows are next built by getView.
     */
    private boolean showIndicator;

    public NavBarArrayAdapter(Context context, String[] items) {
        super(context, R.layout.drawer_listview_item, R.id.entry_text, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a fresh row, so no state carries over from an earlier row.
        View rowView = inflater.inflate(R.layout.drawer_listview_item, parent, false);
        TextView entryText = (TextView)rowView.findViewById(R.id.entry_text);
        ImageView icon = (ImageView)rowView.findViewById(R.id.icon);
        ImageView indicator = (ImageView)rowView.findViewById(R.id.indicator);
        entryText.setText(items[position]);

        // The indicator starts hidden on every row and is shown only on the notifications row when
        // showIndicator is true.
        indicator.setVisibility(View.GONE);
        //Set icons for the different nav items
        if (items[position].equals(context.getResources().getString(R.string.beats_caps))) {
            icon.setImageResource(R.drawable.nav_beats_icon_selector);
        }
        else if (items[position].equals(context.getResources().getString(R.string.feed_caps))) {
            icon.setImageResource(R.drawable.nav_feed_icon_selector);
        }
        else if (items[position].equals(context.getResources().getString(R.string.top_rappers_caps))) {
            icon.setImageResource(R.drawable.nav_top_rappers_icon_selector);
        }
        else if (items[position].equals(context.getResources().getString(R.string.help_caps))) {
            icon.setImageResource(R.drawable.nav_help_icon_selector);
        }
        else if (items[position].equals(context.getResources().getString(R.string.notifications_caps))) {
            icon.setImageResource(R.drawable.notifications_settings_icon_selector);
            if (showIndicator) {
                indicator.setVisibility(View.VISIBLE);
            }
        }
        else if (items[position].equals(context.getResources().getString(R.string.settings_caps))) {
            icon.setImageResource(R.drawable.nav_settings_icon_selector);
        }
        else {
            //Only do the profile pic thing when we're actually signed in
            if (UserManager.getInstance().isLoggedIn()) {
                // Loads the user's picture into the icon with the profile icon as placeholder,
                // plus a border colour from resources.
                ImageUtils.loadImage(
                        UserManager.getInstance().getPicUrl(),
                        icon,
                        R.drawable.profile_icon,
                        true,
                        context.getResources().getColor(R.color.user_profile_border));
                // Only the signed-in profile row gets end ellipsizing, so a long user name is cut
                // off with an ellipsis.
                entryText.setEllipsize(TextUtils.TruncateAt.END);
            }else{
                icon.setImageResource(R.drawable.profile_icon);
            }
        }

        // Every row gets the same bold typeface, whichever branch chose its icon.
        entryText.setTypeface(TypefaceUtils.getGothamBoldFont(getContext()));

        return rowView;
    }

    public final void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

}
