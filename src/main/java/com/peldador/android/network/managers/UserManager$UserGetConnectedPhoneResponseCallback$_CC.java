/*
 * Static helper that casts an Object to UserGetConnectedPhoneResponse and forwards it to the
 * callback's typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$UserGetConnectedPhoneResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.UserGetConnectedPhoneResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.UserGetConnectedPhoneResponse)obj);
        }
    }
