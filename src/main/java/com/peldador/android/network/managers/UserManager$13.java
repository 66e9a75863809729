/*
 * Runnable that holds a UserManager, a callback, two strings, an AgeParams and a flag. When run,
 * it calls manager.register with them and passes the RegistrationResponse and the callback to
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.models.AgeParams;

    class UserManager$13 implements Runnable
    {
        /**
         * The constructor takes the callback before the strings, but register receives only first,
         * second, ageParams and flag, in that order.
         */
        UserManager$13(UserManager userManager, UserManager.RegistrationResponseCallback callback, String first, String second, AgeParams ageParams, boolean flag)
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
            // first and second are both Strings, so swapping them here would still compile but
            // would send each value into the other's slot.
            UserManager.RegistrationResponse registrationresponse = manager.register(first, second, ageParams, flag);
            CoreUtil.deliverResponse(callback, registrationresponse);
        }

        final UserManager manager;
        final UserManager.RegistrationResponseCallback callback;
        final boolean flag;
        final AgeParams ageParams;
        final String first;
        final String second;
    }
