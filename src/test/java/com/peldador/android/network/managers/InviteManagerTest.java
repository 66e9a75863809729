package com.peldador.android.network.managers;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.Song;
import com.peldador.autorap.battle.BattleInviteViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Sending a battle's invites, as the battle invite screen's view model does: the opponents the
 * user ticked, and not one ticked off again, reach the server with the battle's performance key,
 * and the screen hears whether the invites went out.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InviteManagerTest {
    private static final String SEND = "/v2/invite/send";

    private SnpTestServer server;
    private BattleInviteViewModel model;

    @Before
    public void setUp() throws Exception {
        server = SnpTestServer.get();
        model = new BattleInviteViewModel(RuntimeEnvironment.getApplication());
        final Song song = new Song();
        song.setPerformanceKey("battle-1");
        model.setSong(song);
        model.onOpponentChecked(7, 0, true);
        model.onOpponentChecked(9, 1, true);
        model.onOpponentChecked(8, 2, true);
        model.onOpponentChecked(9, 1, false);
    }

    @Test
    public void theTickedOpponentsAreInvitedToTheBattle() throws Exception {
        server.answer(SEND, 0, 0, "{}");

        model.inviteOpponents();

        assertEquals(json("{\"performanceKey\": \"battle-1\", \"accountIds\": [7, 8]}"), server.received(SEND));
        await("the invites' answer", () -> model.getInviteSentEvent().getValue() != null);
        assertEquals(true, model.getInviteSentEvent().getValue().peekContent());
    }

    @Test
    public void aRefusedInviteTellsTheScreenItFailed() throws Exception {
        server.answer(SEND, 1, 1011, "{}");

        model.inviteOpponents();

        server.received(SEND);
        await("the refusal", () -> model.getInviteSentEvent().getValue() != null);
        assertEquals(false, model.getInviteSentEvent().getValue().peekContent());
    }
}
