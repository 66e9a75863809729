/*
 * Shows the debug screens' titles in a plain list and, when one is tapped, starts the activity at
 * the same position by its class name.
 */
package com.peldador.android.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The hidden diagnostics menu: lists the debug screens and opens the one tapped.
 */
public class DiagnosticActivity extends Activity {
    private static final String[] TITLES = {"Network", "User", "Startup tester", "Test crash"};
    /**
     * Must keep the same length and order as TITLES, because the tapped position indexes straight
     * into this array; for example, position 2 opens the startup tester.
     */
    private static final String[] SCREENS = {
            "com.peldador.android.debug.NetworkAnalyticsActivity",
            "com.peldador.android.debug.UserDebugActivity",
            "com.peldador.android.debug.StartupTesterActivity",
            "com.peldador.android.debug.TestCrashActivity",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        // The screens are named only as strings, so startActivity throws only when a name has no
        // declared activity.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent().setClassName(this, SCREENS[position])));
        setContentView(list);
    }
}
