/*
 * Runnable that holds a UserManager, a callback, a string, an AgeParams and a flag. When run, it
 * calls manager.registerWithoutId with the string, age parameters and flag in that order, then
 * passes the RegistrationResponse and the callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.models.AgeParams;

    class UserManager$12 implements Runnable
    {
        /**
         * Every argument is stored as given. ageParams is held by reference, so changes made to
         * that object before run executes are seen by the call.
         */
        UserManager$12(UserManager userManager, UserManager.RegistrationResponseCallback callback, String value, AgeParams ageParams, boolean flag)
        {
            manager = userManager;
            this.callback = callback;
            this.value = value;
            this.ageParams = ageParams;
            this.flag = flag;
        }

        @Override
        public void run()
        {
            UserManager.RegistrationResponse registrationresponse = manager.registerWithoutId(value, ageParams, flag);
            CoreUtil.deliverResponse(callback, registrationresponse);
        }

        final UserManager manager;
        final UserManager.RegistrationResponseCallback callback;
        final boolean flag;
        final AgeParams ageParams;
        final String value;
    }
