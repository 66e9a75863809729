/*
 * Shows a list of accounts, the "crew", gathered from three asynchronous sources: partners in the
 * user's recent battle performances, the user's followees, and the senders of open invites. Each
 * source adds accounts to one TreeSet ordered by handle. A SimpleBarrier created with a count of
 * three gets one workerDone call from every source, on success, on failure and when logged out.
 * Its completion runnable posts to the adapter's Handler, which copies the set into items and
 * refreshes the list. getView reuses row views through a Tag holder.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.managers.FollowManager;
import com.peldador.android.network.managers.InviteManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.Invite;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.network.models.Track;
import com.peldador.android.utils.ImageUtils;
import com.peldador.android.utils.SimpleBarrier;
import com.peldador.autorap.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class CrewAdapter extends BaseAdapter {

    private static String logTag = CrewAdapter.class.getSimpleName();

    private Context context;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the adapter must be
     * created on a thread that has one (normally the main thread).
     */
    private Handler handler = new Handler();

    /**
     * TreeSet treats a comparison of 0 as the same element, so accounts with equal handles
     * collapse into one entry, and likewise two accounts with null handles. For example, if a
     * battle partner with handle "mc" is already in the set, a followee with handle "mc" is not
     * added.
     */
    private TreeSet<AccountIcon> crew = new TreeSet<>(new Comparator() {

        // orders by handle; a missing handle sorts first
        @Override
        public int compare(Object lhs, Object rhs) {
            AccountIcon left = (AccountIcon) lhs;
            AccountIcon right = (AccountIcon) rhs;
            if (left.handle != null) {
                return right.handle == null ? 1 : left.handle.compareTo(right.handle);
            }
            if (right.handle == null) {
                return 0;
            }
            return -1;
        }
    });

    /**
     * Display list read by getCount, getItem and getView; it is refilled only on the handler
     * thread, from crew.
     */
    protected List<AccountIcon> items = new ArrayList<>();

    public CrewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is reloaded.
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {


        Tag tag;
        if (rowView == null) {
            // Rows are inflated only when there is no recycled view; the Tag saves repeated
            // findViewById calls on reuse.
            rowView = View.inflate(context, R.layout.crew_row, null);
            tag = new Tag();
            rowView.setTag(tag);
            tag.profileImage = (ImageView) rowView.findViewById(R.id.crew_profile_image);
            tag.usernameText = (TextView) rowView.findViewById(R.id.crew_username);
            tag.checkButton = (CheckBox) rowView.findViewById(R.id.crew_check_button);
        } else {
            tag = (Tag) rowView.getTag();
        }

        final AccountIcon user = items.get(position);


        // Shows the profile_icon drawable as the placeholder and draws the border in the
        // user_profile_border color.
        ImageUtils.loadImage(user.picUrl, tag.profileImage, R.drawable.profile_icon, true, context.getResources().getColor(R.color.user_profile_border));
        tag.usernameText.setText(user.handle);

        return rowView;


    }

    public final void loadCrew(final Runnable onLoaded) {
        // crew is cleared here, so accounts found by earlier loads do not remain in the set.
        crew.clear();
        // items is emptied at once, so getCount returns 0 until the posted update refills it,
        // though the list is not notified of this.
        items.clear();
        final long performerId = UserManager.getInstance().getAccountId();

        final SimpleBarrier barrier = new SimpleBarrier(3, new Runnable() {
            @Override
            public void run() {
                // The update is posted through handler, which belongs to the thread that
                // constructed the adapter.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //the assignment below will move the crew values into our display items
                        CrewAdapter.this.items.clear();
                        // Copies in the set's handle order, so the rows appear sorted with
                        // accounts missing a handle first.
                        CrewAdapter.this.items.addAll(crew);
                        notifyDataSetChanged();
                        // onLoaded is optional and runs only after the list has been refreshed.
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                    }
                });

            }
        });

        //fetch all active battles
        PerformanceManager.getInstance().getPerformancesByPerformer(performerId, MagicNetwork.currentApp(), null, null, 0, 25,
                new PerformanceManager.PerformancesByPerformerResponseCallback() {
            @Override
            public void handleResponse(PerformanceManager.PerformancesByPerformerResponse response) {
                // A failed response still calls workerDone; otherwise the barrier would never
                // reach its count and the list would never be refreshed.
                if (!response.ok()) {
                    Log.e(logTag, "getPerformancesByPerformer did not return a successful response:" + response.mResponse.status);
                    barrier.workerDone();
                    return;
                }
                for (PerformanceV2 perf : response.mPerformances) {
                    // Keeps only battle-ensemble performances that have a non-empty rendered URL
                    // and at least one recent track.
                    if (perf.shortTermRenderedUrl != null &&
                            !perf.shortTermRenderedUrl.isEmpty() &&
                            Analytics.Ensemble.BATTLE.getValue().equals(perf.ensembleType) &&
                            perf.recentTracks.size() > 0)
                    {
                        for (Track track : perf.recentTracks) {
                            // The signed-in user is excluded from battle partners here, but not
                            // from followees or invites.
                            if (!track.accountIcon.isCurrentUser()) {
                                crew.add(track.accountIcon);
                            }
                        }
                    }
                }
                Log.debug(logTag, "Crew size after fetching current active battles: " + crew.size());
                barrier.workerDone();
            }
        });

        //fetch all followees
        FollowManager.getInstance().fetchFollowees(new FollowManager.FolloweesResponseCallback() {
            @Override
            public void handleResponse(FollowManager.FolloweesResponse response) {
                List<AccountIcon> aiFollowees = response.mFollowees;
                // A null or empty followee list adds nothing, but workerDone is still called.
                if (null != aiFollowees && aiFollowees.size() > 0) {
                    crew.addAll(aiFollowees);
                }
                Log.debug(logTag, "Crew size after fetching followees: " + crew.size());
                barrier.workerDone();
            }
        });

        //fetch all open invitations
        if (UserManager.getInstance().isLoggedIn()) {
            InviteManager.getInstance().listInvites(0, 25, new InviteManager.ListInvitesResponseCallback() {
                @Override
                public void handleResponse(InviteManager.ListInvitesResponse inviteResponse) {
                    if (inviteResponse.ok()) {
                        for (Invite invite : inviteResponse.mInvites) {
                            // Only invites whose performance has a non-empty rendered URL add
                            // their performance's account icon.
                            if (invite.performance.shortTermRenderedUrl != null &&
                                    !invite.performance.shortTermRenderedUrl.isEmpty())
                            {
                                crew.add(invite.performance.accountIcon);
                            }
                        }
                    }
                    barrier.workerDone();
                }
            });
        } else {
            // When logged out no invites are fetched, so the third worker is marked done at once
            // to let the barrier complete.
            barrier.workerDone();
        }
    }

    /**
     * Row view holder kept as the row's tag; checkButton is looked up but not set in getView.
     */
    private class Tag {
        public ImageView profileImage;
        public TextView usernameText;
        public CheckBox checkButton;
    }
}
