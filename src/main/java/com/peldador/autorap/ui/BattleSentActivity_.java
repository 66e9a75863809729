/*
 * Launches the battle-sent screen: it fills fields from the launching Intent's extras, binds views
 * and click handlers once the layout is set, and wraps permission requests. During onCreate it
 * installs its own OnViewChangedNotifier and registers itself, so the three setContentView
 * overrides end up calling onViewChanged. The sharing button calls sharePerformance, and the done
 * button opens the current user's profile and closes this screen. IntentBuilder_ starts the
 * activity for a result from a support fragment, a framework fragment or the context, in that
 * order of preference.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.profile.ProfileActivity;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BattleSentActivity_
    extends BattleSentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; setContentView fires it, and it reaches onViewChanged because
     * onCreate registers this activity while the notifier is installed.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class key; putBean with an existing key replaces the earlier
     * bean.
     */
    private final Map<Class<?> , Object> beans = new HashMap<Class<?> , Object> ();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before super.onCreate, so listeners registered during the
        // superclass's creation attach to this activity's notifier and not to another one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so remoteSnp, remoteUrl and performance are
        // already set when the superclass's onCreate runs.
        readExtras();
        super.onCreate(savedInstanceState);
        // The previous notifier is restored before setContentView, so notifyViewChanged below only
        // reaches listeners registered on this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.battle_sent);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type only throws ClassCastException where the caller
        // assigns the result.
        return ((T) findViewById(id));
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is set, so onViewChanged can find the new
        // views.
        viewNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(((HasViews) this));
    }

    @Override
    public final<T >T getBean(Class<T> beanClass) {
        return ((T) beans.get(beanClass));
    }

    @Override
    public final<T >void putBean(Class<T> beanClass, T bean) {
        beans.put(beanClass, bean);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Each lookup may return null if the layout lacks that id; the two buttons are
        // null-checked before use, but the stored fields are not.
        recordView = ((ImageView) hasViews.internalFindViewById(R.id.recordView));
        contentView = hasViews.internalFindViewById(android.R.id.content);
        titleText = ((TextView) hasViews.internalFindViewById(R.id.title_text));
        descriptionText = ((TextView) hasViews.internalFindViewById(R.id.description_text));
        View view_share_button = hasViews.internalFindViewById(R.id.share_button);
        View view_done_button = hasViews.internalFindViewById(R.id.done_button);
        if (view_share_button!= null) {
            view_share_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleSentActivity_.this.sharePerformance();
                }

            }
            );
        }
        if (view_done_button!= null) {
            view_done_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Opens the profile of the account that UserManager reports as signed in;
                    // finish then removes this screen from the back stack.
                    startActivity(ProfileActivity.createIntent(BattleSentActivity_.this, com.peldador.android.network.managers.UserManager.getInstance().getAccountId(), com.peldador.autorap.utils.AutoRapAnalytics.ProfilePgViewContext.PROFILE.getValue()));
                    finish();
                }

            }
            );
        }
        // Runs once binding is done, on every view change.
        abandonAudioFocus2();
    }

    /**
     * Only keys that are present overwrite a field, so a missing key keeps whatever value the
     * field already held.
     */
    private void readExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("REMOTE_SNP_EXTRA")) {
                remoteSnp = extras_.getBoolean("REMOTE_SNP_EXTRA");
            }
            if (extras_.containsKey("REMOTE_URL_EXTRA")) {
                remoteUrl = extras_.getString("REMOTE_URL_EXTRA");
            }
            if (extras_.containsKey("PERFORMANCE_EXTRA")) {
                // The cast to Song throws ClassCastException if the parcelable stored under this
                // key is of another type.
                performance = ((Song) extras_.getParcelable("PERFORMANCE_EXTRA"));
            }
        }
    }

    @Override
    public final void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading on a new Intent updates fields from its extras; views already bound are not
        // refreshed here.
        readExtras();
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest requests, RunTimePermissionsRequester.ResultCallback callback) {
        // Throws IllegalStateException when called off the main thread, before the superclass
        // starts the request.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(requests, callback);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest requests, RunTimePermissionsRequester.ResultCallback callback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback)
        throws IllegalStateException
    {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(requests, callback, goToSettingsCallback);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<BattleSentActivity_.IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        @Override
        @SuppressWarnings("unchecked")
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment takes precedence and is given no launch options; a framework
            // fragment and an Activity context both receive lastOptions.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof  Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive results, so requestCode
                        // is dropped and a plain start is used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        protected IntentBuilder_() {
            super(null, (Class<?>) null);
        }

    }

}
