/*
 * Runnable that holds a UserManager, a LoginResponseCallback, two strings, an AgeParams and a
 * flag. When run, it calls manager.a and passes the callback and the returned LoginResponse to
 * CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.models.AgeParams;

    class UserManager$19 implements Runnable
    {
        UserManager$19(UserManager userManager, UserManager.LoginResponseCallback callback, String first, String second, AgeParams ageParams, boolean flag)
        {
            manager = userManager;
            this.callback = callback;
            this.first = first;
            this.second = second;
            this.ageParams = ageParams;
            this.flag = flag;
        }

        @Override
        public void run()
        {
            // The argument order differs from the constructor: the flag goes before ageParams
            // here, while the constructor takes ageParams first. Keep this order if either
            // signature changes.
            UserManager.LoginResponse loginresponse = manager.a(first, second, flag, ageParams);
            CoreUtil.a(callback, loginresponse);
        }

        final UserManager manager;
        final UserManager.LoginResponseCallback callback;
        final boolean flag;
        final AgeParams ageParams;
        final String first;
        final String second;
    }
