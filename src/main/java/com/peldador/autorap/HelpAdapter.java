/*
 * Supplies the four rows of the help list. Each getView call inflates a help_row and sets its
 * label, and for the Facebook and Twitter positions also an icon, matching positions against
 * HelpActivity's index constants. Rows carry no data object, so HelpActivity resolves clicks by
 * position alone.
 */
package com.peldador.autorap;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class HelpAdapter extends BaseAdapter {

	Context 		_context;
	StylesDbHelper 	myDbHelper;
	List<Style>	    premiumStyles;
	int				  m_groupId;
	
	static final int PREMIUM_STYLES_INDEX = 1;
	static final int FREESTYLE_STYLES_INDEX = 2;
	
	 int selectedRow = -1;
	 boolean isPlaying = false;   
	 boolean inRedoMode;
	
	Typeface m_font;
	
	public HelpAdapter( Context context )
	{
		_context = context;
		// The font is loaded once per adapter from the bundled asset.
		m_font = Typeface.createFromAsset( context.getAssets(), "georgia.ttf" );
	}	
	
	public int getCount() {
		return 4;
	}

	public Object getItem(int position) {
		// There are no item objects; callers work from the position.
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater  = (LayoutInflater) this._context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	    // convertView is not reused, so each call inflates a new row.
	    View rowView = inflater.inflate( R.layout.help_row, parent, false );
	    
	    TextView text = (TextView) rowView.findViewById( R.id.helpRowLabel );	   
	    ImageView img = (ImageView) rowView.findViewById( R.id.helpRowImage );
	    // The image starts hidden so that only rows which set an icon show one; the Help and
	    // Credits rows keep an invisible image slot.
	    img.setVisibility( View.INVISIBLE );	    
	    
		switch( position )
		{
			case HelpActivity.FACEBOOK_IDX:
			{
				text.setText( "Like us on Facebook" );						
				img.setImageResource( R.drawable.facebook_icon );
				img.setVisibility( View.VISIBLE );
			}		
			break;
		
			case HelpActivity.TWITTER_IDX:
			{
				text.setText( "Follow us on Twitter" );
				img.setImageResource( R.drawable.twitter_icon );
				img.setVisibility( View.VISIBLE );
			}
			break;
			
			case HelpActivity.HELP_IDX:
			{
				text.setText( "Help" );
			}
			break;
			
			case HelpActivity.CREDITS_IDX:
			{
				text.setText( "Credits" );
			}
			break;			
		}		
	    return rowView;
	}	
}
