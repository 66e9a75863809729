/*
 * Gives each kind of Android UI holder a single yes-or-no check for whether it is currently shown,
 * behind the abstract isShown2. Each private subclass reaches its View, Fragment or Activity
 * through a weak reference, so a collected target reads as not shown and the wrapper does not keep
 * it alive.
 */
package com.peldador.android.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Abstraction of an Android UI component, which can be a View, Activity, or Fragment. It must
 * override UiComponent.isShown2() to implement the show condition check of the corresponding UI
 * component.
 */
public abstract class UiComponent {
    public abstract boolean isShown2();


    private static class ViewComponent extends UiComponent {
        private WeakReference<View> viewRef;

        @Override
        public final boolean isShown2() {
            View view = viewRef.get();
            // Attachment to a window is the only test; visibility flags are not checked.
            return (view != null && ViewCompat.isAttachedToWindow(view));
        }
    }

    private static class FragmentComponent extends UiComponent {
        private WeakReference<Fragment> fragmentRef;

        @Override
        public final boolean isShown2() {
            Fragment fragment = fragmentRef.get();
            // isAdded alone decides, so a fragment that is added but hidden still counts as shown.
            return (fragment != null && fragment.isAdded());
        }
    }

    private static class ActivityComponent extends UiComponent {
        private WeakReference<Activity> activityRef;

        @Override
        public final boolean isShown2() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return false;
            }

            // Each step of the chain is null-checked before isShown, which also requires every
            // ancestor of the decor view to be visible.
            boolean viewShown = activity.getWindow() != null &&
                    activity.getWindow().getDecorView() != null &&
                    activity.getWindow().getDecorView().isShown();
            // A finishing activity counts as not shown even while its window is still visible.
            return viewShown && !activity.isFinishing();
        }
    }
}
