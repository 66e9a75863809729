/*
 * Static helper that casts an Object to RegistrationResponse and forwards it to the callback's
 * typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$RegistrationResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.RegistrationResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.RegistrationResponse)obj);
        }
    }
