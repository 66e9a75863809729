/*
 * Shows a web page or an HTML string in a vertical layout: a RewardsView web view that takes the
 * free height, above a black button bar. Each constructor builds the buttons, then lays out the
 * views, then starts loading, because layout creates mRewardsView and places the buttons
 * createButtons made. The view scales in when attached, and the Close button scales it out and
 * notifies the close listener. destroy() frees the web view at once, or waits for onAnimationEnd
 * when an animation is attached.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

/**
 * Browser view that is used to load external URLs or HTML data.
 *
 */
@SuppressLint( {
        "ViewConstructor"
})
final class ModalBrowserView extends LinearLayout implements OnClickListener {
    /** The logger facility. */
    private final static LoggerExt LOG = LoggerExt.getInstance();

    // Receives this view when Close is pressed; while it is null, pressing Close does nothing.
    private OnClickListener mCloseListener;
    // Read only by createButtons and layout, so it must be set before they run; the HTML
    // constructor never sets it, leaving it false.
    private boolean mShowNavigationControls;
    // Set by destroy() while an animation is attached; onAnimationEnd runs it once and then clears
    // it.
    private Runnable mDestroyCallback;
    private LinearLayout mButtonsContainer;
    private Button mNextButton;
    private Button mBackButton;
    private Button mCloseButton;
    private Button mOpenExternalButton;
    RewardsView mRewardsView;

    ModalBrowserView(Context context, String url, boolean showNavigationControls) {
        super(context);

        mShowNavigationControls = showNavigationControls;
        setOrientation(LinearLayout.VERTICAL);
        createButtons(context);
        layout(context);
        mRewardsView.loadUrl(url);
    }

    // Leaves navigation controls off, so only a full-width Close button is built. A null mime type
    // makes the web view treat the data as HTML, and the base URL resolves relative links in it.
    ModalBrowserView(Context context, String htmlData, String baseUrl) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        createButtons(context);
        layout(context);
        mRewardsView.loadDataWithBaseURL(baseUrl, htmlData, null, "utf-8", null);
    }

    // Back, Forward and Open external are created only with navigation controls; without them
    // those fields stay null and Close alone gets fill-parent width.
    private void createButtons(Context context) {
        mCloseButton = new Button(context);
        mCloseButton.setText("Close");
        mCloseButton.setOnClickListener(this);
        if (mShowNavigationControls) {
            mBackButton = new Button(context);
            mBackButton.setText("Back");
            mBackButton.setOnClickListener(this);
            mNextButton = new Button(context);
            mNextButton.setText("Forward");
            mNextButton.setOnClickListener(this);
            mOpenExternalButton = new Button(context);
            mOpenExternalButton.setText("Open external");
            mOpenExternalButton.setOnClickListener(this);
        } else {
            LayoutParams layoutParams = new LayoutParams(Utils.getFillparentValue(),
                    LayoutParams.WRAP_CONTENT);
            mCloseButton.setLayoutParams(layoutParams);
        }
    }

    // Scales the view from nothing to full size around its centre over 300 ms; getFadeOutAnimation
    // does the reverse.
    private static Animation getFadeInAnimation() {
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    private static Animation getFadeOutAnimation() {
        Animation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    @SuppressWarnings( {
            "deprecation"
    })
    private void layout(Context context) {
        mButtonsContainer = new LinearLayout(context);
        int fillparentValue = Utils.getFillparentValue();
        LayoutParams buttonsLayout = new LayoutParams(fillparentValue,
                LayoutParams.WRAP_CONTENT);
        mButtonsContainer.setLayoutParams(buttonsLayout);
        mButtonsContainer.setOrientation(LinearLayout.HORIZONTAL);

        mRewardsView = new RewardsView(context);
        // With a plain WebViewClient set, followed links load inside this view instead of being
        // handed to another app.
        mRewardsView.setWebViewClient(new WebViewClient());
        // Weight 1 gives the web view all the height the unweighted button bar leaves over.
        LayoutParams layoutParams = new LayoutParams(fillparentValue,
                LayoutParams.WRAP_CONTENT, 1.0f);
        mRewardsView.setLayoutParams(layoutParams);
        WebSettings settings = mRewardsView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        addView(mRewardsView);

        if (mShowNavigationControls) {
            mButtonsContainer.addView(mBackButton);
            mButtonsContainer.addView(mNextButton);
            // Weight 1 stretches Open external over the bar's spare width, which pushes Close,
            // added last, to the right end.
            mButtonsContainer.addView(mOpenExternalButton, new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
        }
        addView(mButtonsContainer);
        mButtonsContainer.addView(mCloseButton);
        mButtonsContainer.setBackgroundColor(Color.BLACK);
    }

    // While an animation is attached, such as the fade-out Close starts, destroying the web view
    // is deferred to onAnimationEnd so the view stays intact until the animation finishes;
    // otherwise it is destroyed at once.
    void destroy() {
        if (getAnimation() != null) {
            mDestroyCallback = new Runnable() {

                @Override
                public void run() {
                    mRewardsView.destroy();
                }
            };
        } else {
            mRewardsView.destroy();
        }
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();

        // Runs the deferred destroy at most once and clears it, so the end of a later animation
        // does not destroy again.
        if (mDestroyCallback != null) {
            mDestroyCallback.run();
            mDestroyCallback = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Scales in on every attach, not only the first one.
        startAnimation(getFadeInAnimation());
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View view) {
        if (view == mBackButton) {
            mRewardsView.goBack();
        } else if (view == mNextButton) {
            mRewardsView.goForward();
        } else if (view == mCloseButton && mCloseListener != null) {
            // The running animation is cleared before the fade-out, and the fade-out starts before
            // the listener runs, so a destroy() called by the listener finds an animation and
            // defers.
            this.clearAnimation();
            startAnimation(getFadeOutAnimation());
            mCloseListener.onClick(ModalBrowserView.this);
        } else if (view == mOpenExternalButton) {
            try {
                // Hands the page now shown to whichever app handles the URL; when no app does, the
                // error is logged and the browser stays open.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mRewardsView.getUrl()));
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                LOG.logError("ModalBrowserView", ex.getMessage());
            }
        }
    }

    RewardsView getRewardsView() {
        return mRewardsView;
    }

    void setCloseListener(OnClickListener listener) {
        mCloseListener = listener;
    }
}
