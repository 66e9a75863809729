package com.peldador.autorap.profile;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The profile screen: the profile of the account it shows, as the server sends it, reaches its
 * view model through the profile repository, and then the account's follow state, which its
 * follow button changes; and the tab of the user's raps, where a tapped rap opens in the player.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfileViewModelTest {
    private static final String PROFILE = "/v2/user/profile";

    @Test
    public void theProfileTheServerSendsReachesTheScreen() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(PROFILE, 0, 0, "{\"accountIcon\": {\"accountId\": 42, \"handle\": \"mc42\", \"picUrl\": \"https://pics/42.jpg\"}}");
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [42], \"notFollowing\": []}");
        // a settings fetch that an earlier test in the JVM left running is answered here, not by the
        // stand-in (which knows no test session: its "session expired" dropped the session mid-test)
        server.answer("/v2/settings", 0, 0, "{}");

        // the profile screen's view model fetches the profile through the repository
        final ProfileViewModel model = new ProfileViewModel(42L);

        await("the profile", () -> model.getIcon().getValue() != null);
        assertEquals(json("{\"accountId\": 42}"), server.received(PROFILE));
        final AccountIcon icon = model.getIcon().getValue();
        assertEquals(42, icon.accountId);
        assertEquals("mc42", icon.handle);
        assertEquals("https://pics/42.jpg", icon.picUrl);
        // then the follow state of that account, with its handle and picture, reaches the screen
        // (the follow state is posted after the handle)
        await("the profile info", () -> model.getHandle().getValue() != null && Boolean.TRUE.equals(model.isFollowing().getValue()));
        assertEquals("mc42", model.getHandle().getValue());
        assertEquals("https://pics/42.jpg", model.getPicUrl().getValue());
        assertEquals(true, model.isFollowing().getValue());

        // the follow button: the account is unfollowed, and the button shows it
        server.answer("/v2/social/followee/update", 0, 0, "{}");
        model.observeFollowState();
        assertEquals(json("[42]"), server.received("/v2/social/followee/update").get("remove"));
        await("the follow state", () -> Boolean.FALSE.equals(model.isFollowing().getValue()));
    }

    @Test
    public void aProfileWithNoPictureStillReachesTheScreen() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(PROFILE, 0, 0, "{\"accountIcon\": {\"accountId\": 43, \"handle\": \"mc43\"}}");
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [], \"notFollowing\": [43]}");
        server.answer("/v2/settings", 0, 0, "{}");

        final ProfileViewModel model = new ProfileViewModel(43L);

        // the handle is shown, the picture is left to the placeholder
        await("the profile info", () -> "mc43".equals(model.getHandle().getValue()));
        assertNull(model.getPicUrl().getValue());
    }

    @Test
    public void aTappedRapOfTheRapsTabOpensThatRap() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        final String rap = "{\"performanceKey\": \"%s\", \"shortTermRenderedUrl\": \"https://raps/%1$s.m4a\", \"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}}";
        server.answer("/v2/performance/byPerformer", 0, 0, "{\"performances\": [" + String.format(rap, "p1") + ", " + String.format(rap, "p2") + "]}");
        // the app's start sets up the image loader and keeps its context for the rows' texts
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        final Field appContext = AutoRapApplication.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        appContext.set(null, RuntimeEnvironment.getApplication());
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SolosBattlesTabFragment()).commitNow();
        final SolosBattlesViewModel model = new ViewModelProvider(activity).get(SolosBattlesViewModel.class);
        await("the raps", () -> model.getSongs().getValue() != null && model.getSongs().getValue().size() == 2);

        // the first rap is deleted, so the second is the list's first row; it is tapped
        model.deletePerformance(model.getSongs().getValue().get(0));
        final RecyclerView list = activity.findViewById(R.id.savedSongs);
        await("the row", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        final Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("p2", player.<PerformanceV2>getParcelableArrayListExtra("KEY_PERFORMANCES_LIST")
                .get(player.getIntExtra("KEY_SCROLL_TO", -1)).performanceKey);
    }
}
