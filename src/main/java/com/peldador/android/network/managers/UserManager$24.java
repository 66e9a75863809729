/*
 * Runnable that holds a UserManager, a NetworkResponseCallback, three strings, an EmailOptIn and a
 * flag. When run, it calls manager.updateAccount with them and passes the NetworkResponse and the
 * callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.utils.EmailOptIn;

    class UserManager$24 implements Runnable
    {
        /**
         * The values are stored as given. emailOptIn is held by reference, so changes to it before
         * run executes reach updateAccount.
         */
        UserManager$24(UserManager userManager, NetworkResponseCallback callback, String first, String second, String third, EmailOptIn emailOptIn, boolean flag)
        {
            manager = userManager;
            this.callback = callback;
            this.first = first;
            this.second = second;
            this.third = third;
            this.emailOptIn = emailOptIn;
            this.flag = flag;
        }

        @Override
        public void run()
        {
            // This runnable uses CoreUtil.deliverResponse for a plain NetworkResponseCallback,
            // whereas sibling runnables with that callback type use CoreUtil.a.
            NetworkResponse networkresponse = manager.updateAccount(first, second, third, emailOptIn, flag);
            CoreUtil.deliverResponse(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final EmailOptIn emailOptIn;
        final boolean flag;
        final String first;
        final String second;
        final String third;
    }
