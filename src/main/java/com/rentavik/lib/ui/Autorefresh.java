package com.rentavik.lib.ui;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * This class serves as autorefresh command for {@link RentavikView}. Takes as
 * input reference to view and on firing posts request to it.
 * 
 */
final class Autorefresh implements Runnable {
        /**
         * Instance of View that should be processed.
         */
        private final Reference<RentavikView> mBview;

        /**
         * Refresh interval expected by the server.
         */
        private int mServerSideSessionLength;

        /**
         * Instantiates autorefresh command.
         * 
         * @param bview
         *                View to be processed.
         */
        Autorefresh(RentavikView bview) {
                mBview = new WeakReference<RentavikView>(bview);
        }

        /**
         * Returns the server side session length.
         * 
         * @return interval for what server is ready to respect request
         *         frequencies
         */
        int getServerSideSessionLength() {
                return mServerSideSessionLength;
        }

        @Override
        public void run() {
                final RentavikView bview = mBview.get();
                if (bview != null) {
                    RentavikView.sLog.logInfo(bview.mRentavikViewId, "Sending autorefresh request...");
                        // sending request - all should be processed as it
                        // is on first load
                        bview.resetTimeTrackData();
                        bview.notifyAboutToRequest();
                        bview.startRequest();
                }
        }

        /**
         * Sets server side session length.
         * 
         * @param mServerSideSessionLength
         *                server side session length
         * 
         * @see #getServerSideSessionLength()
         */
        void setServerSideSessionLength(int mServerSideSessionLength) {
                this.mServerSideSessionLength = mServerSideSessionLength;
        }
}
