/*
 * Runnable that holds a UserManager, a NetworkResponseCallback and five strings. When run, it
 * passes first through fifth to manager.a in that order and hands the callback and the returned
 * NetworkResponse to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$21 implements Runnable
    {
        UserManager$21(UserManager userManager, NetworkResponseCallback callback, String first, String second, String third, String fourth, String fifth)
        {
            manager = userManager;
            this.callback = callback;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
        }

        @Override
        public void run()
        {
            // The five Strings are interchangeable to the compiler, so their order must be checked
            // by hand against manager.a's parameters. The field declarations below are in a
            // different order, which does not matter.
            NetworkResponse networkresponse = manager.a(first, second, third, fourth, fifth);
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final String first;
        final String fourth;
        final String fifth;
        final String second;
        final String third;
    }
