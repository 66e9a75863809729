/*
 * Static helper that casts an Object to AccountIconResponse and forwards it to the callback's
 * typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$AccountIconResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.AccountIconResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.AccountIconResponse)obj);
        }
    }
