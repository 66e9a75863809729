package com.rentavik.lib.component.networkcomponent.rentavik;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.video.VideoFullscreen;
import com.rentavik.lib.util.LoggerExt;

import java.lang.ref.WeakReference;

/**
 * Activity that shows a fullscreen creative. The intent names the implementation by id
 * ("imlementationIdKey"); the implementation builds the content, may have it decorated with a
 * close button, and gets the activity's life cycle, key and touch events.
 */
public class RentavikFullscreenActivity extends Activity {

    /**
     * A fullscreen creative shown by this activity.
     */
    public interface IFullscreenView extends IActivityLifeCycleAware {

        /** @return the content to show, or null when it can not be shown (the activity closes) */
        View onCreate(Bundle bundle, Activity activity);

        /** @return the layout parameters of the content, or null to fill the screen */
        ViewGroup.LayoutParams getAttachParameters();

        boolean onTouchEvent(Activity activity, MotionEvent event);

        /** @return whether the activity adds its own close button around the content */
        boolean showDefaultCloseButton();
    }

    /**
     * Puts a close button around fullscreen content.
     */
    public interface IDecorator {

        /** Decorates content of an activity; closing finishes the activity. */
        View decorate(View content, Activity owner);

        /** Decorates content of an overlay; closing hides the overlay. */
        View decorate(View content, IOverlayContainer container);
    }

    private static final String TAG = RentavikFullscreenActivity.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();

    static final String IMPLEMENTATION_ID_KEY = "imlementationIdKey";

    /** The activity on screen now, or null; held weakly so it is never leaked. */
    public static volatile WeakReference<Activity> sActiveActivity;

    private IFullscreenView mFullscreenView;

    private static IFullscreenView createView(final int implementationId) {
        if (implementationId == VideoFullscreen.IMPLEMENTATION_ID.intValue()) {
            return new VideoFullscreen();
        }
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActiveActivity = new WeakReference<Activity>(this);
        // The id arrives as a serialized Integer.
        final Object id = getIntent().getSerializableExtra(IMPLEMENTATION_ID_KEY);
        final int implementationId = id instanceof Integer ? ((Integer) id).intValue() : -1;
        mFullscreenView = createView(implementationId);
        final View content = mFullscreenView != null ? mFullscreenView.onCreate(savedInstanceState, this) : null;
        if (content == null) {
            LOG.logError(TAG, "No fullscreen content for implementation {0}.", implementationId);
            finish();
            return;
        }
        final View shown = mFullscreenView.showDefaultCloseButton()
                ? new DefaultInterstitialDecorator().decorate(content, this) : content;
        final ViewGroup.LayoutParams params = mFullscreenView.getAttachParameters();
        setContentView(shown, params != null ? params : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        sActiveActivity = new WeakReference<Activity>(this);
        if (mFullscreenView != null) {
            mFullscreenView.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        if (mFullscreenView != null) {
            mFullscreenView.onPause(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mFullscreenView != null) {
            mFullscreenView.onDestroy(this);
        }
        final WeakReference<Activity> active = sActiveActivity;
        if (active != null && active.get() == this) {
            sActiveActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (mFullscreenView != null && mFullscreenView.onKey(this, keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (mFullscreenView != null && mFullscreenView.onTouchEvent(this, event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
