/*
 * Static helper that casts an Object to NetworkResponse and forwards it to the callback's typed
 * handleResponse. Any other type throws ClassCastException.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.NetworkResponse;

    public final class UserManager$UpdatePhoneResponseCallback$_CC
    {

        public static void $default$handleResponse(UserManager.UpdatePhoneResponseCallback _this, Object obj)
        {
            _this.handleResponse((NetworkResponse)obj);
        }
    }
