/*
 * Completes BattleRoundsActivity with AndroidAnnotations view injection, in the same way the reply
 * preview screen is wired. onCreate swaps in its own view-change notifier, requests a fullscreen
 * window without a title, runs the parent's onCreate, restores the previous notifier and sets the
 * activity_battle_round layout. That call reaches onViewChanged, which binds the avatar, name and
 * round-row fields, attaches the done and share handlers, and then calls initViews. Permission
 * requests assert that they run on the UI thread, and IntentBuilder_ chooses how the screen is
 * started.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class BattleRoundsActivity_
    extends BattleRoundsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Dispatches layout changes to this activity's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing map for getBean and putBean, keyed by class.
     */
    private final Map<Class<?> , Object> initializerBeans = new HashMap<Class<?> , Object> ();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier that was active before is kept and put back after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fullscreen and no-title must be requested before any content is set, or the window
        // feature request fails.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout notifies onViewChanged, so binding and initViews happen inside this
        // call.
        setContentView(R.layout.activity_battle_round);
    }

    @Override
    public final<T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a type mismatch surfaces at the caller.
        return((T) findViewById(id));
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // super runs first so that lookups in onViewChanged find the newly inflated views.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final< T >T getBean(Class< T > beanClass) {
        // Yields null for a class that has no stored bean.
        return((T) initializerBeans.get(beanClass));
    }

    @Override
    public final<T> void putBean(Class<T> beanClass, T bean) {
        initializerBeans.put(beanClass, bean);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Fills the parent's fields from the layout ids; an id missing from the layout leaves its
        // field null.
        challengerAvatar = ((ImageView) hasViews.internalFindViewById(R.id.battleChallengerAvatar));
        challengerName = ((TextView) hasViews.internalFindViewById(R.id.battleChallengerName));
        opponentAvatar = ((ImageView) hasViews.internalFindViewById(R.id.battleOpponentAvatar));
        opponentName = ((TextView) hasViews.internalFindViewById(R.id.battleOpponentName));
        // The three round rows are bound here for the parent to fill in initViews.
        roundOneRow = ((LinearLayout) hasViews.internalFindViewById(R.id.roundOneRow));
        roundTwoRow = ((LinearLayout) hasViews.internalFindViewById(R.id.roundTwoRow));
        roundThreeRow = ((LinearLayout) hasViews.internalFindViewById(R.id.roundThreeRow));
        {
            // The done and share buttons are not stored in fields; each block looks up a view only
            // to attach its click handler, and the block scope lets both use the name view.
            View view = hasViews.internalFindViewById(R.id.done_button);
            // A missing view is skipped instead of failing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Tapping done hands control to the parent's onDoneClicked.
                        BattleRoundsActivity_.this.onDoneClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.share_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Tapping share hands control to the parent's shareBattle.
                        BattleRoundsActivity_.this.shareBattle();
                    }

                }
                );
            }
        }
        // Runs after every field and handler is set, so initViews can rely on them.
        initViews();
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback) {
        // Fails fast when called off the main thread.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback resultCallback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback)
        throws IllegalStateException
    {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback, goToSettingsCallback);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<BattleRoundsActivity_.IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        protected IntentBuilder_() {
            super(null, (Intent) null);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment takes precedence, then a platform fragment, then the context.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        // A plain context cannot return a result, so the request code is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returns a starter bound to the launching context.
            return new PostActivityStarter(context);
        }

    }

}
