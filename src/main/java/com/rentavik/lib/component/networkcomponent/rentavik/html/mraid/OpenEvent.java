/*
 * Handles the MRAID open call by passing a URL to the rich-media listener or, failing that, to an
 * external viewer. Calls without a usable URL are logged and ignored.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.content.Intent;
import android.net.Uri;

import com.rentavik.lib.util.LoggerExt;

class OpenEvent extends MraidEvent {

    static final int EVENT_ID = 1;

    private final static LoggerExt LOG = LoggerExt
            .getInstance();

    private final static String TAG = OpenEvent.class.getSimpleName();

    @Override
    void fireEvent(MraidView view, Object[] arguments) {

        String url = null;
        // A URL is used only if the first argument is a String. A missing array, an empty array or
        // another type gives null.
        if (arguments != null && arguments.length >= 1
                && arguments[0] instanceof String) {
            url = (String) arguments[0];
        }

        if (url == null) {
            LOG.logWarning(TAG, "Url is null. Skipped.");
            return;
        }

        // A set listener takes over the click, and no activity is started.
        if (view.mRichMediaListener != null) {
            view.mRichMediaListener.onClick(url);
        } else {
            MraidView.LOG.logDebug(MraidView.TAG,
                    "Executing 'openUrlExternal' {0}", url);
            // Exceptions from parsing the URL or starting the ACTION_VIEW activity are caught and
            // only logged.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                MraidView.LOG.logError(MraidView.TAG,
                        e.getMessage());
            }
        }
    }

}
