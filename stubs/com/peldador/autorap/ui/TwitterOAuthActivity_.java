// Stand-in for the app's Twitter sign-in screen (the OAuth web flow against Twitter, a sign-in
// service that is not rebuilt): it signs no one in and answers RESULT_CANCELED at once.
package com.peldador.autorap.ui;

import android.app.Activity;
import android.os.Bundle;

public class TwitterOAuthActivity_ extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
