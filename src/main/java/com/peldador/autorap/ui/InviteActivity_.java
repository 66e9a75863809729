/*
 * Wires up the invite screen: it reads the launch intent extras into the inherited fields,
 * restores three UI flags from saved state, binds the buttons and list, and then starts the
 * parent's initViews. In onCreate, extras and saved flags are set before super.onCreate, and the
 * layout is set after it. Setting the layout fires the view-changed notifier, and onViewChanged
 * then looks up the views, attaches click handlers to onContactsClicked, toggleSelectAll and
 * sendInvites, and calls initViews. The same flags are written back in onSaveInstanceState under
 * matching keys. A nested intent builder chooses how to launch an activity for a result.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InviteActivity_ extends InviteActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the single listener for this activity, registered in onCreate, which gets
     * onViewChanged each time a layout is set.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean as a map from class to instance; getBean returns null for a class
     * that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public InviteActivity_()
    {
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // Makes this activity's notifier current so registerOnViewChangedListener attaches to it,
        // then restores the previous notifier after super.onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so performance, remoteUrl, songArrKey and talk
        // are set before any parent setup runs.
        injectExtras();
        if (bundle != null)
        {
            // Restoring enteredContacts keeps a user who already visited the SMS composer on the
            // sent-screen path after recreation; smsClientPresent is recomputed by initViews
            // anyway.
            enteredContacts = bundle.getBoolean("mEnteredContacts");
            showingSelectAll = bundle.getBoolean("mShowingSelectAll");
            smsClientPresent = bundle.getBoolean("mSmsClientPresent");
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Calling setContentView here fires notifyViewChanged, which runs onViewChanged and so
        // initViews, after the parent's onCreate has finished.
        setContentView(R.layout.invite_activity);
    }

    @Override
    public final <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public final void setContentView(int i)
    {
        super.setContentView(i);
        // Each setContentView overload notifies listeners, so any layout swap rebinds the views
        // and runs initViews again.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view)
    {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T getBean(Class<T> class1)
    {
        return (T) beans_.get(class1);
    }

    @Override
    public final <T> void putBean(Class<T> class1, T obj)
    {
        beans_.put(class1, obj);
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        // A lookup returns null if the id is absent from the layout, and a null button is simply
        // left without a click handler.
        contactsButton = (AppCompatButton) hasviews.internalFindViewById(R.id.contacts_button);
        crewList = (ListView) hasviews.internalFindViewById(R.id.crew_list);
        selectAllButton = (AppCompatButton) hasviews.internalFindViewById(R.id.select_all_button);
        View nextButton = hasviews.internalFindViewById(R.id.next_button);
        if (contactsButton != null)
        {
            contactsButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onContactsClicked();
                }
            });
        }
        if (selectAllButton != null)
        {
            selectAllButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    toggleSelectAll();
                }
            });
        }
        if (nextButton != null)
        {
            nextButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    sendInvites();
                }
            });
        }
        // initViews runs last because it uses crewList, selectAllButton and contactsButton, which
        // must already be bound.
        initViews();
    }

    private void injectExtras()
    {
        // Each extra is copied only if its key is present, so a missing key leaves the field's
        // earlier value in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("PERFORMANCE_EXTRA"))
            {
                performance = (Song) bundle.getParcelable("PERFORMANCE_EXTRA");
            }
            if (bundle.containsKey("REMOTE_URL_EXTRA"))
            {
                remoteUrl = bundle.getString("REMOTE_URL_EXTRA");
            }
            if (bundle.containsKey("SONG_ARR_KEY_EXTRA"))
            {
                songArrKey = bundle.getString("SONG_ARR_KEY_EXTRA");
            }
            if (bundle.containsKey("IS_TALK_EXTRA"))
            {
                talk = bundle.getBoolean("IS_TALK_EXTRA");
            }
        }
    }

    @Override
    public final void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // A replacement intent re-reads the extras, overwriting the fields for any keys it
        // carries.
        injectExtras();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Keys match those read in onCreate, so the three flags survive recreation.
        bundle.putBoolean("mEnteredContacts", enteredContacts);
        bundle.putBoolean("mShowingSelectAll", showingSelectAll);
        bundle.putBoolean("mSmsClientPresent", smsClientPresent);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest runtimepermissionsrequest, RunTimePermissionsRequester.ResultCallback resultcallback)
    {
        // Asserts that the call is on the UI thread before passing the permission request to the
        // parent.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(runtimepermissionsrequest, resultcallback);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest runtimepermissionsrequest, RunTimePermissionsRequester.ResultCallback resultcallback, RunTimePermissionsRequester.GoToSettingsCallback gotosettingscallback)
        throws IllegalStateException
    {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(runtimepermissionsrequest, resultcallback, gotosettingscallback);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        @Override
        public PostActivityStarter startForResult(int i)
        {
            // A support fragment takes priority, then a platform fragment, then an Activity
            // context; the support fragment path does not pass lastOptions.
            if (supportFragment_ != null)
            {
                supportFragment_.startActivityForResult(intent, i);
            } else
            if (fragment_ != null)
            {
                fragment_.startActivityForResult(intent, i, lastOptions);
            } else
            if (context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity) context, intent, i, lastOptions);
            } else
            {
                // A plain context cannot get a result back, so the activity is started normally
                // and the request code is unused.
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        protected IntentBuilder_()
        {
            super(null, (Class<?>) null);
        }
    }

}
