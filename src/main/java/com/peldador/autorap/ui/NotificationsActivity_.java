/*
 * The runtime subclass that the drawer actions launch as the notifications screen. During onCreate
 * it makes the window full-screen without a title and registers itself for view-change
 * notification. Each setContentView then binds the views, wires the button and row clicks, and
 * runs initViews. It also provides a bean map, an intent builder that picks the right starter for
 * a result, and permission requests that require the UI thread.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.foound.widget.AmazingListView;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.utils.BattleSong;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationsActivity_ extends NotificationsActivity
    implements BeanHolder, HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  /**
   * Holds objects by class for the BeanHolder interface; a lookup for an unregistered class
   * returns null.
   */
  private final Map<Class<?>, Object> beans = new HashMap<>();

  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_> {
    private Fragment fragment_;

    private androidx.fragment.app.Fragment supportFragment_;

    protected IntentBuilder_() {
      super(null, (Intent) null);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (supportFragment_ != null) {
        supportFragment_.startActivityForResult(intent, requestCode);
      } else if (fragment_ != null) {
        fragment_.startActivityForResult(intent, requestCode, lastOptions);
      } else if (context instanceof Activity) {
        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
      } else {
        context.startActivity(intent, lastOptions);
      }
      return new PostActivityStarter(context);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The swap is in effect during init_ and super.onCreate, so this activity registers on its own
    // notifier; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the content after the swap is undone still reaches this activity's notifier, which
    // binds the views and calls initViews.
    setContentView(R.layout.notifications);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    // Full-screen and no-title are requested before super.onCreate and before any content is set,
    // since window features have to be requested before content is added.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public final void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView overload notifies, so views are rebound and initViews runs again
    // whenever the content is replaced.
    viewChangedNotifier.notifyViewChanged((HasViews) this);
  }

  @Override
  public final void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewChangedNotifier.notifyViewChanged((HasViews) this);
  }

  @Override
  public final void setContentView(View view) {
    super.setContentView(view);
    viewChangedNotifier.notifyViewChanged((HasViews) this);
  }

  @Override
  public final <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getBean(Class<T> beanClass) {
    return (T) beans.get(beanClass);
  }

  @Override
  public final <T> void putBean(Class<T> beanClass, T bean) {
    beans.put(beanClass, bean);
  }

  @Override
  public final void onViewChanged(HasViews hasViews) {
    loadingView = hasViews.internalFindViewById(R.id.loadingView);
    loadingText = hasViews.internalFindViewById(R.id.loadingText);
    noNotificationsLayout = hasViews.internalFindViewById(R.id.noNotificationsLayout);
    noActiveBattlesText = hasViews.internalFindViewById(R.id.noActiveBattlesText);
    noBattlesAllToAction = hasViews.internalFindViewById(R.id.noBattlesallToAction);
    letsDoItButton = hasViews.internalFindViewById(R.id.letsDoItButton);
    notificationsList = hasViews.internalFindViewById(R.id.notificationsList);
    navBar = hasViews.internalFindViewById(R.id.nav_bar_layout);
    // Listeners are wired only if the layout contains these views. The button opens Songbook with
    // CLEAR_TOP, removing activities above an existing instance.
    if (letsDoItButton != null) {
      letsDoItButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NotificationsActivity activity = NotificationsActivity_.this;
          Intent intent = new Intent(activity, SongbookActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          activity.startActivity(intent);
        }
      });
    }
    if (notificationsList != null) {
      notificationsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
          // The song is taken from the list's own adapter at the clicked position.
          NotificationsActivity_.this.onSongClicked((BattleSong) parent.getAdapter().getItem(position));
        }
      });
    }
    initViews();
  }

  @Override
  public final void requestPermissions(final RunTimePermissionsRequest request, final RunTimePermissionsRequester.ResultCallback callback) {
    // Fails unless called on the UI thread, then delegates to the base request.
    BackgroundExecutor.checkUiThread();
    super.requestPermissions(request, callback);
  }

  @Override
  public final void requestPermissions(final RunTimePermissionsRequest request, final RunTimePermissionsRequester.ResultCallback callback, final RunTimePermissionsRequester.GoToSettingsCallback goToSettings) throws IllegalStateException {
    BackgroundExecutor.checkUiThread();
    super.requestPermissions(request, callback, goToSettings);
  }
}
