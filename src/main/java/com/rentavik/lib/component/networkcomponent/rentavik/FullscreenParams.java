/*
 * Carries the settings for a fullscreen video: skip button and toolbar timings, whether the visit
 * button shows, and tracking callback arrays for the middle and end of playback. It also holds end
 * card state and a weak reference to the video adaptor. FullscreenParams creates its single
 * VideoParams lazily on the first getVideoParams call, and the private VideoParams constructor
 * makes that the only way to get one. ClickResponseHandler, for example, fills it through setters
 * and passes it to RentavikVideoAdaptor.showActivity.
 */
package com.rentavik.lib.component.networkcomponent.rentavik;

import com.rentavik.lib.component.networkcomponent.rentavik.video.RentavikVideoAdaptor;
import com.rentavik.lib.component.networkcomponent.rentavik.video.IEndCardListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class FullscreenParams {
    public static final class VideoParams {
        private IEndCardListener mEndCardManager;
        /**
         * Both callback arrays are stored as passed, without copying, so later changes to a
         * caller's array show through here.
         */
        private String[] mEndVideoCallback;
        /**
         * The defaults 7000 and 4000 stay unless a non-null value is given to setHideToolbarAfter
         * or setShowSkipButtonAfter.
         */
        private int mHideToolbarAfter = 7000;
        private boolean mIsPrepared;
        private boolean mIsVideoEndCard = false;
        private String[] mMiddleVideoCallback;
        private int mShowSkipButtonAfter = 4000;
        private boolean mShowVisitButton = true;
        /**
         * Kept as a Reference so these params do not keep the adaptor reachable; the setter
         * accepts only a WeakReference.
         */
        private Reference<RentavikVideoAdaptor> mVideoComponent;
        public static final int TIMEOUT_TO_LOAD = 10000;
        public static final int TOOLBAR_HEIGHT = 48;

        /**
         * Private, so instances come only from FullscreenParams.getVideoParams.
         */
        private VideoParams() {
        }

        /**
         * @return the endCardManager
         */
        public IEndCardListener getEndCardManager() {
            return mEndCardManager;
        }

        /**
         * @return the endVideoCallback
         */
        public String[] getEndVideoCallback() {
            return mEndVideoCallback;
        }

        /**
         * @return the hideToolbarAfter
         */
        public int getHideToolbarAfter() {
            return mHideToolbarAfter;
        }

        /**
         * @return the middleVideoCallback
         */
        public String[] getMiddleVideoCallback() {
            return mMiddleVideoCallback;
        }

        /**
         * @return the showSkipButtonAfter
         */
        public int getShowSkipButtonAfter() {
            return mShowSkipButtonAfter;
        }

        /**
         * @return the videoComponent
         */
        public Reference<RentavikVideoAdaptor> getVideoComponent() {
            return mVideoComponent;
        }

        /**
         * @return the isPrepared
         */
        public boolean isPrepared() {
            return mIsPrepared;
        }

        /**
         * @return the showVisitButton
         */
        public boolean isShowVisitButton() {
            return mShowVisitButton;
        }

        /**
         * @return the isVideoEndCard
         */
        public boolean isVideoEndCard() {
            return mIsVideoEndCard;
        }

        /**
         * @param endCardManager
         *            the endCardManager to set
         */
        public void setEndCardManager(IEndCardListener endCardManager) {
            mEndCardManager = endCardManager;
        }

        /**
         * @param endVideoCallback
         *            the endVideoCallback to set
         */
        public void setEndVideoCallback(String[] endVideoCallback) {
            mEndVideoCallback = endVideoCallback;
        }

        /**
         * @param hideToolbarAfter
         *            the hideToolbarAfter to set
         */
        public void setHideToolbarAfter(Integer hideToolbarAfter) {
            // A null argument keeps the previous value, e.g. setHideToolbarAfter(null) leaves
            // 7000.
            if (hideToolbarAfter != null) {
                mHideToolbarAfter = hideToolbarAfter.intValue();
            }
        }

        /**
         * @param isPrepared
         *            the isPrepared to set
         */
        public void setIsPrepared(boolean isPrepared) {
            mIsPrepared = isPrepared;
        }

        /**
         * @param isVideoEndCard
         *            the isVideoEndCard to set
         */
        public void setIsVideoEndCard(boolean isVideoEndCard) {
            mIsVideoEndCard = isVideoEndCard;
        }

        /**
         * @param middleVideoCallback
         *            the middleVideoCallback to set
         */
        public void setMiddleVideoCallback(String[] middleVideoCallback) {
            mMiddleVideoCallback = middleVideoCallback;
        }

        /**
         * @param showSkipButtonAfter
         *            the showSkipButtonAfter to set
         */
        public void setShowSkipButtonAfter(Integer showSkipButtonAfter) {
            // Only null is ignored; ClickResponseHandler passes 0, which boxes to a non-null
            // Integer and replaces 4000.
            if (showSkipButtonAfter != null) {
                mShowSkipButtonAfter = showSkipButtonAfter.intValue();
            }
        }

        /**
         * @param showVisitButton
         *            the showVisitButton to set
         */
        public void setShowVisitButton(boolean showVisitButton) {
            mShowVisitButton = showVisitButton;
        }

        /**
         * @param videoComponent
         *            the videoComponent to set
         */
        public void setVideoComponent(WeakReference<RentavikVideoAdaptor> videoComponent) {
            mVideoComponent = videoComponent;
        }
    }

    private VideoParams mVideoParams;

    public VideoParams getVideoParams() {
        // Created once and reused afterwards, so every caller of getVideoParams works on the same
        // VideoParams.
        if (mVideoParams == null) {
            mVideoParams = new VideoParams();
        }
        return mVideoParams;
    }

}
