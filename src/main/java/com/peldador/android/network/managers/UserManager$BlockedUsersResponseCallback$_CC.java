/*
 * Static helper that casts an Object to BlockedUsersResponse and forwards it to the callback's
 * typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$BlockedUsersResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.BlockedUsersResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.BlockedUsersResponse)obj);
        }
    }
