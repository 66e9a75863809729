package com.peldador.android.network.managers;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.api.ResourceDownloader;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.network.models.CursorModel;
import com.peldador.android.network.models.FeedListItem;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.network.models.UserProfile;
import com.peldador.android.uploader.UploadJob;
import com.peldador.autorap.feed.FeedDataSource;
import com.peldador.standin.AppServerStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The jobs' server calls answered by the app's server stand-in (no answer set by hand): each
 * answer comes from what earlier calls sent, through the app's own managers.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerJobsTest {
    /**
     * nanoTime modulo 1e9 written in base 36, at most six digits since 36^6 exceeds 1e9; for
     * example 123456789 gives "u21i3v9". Tests derive emails, handles and titles from it, so these
     * differ from run to run.
     */
    private final String user = "u" + Long.toString(System.nanoTime() % 1_000_000_000L, 36);

    @Before
    public void setUp() throws Exception {
        SnpTestServer.get();
        // the follow manager anew: a followee fetch that an earlier test left running answers no later one
        final java.lang.reflect.Field follows = FollowManager.class.getDeclaredField("instance");
        follows.setAccessible(true);
        follows.set(null, null);
        UserManager.initialize(RuntimeEnvironment.getApplication());
        // Logging out means each test acts as whichever account it registers or logs in last.
        UserManager.getInstance().logout();
    }

    private long register(String name) {
        final UserManager.RegistrationResponse registered = UserManager.getInstance().register(
                name + "@example.com", "secret-" + name, null, false);
        assertTrue(registered.ok());
        return registered.mAccount.accountId;
    }

    @Test
    public void aHandleSetIsTheHandleTheProfileAnswers() throws Exception {
        final long accountId = register(user);
        // Sets the handle on the account registered just above.
        assertTrue(UserManager.getInstance().updateAccount("mc_" + user, null, null, null, false).ok());

        final AtomicReference<UserProfile> profile = new AtomicReference<>();
        UserManager.getInstance().getUserProfile(accountId, new UserManager.UserProfileResponseCallback() {
            @Override public void handleResponse(UserProfile response) { profile.set(response); }
        });
        // The profile callback only fires once the main looper runs, which await does.
        await("the profile", () -> profile.get() != null);
        assertEquals("mc_" + user, profile.get().accountIcon.handle);

        // the picture the account sent is the one its profile then names, and the server serves it
        final NetworkResponse picture = UserManager.getInstance().uploadProfilePicture(
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        assertTrue(picture.ok());
        // Applying the upload's response is what gives getPicUrl the URL the next line downloads.
        UserManager.getInstance().applyProfilePictureResponse(picture);
        assertTrue(ResourceDownloader.downloadFileFromURL(UserManager.getInstance().getPicUrl(), user + ".jpg",
                RuntimeEnvironment.getApplication()).isSuccess());
    }

    @Test
    public void aTakenHandleAWrongPasswordAndAnUnknownAccountGetTheirCodes() throws Exception {
        // Account a takes the handle, then b registers and is the one logged in for the next
        // update.
        register(user + "a");
        assertTrue(UserManager.getInstance().updateAccount("mc_" + user, null, null, null, false).ok());
        register(user + "b");

        final NetworkResponse taken = UserManager.getInstance().updateAccount("MC_" + user, null, null, null, false);
        assertEquals(1007, taken.code);
        assertEquals(23, taken.errorCode);
        // Same email as account a: refused with 1006/13 even though the password differs.
        final UserManager.RegistrationResponse again = UserManager.getInstance().register(
                user + "a@example.com", "another-pass", null, false);
        assertEquals(1006, again.mResponse.code);
        assertEquals(13, again.mResponse.errorCode);
        assertEquals(1001, UserManager.getInstance().loginWithEmail(user + "a@example.com", "wrong-pass").mResponse.code);
        // The right password still logs in after the wrong one, so a failed login blocks nothing.
        assertTrue(UserManager.getInstance().loginWithEmail(user + "a@example.com", "secret-" + user + "a").ok());

        final AtomicReference<NetworkResponse> reset = new AtomicReference<>();
        UserManager.getInstance().resetPassword("nobody-" + user + "@example.com", reset::set);
        await("the reset", () -> reset.get() != null);
        assertEquals(65, reset.get().code);
    }

    @Test
    public void aPerformanceMadeByAnUploadIsInTheFeedAndInSearch() throws Exception {
        register(user);
        // a beat of the songbook, with its four files and its cover
        final AtomicReference<SongbookManager.CategorySongsResponse> songs = new AtomicReference<>();
        // Category 2 from its first cursor; the first beat's arrangement key drives everything
        // below.
        SongbookManager.getInstance().getCategorySongs(2, CursorModel.START, songs::set);
        await("the category's beats", () -> songs.get() != null);
        final String arrKey = songs.get().mSongs.get(0).mArrVersionLite.key;
        final ArrangementVersion version = ArrangementManager.getInstance().getArrangementVersion(arrKey).mArrangementVersion;
        assertEquals(5, version.resources.size());
        for (ArrangementVersion.Resource resource : version.resources) {
            assertTrue(ResourceDownloader.downloadFileFromURL(resource.url, resource.uid, RuntimeEnvironment.getApplication()).isSuccess());
        }

        // preupload, create, and the audio uploaded
        final PerformanceManager.PreuploadResponse preupload = (PerformanceManager.PreuploadResponse) PerformanceManager.getInstance()
                .preupload(PerformancesAPI.UploadType.CREATE, PerformancesAPI.EnsembleType.SOLO, PerformanceV2.CompositionType.ARR,
                        arrKey, arrKey, null, true).get();
        final PerformanceManager.PerformanceResourceInfo audio = preupload.mResources.get(0);
        final PerformanceManager.PerformanceResourceInfo video = preupload.mResources.get(3);
        assertEquals(PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO, audio.mResourceType);
        assertEquals(PerformanceManager.PerformanceResourceInfo.ResourceType.VIDEO, video.mResourceType);
        // The performance is created from the preupload's audio and video resource ids, with a
        // title unique to this run for the search below.
        final PerformanceManager.CreateOrJoinResponse created = PerformanceManager.getInstance().createPerformance(arrKey, 1,
                "bars of " + user, "", 30, false, 0, 0, "{}", audio.mResourceId, null, null, video.mResourceId, true, null, false,
                PerformancesAPI.EnsembleType.SOLO);
        final String key = created.mPerformance.performanceKey;
        final UploadJob job = new UploadJob();
        job.performanceKey = key;
        job.trackKey = created.mTrackKey;
        final UploadJob.UploadResourceInfo info = new UploadJob.UploadResourceInfo();
        info.mPerformanceResourceInfo = audio;
        final File file = File.createTempFile("take", ".ogg");
        // Four bytes, so the two-byte slices below split it exactly in half.
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        info.mResourceFilename = file.getPath();
        assertTrue(TracksManager.getInstance().uploadResources(job, Collections.singletonList(info),
                PerformancesAPI.UploadType.CREATE, null).ok());
        // the video in two slices: the host holds the first one's range, then the whole file
        final UploadJob.UploadResourceInfo videoInfo = new UploadJob.UploadResourceInfo();
        videoInfo.mPerformanceResourceInfo = video;
        videoInfo.mResourceFilename = file.getPath();
        job.resourceInfo = videoInfo;
        // Offset 0, length 2: the host answers 201 and the range it now holds, bytes 0 to 1 of 4.
        final NetworkResponse half = TracksManager.getInstance().uploadChunk(job, 0, 2);
        assertEquals(201, half.httpResponse.code());
        assertEquals("0-1/4", half.mBodyString);
        // The second slice, offset 2 and length 2, completes the file and the upload answers ok.
        assertTrue(TracksManager.getInstance().uploadChunk(job, 2, 2).ok());

        // the feed and a search for its title find it, rendered from the audio sent
        final List<PerformanceV2> feed = new ArrayList<>();
        // A mixed feed from an empty cursor; each item's performance icon is collected for the
        // checks below.
        new FeedDataSource(FeedDataSource.FeedType.MIXED).fetch(new MagicDataSource.CursorPaginationTracker<>(new CursorModel()), null,
                new MagicDataSource.FetchDataCallback<FeedListItem, MagicDataSource.CursorPaginationTracker<FeedListItem>>() {
                    @Override public void onDataFetched(List<FeedListItem> items, MagicDataSource.CursorPaginationTracker<FeedListItem> next) {
                        items.forEach(item -> feed.add(item.object.performanceIcon));
                    }
                    @Override public void onDataFetchError() { }
                });
        await("the feed", () -> !feed.isEmpty());
        assertEquals(key, feed.get(0).performanceKey);
        // The rendered URLs come from the uploaded audio's .ogg and the video resource.
        assertTrue(feed.get(0).shortTermRenderedUrl.endsWith(".ogg"));
        assertTrue(feed.get(0).videoRenderedUrl.endsWith(".mp4"));
        // The title includes the run's user name, so exactly one recording matches.
        final SearchManager.SASearchResponse found = SearchManager.getInstance().search("bars of " + user,
                SearchManager.SearchResultType.RECORDING, new CursorModel(), 10, SearchManager.SearchSortOption.values()[0]);
        assertEquals(1, found.mRecs.size());
        assertEquals(key, found.mRecs.get(0).performanceKey);
    }

    @Test
    public void aFolloweeListAskedWhileAnotherLoadsFailsInsteadOfWaitingForever() {
        // Marks a followee fetch as already running, with no call in flight.
        FollowManager.getInstance().isFetchingFollowees = true;
        final FollowManager.FollowListDataSource list = new FollowManager.FollowListDataSource(1L, null);
        list.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The list fails its first page instead of waiting for a fetch that never answers; no
        // server call is involved.
        assertEquals(MagicDataSource.DataState.LOADING_FIRST_PAGE_FAILED, list.getDataState());
    }

    @Test
    public void aFollowersByActivenessPageIsAnsweredToTheListAndItsCallback() throws Exception {
        final AtomicReference<FollowManager.FollowersByActivenessResponse> answered = new AtomicReference<>();
        final FollowManager.FollowersByActivenessDataSource list = new FollowManager.FollowersByActivenessDataSource(answered::set);
        list.fetchNextPage();
        // Waiting for isFetching to end too ensures the list has taken the failure into its data
        // state.
        await("the page", () -> answered.get() != null && !list.isFetching());
        // the server stand-in has no such call: a failed page, which the list shows as failed
        assertFalse(answered.get().ok());
        assertEquals(MagicDataSource.DataState.LOADING_FIRST_PAGE_FAILED, list.getDataState());
    }

    @Test
    public void aFollowAndASubscriptionAreWhatLaterCallsAnswer() throws Exception {
        final long followed = register(user + "a");
        register(user + "b");
        final AtomicReference<Boolean> changed = new AtomicReference<>();
        // The callback reports true only if the call succeeded and the account is now followed.
        FollowManager.getInstance().toggleFollow(followed, (success, following, blocked) -> changed.set(success && following));
        await("the follow", () -> changed.get() != null);
        assertTrue(changed.get());
        // the account's followees, as the server now answers them
        final AtomicReference<FollowManager.FolloweesResponse> followees = new AtomicReference<>();
        // The logged-in account is b, registered last, so its followees are asked for.
        final FollowManager.FollowListDataSource list = new FollowManager.FollowListDataSource(
                UserManager.getInstance().getAccountId(), followees::set);
        // (asked again while the list's own refetch after the follow still runs: that one answers no one)
        await("the followees", () -> {
            // Refreshing on every poll re-asks until a fetch whose answer reaches this callback
            // comes back.
            list.refresh();
            return followees.get() != null;
        });
        // The first followee is account a, the one followed above.
        assertEquals(followed, followees.get().mFollowees.get(0).accountId);

        // unpaid, until the test's own call buys a subscription
        assertFalse(SubscriptionManager.getInstance().fetchSubscriptionStatus().mActive);
        AppServerStandIn.setSubscription("vip.monthly");
        try {
            assertTrue(SubscriptionManager.getInstance().fetchSubscriptionStatus().mActive);
        } finally {
            AppServerStandIn.setSubscription(null);
        }
    }
}
