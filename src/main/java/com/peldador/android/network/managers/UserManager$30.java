package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

import java.util.List;

    class UserManager$30 implements Runnable
    {
        /**
         * icons is a raw List kept by reference. Caller edits made before run executes are seen by
         * manager.getAccountIcons.
         */
        UserManager$30(UserManager userManager, UserManager.AccountIconsResponseCallback callback, List icons)
        {
            manager = userManager;
            this.callback = callback;
            this.icons = icons;
        }

        @Override
        public void run()
        {
            UserManager.AccountIconsResponse accounticonsresponse = manager.getAccountIcons(icons);
            CoreUtil.deliverResponse(callback, accounticonsresponse);
        }

        final UserManager manager;
        final UserManager.AccountIconsResponseCallback callback;
        final List icons;
    }
