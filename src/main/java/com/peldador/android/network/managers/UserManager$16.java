/*
 * Provides a Runnable whose run method performs no work and returns immediately.
 */
package com.peldador.android.network.managers;

    class UserManager$16 implements Runnable
    {

        UserManager$16()
        {
        }

        @Override
        public void run()
        {
            do
            {
            } while (false);
        }

    }
