package com.peldador.autorap.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.managers.UserManager;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.Util;
import com.peldador.autorap.feed.VideoScrollableActivity;
import com.peldador.autorap.profile.ProfileActivity;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.Notifications;
import com.peldador.autorap.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a screen in a drawer menu whose entries come from R.array.nav_bar_entries. Child views
 * declared inside it in XML are placed in contentFrame rather than beside the drawer.
 */
public class NavBarLayout extends LinearLayout implements DrawerLayout.DrawerListener {

    private Context context;
    private String[] entries;
    private String selectedEntry;
    private NavBarArrayAdapter adapter;
    private List<String> entryList;

    protected ListView drawerList;

    protected RelativeLayout drawerWrapper;

    protected DrawerLayout drawerLayout;

    protected LinearLayout navMenuClickable;

    protected TextView headerText;

    protected TextView consoleButton;

    protected ImageView notificationIndicator;

    protected FrameLayout contentFrame;

    private Runnable myRapsAction = new Runnable() {
        @Override
        public void run() {

            // Show my raps, if we are not on the profile page.
            if(!(context instanceof ProfileActivity)) {
                EventLogger2.getInstance().logEvent("menu_myRaps_pgview", null, AnalyticsHelper.getSourceReferrer().name(), null, null, Util.getAudioRoute());
                Intent  intent = ProfileActivity.createIntent(context, UserManager.getInstance().getAccountId(), AutoRapAnalytics.ProfilePgViewContext.PROFILE.getValue());

                context.startActivity(intent);

                // The current screen is finished so menu jumps don't stack up screens.
                // SongbookActivity is the exception and stays in the back stack, so songbookAction
                // can return to it with FLAG_ACTIVITY_CLEAR_TOP.
                if (context instanceof Activity && !(context instanceof SongbookActivity)) {
                    ((Activity) context).finish();
                }
            }
        }
    };
    private Runnable songbookAction = new Runnable() {
        @Override
        public void run() {
            if(!(context instanceof SongbookActivity)){
                Intent intent = new Intent(context, SongbookActivity.class);
                // If a SongbookActivity is already in the task, the activities above it are closed
                // instead of a second copy being started.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    };

    private Runnable topRappersAction = new Runnable() {
        @Override
        public void run() {
            if(!(context instanceof TopRappersActivity)) {
                EventLogger2.getInstance().logEvent("menu_topRappers_pgview", null, AnalyticsHelper.getSourceReferrer().name(), null, null, Util.getAudioRoute());
                Intent  intent = new Intent(context, TopRappersActivity_.class);

                context.startActivity(intent);

                if (context instanceof Activity && !(context instanceof SongbookActivity)) {
                    ((Activity) context).finish();
                }
            }
        }
    };

    private Runnable helpAction = new Runnable() {
        @Override
        public void run() {

            // Show help page, if we are not on the help page.
            if(!(context instanceof HelpActivity)) {
                EventLogger2.getInstance().logEvent("menu_help_pgview", null, AnalyticsHelper.getSourceReferrer().name(), null, null, Util.getAudioRoute());
                Intent  intent = new Intent(context, HelpActivity.class);
                intent.putExtra("SUPPORT_LINK", "https://support.example/hc/en-us/categories/360000095643");
                intent.putExtra("NO_EMAIL_CLIENT_RESOURCE", R.string.no_email_client);

                context.startActivity(intent);

                if (context instanceof Activity && !(context instanceof SongbookActivity)) {
                    ((Activity) context).finish();
                }
            }
        }
    };

    private Runnable settingsAction = new Runnable() {
        @Override
        public void run() {
            if(!(context instanceof SettingsActivity_)){
                Intent  intent = new Intent(context, SettingsActivity_.class);
                context.startActivity(intent);

                if (context instanceof Activity && !(context instanceof SongbookActivity)) {
                    ((Activity) context).finish();
                }
            }
        }
    };

    private Runnable notificationsAction = new Runnable() {
        @Override
        public void run() {

            if(!(context instanceof NotificationsActivity_)){
                Intent  intent = new Intent(context, NotificationsActivity_.class);
                context.startActivity(intent);

                if (context instanceof Activity && !(context instanceof SongbookActivity)) {
                    ((Activity) context).finish();
                }
            }
        }
    };

    private Runnable feedAction = new Runnable() {
        @Override
        public void run() {
            if(!(context instanceof VideoScrollableActivity)) {
                Intent intent = VideoScrollableActivity.createIntent(
                        context,
                        VideoScrollableActivity.CalledAs.FEED.name(),
                        0,
                        new ArrayList<>()
                );
                context.startActivity(intent);
                if (context instanceof Activity && !(context instanceof SongbookActivity)) {
                    ((Activity) context).finish();
                }
            }
        }
    };
    // Indexed by the clicked position, in the order of R.array.nav_bar_entries
    private Runnable[] actions = {myRapsAction, feedAction, notificationsAction, songbookAction, topRappersAction, helpAction, settingsAction};

    public NavBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated while contentFrame is still null, so addView sends the layout's
        // own views to this LinearLayout. Only after contentFrame is found do later children go
        // into the frame.
        LayoutInflater.from(context).inflate(R.layout.nav_bar_layout, this);
        contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        this.context = context;

        // The label of the entry to highlight for this screen, read from the first attribute of
        // the NavBarLayout_ styleable. It stays null when the attribute is absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NavBarLayout_, 0, 0);

        try {
            this.selectedEntry = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Runs once the subclass has bound drawerList, drawerWrapper, drawerLayout and the other
     * views, since every one of them is dereferenced here.
     */
    protected final void init() {
        // In the layout editor the menu is empty and entryList stays null, and no user lookup is
        // made.
        if (isInEditMode()) {
            this.entries = new String[0];
        } else {
            this.entries = this.context.getResources().getStringArray(R.array.nav_bar_entries);
            // A separate list of the original labels. Replacing entries[0] with the user name does
            // not change it, so indexOf in resetChoices still matches the configured labels.
            this.entryList = new ArrayList();
            Collections.addAll(this.entryList, this.context.getResources().getStringArray(R.array.nav_bar_entries));
        }

        this.adapter = new NavBarArrayAdapter(this.context, this.entries);
        this.drawerList.setAdapter(this.adapter);
        // One entry shows as checked at a time.
        this.drawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (this.selectedEntry != null) {
            this.setHeaderText(this.selectedEntry);
        }

        if (!this.isInEditMode() && UserManager.getInstance().isLoggedIn()) {
            this.updateUserName();
        }

        this.navMenuClickable.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (NavBarLayout.this.drawerLayout.isDrawerOpen(NavBarLayout.this.drawerWrapper)) {
                    NavBarLayout.this.drawerLayout.closeDrawer(NavBarLayout.this.drawerWrapper);
                } else {
                    NavBarLayout.this.drawerLayout.openDrawer(NavBarLayout.this.drawerWrapper);
                }

            }
        });

        this.drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The drawer call comes before the action, which may start another activity and
                // finish this one.
                NavBarLayout.this.drawerLayout.closeDrawer(NavBarLayout.this.drawerWrapper);
                NavBarLayout.this.actions[position].run();
            }
        });

        this.drawerLayout.setFocusableInTouchMode(true);
        this.headerText.setTypeface(TypefaceUtils.getOpenSansExtraboldFont(this.getContext()));
        this.drawerLayout.addDrawerListener((DrawerLayout.DrawerListener) this);
        this.consoleButton.setTypeface(TypefaceUtils.getOpenSansExtraboldFont(this.getContext()));
    }

    /**
     * Clears all checks, then re-checks this screen's entry. When this screen is the notifications
     * page, the key of the current notification is stored as the most recently seen, or null if
     * there is none. commit writes it synchronously.
     */
    public final void resetChoices() {
        this.drawerList.clearChoices();
        this.adapter.notifyDataSetChanged();
        if (this.selectedEntry != null) {
            if (this.selectedEntry.equals(this.context.getString(R.string.notifications_caps))) {
                SharedPreferences.Editor editor = this.context.getSharedPreferences(Notifications.class.getName(), Context.MODE_PRIVATE).edit();
                BattleSong current = AutoRapApplication.getInstance().getNotifications().getCurrent();
                if (current != null) {
                    editor.putString("mostRecentNotificationSeen", current.getPerformanceKey());
                } else {
                    editor.putString("mostRecentNotificationSeen", null);
                }

                editor.commit();
            }

            this.drawerList.setItemChecked(this.entryList.indexOf(this.selectedEntry), true);
        }

        this.drawerLayout.closeDrawer(this.drawerWrapper);
    }

    /**
     * Before contentFrame exists, children attach to this view. After that, every child, including
     * ones declared in XML around this layout, goes into contentFrame.
     */
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        if (this.contentFrame == null) {
            super.addView(view, index, params);
        } else {
            this.contentFrame.addView(view, index, params);
        }

    }

    public final void setHeaderText(String text) {
        this.headerText.setText(text);
    }

    public final void updateUserName() {
        // The first slot, the my-raps entry, shows the user name. This needs a non-empty entries
        // array, and in edit mode that array is empty.
        this.entries[0] = UserManager.getInstance().getHandle();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * True once slot 0 no longer holds the profile label, that is, after updateUserName has
     * replaced it.
     */
    public final boolean hasUserNameEntry() {
        String profile = this.context.getString(R.string.profile_caps);
        return this.entries != null && this.entries.length > 0 && !this.entries[0].equals(profile);
    }

    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    public void onDrawerOpened(View drawerView) {
        EventLogger2.getInstance().logEvent("menu_pgview", null, null, null, null, Util.getAudioRoute());

        Notifications notifications = AutoRapApplication.getInstance().getNotifications();
        List<BattleSong> list = notifications == null ? null : notifications.getNotifications();
        // The indicator shows whenever the notification list is non-empty. A null Notifications or
        // list counts as empty.
        boolean atLeastOneUnread = list != null && !list.isEmpty();

        this.adapter.setShowIndicator(atLeastOneUnread);
        this.adapter.notifyDataSetChanged();
        // Keeps the console button drawn above the list. The layout is requested again so the new
        // child order is applied.
        this.consoleButton.bringToFront();
        this.drawerLayout.requestLayout();
    }

    public void onDrawerClosed(View drawerView) {

    }

    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Reads the application singleton, so it also works when the context is not an
     * Activity.
     */
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        Notifications notifications = AutoRapApplication.getInstance().getNotifications();

        List<BattleSong> list = notifications == null ? null : notifications.getNotifications();
        boolean showIndicator = list != null && !list.isEmpty();

        int visibility;
        if (showIndicator) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        this.notificationIndicator.setVisibility(visibility);
    }
}
