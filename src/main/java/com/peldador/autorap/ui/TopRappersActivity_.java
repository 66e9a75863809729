/*
 * Extends TopRappersActivity to bind its layout views and click handlers, keep a bean store keyed
 * by class, and force some calls onto the UI thread. In onCreate it makes its own notifier the
 * current one, so that registering itself as listener lands on that notifier. It then runs the
 * parent's onCreate, puts the previous notifier back and sets the layout. Every setContentView
 * overload fires the notifier, and the notifier calls onViewChanged, which looks up the views and
 * attaches listeners. The nested builder starts the screen from a support fragment, a framework
 * fragment, an activity or a plain context.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.core.app.ActivityCompat;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopRappersActivity_ extends TopRappersActivity implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Each setContentView overload notifies this instance's notifier, so onViewChanged rebinds the
     * views after any content change, not only the first.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Keyed by class, so putting a second bean of the same class replaces the first, and getBean
     * returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beanMap = new HashMap();

    @Override
    final void onPerformanceLoved(final NetworkResponse lastTask, final PerformanceV2 performance, final Runnable completion) {
        // The parent's handler is not called directly. It is wrapped in a Runnable that captures
        // all three arguments and is handed to UiThreadExecutor.runTask.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // The qualified super call reaches the parent's logic. An unqualified call here
                // would re-enter this override and post the task again without end.
                TopRappersActivity_.super.onPerformanceLoved(lastTask, performance, completion);
            }
        }, 0L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in the next step goes to whichever notifier is current. This swap makes it
        // land on this instance's notifier, and the returned notifier is put back once the
        // parent's onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the previous notifier is restored, but the overridden setContentView
        // notifies this.viewChangedNotifier directly. So onViewChanged still runs, and the view
        // fields are filled before the next lifecycle step.
        setContentView(R.layout.top_rappers);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Unchecked cast whose type comes from the caller's assignment, so an id that names a
        // different widget type fails with ClassCastException where the result is cast.
        return (T) findViewById(i);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) this.beanMap.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        this.beanMap.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null if the layout has no such id. Only the two radio buttons are
        // null-checked before listeners are attached to them.
        this.topRapsList = (ExpandableListView) hasViews.internalFindViewById(R.id.listTopRaps);
        this.recentRapsList = (ExpandableListView) hasViews.internalFindViewById(R.id.listRecentRaps);
        this.topRapsButton = (RadioButton) hasViews.internalFindViewById(R.id.topRapsSegmCtrlButton);
        this.recentRapsButton = (RadioButton) hasViews.internalFindViewById(R.id.recentRapsSegmCtrlButton);
        this.navBar = (NavBarLayout) hasViews.internalFindViewById(R.id.nav_bar_layout);
        this.listContainer = (ViewGroup) hasViews.internalFindViewById(R.id.listViewLayout);
        if (this.topRapsButton != null) {
            this.topRapsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopRappersActivity_.this.showTopRaps();
                }
            });
        }
        if (this.recentRapsButton != null) {
            this.recentRapsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopRappersActivity_.this.showRecentRaps();
                }
            });
        }
        abandonAudioFocus2();
    }

    @Override
    public void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback) {
        // Throws when called off the UI thread, so a permission request cannot be started from a
        // background thread.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback);
    }

    @Override
    public void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback) throws IllegalStateException {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback, goToSettingsCallback);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks the launcher in this order: support fragment, then framework fragment, then an
            // activity context, and only these pass requestCode so a result can come back. Any
            // other context falls back to startActivity, which drops requestCode.
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
            } else {
                this.context.startActivity(this.intent, this.lastOptions);
            }
            return new PostActivityStarter(this.context);
        }

        protected IntentBuilder_() {
            super((Context) null, (Class<?>) null);
        }
    }
}
