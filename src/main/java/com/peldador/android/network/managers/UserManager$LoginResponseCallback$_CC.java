/*
 * Static helper that casts an Object to LoginResponse and forwards it to the typed handleResponse.
 */
package com.peldador.android.network.managers;

    public final class UserManager$LoginResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.LoginResponseCallback _this, Object obj)
        {
            _this.handleResponse((UserManager.LoginResponse)obj);
        }
    }
