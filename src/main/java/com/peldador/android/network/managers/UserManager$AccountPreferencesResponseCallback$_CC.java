/*
 * Static helper that casts an Object to AccountPreferencesResponse and forwards it to the
 * callback's typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$AccountPreferencesResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.AccountPreferencesResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.AccountPreferencesResponse)obj);
        }
    }
