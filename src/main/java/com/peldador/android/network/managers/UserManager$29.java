package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

    class UserManager$29 implements Runnable
    {
        UserManager$29(UserManager userManager, UserManager.AccountIconResponseCallback callback, String value)
        {
            manager = userManager;
            this.callback = callback;
            this.value = value;
        }

        @Override
        public void run()
        {
            // manager.i already returns an AccountIconResponse, so nothing is wrapped before
            // CoreUtil.a.
            UserManager.AccountIconResponse accounticonresponse = manager.i(value);
            CoreUtil.a(callback, accounticonresponse);
        }

        final UserManager manager;
        final UserManager.AccountIconResponseCallback callback;
        final String value;
    }
