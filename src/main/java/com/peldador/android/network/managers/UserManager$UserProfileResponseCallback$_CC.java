/*
 * Static helper that casts an Object to UserProfile and forwards it to the callback's typed
 * handleResponse. Any other non-null type throws ClassCastException.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.models.UserProfile;

    public final class UserManager$UserProfileResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.UserProfileResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserProfile)obj);
        }
    }
