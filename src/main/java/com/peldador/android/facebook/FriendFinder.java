package com.peldador.android.facebook;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the logged-in user's Facebook friends who also use the app.
 */
public class FriendFinder {

    /**
     * Asks the Graph API for the user's friends; the listener is called on the main thread.
     * A friend marked active is one the user already follows.
     */
    public void findFriends(final MagicFacebook.FindFacebookFriendsListener listener) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            listener.errorFetchingFriendsFromFacebook();
            return;
        }
        GraphRequest.newMyFriendsRequest(token, new GraphRequest.GraphJSONArrayCallback() {
            @Override
            public void onCompleted(JSONArray objects, GraphResponse response) {
                if (objects == null || (response != null && response.getError() != null)) {
                    listener.errorFetchingFriendsFromFacebook();
                    return;
                }
                List<FacebookFriend> all = FacebookFriend.fromJsonArray(objects);
                List<FacebookFriend> followed = new ArrayList<FacebookFriend>();
                for (FacebookFriend friend : all) {
                    if (friend.active) {
                        followed.add(friend);
                    }
                }
                boolean hasMore = response != null
                        && response.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT) != null;
                listener.friendsFound(all, followed, hasMore);
            }
        }).executeAsync();
    }
}
