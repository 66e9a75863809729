/*
 * Runnable whose only action is to log a preload message under FullScreenAd's tag.
 */
package com.peldador.autorap.ads;

import com.peldador.android.logging.Log;

class FullScreenAd$1 implements Runnable {

    @Override
    public void run() {
        Log.log(FullScreenAd.TAG, "Pre-loading Rentavik ads.");
    }
}
