/*
 * Binds the drawer's child views by id and then runs init(), using the annotation runtime's
 * view-change notifier. The listener is registered on a notifier of its own, and the notification
 * fires once, when inflation finishes.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.peldador.autorap.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NavBarLayout_ extends NavBarLayout implements HasViews, OnViewChangedListener {
    private boolean viewsInjected;
    private final OnViewChangedNotifier viewChangedNotifier;

    public NavBarLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewsInjected = false;
        this.viewChangedNotifier = new OnViewChangedNotifier();
        // replaceNotifier makes this instance's notifier the active one and returns the previous
        // one. The registration therefore lands on this view's notifier, and the previous one is
        // restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onFinishInflate() {
        // The flag makes binding and init run only once even if inflation finishes again. They run
        // before super.onFinishInflate, so the fields are set by the time the base class
        // continues.
        if (!this.viewsInjected) {
            this.viewsInjected = true;
            this.viewChangedNotifier.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Views are looked up by id in this layout; every field init() uses must be assigned
        // before the call below.
        this.drawerList = (ListView) hasViews.internalFindViewById(R.id.left_drawer);
        this.drawerWrapper = (RelativeLayout) hasViews.internalFindViewById(R.id.drawer_wrapper);
        this.drawerLayout = (DrawerLayout) hasViews.internalFindViewById(R.id.drawer_layout);
        this.navMenuClickable = (LinearLayout) hasViews.internalFindViewById(R.id.nav_menu_clickable);
        this.headerText = (TextView) hasViews.internalFindViewById(R.id.header_text);
        this.consoleButton = (TextView) hasViews.internalFindViewById(R.id.console_button);
        this.notificationIndicator = (ImageView) hasViews.internalFindViewById(R.id.notification_indicator);
        init();
    }
}
