package com.peldador.android.network.managers;

import com.peldador.android.network.api.BlurbAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;

    class UserManager$27 implements Runnable
    {
        UserManager$27(UserManager userManager, String blurb, UserManager.UpdateUserBlurbResponseCallback callback)
        {
            manager = userManager;
            this.blurb = blurb;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            NetworkResponse networkresponse = BlurbAPI.updateUserBlurb(blurb);
            // The null check comes first, so ok() is never called on a null response.
            // setProfileBlurb runs only when ok() returns true.
            if (networkresponse != null && networkresponse.ok())
                manager.setProfileBlurb(blurb);
            // The callback receives the response whether or not the branch ran, even when it is
            // null.
            CoreUtil.deliverResponse(callback, networkresponse);
        }

        final UserManager manager;
        final UserManager.UpdateUserBlurbResponseCallback callback;
        final String blurb;
    }
