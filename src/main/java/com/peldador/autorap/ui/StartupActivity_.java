/*
 * Extends StartupActivity so that each time a content view is set, registered view listeners are
 * notified and the advertising ID is initialized. It also keeps a class-keyed map of bean
 * instances and makes both permission-request overloads run only on the UI thread. It supplies an
 * intent builder that launches the activity from a support fragment, a platform fragment or a
 * plain context.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.peldador.android.AdvertisingID;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StartupActivity_ extends StartupActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; every setContentView overload fires it after the view is in place.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier as the current static one, so listeners registered
        // during super.onCreate, this one included, attach here; the previous notifier is restored
        // afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after super.onCreate, so onViewChanged runs only once the base class has finished
        // creating.
        setContentView(R.layout.startup);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the superclass call, so listeners can already find the inflated views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final <T>T getBean(Class<T> bean) {
        // Unchecked cast; returns null when nothing was stored for that class. putBean with the
        // same class replaces the earlier instance.
        return ((T) beans_.get(bean));
    }

    @Override
    public final <T>void putBean(Class<T> bean, T beanInstance) {
        beans_.put(bean, beanInstance);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest requests, RunTimePermissionsRequester.ResultCallback resultCallback) {
        // Rejects calls made off the main thread before delegating.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(requests, resultCallback);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest requests, RunTimePermissionsRequester.ResultCallback resultCallback,
            RunTimePermissionsRequester.GoToSettingsCallback settingsCallBack)
        throws IllegalStateException
    {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(requests, resultCallback, settingsCallBack);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Runs on every notification, so each later setContentView call initializes the
        // advertising ID again.
        AdvertisingID.initialize(this);
    }

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<StartupActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        protected IntentBuilder_() {
            super(null, (Class<?>) null);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context;
            // only the last two pass lastOptions.
            if (supportFragment_ != null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context has no result channel, so this path starts the
                    // activity without the request code.
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
