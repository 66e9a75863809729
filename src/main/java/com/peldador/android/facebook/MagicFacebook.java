package com.peldador.android.facebook;

import com.facebook.AccessToken;

import java.util.List;

/**
 * The app's side of the Facebook SDK: the login state and the friends lookup's listener.
 */
public class MagicFacebook {
    private static MagicFacebook sInstance;

    /**
     * Told what a friends lookup found.
     */
    public interface FindFacebookFriendsListener {
        void errorFetchingFriendsFromFacebook();

        /**
         * @param allFriends every friend found
         * @param followedFriends the friends the user already follows in the app
         * @param hasMoreFriends true when Facebook has a further page of friends
         */
        void friendsFound(List<FacebookFriend> allFriends, List<FacebookFriend> followedFriends, boolean hasMoreFriends);
    }

    private MagicFacebook() {
    }

    public static synchronized MagicFacebook getInstance() {
        if (sInstance == null) {
            sInstance = new MagicFacebook();
        }
        return sInstance;
    }

    /** True while there is an unexpired Facebook login. */
    public static boolean isLoggedIn() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        return token != null && !token.isExpired();
    }

    /** The Graph API address of a user's profile picture. */
    public static String getProfilePictureUrl(String facebookId) {
        return "https://graph.facebook.com/" + facebookId + "/picture?type=large";
    }
}
