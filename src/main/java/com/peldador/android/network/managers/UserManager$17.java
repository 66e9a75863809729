/*
 * Runnable that holds a UserManager, a NetworkResponseCallback and a
 * MagicFacebook.FacebookUserInfo. When run, it passes the info to manager.a and hands the callback
 * and the returned NetworkResponse to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.facebook.MagicFacebook;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$17 implements Runnable
    {
        /**
         * info is kept by reference, so edits made to it before run executes reach manager.a.
         */
        UserManager$17(UserManager userManager, NetworkResponseCallback callback, MagicFacebook.FacebookUserInfo info)
        {
            manager = userManager;
            this.callback = callback;
            this.info = info;
        }

        @Override
        public void run()
        {
            NetworkResponse networkresponse = manager.a(info);
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final MagicFacebook.FacebookUserInfo info;
    }
