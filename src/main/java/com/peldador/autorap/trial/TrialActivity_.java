/*
 * Subclass of TrialActivity that binds its views and wires up its lifecycle. onCreate installs its
 * own view-change notifier, applies window settings, restores the previous notifier and sets the
 * trial layout. Setting any content view fires notifyViewChanged, which calls onViewChanged to
 * look up the five views and then runs afterViews, so the parent's setup follows binding.
 * showTrialPricing is rerouted to the UI thread, and both requestPermissions overloads require the
 * UI thread. A class-keyed bean map and an intent builder whose startForResult picks a start
 * target complete the class.
 */
package com.peldador.autorap.trial;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.peldador.android.network.models.SubscriptionPack;
import com.peldador.android.purchases.PeldadorSkuDetails;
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

public final class TrialActivity_
    extends TrialActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Local notifier: onCreate registers this activity on it, and each setContentView reports
     * through it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class, at most one per class.
     */
    private final Map<Class<?>, Object> beanMap_ = new HashMap<Class<?>, Object>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so that the registration below lands on it; the
        // returned notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Window flags and features are set before super.onCreate and setContentView, because
        // window features cannot be requested once content exists.
        getWindow().setFlags(1024, 1024);
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content here triggers onViewChanged, which binds the fields and runs
        // afterViews; until this call every view field is null.
        setContentView(R.layout.trial_activity);
    }

    @Override
    public final <T2View extends View> T2View internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type fails with ClassCastException at the caller's
        // assignment.
        return ((T2View)findViewById(id));
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after the view tree exists, so the lookups in
        // onViewChanged can find their views.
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
    @SuppressWarnings("unchecked")
    public final <T> T getBean(Class<T> clazz) {
        // Returns null when no bean was put for this class.
        return (T) beanMap_.get(clazz);
    }

    @Override
    public final <T> void putBean(Class<T> clazz, T bean) {
        // A second put for the same class replaces the first.
        beanMap_.put(clazz, bean);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // findViewById returns null for any id absent from the current layout.
        startTrialButton = hasViews.internalFindViewById(R.id.startTrialButton);
        onlyXxxAfterText = hasViews.internalFindViewById(R.id.only_xxx_after);
        trialLoadingView = hasViews.internalFindViewById(R.id.trialLoading);
        title1Text = hasViews.internalFindViewById(R.id.title_1_text);
        title2Text = hasViews.internalFindViewById(R.id.title_2_text);
        // Called last, so afterViews sees the bound fields.
        afterViews();
    }

    @Override
    protected final void showTrialPricing(final PeldadorSkuDetails details, final SubscriptionPack pack) {
        // Posts the update with no delay and an empty id, so the view changes run on the UI thread
        // whatever thread the sku details callback used.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TrialActivity_.super.showTrialPricing(details, pack);
            }
        }
        , 0L);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback) {
        // Throws IllegalStateException when called off the UI thread, before the request reaches
        // the parent.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback)
        throws IllegalStateException
    {
        // Same UI-thread check as the two-argument overload.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback, goToSettingsCallback);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        protected IntentBuilder_() {
            super(null, (Class<?>) null);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The start target is chosen in this order: support fragment, framework fragment,
            // Activity context, then any other context, where startActivity is used and
            // requestCode has no effect.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
