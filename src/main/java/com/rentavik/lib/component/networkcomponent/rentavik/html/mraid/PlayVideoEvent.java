/*
 * Plays a video by opening the URI from the first argument with an ACTION_VIEW intent on the
 * view's context.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.content.Intent;
import android.net.Uri;

import com.rentavik.lib.util.LoggerExt;

class PlayVideoEvent extends MraidEvent {

    static final int EVENT_ID = 11;

    private static final String TAG = PlayVideoEvent.class.getSimpleName();

    private static final LoggerExt LOG = LoggerExt
            .getInstance();

    @Override
    void fireEvent(MraidView view, Object[] arguments) {
        if (checkArgs(arguments)) {
            String uri = (String) arguments[0];
            // A null URI is ignored, and failures to start the activity are logged rather than
            // thrown.
            if (uri != null) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    view.getContext().startActivity(i);
                } catch (Exception e) {
                    LOG.logThrowable(TAG, e);
                }
            }
        }
    }

}
