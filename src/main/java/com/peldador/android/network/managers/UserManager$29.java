/*
 * Runnable that holds a UserManager, an AccountIconResponseCallback and a string. When run, it
 * calls manager.getAccountIconByHandle with the string and passes the AccountIconResponse and the
 * callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

    class UserManager$29 implements Runnable
    {
        /**
         * value is stored as given. A null value is passed through to getAccountIconByHandle
         * unchanged.
         */
        UserManager$29(UserManager userManager, UserManager.AccountIconResponseCallback callback, String value)
        {
            manager = userManager;
            this.callback = callback;
            this.value = value;
        }

        @Override
        public void run()
        {
            // manager.getAccountIconByHandle already returns an AccountIconResponse, so nothing is wrapped before
            // CoreUtil.deliverResponse.
            UserManager.AccountIconResponse accounticonresponse = manager.getAccountIconByHandle(value);
            CoreUtil.deliverResponse(callback, accounticonresponse);
        }

        final UserManager manager;
        final UserManager.AccountIconResponseCallback callback;
        final String value;
    }
