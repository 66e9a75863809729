/*
 * Runs the battle screens under a plain Application against the shared test server, after setUp
 * has made each test start from one logged-in state. setUp clears FollowManager's singleton,
 * points AutoRapApplication's static context at the test application, and saves a login for
 * account 42 that UserManager restores. It also sets up the image loader and builds a fresh
 * challenge by mc7. Each test gives the server the answers its screen asks for, builds the screen
 * from an intent carrying that challenge as a BattleSong or Song, and drives its buttons. It waits
 * with await while idling the main looper for the work the server's answers post back. The crew
 * tests each log in under an account id of their own, and share answerCrew for the server's
 * replies and shownCrew for waiting on and laying out the invite list.
 */
package com.peldador.autorap.ui;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.FollowManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.battle.BattleInviteActivity;
import com.peldador.autorap.databinding.ActivityBattleChallengeOverviewBinding;
import com.peldador.autorap.databinding.ActivityBattleInviteBinding;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.ui.battle_challenge_overview.BattleChallengeOverviewActivity;
import com.peldador.autorap.ui.battle_challenge_overview.BattleChallengeOverviewViewModel;
import com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewActivity;
import com.peldador.autorap.utils.BattleSong;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The battle screens of a logged-in user: a challenge's overview opening its preview, an opponent
 * picked from the crew and challenged, and the older flow's rounds, reply preview and crew invite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BattleScreensTest {
    /**
     * Taken in setUp from SnpTestServer.get(); each test sets the answers its screen reads.
     */
    private SnpTestServer server;
    /**
     * Rebuilt before every test, so a test's change to its owner id or rendered URL does not carry
     * into the next.
     */
    private PerformanceV2 challenge;

    @Before
    public void setUp() throws Exception {
        server = SnpTestServer.get();
        // the follow manager anew: a followee fetch that an earlier test left running answers no later one
        final Field follows = FollowManager.class.getDeclaredField("instance");
        // setAccessible lets the test write the field whatever its access; the field is static, so
        // set gets a null target, and the value written is null.
        follows.setAccessible(true);
        follows.set(null, null);
        // the app's start keeps its context, and the login kept from the last run
        final Application app = RuntimeEnvironment.getApplication();
        // The test runs under a plain Application, whose start never fills AutoRapApplication's
        // static context, so the context is set here by hand.
        final Field appContext = AutoRapApplication.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        appContext.set(null, app);
        // The saved login is account 42, handle mc42, a refresh token, e-mail login and the test
        // server's session; commit writes it synchronously, so it is stored before UserManager
        // reads it.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putLong("account", 42L).putString("handle", "mc42")
                .putString("token", "refresh-42").putString("loginType", "EMAIL").putString("session", SnpTestServer.SESSION).commit();
        UserManager.initialize(app);
        // The restored session makes account 42 the logged-in user; the crew tests later change
        // only the account id and restore again.
        UserManager.getInstance().restoreSession();
        // the image loader that the screens show pictures with, as the app's start sets it up
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        // mc7's open challenge, one round played
        challenge = new PerformanceV2();
        challenge.performanceKey = "p1";
        challenge.title = "Beat One";
        challenge.arrKey = "a1";
        challenge.ensembleType = "BATTLE";
        challenge.seed = true;
        challenge.accountIcon = new AccountIcon();
        // Owner 7 is not the logged-in 42, so by default the challenge is another user's; tests
        // that need the user's own challenge set the owner to the logged-in account.
        challenge.accountIcon.accountId = 7;
        challenge.accountIcon.handle = "mc7";
    }

    @Test
    public void theChallengeOverviewOpensItsPreview() throws Exception {
        // The challenge's beat a1 is answered on the lites path; the wait below holds until the
        // view model has an arrangement version.
        server.answer("/v2/arr/lites", 0, 0, "{\"arrVersionLites\": [{\"key\": \"a1\", \"compTitle\": \"Beat One\", \"artist\": \"DJ A\"}]}");
        final BattleChallengeOverviewActivity activity = Robolectric.buildActivity(BattleChallengeOverviewActivity.class,
                BattleChallengeOverviewActivity.createIntent(RuntimeEnvironment.getApplication(), (BattleSong) BattleSong.fromPerformance2(challenge), null))
                .setup().get();
        final BattleChallengeOverviewViewModel model = new ViewModelProvider(activity).get(BattleChallengeOverviewViewModel.class);
        await("the challenge's beat", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return model.getArrangementVersion().getValue() != null;
        });

        // DataBindingUtil.getBinding on the content frame's first child returns the binding the
        // activity inflated, which gives typed access to the challenge button.
        final ActivityBattleChallengeOverviewBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.challengeButton.performClick();

        final Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(BattleChallengePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Starting the preview finishes the overview; the preview built from that intent must stay
        // open and hold its player view.
        assertTrue(activity.isFinishing());
        final BattleChallengePreviewActivity next = Robolectric.buildActivity(BattleChallengePreviewActivity.class, preview).setup().get();
        assertFalse(next.isFinishing());
        assertNotNull(next.findViewById(R.id.exoPlayerBattleChallengePreview));
    }

    @Test
    public void theOldBattleRoundsMarkThePlayedRounds() {
        // The older rounds screen gets the challenge under the extra "battle", with no server
        // answer set.
        final BattleRoundsActivity_ activity = Robolectric.buildActivity(BattleRoundsActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), BattleRoundsActivity_.class).putExtra("battle", (BattleSong) BattleSong.fromPerformance2(challenge)))
                .setup().get();

        // no one has joined yet: the first round is played, the challenger's reply is next
        final View roundOne = activity.findViewById(R.id.roundOneRow);
        assertEquals(activity.getString(R.string.battle_round_1), ((TextView) roundOne.findViewById(R.id.roundNumber)).getText().toString());
        assertEquals(View.VISIBLE, roundOne.findViewById(R.id.leftSide).findViewById(R.id.checkmark).getVisibility());
        assertEquals(View.VISIBLE, roundOne.findViewById(R.id.rightSide).findViewById(R.id.next).getVisibility());
        // Round two's left side has no checkmark yet: it is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.roundTwoRow).findViewById(R.id.leftSide).findViewById(R.id.checkmark).getVisibility());

        // Done must start the songbook screen.
        activity.findViewById(R.id.done_button).performClick();
        assertEquals(SongbookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOldReplyPreviewClosesWhenItsBeatIsGone() throws Exception {
        // The lites answer is empty, so the beat a1 is not found when the reply is pressed.
        server.answer("/v2/arr/lites", 0, 0, "{\"arrVersionLites\": []}");
        challenge.shortTermRenderedUrl = "https://cdn.example/p1.m4a";
        final BattleReplyPreviewActivity_ activity = Robolectric.buildActivity(BattleReplyPreviewActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), BattleReplyPreviewActivity_.class).putExtra("battle", (BattleSong) BattleSong.fromPerformance2(challenge)))
                .setup().get();

        activity.findViewById(R.id.replyButton).performClick();

        // The reply click must ask for the beat by key, the body's keys being the JSON array
        // holding a1.
        assertEquals(SnpTestServer.json("[\"a1\"]"), server.received("/v2/arr/lites").get("keys"));
        // the beat is gone from the server: the preview closes
        await("the preview closed", () -> {
            // Idling inside the wait lets the empty answer's handling run on the main thread until
            // the preview finishes.
            shadowOf(Looper.getMainLooper()).idle();
            return activity.isFinishing();
        });
    }

    @Test
    public void theUsersOwnChallengeWithNoOpponentYetOpens() {
        server.answer("/v2/arr/lites", 0, 0, "{\"arrVersionLites\": [{\"key\": \"a1\", \"compTitle\": \"Beat One\", \"artist\": \"DJ A\"}]}");
        // Owner 42 is the logged-in account, so the challenge is the user's own, and the
        // overview's left name must be the saved login's handle, mc42.
        challenge.accountIcon.accountId = 42;
        challenge.shortTermRenderedUrl = "https://cdn.example/p1.m4a";
        // One BattleSong is handed to both the overview and the older reply preview.
        final BattleSong own = (BattleSong) BattleSong.fromPerformance2(challenge);

        final BattleChallengeOverviewActivity overview = Robolectric.buildActivity(BattleChallengeOverviewActivity.class,
                BattleChallengeOverviewActivity.createIntent(RuntimeEnvironment.getApplication(), own, null)).setup().get();
        assertEquals("mc42", new ViewModelProvider(overview).get(BattleChallengeOverviewViewModel.class).getLeftName().getValue());
        final BattleReplyPreviewActivity_ preview = Robolectric.buildActivity(BattleReplyPreviewActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), BattleReplyPreviewActivity_.class).putExtra("battle", own)).setup().get();
        // The older reply preview, given the same song, must name mc42 in its versus line.
        assertTrue(((TextView) preview.findViewById(R.id.battleVsNames)).getText().toString().contains("mc42"));
    }

    /** The user's crew on the server: three followees, no battles or invites. */
    private void answerCrew() {
        // The performances, invite list and invite send paths get empty answers, so the followee
        // list is the only one with content.
        server.answer("/v2/performance/byPerformer", 0, 0, "{\"performances\": []}");
        server.answer("/v2/social/followees", 0, 0, "{\"followees\": [{\"accountId\": 7, \"handle\": \"mc7\"}, {\"accountId\": 8, \"handle\": \"mc8\"},"
                + " {\"accountId\": 9, \"handle\": \"mc9\"}], \"accountApps\": [], \"totalFollowees\": 3}");
        server.answer("/v2/invite/list", 0, 0, "{\"invites\": []}");
        server.answer("/v2/invite/send", 0, 0, "{}");
    }

    @Test
    public void anOpponentPickedFromTheCrewIsChallenged() throws Exception {
        answerCrew();
        // The logged-in account owns the challenge, so the user is the one challenging.
        challenge.accountIcon.accountId = 42;
        // createIntent is declared on BattleInviteActivity's Kotlin companion object, which Java
        // reaches as Companion.
        final BattleInviteActivity activity = Robolectric.buildActivity(BattleInviteActivity.class,
                BattleInviteActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), Song.fromPerformance(challenge), false)).setup().get();
        final ActivityBattleInviteBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await("the crew", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return binding.battleOpponentList.getAdapter() != null && binding.battleOpponentList.getAdapter().getItemCount() == 3;
        });
        // The list is measured at exactly 480 by 800 pixels and laid out, so its rows exist as
        // children that getChildAt can reach.
        binding.battleOpponentList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        binding.battleOpponentList.layout(0, 0, 480, 800);

        // The first row's battle button picks mc7, the first followee, which adds one opponent row
        // and shows the send group.
        binding.battleOpponentList.getChildAt(0).findViewById(R.id.buttonBattle).performClick();
        assertEquals(1, binding.layoutBattleOpponent.getChildCount());
        assertEquals(View.VISIBLE, binding.groupSendChallenge.getVisibility());
        // The send click must invite account 7 alone, then show the check image once the answer is
        // handled.
        binding.button.performClick();

        assertEquals(SnpTestServer.json("[7]"), server.received("/v2/invite/send").get("accountIds"));
        await("the challenge sent", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return binding.imageViewCheck.getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void opponentsPickedBeforeTheScreenTurnsKeepTheirRows() throws Exception {
        answerCrew();
        // another user than the other crew tests': the app keeps an account's followees for minutes
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putLong("account", 47L).commit();
        // restoreSession rereads the preferences, so the user is now account 47, and the challenge
        // is made that account's own.
        UserManager.getInstance().restoreSession();
        challenge.accountIcon.accountId = 47;
        // The controller is kept, not only its activity, because recreate is called on it to turn
        // the screen.
        final ActivityController<BattleInviteActivity> screen = Robolectric.buildActivity(BattleInviteActivity.class,
                BattleInviteActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), Song.fromPerformance(challenge), false)).setup();
        ActivityBattleInviteBinding binding = shownCrew(screen.get());
        // The first two rows, mc7 and mc8, are picked.
        binding.battleOpponentList.getChildAt(0).findViewById(R.id.buttonBattle).performClick();
        binding.battleOpponentList.getChildAt(1).findViewById(R.id.buttonBattle).performClick();

        // the screen turns: mc7 and mc8 stay picked, each with its row, and taking back mc7 leaves mc8's
        binding = shownCrew(screen.recreate().get());
        // After recreate both picks must still have rows, and mc7's battle button must be GONE.
        assertEquals(2, binding.layoutBattleOpponent.getChildCount());
        assertEquals(View.GONE, binding.battleOpponentList.getChildAt(0).findViewById(R.id.buttonBattle).getVisibility());
        // Clicking mc7's check button takes that pick back, leaving mc8's row alone.
        binding.battleOpponentList.getChildAt(0).findViewById(R.id.imageButtonCheck).performClick();
        assertEquals(1, binding.layoutBattleOpponent.getChildCount());
        assertEquals("mc8", ((TextView) binding.layoutBattleOpponent.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());
    }

    /** The invite screen once its crew of three shows, laid out. */
    private static ActivityBattleInviteBinding shownCrew(BattleInviteActivity activity) throws Exception {
        // Waits for an adapter holding exactly three items, the three followees of answerCrew,
        // then measures and lays out the list so its rows can be clicked.
        final ActivityBattleInviteBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await("the crew", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return binding.battleOpponentList.getAdapter() != null && binding.battleOpponentList.getAdapter().getItemCount() == 3;
        });
        binding.battleOpponentList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        binding.battleOpponentList.layout(0, 0, 480, 800);
        return binding;
    }

    @Test
    public void theInviteListShowsTheFolloweesFromTheCache() throws Exception {
        answerCrew();
        // another user than the other crew tests': the app keeps an account's followees for minutes
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putLong("account", 44L).commit();
        UserManager.getInstance().restoreSession();
        challenge.accountIcon.accountId = 44;
        // Two screens open in turn under account 44. After the first shows the three fetched
        // followees, the server's followee answer is swapped for an empty one, and the second must
        // still show three, which only the cached list can supply.
        for (String crew : new String[] {"the crew fetched", "the crew from the cache"}) {
            final BattleInviteActivity activity = Robolectric.buildActivity(BattleInviteActivity.class,
                    BattleInviteActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), Song.fromPerformance(challenge), false)).setup().get();
            final ActivityBattleInviteBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            await(crew, () -> {
                shadowOf(Looper.getMainLooper()).idle();
                return binding.battleOpponentList.getAdapter() != null && binding.battleOpponentList.getAdapter().getItemCount() == 3;
            });
            // the server follows no one now: the screen opened next has only the app's cached list
            server.answer("/v2/social/followees", 0, 0, "{\"followees\": [], \"accountApps\": [], \"totalFollowees\": 0}");
        }
    }

    @Test
    public void aFolloweeWithNoHandleStillLetsTheCrewShow() throws Exception {
        answerCrew();
        // Followee 6 comes with no handle at all.
        server.answer("/v2/social/followees", 0, 0, "{\"followees\": [{\"accountId\": 6}, {\"accountId\": 7, \"handle\": \"mc7\"}],"
                + " \"accountApps\": [], \"totalFollowees\": 2}");
        // another user than the other crew tests': the app keeps an account's followees for minutes
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putLong("account", 45L).commit();
        UserManager.getInstance().restoreSession();
        challenge.accountIcon.accountId = 45;
        final BattleInviteActivity activity = Robolectric.buildActivity(BattleInviteActivity.class,
                BattleInviteActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), Song.fromPerformance(challenge), false)).setup().get();
        final ActivityBattleInviteBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The wait passes once any row shows; it does not count the rows.
        await("the crew", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return binding.battleOpponentList.getAdapter() != null && binding.battleOpponentList.getAdapter().getItemCount() > 0;
        });
    }

    @Test
    public void theCrewIsInvitedToTheBattle() throws Exception {
        answerCrew();
        // another user than the other crew test's: the app keeps an account's followees for minutes
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putLong("account", 43L).commit();
        UserManager.getInstance().restoreSession();
        challenge.accountIcon.accountId = 43;
        final Song battle = Song.fromPerformance(challenge);
        // The older invite screen takes the Song under PERFORMANCE_EXTRA.
        final InviteActivity_ activity = Robolectric.buildActivity(InviteActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteActivity_.class).putExtra("PERFORMANCE_EXTRA", battle)).setup().get();
        final ListView crew = activity.findViewById(R.id.crew_list);
        await("the crew", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The wait also needs select-all to be visible, since it is clicked next.
            return crew.getCount() == 3 && activity.findViewById(R.id.select_all_button).getVisibility() == View.VISIBLE;
        });

        // Select all, then next, must invite all three followees in one request.
        activity.findViewById(R.id.select_all_button).performClick();
        activity.findViewById(R.id.next_button).performClick();

        assertEquals(3, server.received("/v2/invite/send").get("accountIds").size());
        // peekNextStartedActivity looks at the next started intent without taking it, so the
        // getNextStartedActivity below still finds it.
        await("the battle sent", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        assertEquals(BattleSentActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOldInviteShowsACrewWithAFolloweeWithNoHandle() throws Exception {
        answerCrew();
        server.answer("/v2/social/followees", 0, 0, "{\"followees\": [{\"accountId\": 6}, {\"accountId\": 7, \"handle\": \"mc7\"}],"
                + " \"accountApps\": [], \"totalFollowees\": 2}");
        // another user than the other crew tests': the app keeps an account's followees for minutes
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putLong("account", 46L).commit();
        UserManager.getInstance().restoreSession();
        challenge.accountIcon.accountId = 46;
        final InviteActivity_ activity = Robolectric.buildActivity(InviteActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteActivity_.class).putExtra("PERFORMANCE_EXTRA", Song.fromPerformance(challenge))).setup().get();
        final ListView crew = activity.findViewById(R.id.crew_list);
        await("the crew", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            // Both followees, the one without a handle among them, must be rows, two in all.
            return crew.getCount() == 2;
        });
    }
}
