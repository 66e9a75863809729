/*
 * Static helper that casts an Object to UserInfo and calls the callback's typed handleResponse. A
 * null argument passes through the cast.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.models.UserInfo;

    public final class UserManager$EmailStatusResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.EmailStatusResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserInfo)obj);
        }
    }
