/*
 * Shows the help screen, made of a four-row list from HelpAdapter and the installed app version. A
 * tapped row is handled by its position: the first three rows open a web page through an
 * ACTION_VIEW intent, and the fourth starts CreditsActivity. The index constants are shared with
 * HelpAdapter, which labels rows by the same positions, so both classes must change together.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

public class HelpActivity extends Activity {

	/**
	 * These are the row positions; HelpAdapter's count of 4 covers exactly 0 to 3.
	 */
	public static final int FACEBOOK_IDX	= 0;
	public static final int TWITTER_IDX		= 1;
	public static final int HELP_IDX		= 2;
	public static final int CREDITS_IDX 	= 3;
	
	private HelpAdapter m_helpAdapter;

	ListView m_helpList;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        
        m_helpList = (ListView) findViewById(R.id.listHelp);
        m_helpAdapter = new HelpAdapter( this );
        m_helpList.setAdapter( m_helpAdapter );

		m_helpList.setOnItemClickListener( helpClickListener );

        TextView versionText = (TextView) findViewById( R.id.helpVersionNumberText );
        String version;
        try {
        	// versionName is read from this app's own package info.
        	version = getPackageManager().getPackageInfo( getPackageName(), 0).versionName;
        	versionText.setText( "Version " + version );
        	versionText.setVisibility( View.VISIBLE );
        } catch( PackageManager.NameNotFoundException exc ) {
        	versionText.setVisibility( View.INVISIBLE );
        }
    }

	/**
	 * A position outside 0 to 3 falls through the switch with no action.
	 */
	private AdapterView.OnItemClickListener helpClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick( AdapterView<?> parent, View v, int position, long id) 
		{
			switch( position )
			{		
				case FACEBOOK_IDX:
				{						
					String url = "http://www.facebook.com/example";
					// The page opens in whatever app handles the URL, leaving this activity on the
					// back stack.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				break;
				
				case TWITTER_IDX:
				{
					String url = "http://twitter.com/example";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				break;
				
				case HELP_IDX:
				{
					String url = "http://help.example/faq.php";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				break;
				
				case CREDITS_IDX:
				{
					Intent intent = new Intent( HelpActivity.this, CreditsActivity.class );
					startActivity( intent );
				}
				break;			
			}		
		}		
	};
    
    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs; it only
     * closes the screen.
     */
    public void closeHelpInfoClicked( View view )
    {
    	finish();
    }
 
}
