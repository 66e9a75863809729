/*
 * Subclass of SettingsActivity that sets up the window, inflates the settings layout, binds the
 * view fields, wires the save button and only then calls setupListeners. onCreate installs its own
 * OnViewChangedNotifier around super.onCreate and then calls setContentView. Each setContentView
 * override fires that notifier, which calls onViewChanged to bind the views. It also keeps a map
 * of beans keyed by class, runs permission requests only on the UI thread, and provides an intent
 * builder that starts this screen for a result.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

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

public final class SettingsActivity_ extends SettingsActivity implements BeanHolder, HasViews, OnViewChangedListener {
   private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
   /**
    * One bean per class: putBean replaces an earlier bean of the same class, and getBean casts
    * without a check.
    */
   private final Map<Class<?>, Object> beans = new HashMap();

   public final void onCreate(Bundle savedInstanceState) {
      // Listeners registered during super.onCreate attach to this activity's notifier; the
      // previous notifier is put back afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
      OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener)this);
      // Fullscreen and no-title are requested before the content is set, because window features
      // cannot be requested after setContentView.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // Inflating the layout fires notifyViewChanged, so onViewChanged, and setupListeners with
      // it, runs only after this line.
      this.setContentView(R.layout.settings);
   }

   public final <T extends View> T internalFindViewById(int id) {
      return this.findViewById(id);
   }

   public final void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // Each content change rebinds every view field through onViewChanged.
      this.viewChangedNotifier.notifyViewChanged((HasViews)this);
   }

   public final void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.viewChangedNotifier.notifyViewChanged((HasViews)this);
   }

   public final void setContentView(View view) {
      super.setContentView(view);
      this.viewChangedNotifier.notifyViewChanged((HasViews)this);
   }

   public final <T> T getBean(Class<T> beanClass) {
      return (T) this.beans.get(beanClass);
   }

   public final <T> void putBean(Class<T> beanClass, T bean) {
      this.beans.put(beanClass, bean);
   }

   public final void onViewChanged(HasViews hasViews) {
      // Any id missing from the layout leaves its field null, and setupListeners then fails when
      // it uses that field.
      this.emailEditText = (EditText)hasViews.internalFindViewById(R.id.emailEditText);
      this.handleEditText = (EditText)hasViews.internalFindViewById(R.id.handleEditText);
      this.passwordEditText = (EditText)hasViews.internalFindViewById(R.id.passwordEditText);
      this.confirmPasswordEditText = (EditText)hasViews.internalFindViewById(R.id.confirm_password_edit_text);
      this.emailRow = (RelativeLayout)hasViews.internalFindViewById(R.id.email_row);
      this.handleRow = (RelativeLayout)hasViews.internalFindViewById(R.id.handle_row);
      this.passwordRow = (RelativeLayout)hasViews.internalFindViewById(R.id.password_row);
      this.confirmRow = (RelativeLayout)hasViews.internalFindViewById(R.id.confirm_row);
      this.saveButton = (Button)hasViews.internalFindViewById(R.id.buttonSave);
      this.navBarLayout = (NavBarLayout)hasViews.internalFindViewById(R.id.nav_bar_layout);
      this.profileLayout = (RelativeLayout)hasViews.internalFindViewById(R.id.profile_layout);
      this.profileImage = (ImageView)hasViews.internalFindViewById(R.id.profile_image);
      this.vipImage = (ImageView)hasViews.internalFindViewById(R.id.imageViewVip);
      this.accountLayout = (LinearLayout)hasViews.internalFindViewById(R.id.account_layout);
      this.tosLayout = (RelativeLayout)hasViews.internalFindViewById(R.id.tos_layout);
      this.privacyLayout = (RelativeLayout)hasViews.internalFindViewById(R.id.privacy_layout);
      this.supportText = (TextView)hasViews.internalFindViewById(R.id.support_text);
      // Only the save button is null-checked here; a tap on it runs the checks and update in
      // saveChanges.
      if (this.saveButton != null) {
         this.saveButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
               SettingsActivity_.this.saveChanges();
            }
         });
      }

      // setupListeners must come last, since it uses every field bound above.
      this.setupListeners();
   }

   public final void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback) {
      // BackgroundExecutor.checkUiThread throws when called off the main thread, so the permission
      // request must run on the UI thread.
      BackgroundExecutor.checkUiThread();
      super.requestPermissions(request, resultCallback);
   }

   public final void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback) throws IllegalStateException {
      BackgroundExecutor.checkUiThread();
      super.requestPermissions(request, resultCallback, goToSettingsCallback);
   }

   public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
      private Fragment fragment;
      private androidx.fragment.app.Fragment fragmentSupport;

      public IntentBuilder_(android.content.Context context) {
         super(context, SettingsActivity_.class);
      }

      /**
       * Starts the screen from the support fragment, the framework fragment or the Activity, in
       * that order, so the result goes back to the caller. A context that is not an Activity uses
       * a plain startActivity and gets no result.
       */
      public PostActivityStarter startForResult(int requestCode) {
         if (this.fragmentSupport != null) {
            this.fragmentSupport.startActivityForResult(this.intent, requestCode);
         } else if (this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
         } else if (this.context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
         } else {
            this.context.startActivity(this.intent, this.lastOptions);
         }

         return new PostActivityStarter(this.context);
      }
   }
}
