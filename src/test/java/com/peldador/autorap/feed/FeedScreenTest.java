/*
 * Drives the video feed end to end against the started app's scripted server. Canned answers are
 * registered for every endpoint the feed, comment, vote, follow and arrangement paths call, then
 * the screen is built with a FEED intent. The test idles the main looper until the first item and
 * the view model's voting results exist, then taps the battle's own buttons: the cover opens the
 * comments sheet, the comment icon opens the action sheet, and the poster opens the vote. It then
 * scrolls to the solo and follows and unfollows its rapper. Each step is checked by the request
 * body the server received, a fragment found by its tag, or a view's visibility.
 */
package com.peldador.autorap.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.FollowManager;
import com.peldador.android.network.models.PerformancePost;
import com.peldador.android.utils.JsonUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.StartedApp;
import com.peldador.autorap.databinding.FragmentBattleVotingBinding;
import com.peldador.autorap.databinding.FragmentCommentsBinding;
import com.peldador.autorap.databinding.FullscreenPlayerItemBinding;
import com.peldador.autorap.feed.comments.CommentsDialogFragment;
import com.peldador.autorap.feed.comments.CommentsViewModel;
import com.peldador.autorap.feed.voting.VoteFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The video feed as the menu opens it, with a battle and a solo from the server: its comments sheet (a comment
 * posted, then a page of comments shown), its action sheet and its vote (one cast); the solo's Follow (then its following mark), each from the feed's own buttons.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedScreenTest {

    @Test
    public void theFeedOpensItsCommentsActionsAndVote() throws Exception {
        // The answers are registered before the activity is built, so the requests made during
        // setup already find them.
        final SnpTestServer server = StartedApp.server();
        // One page with two items: p1, a battle whose two recent tracks are by mc7 and mc8, and
        // p2, a solo by mc9 with a single track.
        server.answer("/v2/performance/byFeed", 0, 0, "{\"cursor\": {\"next\": \"c2\", \"hasNext\": false}, \"feedItems\": [{\"object\": "
                + "{\"performanceIcon\": {\"performanceKey\": \"p1\", \"title\": \"t\", \"arrKey\": \"a1\", \"ensembleType\": \"BATTLE\", \"totalPerformers\": 2,"
                + " \"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}, \"recentTracks\": [{\"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}},"
                + " {\"accountIcon\": {\"accountId\": 8, \"handle\": \"mc8\"}}]}}}, {\"object\": {\"performanceIcon\": {\"performanceKey\": \"p2\", \"title\": \"s\","
                + " \"arrKey\": \"a1\", \"ensembleType\": \"SOLO\", \"accountIcon\": {\"accountId\": 9, \"handle\": \"mc9\"}, \"recentTracks\": [{\"accountIcon\": {\"accountId\": 9, \"handle\": \"mc9\"}}]}}}]}");
        // the battle, open for an hour, has no votes yet
        server.answer("/v2/performance/voting", 0, 0, "{\"votingResults\": {\"status\": \"ACTIVE\", \"endAt\": " + (System.currentTimeMillis() / 1000 + 3600)
                + ", \"voteScores\": [{\"participant\": {\"accountId\": 7}, \"totalVotes\": 0}, {\"participant\": {\"accountId\": 8}, \"totalVotes\": 0}]}}");
        // Accounts 7 and 9 are reported as not followed, which is why the solo's button reads
        // Follow further down.
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [], \"notFollowing\": [7, 9]}");
        server.answer("/v2/performance/getComments", 0, 0, "{\"comments\": []}");
        server.answer("/v2/performance/vote", 0, 0, "{}");
        server.answer("/v2/performance/comment", 0, 0, "{\"postKey\": \"c1\"}");
        server.answer("/v2/social/followee/update", 0, 0, "{}");
        server.answer("/v2/arr/lites", 0, 0, "{\"arrVersionLites\": [{\"key\": \"a1\", \"compTitle\": \"Beat One\", \"artist\": \"DJ A\"}]}");
        final VideoScrollableActivity activity = Robolectric.buildActivity(VideoScrollableActivity.class,
                VideoScrollableActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "FEED", "")).setup().get();
        final RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // idleUntil keeps running the looper until the condition holds; the holder exists only
        // once the adapter has bound the fetched page.
        StartedApp.idleUntil("the feed's first item", () -> list.findViewHolderForAdapterPosition(0) != null);
        final FeedsViewModel model = new ViewModelProvider(activity).get(FeedsViewModel.class);
        // The vote is opened later, and its countdown reads this result's endAt, so the result
        // must be in the model first.
        StartedApp.idleUntil("the battle's votes", () -> model.getVotingResults().getValue() != null);
        final FullscreenPlayerItemBinding item = ((FullScreenPlayerAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();

        // the battle shows its second rapper; the comments button shows
        assertEquals("mc8", item.descriptionText.getText().toString());
        // isShown needs the view and every ancestor to be visible, and a cover width above zero
        // shows layout has run.
        assertTrue(item.descriptionText.isShown());
        assertTrue(item.coverImage.getWidth() > 0);
        // The click adds the sheet through the fragment manager; the idle lets that run before the
        // sheet is looked up by its tag.
        item.coverImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final CommentsDialogFragment sheet = (CommentsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommentFragmentTag");
        // a comment typed in the sheet goes out, and the field is cleared
        final EditText comment = sheet.requireView().findViewById(R.id.editTextAddComment);
        comment.setText("hot verse");
        ((FragmentCommentsBinding) DataBindingUtil.getBinding(sheet.requireView())).imageViewSend.performClick();
        // received gives the JSON body of the request sent to that path, here the typed comment.
        assertEquals("hot verse", server.received("/v2/performance/comment").get("comment").asText());
        // The field clears only after the post's answer is handled on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", comment.getText().toString());
        // a page of comments that the sheet's fetch delivers after the post fills the rows with its own comments
        final PerformancePost page = JsonUtils.getObjectMapper().readValue("{\"postKey\": \"c0\", \"message\": \"first verse\","
                + " \"accountIcon\": {\"accountId\": 9, \"handle\": \"mc9\"}}", PerformancePost.class);
        // The page is set straight on the sheet's own view model, as its fetch would deliver it,
        // in a fresh mutable list.
        new ViewModelProvider(sheet).get(CommentsViewModel.class).getCommentsList().setValue(new ArrayList<>(List.of(page)));
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView comments = sheet.requireView().findViewById(R.id.commentsList);
        assertEquals("first verse", ((TextView) comments.getChildAt(0).findViewById(R.id.textViewComment)).getText().toString());

        // On this binding the comment icon opens the action sheet and the poster image opens the
        // vote.
        item.commentIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TagActionSheet"));

        // the vote button shows, so the first vote can be cast
        assertTrue(item.posterImage.isShown());
        item.posterImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final VoteFragment vote = (VoteFragment) activity.getSupportFragmentManager().findFragmentByTag("VoteFragment");
        // The vote fragment must sit inside the feed's root layout, not in a separate window.
        assertTrue(vote.getView().getParent() == activity.findViewById(R.id.clActivityFeeds));
        // the vote's countdown: under an hour left
        final TextView countdown = ((FragmentBattleVotingBinding) DataBindingUtil.getBinding(vote.requireView())).textTitle;
        StartedApp.idleUntil("the vote's countdown", () -> countdown.getText().toString().startsWith("Minutes formatted 5"));
        // a vote for the challenger
        vote.requireView().findViewById(R.id.profileImageRapperA).performClick();
        assertEquals(7, server.received("/v2/performance/vote").get("voteForAccountId").asLong());

        // on the next take, a solo, Follow by the rapper's name follows; the following mark unfollows
        list.scrollToPosition(1);
        // scrollToPosition only asks for the move, so the test idles until the second holder is
        // bound.
        StartedApp.idleUntil("the solo", () -> list.findViewHolderForAdapterPosition(1) != null);
        final FullscreenPlayerItemBinding solo = ((FullScreenPlayerAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding();
        // a solo has no second rapper's row
        assertFalse(solo.thumbnailCard.isShown());
        assertTrue(solo.actionButton.isShown());
        assertEquals("Follow", solo.actionButton.getText().toString());
        solo.actionButton.performClick();
        // The follow request lists the added account as the first element of add.
        assertEquals(9, server.received("/v2/social/followee/update").get("add").get(0).asLong());
        // The button hides only after FollowManager records the follow, so the test waits on that
        // state.
        StartedApp.idleUntil("the follow", () -> FollowManager.getInstance().isFollowing(9));
        assertFalse(solo.actionButton.isShown());
        assertTrue(solo.playButton.isShown());
        // The play button serves as the following mark, and its click sends an unfollow, with 9
        // under remove.
        solo.playButton.performClick();
        assertEquals(9, server.received("/v2/social/followee/update").get("remove").get(0).asLong());
        StartedApp.idleUntil("Follow again", () -> solo.actionButton.isShown());
        assertFalse(solo.playButton.isShown());
    }
}
