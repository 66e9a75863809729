/*
 * Static helper that casts an Object to AccountIconsResponse and forwards it to the callback's
 * typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$AccountIconsResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.AccountIconsResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.AccountIconsResponse)obj);
        }
    }
