/*
 * A screen listing the user's battle notifications, with a loading state, an empty state and a
 * drawer menu. After views are bound, initViews sets up the list and asks the application to load
 * notifications, delivering the result through onNotificationsLoaded on the activity's Handler.
 * Long-pressing a row offers to delete it, updating the unread count and the list. Tapping a row
 * either opens the battle overview or offers to request a render. Pending dismissals are saved
 * when the screen stops.
 */
package com.peldador.autorap.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.foound.widget.AmazingListView;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.ui.battle_challenge_overview.BattleChallengeOverviewActivity;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.Notifications;
import com.peldador.autorap.utils.TypefaceUtils;

public class NotificationsActivity extends BaseActivity {

    protected RelativeLayout loadingView;

    protected TextView loadingText;

    protected RelativeLayout noNotificationsLayout;

    protected TextView noActiveBattlesText;

    protected TextView noBattlesAllToAction;

    protected TextView letsDoItButton;

    protected AmazingListView notificationsList;

    protected NavBarLayout navBar;

    private NotificationsAdapter adapter;
    private Notifications notifications;
    private final Handler handler = new Handler();
    /**
     * Unread count shown by the adapter; set from getCount() on load and lowered when a playable
     * song is deleted.
     */
    private int unreadCount = 0;
    private static final String TAG = NotificationsActivity.class.getSimpleName();

    protected AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(final AdapterView<?> parent, View view, int position, long id) {
            // The clicked position indexes the loaded notification list directly, so this runs
            // only once notifications has been set by the load callback.
            final BattleSong song = notifications.getNotifications().get(position);

            if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }

            AutorapAlert.Builder builder = new AutorapAlert.Builder(NotificationsActivity.this)
                .setTitle(R.string.notifications_dismiss_notification_title)
                .setMessage(R.string.notifications_dismiss_notification_question)
                .setPositiveButton(R.string.core_delete_caps, (dialog, which) -> {
                    // On confirm, the song is handed to the Notifications object. The count drops
                    // only for playable songs, then the adapter and empty state are refreshed from
                    // the list.
                    notifications.addNotification(song);
                    if (song.isPlayable()) {
                        --unreadCount;
                    }

                    adapter.setBattles(notifications.getNotifications(), unreadCount);
                    updateEmptyState();
                })
                .setNegativeButton(R.string.core_cancel_caps, (dialog, which) -> {
                });
            builder.cancelable = true;
            builder.show();

            return true;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the drawer entry for this screen each time it returns to the foreground.
        navBar.resetChoices();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null until the asynchronous load has finished, in which case there is nothing to save.
        if (notifications != null) {
            notifications.saveDismissed();
        }
    }

    /**
     * Until the load callback arrives, only the loading view is visible and both the list and the
     * empty-state layout are hidden.
     */
    public final void initViews() {
        letsDoItButton.setTypeface(TypefaceUtils.getGothamMediumFont(getApplicationContext()));
        notificationsList.a(LayoutInflater.from(this).inflate(R.layout.notification_row_header, notificationsList, false));
        adapter = new NotificationsAdapter(this);
        notificationsList.setAdapter(adapter);
        notificationsList.setOnItemLongClickListener(longClickListener);

        loadingView.setVisibility(View.VISIBLE);
        notificationsList.setVisibility(View.GONE);
        noNotificationsLayout.setVisibility(View.GONE);

        AnalyticsHelper.getInstance();
        // Marks songs opened from here as referred by notifications before any row can be tapped.
        AnalyticsHelper.setSongReferrer(AnalyticsHelper.Referrer.notification);
        ((AutoRapApplication) getApplication()).loadNotifications(handler, true, this::onNotificationsLoaded);
    }

    /**
     * Runs once loading completes: stores the result, hides the loading view and fills the
     * adapter. Whether the list or the empty-state view is shown then depends on the list size.
     */
    private void onNotificationsLoaded(Notifications notifications) {
        this.notifications = notifications;
        unreadCount = notifications.getCount();

        loadingView.setVisibility(View.GONE);
        adapter.setBattles(notifications.getNotifications(), unreadCount);
        updateEmptyState();
    }

    /**
     * Only songs with a rendered video open the overview screen. For the rest, pressing OK asks
     * for a MAIN render of that performance key, and the response is ignored.
     */
    protected final void onSongClicked(BattleSong song) {
        if (song.hasRenderedVideo()) {
            Intent intent = BattleChallengeOverviewActivity.createIntent(
                this,
                song,
                AnalyticsHelper.Referrer.notification);
            startActivity(intent);
        } else {
            AutorapAlert.Builder builder = new AutorapAlert.Builder(this);
            builder.title = getResources().getString(R.string.notifications_unrendered_title);
            builder.message = getResources().getString(R.string.notifications_unrendered_message);
            AutorapAlert.Builder okBuilder = builder.setPositiveButton(getResources().getString(R.string.core_okay_caps), (dialog, which) -> {
                    PerformanceManager.getInstance().requestPerformanceRender(song.getPerformanceKey(), PerformancesAPI.RenderType.MAIN, (response) -> { });
                });
            okBuilder.cancelable = true;
            okBuilder.show();
        }
    }

    /** The answer to a render request; it is ignored. */
    static void onRenderResponse(NetworkResponse response) {
    }

    /**
     * Expects notifications to be loaded; exactly one of the list and the empty-state layout ends
     * up visible.
     */
    private void updateEmptyState() {
        if (notifications.getNotifications().size() > 0) {
            notificationsList.setVisibility(View.VISIBLE);
            noNotificationsLayout.setVisibility(View.GONE);
        } else {
            noNotificationsLayout.setVisibility(View.VISIBLE);
            notificationsList.setVisibility(View.GONE);
        }
    }
}
