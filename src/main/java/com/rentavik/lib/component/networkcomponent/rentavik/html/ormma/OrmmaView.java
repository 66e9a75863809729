/*
 * Runs a creative in a web view with JavaScript on and a bridge object its script can call. Each
 * bridge method reads the current listener once and forwards the event, and calls made while no
 * listener is set are dropped. Expand and resize also record flags that a later close reads to
 * choose which close event to report, after which both flags are cleared.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.ormma;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.rentavik.lib.component.networkcomponent.rentavik.html.IRichMediaAdListener;
import com.rentavik.lib.util.UiSafeWebView;

/**
 * Web view of an ORMMA creative. The creative's script calls the "ormmaBridge" object (ready,
 * expand, resize, close, show, hide, open) and each call is passed to the rich media listener.
 */
public class OrmmaView extends UiSafeWebView {

    /**
     * Volatile because setListener and the bridge run on different threads; each bridge method
     * copies it to a local so the null check and the call use the same listener.
     */
    private volatile IRichMediaAdListener mListener;

    private volatile boolean mExpanded;

    private volatile boolean mResized;

    @SuppressLint("SetJavaScriptEnabled")
    public OrmmaView(final Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "ormmaBridge");
    }

    public void setListener(final IRichMediaAdListener listener) {
        mListener = listener;
    }

    /**
     * Calls of the creative's script; they arrive on a background thread.
     */
    private final class Bridge {

        @JavascriptInterface
        public void ready() {
            final IRichMediaAdListener listener = mListener;
            if (listener != null) {
                listener.onReady();
            }
        }

        @JavascriptInterface
        public void expand() {
            final IRichMediaAdListener listener = mListener;
            // Recorded even when there is no listener, so a close after setListener still reports
            // the matching close event.
            mExpanded = true;
            if (listener != null) {
                listener.onExpand();
            }
        }

        @JavascriptInterface
        public void resize() {
            final IRichMediaAdListener listener = mListener;
            mResized = true;
            if (listener != null) {
                listener.onResize();
            }
        }

        /** Closes an expanded or resized ad. */
        @JavascriptInterface
        public void close() {
            final IRichMediaAdListener listener = mListener;
            if (listener != null) {
                // Expanded wins: after expand then resize, one close reports only onExpandClose,
                // and a close with neither flag set reports nothing.
                if (mExpanded) {
                    listener.onExpandClose();
                } else if (mResized) {
                    listener.onResizeClose();
                }
            }
            // Cleared whether or not a listener was told, so a second close in a row reports
            // nothing.
            mExpanded = false;
            mResized = false;
        }

        @JavascriptInterface
        public void show() {
            final IRichMediaAdListener listener = mListener;
            if (listener != null) {
                listener.onShow();
            }
        }

        @JavascriptInterface
        public void hide() {
            final IRichMediaAdListener listener = mListener;
            if (listener != null) {
                listener.onHide();
            }
        }

        @JavascriptInterface
        public void open(final String url) {
            final IRichMediaAdListener listener = mListener;
            if (listener != null) {
                listener.onClick(url);
            }
        }
    }
}
