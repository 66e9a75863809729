/*
 * Runnable that holds a UserManager, a LoginResponseCallback, seven strings and a flag. When run,
 * it calls manager.a with the seven strings in constructor order and then the flag, and passes the
 * callback and the LoginResponse to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

    class UserManager$20 implements Runnable
    {
        UserManager$20(UserManager userManager, UserManager.LoginResponseCallback callback, String first, String second, String third, String fourth, String fifth, String sixth, 
                String seventh, boolean flag)
        {
            manager = userManager;
            this.callback = callback;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
            this.flag = flag;
        }

        @Override
        public void run()
        {
            // All seven arguments share the String type, so a reordering here compiles silently.
            // The field declaration order below does not match, but that has no effect because
            // each field is assigned by name.
            UserManager.LoginResponse loginresponse = manager.a(first, second, third, fourth, fifth, sixth, seventh, flag);
            CoreUtil.a(callback, loginresponse);
        }

        final UserManager manager;
        final UserManager.LoginResponseCallback callback;
        final boolean flag;
        final String first;
        final String fourth;
        final String fifth;
        final String sixth;
        final String seventh;
        final String second;
        final String third;
    }
