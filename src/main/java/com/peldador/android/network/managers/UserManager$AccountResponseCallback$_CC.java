/*
 * Static helper that casts an Object to AccountResponse and forwards it to the typed
 * handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$AccountResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.AccountResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.AccountResponse)obj);
        }
    }
