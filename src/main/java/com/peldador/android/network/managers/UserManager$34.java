/*
 * Runnable that holds a UserManager, a list of user ids and a BlockUsersResponseCallback. When
 * run, it calls manager.updateBlockedUsers and passes the NetworkResponse and the callback to
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;

import java.util.LinkedList;
import java.util.List;

    class UserManager$34 implements Runnable
    {
        UserManager$34(UserManager userManager, List userIds, UserManager.BlockUsersResponseCallback callback)
        {
            manager = userManager;
            this.userIds = userIds;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // The captured ids go in the first position and a new empty LinkedList goes in the
            // second. The companion runnable puts them the other way round.
            NetworkResponse networkresponse = manager.updateBlockedUsers(userIds, new LinkedList());
            CoreUtil.deliverResponse(callback, networkresponse);
        }

        final UserManager manager;
        final UserManager.BlockUsersResponseCallback callback;
        final List userIds;
    }
