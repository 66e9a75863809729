/*
 * Static helper that casts an Object to UpdateAccountPreferencesResponse and forwards it to the
 * callback's typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$UpdateAccountPreferencesResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.UpdateAccountPreferencesResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.UpdateAccountPreferencesResponse)obj);
        }
    }
