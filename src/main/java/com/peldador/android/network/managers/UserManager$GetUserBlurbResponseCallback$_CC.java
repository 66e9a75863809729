/*
 * Static helper that casts an Object to UserBlurbResponse and forwards it to the callback's typed
 * handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$GetUserBlurbResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.GetUserBlurbResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.UserBlurbResponse)obj);
        }
    }
