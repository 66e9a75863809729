/*
 * Supplies the play-pack store rows to an AmazingListView from one static list built when the
 * class loads. The list holds five premium entries followed by three freestyle entries. The
 * adapter inserts two header rows, so positions 0 and 6 are headers, positions 1–5 map to indices
 * 0–4 and positions 7–9 to indices 5–7. getItem applies that mapping, and getAmazingView uses it
 * to inflate either a header or a pack row. getPlayPackById looks entries up by product ID in the
 * same list.
 */
package com.peldador.autorap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.foound.widget.AmazingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlayPacksAdapter extends AmazingAdapter 
{
	/**
	 * 5 premium and 3 freestyle match the eight entries initPlayPacks adds, in that order; the
	 * header at position 6 follows from the 5 premium rows after header 0.
	 */
	public static final int NUM_PREMIUM_PACKS = 5;
	public static final int NUM_FREESTYLE_PACKS = 3;
	
	Context _context;
    int selectedRow = -1;
    /**
     * Shared by all adapter instances and by the static lookup; the static initializer fills it,
     * so it is non-null once the class has loaded.
     */
    static List<PlayPack> playPacks = null;

    public PlayPacksAdapter(Context context)
    {
    	_context = context;
    }
    
    static {
    	// Runs once when the class loads, before any constructor or static method can use the
    	// list.
    	initPlayPacks();
    }
    
    private static void initPlayPacks()
    {
    	Log.i("AutoRap", "PlayPacksAdapter initPlayPacks()");
    	
        playPacks = new ArrayList<PlayPack>();
        PlayPack pp;
        
  	  	// First premium row: a free Tapjoy offer rather than a store product; PlayPacksActivity
  	  	// checks its ID to open offers instead of billing.
  	  	pp = new PlayPack();
  	  	pp.productID = "tapjoy_premium";
  	  	pp.title = "EARN FREE PLAYS";
  	  	pp.ispremium = true;
  	  	pp.nplays = 1;
  	  	pp.icon = "drawable/mics_icons_10";
  	  	pp.price = "FREE";
  	  	// Gives labels such as "x 75" for the 75-play pack.
  	  	pp.label = String.format("x %d", pp.nplays);
	  	playPacks.add(pp);
  	  	
  	  	pp = new PlayPack();
 		pp.productID = "com.peldador.autorap.premium_75";
	  	pp.title = "75 Premium Plays";
	  	pp.ispremium = true;
	  	pp.nplays = 75;
	  	pp.icon = "drawable/mics_icons_10";
	  	pp.price = "$2.99";
	  	pp.label = String.format("x %d", pp.nplays);
	  	playPacks.add(pp);
	  	
  	  	pp = new PlayPack();
 		pp.productID = "com.peldador.autorap.premium_200";
	  	pp.title = "200 Premium Plays";
	  	pp.ispremium = true;
	  	pp.nplays = 200;
	  	pp.icon = "drawable/mics_icons_20";
	  	pp.price = "$4.99";
	  	pp.label = String.format("x %d", pp.nplays);
	  	playPacks.add(pp);
	  	
  	  	pp = new PlayPack();
 		pp.productID = "com.peldador.autorap.premium_450";
	  	pp.title = "450 Premium Plays";
	  	pp.ispremium = true;
	  	pp.nplays = 450;
	  	pp.icon = "drawable/mics_icons_50";
	  	pp.price = "$9.99";
	  	pp.label = String.format("x %d", pp.nplays);
	  	playPacks.add(pp);
	  	
  	  	pp = new PlayPack();
	  	pp.productID = "com.peldador.autorap.premium_1000";
	  	pp.title = "1000 Premium Plays";
	  	pp.ispremium = true;
	  	pp.nplays = 1000;
	  	pp.icon = "drawable/mics_icons_100";
	  	pp.price = "$19.99";
	  	pp.label = String.format("x %d", pp.nplays);
	  	playPacks.add(pp);
	  	
  	  	// First freestyle entry, index 5 and list position 7: a free Flurry ad offer.
  	  	pp = new PlayPack();
  	  	pp.productID = "flurry_freestyle";
  	  	pp.title = "EARN FREE PLAYS";
  	  	pp.ispremium = true;
  	  	pp.nplays = 1;
  	  	pp.icon = "drawable/mics_icons_10";
  	  	pp.price = "FREE";
  	  	pp.label = String.format("x %d", pp.nplays);
	  	playPacks.add(pp);

	  	pp = new PlayPack();
	  	pp.productID = "com.peldador.autorap.freestyle_100";
	  	pp.title = "100 Freestyle Plays";
	  	pp.ispremium = false;
	  	pp.nplays = 100;
	  	pp.icon = "drawable/mics_icons_20";
	  	pp.price = "$2.99";
	  	pp.label = String.format("x %d", pp.nplays);
	  	playPacks.add(pp);
	  	
	  	pp = new PlayPack();
	  	pp.productID = "com.peldador.autorap.freestyle_unlimited";
	  	pp.title = "Unlimited Freestyle Plays";
	  	pp.ispremium = false;
	  	// nplays -1 marks the unlimited pack, so its label uses the infinity sign instead of a
	  	// count.
	  	pp.nplays = -1;
	  	pp.icon = "drawable/mics_icons_200";
	  	pp.price = "$4.99";
	  	pp.label = String.format("x \u221E");
	  	playPacks.add(pp);
    }
    
    /**
     * Linear search in list order; returns the first match, or null when no entry has the ID.
     * equals is called on the stored ID, so a null argument yields null rather than an exception.
     */
    public static PlayPack getPlayPackById(String productID)
    {
    	PlayPack pack = null;
    	for (PlayPack p : playPacks) {
    		if (p.productID.equals(productID)) {
    			pack = p;
    			break;
    		}
    	}
    	return pack;
    }

	public int getCount() 
	{
        Log.i("AutoRap", "PlayPacksAdapter getCount()");
        
		// Eight packs plus two header rows gives 10; 0 if the list was never built.
		return (playPacks != null ? playPacks.size() + 2 : 0);
	}
        
    public PlayPack getItem(int position) 
    {
    	PlayPack pack = null;
        // Example: position 3 gives index 2 (200 Premium Plays); position 8 gives index 6 (100
        // Freestyle Plays). Position 10 or more gives index 8 or more, and get throws
        // IndexOutOfBoundsException.
        if (position == 0 || position == 6)
        	pack = null;
        else if (position > 0 && position <= 5)
        	pack = playPacks.get(position-1);
        else 
    		pack = playPacks.get(position-2);
		return pack;
    }

    public long getItemId(int position) 
    {
        // The position itself serves as the ID, so header rows get IDs too.
        return position;
    }

	@Override
    public Object[] getSections() {
        Log.i("AutoRap", "PlayPacksAdapter getSections()");
        
        // Two section entries, but getPositionForSection and getSectionForPosition both return 0,
        // so every row reports section 0.
        String [] x = { "a", "b" };
        return x;
    }

	@Override
	public int getPositionForSection(int section) {
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	protected void onNextPageRequested(int page) {

		
	}

	@Override
	protected void bindSectionHeader(View view, int position,
			boolean displaySectionHeader) {
		
		
	}

	@Override
	public View getAmazingView(int position, View convertView, ViewGroup parent) 
	{
        Log.i("AutoRap", "PlayPacksAdapter getAmazingView()");
        
		View rowView;
		// A fresh row is inflated on every call; convertView is not reused.
		LayoutInflater inflater = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
        // These header positions are the ones getItem returns null for, so getItem below never
        // yields null.
        if (position == 0) {
        	rowView = inflater.inflate(R.layout.play_packs_header_row, parent, false);
		    TextView label = (TextView) rowView.findViewById(R.id.playPackHeaderRowText);
		    label.setText("PREMIUM");
        }
        else if (position == 6) {
        	rowView = inflater.inflate(R.layout.play_packs_header_row, parent, false);
		    TextView label = (TextView) rowView.findViewById(R.id.playPackHeaderRowText);
		    label.setText("FREESTYLE");
        }
        else
        {
        
        	final PlayPack pack = getItem(position);
        	
        	rowView = inflater.inflate(R.layout.play_packs_row, parent, false);
		
        	// Load the icon
        	ImageView micsIcon = (ImageView) rowView.findViewById(R.id.playPackRow_mics);        	
	        // getIdentifier resolves the "drawable/name" string against this package and returns 0
	        // when no such resource exists. getDrawable then throws, and the catch logs it,
	        // leaving the icon as the layout set it.
	        int imageResource = _context.getResources().getIdentifier(pack.icon, null, _context.getPackageName());
	        try {
	        	Drawable image = _context.getResources().getDrawable(imageResource);
	            if(image !=null){
	            	micsIcon.setImageDrawable(image);
	            }
	        }catch (Exception e) {
	        	Log.i("PlayPacksAdapter", "Warning... Unable to load image resource at uri: " + pack.icon);
	        }
	        
	        // Set the label
		    TextView labelView = (TextView) rowView.findViewById(R.id.playPackRow_label);
		    labelView.setText(pack.label);

	        // Set the price
		    TextView priceView = (TextView) rowView.findViewById(R.id.playPackRow_price);
		    priceView.setText(pack.price);
        }
	
        return rowView;
	}
	
	@Override
	public void configurePinnedHeader(View header, int position, int alpha) 
	{

	}
    	
}
