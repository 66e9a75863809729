/*
 * Runnable that holds a UserManager, a GetUserBlurbResponseCallback and an account id. When run,
 * it fetches through BlurbAPI.getUserBlurb with the id as text, parses the result, and passes the
 * parsed response and the callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.BlurbAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;

    class UserManager$26 implements Runnable
    {
        UserManager$26(UserManager userManager, UserManager.GetUserBlurbResponseCallback callback, long accountId)
        {
            manager = userManager;
            this.callback = callback;
            // accountId is a primitive copy. run turns it into decimal text with String.valueOf,
            // so 1234L becomes "1234" and -5L becomes "-5".
            this.accountId = accountId;
        }

        @Override
        public void run()
        {
            // getUserBlurb returns a raw NetworkResponse. ManagerResponse.parse produces the
            // UserBlurbResponse type that the blurb callback expects.
            NetworkResponse networkresponse = BlurbAPI.getUserBlurb(String.valueOf(accountId));
            com.peldador.android.network.managers.UserManager.UserBlurbResponse userblurbresponse = ManagerResponse.parse(networkresponse, UserManager.UserBlurbResponse.class);
            // The parsed UserBlurbResponse, not the raw NetworkResponse, is what the callback
            // receives.
            CoreUtil.deliverResponse(callback, userblurbresponse);
        }

        final UserManager manager;
        final UserManager.GetUserBlurbResponseCallback callback;
        final long accountId;
    }
