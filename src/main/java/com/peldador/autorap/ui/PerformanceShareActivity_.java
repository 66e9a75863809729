/*
 * Ties PerformanceShareActivity to the AndroidAnnotations runtime. onCreate reads the intent
 * extras into songId and talkMode. setContentView then fires the notifier, whose onViewChanged
 * callback binds the view fields and click listeners and calls abandonAudioFocus2 last.
 * IntentBuilder_ writes the same extra keys that injectExtras reads, and the beans map is a
 * per-activity store keyed by class.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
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

public final class PerformanceShareActivity_ extends PerformanceShareActivity implements BeanHolder, HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
  private final Map<Class<?>, Object> beans = new HashMap<>();

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    // This activity's notifier is current only while the base onCreate runs, so the listener
    // registers on it, and the previous notifier is restored afterward. The extras are read before
    // super.onCreate, so they are ready when the views are bound.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras();
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
    // Setting the layout fires onViewChanged, so the views are bound only after the base onCreate
    // has finished.
    setContentView(R.layout.perf_share);
  }

  @Override
  public final <T extends View> T internalFindViewById(int paramInt)
  {
    return findViewById(paramInt);
  }

  @Override
  public final void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Each setContentView variant notifies, so every layout change binds the views again and
    // reruns abandonAudioFocus2.
    notifier.notifyViewChanged(this);
  }

  @Override
  public final void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    notifier.notifyViewChanged(this);
  }

  @Override
  public final void setContentView(View paramView)
  {
    super.setContentView(paramView);
    notifier.notifyViewChanged(this);
  }

  public static IntentBuilder_ createIntent(Context paramContext)
  {
    return new IntentBuilder_(paramContext);
  }

  @Override
  public final <T> T getBean(Class<T> paramClass)
  {
    // The cast is unchecked: the caller's class must match the type stored with putBean, and a
    // class never stored returns null.
    return (T)beans.get(paramClass);
  }

  @Override
  public final <T> void putBean(Class<T> paramClass, T paramT)
  {
    beans.put(paramClass, paramT);
  }

  @Override
  public final void onViewChanged(HasViews paramHasViews)
  {
    recordImage = ((ImageView)paramHasViews.internalFindViewById(R.id.recordView));
    titleView = ((TextView)paramHasViews.internalFindViewById(R.id.titleText));
    usernameView = ((TextView)paramHasViews.internalFindViewById(R.id.usernameText));
    contentView = paramHasViews.internalFindViewById(android.R.id.content);
    View localView1 = paramHasViews.internalFindViewById(2131362754);
    View localView2 = paramHasViews.internalFindViewById(R.id.doneButton);
    // A listener is attached only when the layout contains that view; a missing button is skipped.
    if (localView1 != null) {
      localView1.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          shareClicked();
        }
      });
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          // Done opens the signed-in account's profile and closes this screen.
          startActivity(ProfileActivity.createIntent(PerformanceShareActivity_.this, com.peldador.android.network.managers.UserManager.getInstance().getAccountId(), com.peldador.autorap.utils.AutoRapAnalytics.ProfilePgViewContext.PROFILE.getValue()));
          finish();
        }
      });
    }
    // Runs after all the field assignments above, because the base method reads recordImage,
    // titleView, usernameView and contentView.
    abandonAudioFocus2();
  }

  private void injectExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null)
    {
      // An absent key leaves the field as it was. The keys match the ones IntentBuilder_ writes.
      if (localBundle.containsKey("songId")) {
        songId = ((Long)localBundle.getSerializable("songId"));
      }
      if (localBundle.containsKey("isTalkMode")) {
        talkMode = ((Boolean)localBundle.getSerializable("isTalkMode"));
      }
    }
  }

  @Override
  public final void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    // A replacement intent reloads the extras, but the screen is not filled again until the views
    // next change.
    injectExtras();
  }

  @Override
  public final void requestPermissions(RunTimePermissionsRequest paramRunTimePermissionsRequest, RunTimePermissionsRequester.ResultCallback paramResultCallback)
  {
    // Rejects calls made off the UI thread before passing the request to the base class.
    BackgroundExecutor.checkUiThread();
    super.requestPermissions(paramRunTimePermissionsRequest, paramResultCallback);
  }

  @Override
  public final void requestPermissions(RunTimePermissionsRequest paramRunTimePermissionsRequest, RunTimePermissionsRequester.ResultCallback paramResultCallback, RunTimePermissionsRequester.GoToSettingsCallback paramGoToSettingsCallback)
      throws IllegalStateException
  {
    BackgroundExecutor.checkUiThread();
    super.requestPermissions(paramRunTimePermissionsRequest, paramResultCallback, paramGoToSettingsCallback);
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
  {
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public IntentBuilder_(Context paramContext)
    {
      super(paramContext, PerformanceShareActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int paramInt)
    {
      // Uses the most specific launcher set: a support fragment, then a framework fragment, then
      // an Activity context. A plain context falls back to startActivity and gets no result.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, paramInt);
      } else if (fragment != null) {
        fragment.startActivityForResult(intent, paramInt, lastOptions);
      } else if (context instanceof Activity) {
        ActivityCompat.startActivityForResult((Activity)context, intent, paramInt, lastOptions);
      } else {
        context.startActivity(intent, lastOptions);
      }
      return new PostActivityStarter(context);
    }

    public final IntentBuilder_ songId(Long paramLong)
    {
      // The boxed value is stored as an extra, and injectExtras reads it back with
      // getSerializable.
      return super.extra("songId", paramLong);
    }

    public final IntentBuilder_ talkMode(Boolean paramBoolean)
    {
      return super.extra("isTalkMode", paramBoolean);
    }
  }
}
