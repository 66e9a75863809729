/*
 * Applies the icon typeface after inflation through the AndroidAnnotations notifier. The
 * constructor registers this view as a listener on its own notifier, and the first onFinishInflate
 * fires it, which runs onViewChanged to set the typeface.
 */
package com.peldador.autorap.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.peldador.autorap.utils.TypefaceUtils;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IconFontView_ extends IconFontView implements HasViews, OnViewChangedListener {

    private boolean initialized = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public IconFontView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registration goes to the current static notifier, so this view's notifier is swapped in
        // and the previous one restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onFinishInflate() {
        // The flag makes repeat onFinishInflate calls notify only once.
        if (!initialized) {
            initialized = true;
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        setTypeface(TypefaceUtils.getSingIconFont(getContext()));
    }
}
