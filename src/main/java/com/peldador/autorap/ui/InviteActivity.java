/*
 * Android screen that invites followers to a battle performance, with an SMS message as a
 * fallback. initViews checks for an SMS app, shows a busy dialog and loads the crew list; the load
 * callback then skips ahead, opens the SMS composer or warns, depending on the crew count and
 * earlier state. sendInvites turns the checked rows into account ids and posts them. A successful
 * post or a chosen skip leads to goToBattleSent, which logs, opens the sent screen and finishes.
 * enteredContacts is set by launchSmsInvite and read by both the load callback and sendInvites.
 * Backing out deletes the performance.
 */
package com.peldador.autorap.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;

import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.InviteManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.dialogs.AutorapBusyDialog;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.utils.SharingUtils;

import java.util.HashSet;

public class InviteActivity extends BaseActivity {

    AppCompatButton contactsButton;
    ListView crewList;
    AppCompatButton selectAllButton;

    private static final String TAG = InviteActivity.class.getSimpleName();

    protected Song performance;

    /**
     * Goes into the SMS body and is passed to the sent screen as REMOTE_URL_EXTRA.
     */
    String remoteUrl;
    String songArrKey;
    /**
     * Together with songArrKey, only feeds analytics events, where true logs "talk" and false logs
     * "rap".
     */
    boolean talk;

    /**
     * Nulled in onPause, so a crew load that finishes after the screen pauses finds no dialog and
     * does nothing.
     */
    AutorapBusyDialog busyDialog;

    private CrewAdapter crewAdapter;
    /**
     * True once the SMS composer has been launched; it changes what an empty crew or an empty
     * selection leads to.
     */
    boolean enteredContacts = false;

    /**
     * True means the next toggle checks every row; false means it unchecks them.
     */
    boolean showingSelectAll = true;

    boolean smsClientPresent = true;

    /**
     * contactsButton, crewList and selectAllButton must already be assigned, since this method
     * dereferences them.
     */
    public final void initViews() {
        EventLogger2.getInstance().logEvent("battle_invite_pgview",
                talk ? "talk" : "rap",
                songArrKey);

        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            // check to see if there's any SMS app installed
            Uri smsUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
            intent.putExtra("sms_body", SharingUtils.getBattleChallengeSms(this, remoteUrl));
            // A non-empty result means at least one installed activity handles an smsto: send.
            smsClientPresent = packageManager.queryIntentActivities(intent, 0).size() > 0;
        } else {
            // defaulting to true so at least the contacts button is present
            smsClientPresent = true;
        }

        crewAdapter = new CrewAdapter(this);

        busyDialog = new AutorapBusyDialog(this, getString(R.string.invite_looking));
        busyDialog.setListener(new BusyDialog.BusyDialogListener() {
            @Override
            public void onCancel() {
                InviteActivity.this.onBackPressed();
            }
        });
        busyDialog.setCancelable(true);
        busyDialog.showDialog(false);
        crewAdapter.loadCrew(new Runnable() {
            @Override
            public void run() {
                // The load callback's thread is not assumed, so all view and dialog work is posted
                // to the UI thread.
                InviteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // the dialog may have been dismissed while the crew was loading,
                        // check for it and bail if it's happened
                        if (busyDialog == null || !busyDialog.isShowing()) {
                            return;
                        }

                        busyDialog.dismiss();

                        // Counts rows in crewList, which receives crewAdapter further down in this
                        // method.
                        final int count = crewList.getCount();
                        // With no crew, if the composer was already used the user goes straight
                        // on; otherwise it opens the composer if one exists, or explains that none
                        // does.
                        if (count == 0) {
                            if (enteredContacts) {
                                // user previously clicked the contacts button but they
                                // have no friends to add. dismiss the activity here
                                final Intent intent = new Intent(InviteActivity.this, BattleSentActivity_.class);
                                intent.putExtra("REMOTE_URL_EXTRA", remoteUrl);
                                startActivity(intent);
                                finish();
                            } else {
                                if (smsClientPresent) {
                                    launchSmsInvite();
                                } else {
                                    AutorapAlert.Builder alertDialog = new AutorapAlert.Builder(InviteActivity.this)
                                            .setTitle(R.string.invite_hold_up)
                                            .setMessage(R.string.invite_no_sms)
                                            .setPositiveButton(R.string.core_ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    goToBattleSent(false, false);
                                                }
                                            });
                                    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            // Calls BaseActivity's handler directly, bypassing
                                            // this class's override, so cancelling this alert does
                                            // not delete the performance.
                                            InviteActivity.super.onBackPressed();
                                        }
                                    });
                                    alertDialog.cancelable = true;
                                    alertDialog.show();
                                }
                            }
                        }

                        // Select-all is only offered for three or more rows, for example count 3
                        // shows it and count 2 does not.
                        if (count > 2) {
                            selectAllButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        crewList.setAdapter(crewAdapter);

        // hide the contacts button if the user doesnt have an SMS app installed
        if (!smsClientPresent) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            contactsButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (busyDialog != null && busyDialog.isShowing()) {
            busyDialog.dismiss();
        }
        busyDialog = null;
    }

    /**
     * Does nothing without an SMS app, and in that case initViews has also hidden the button.
     */
    public final void onContactsClicked() {
        if (smsClientPresent) {
            launchSmsInvite();
        }
    }

    /**
     * Example: with the flag true and five rows, rows 0 to 4 are checked, the flag becomes false
     * and the label switches to deselect all.
     */
    public final void toggleSelectAll() {
        for (int i = 0; i < crewAdapter.getCount(); i++) {
            crewList.setItemChecked(i, showingSelectAll);
        }
        showingSelectAll = !showingSelectAll;
        selectAllButton.setText(showingSelectAll ? R.string.invite_select_all : R.string.invite_deselect_all);
        selectAllButton.requestLayout();
    }

    public final void sendInvites() {
        SparseBooleanArray indices = crewList.getCheckedItemPositions();

        final HashSet<Long> accountIds = new HashSet<Long>();

        // A null array from getCheckedItemPositions is treated as nothing checked.
        final int count = indices != null ? indices.size() : 0;
        for(int i = 0; i < count; i++) {
            // The array can hold false entries for rows that were unchecked, so only true values
            // count. For example, {1: true, 3: false, 4: true} yields the ids of rows 1 and 4, and
            // the set merges any repeated id.
            if (indices.valueAt(i)) {
                // index into the adapter
                final int idx = indices.keyAt(i);
                final AccountIcon follower = (AccountIcon) crewAdapter.getItem(idx);
                accountIds.add(follower.accountId);
            }
        }

        // Without a performance key, the tap does nothing at all.
        if (performance.getPerformanceKey() != null) {
            if (accountIds.isEmpty()) {
                // After the composer has been used, an empty selection moves on and logs only the
                // SMS channel.
                if (enteredContacts) {
                    // if the SMS client is present but the user has no crew
                    // members, this can happen
                    goToBattleSent(true, false);
                } else {
                    // user has no invitees checked to send invites to
                    AutorapAlert.Builder alertDialog = new AutorapAlert.Builder(this)
                            .setTitle(R.string.invite_hold_up)
                            .setMessage(R.string.invite_no_invite)
                            .setPositiveButton(R.string.invite_none_stay, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // just dismiss the dialog
                                }
                            })
                            .setNegativeButton(R.string.invite_none_next, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    goToBattleSent(false, false);
                                }
                            });

                    alertDialog.cancelable = true;
                    alertDialog.show();
                }
                // Returns here in every empty case, so no network call is made with an empty set.
                return;
            }

            InviteManager.getInstance().sendInvites(performance.getPerformanceKey(), accountIds, new NetworkResponseCallback() {
                @Override
                public void handleResponse(NetworkResponse networkResponse) {
                    // Only success navigates. On failure the user stays on this screen and can
                    // retry.
                    if (networkResponse.isSuccess()) {
                        // Always logs the in-app channel, and the SMS channel too if the composer
                        // was used.
                        goToBattleSent(enteredContacts, true);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // delete the performance

        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                PerformanceManager.getInstance().deletePerformance(performance.getPerformanceKey(), null);
            }
        });

        finish();
    }

    /**
     * Each true flag logs one perf_invite event for its channel ("sms" or "snp"). snp is also
     * passed on to the sent screen.
     */
    private void goToBattleSent(boolean sms, boolean snp) {
        if (sms) {
            EventLogger2.getInstance().logEvent("perf_invite",
                    performance.getPerformanceKey(),
                    null,
                    "sms",
                    songArrKey,
                    talk ? "talk" : "rap",
                    Analytics.Ensemble.BATTLE.getValue());
        }
        if (snp) {
            EventLogger2.getInstance().logEvent("perf_invite",
                    performance.getPerformanceKey(),
                    null,
                    "snp",
                    songArrKey,
                    talk ? "talk" : "rap",
                    Analytics.Ensemble.BATTLE.getValue());
        }

        final Intent intent = new Intent(InviteActivity.this, BattleSentActivity_.class);
        intent.putExtra("REMOTE_URL_EXTRA", remoteUrl);
        intent.putExtra("REMOTE_SNP_EXTRA", snp);
        intent.putExtra("PERFORMANCE_EXTRA", performance);
        startActivity(intent);
        // Finishing removes this screen, so Back from the sent screen does not return here or
        // trigger the deleting onBackPressed.
        finish();
    }

    private void launchSmsInvite() {
        // Set before the composer opens, so a crew load or invite attempt that follows skips the
        // prompts and goes straight to the sent screen.
        enteredContacts = true;
        final Uri smsUri = Uri.parse("smsto:");
        final Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
        intent.putExtra("sms_body", SharingUtils.getBattleChallengeSms(this, remoteUrl));
        startActivity(intent);
    }
}
