/*
 * Supplies a fixed four-row list for a help screen, building each row from the help_row layout
 * with a label and an optional icon. A list view calls getCount to learn the row count, then
 * getView once per visible position; the position alone decides the text and the icon.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.autorap.Style;
import com.peldador.autorap.utils.FontUtils;

import java.util.List;

public class HelpAdapter extends BaseAdapter
{
    Context _context;
    List<Style> premiumStyles;

    static final int PREMIUM_STYLES_INDEX = 1;
    static final int FREESTYLE_STYLES_INDEX = 2;

    int m_groupId;
    boolean inRedoMode;
    int selectedRow = -1;
    boolean isPlaying = false;

    Typeface m_font;

    /**
     * Keeps the context so getView can get the layout inflater service.
     */
    public HelpAdapter(Context ctx)
    {
        _context = ctx;
        m_font = FontUtils.getRegularFont();
    }

    @Override
    public int getCount()
    {
        // The count must match the cases in getView: an extra position would get no text from the
        // switch.
        return 4;
    }

    @Override
    public Object getItem(int position)
    {
        // No data object backs the rows; callers go by position or ID.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // IDs equal positions, so they run from 0 to 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.help_row, parent, false);
        TextView tv = (TextView) rowView.findViewById(R.id.helpRowLabel);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.helpRowImage);
        // Hidden by default, so positions 2 and 3 show text only; INVISIBLE still keeps the
        // image's space, so labels stay aligned.
        imageView.setVisibility(View.INVISIBLE);


        // For example, position 0 sets its label, sets an icon and makes the image visible again.
        switch (position)
        {
            case 0:
                tv.setText("Like us on Facebook");
                imageView.setImageResource(R.drawable.facebook_icon);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv.setText("Follow us on Twitter");
                imageView.setImageResource(R.drawable.twitter_icon);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv.setText("Help");
                break;
            case 3:
                tv.setText("Credits");
                break;
        }

        return rowView;
    }


}
