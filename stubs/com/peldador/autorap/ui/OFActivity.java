// Stand-in for the openFrameworks host activity, the screen the native AutoRap engine draws in (its
// library is absent). It registers itself with the OFAndroid stand-in, tells whether one is alive,
// and shows the progress spinner that JNIBridge asks for; nothing is drawn.
package com.peldador.autorap.ui;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cc.midevia.OFAndroid;

public class OFActivity extends AppCompatActivity {

    private static int instances = 0;

    private ProgressDialog spinner;

    /** Whether a host activity is alive (created and not yet destroyed). */
    public static boolean exists() {
        return instances > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instances++;
        new OFAndroid(this);
    }

    @Override
    protected void onDestroy() {
        dismissSpinningProgressDialog();
        instances--;
        super.onDestroy();
    }

    /** Shows an indeterminate spinner that the user cannot cancel; call on the UI thread. */
    public void showSpinningProgressDialog() {
        if (spinner == null) {
            spinner = new ProgressDialog(this);
            spinner.setIndeterminate(true);
            spinner.setCancelable(false);
        }
        if (!isFinishing()) {
            spinner.show();
        }
    }

    public void dismissSpinningProgressDialog() {
        if (spinner != null && spinner.isShowing()) {
            spinner.dismiss();
        }
    }
}
