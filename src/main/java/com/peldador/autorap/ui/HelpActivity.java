/*
 * Help screens shown in a web view. The main activity sets the help layout, binds the nav bar and
 * loads the page, and on each resume it resets the nav bar choices and the analytics referrer. A
 * nested variant adds a close button and a header taken from the HEADER_TEXT extra. Both return a
 * fixed revision string and close on back without going anywhere else.
 */
package com.peldador.autorap.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.autorap.magiclegacy.ui.WebViewActivity;
import com.peldador.autorap.utils.AnalyticsHelper;

public class HelpActivity extends WebViewActivity {

    private NavBarLayout navBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the view lookups below, which would otherwise return null.
        setContentView(R.layout.activity_help);

        navBar = (NavBarLayout)findViewById(R.id.nav_bar_layout);

        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.setSourceReferrer(AnalyticsHelper.Referrer.help);
        // navBar is bound in onCreate, so it is set by the time onResume runs.
        navBar.resetChoices();
    }

    @Override
    protected final String getRevision()
    {
        // No revision value is appended; the result is always the literal label and a newline.
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append("Revision: \n");

        return sb.toString();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public static class CloseableWebViewActivity extends WebViewActivity {

        static final String logTag = CloseableWebViewActivity.class.getName();

        private ImageButton closeButton;
        private TextView headerText;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_closeable_webview);

            closeButton = (ImageButton) findViewById(R.id.buttonClose);

            closeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Close reuses back handling, so both simply finish.
                    onBackPressed();
                }

            });

            headerText = (TextView) findViewById(R.id.textViewHeader);

            String header = getIntent().getStringExtra("HEADER_TEXT");

            // Without the extra, only a log line is written and the header keeps its layout text.
            if (null == header) {
                Log.i(logTag, "No header set!");
            } else {
                headerText.setText(header);
            }
            initWebView();
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        protected final String getRevision()
        {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append("Revision: \n");

            return sb.toString();
        }


        @Override
        public void onBackPressed() {
            finish();
        }
    }
}
