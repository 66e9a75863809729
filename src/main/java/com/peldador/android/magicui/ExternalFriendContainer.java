package com.peldador.android.magicui;

import com.peldador.android.network.models.AccountIcon;

/**
 * Implemented by a class that represents an external user, so that
 * the user can be displayed in user lists.
 */
public interface ExternalFriendContainer {


    /**
     * Returns the name to be displayed.
     *
     * @return name of the user.
     */
    String getName();

    /**
     * Returns the url for user's picture.
     *
     * @return user's picture url.
     */
    String getPictureUrl();

    /**
     * Account id of the friend.
     *
     * @return account id of the friend.
     */
    long getAccountId();

    /**
     * Returns account icon used to display the user's picture.
     *
     * @return account icon.
     */
    AccountIcon getAccountIcon();
}
