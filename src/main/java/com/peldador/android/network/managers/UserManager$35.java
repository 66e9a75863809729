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

    class UserManager$35 implements Runnable
    {
        UserManager$35(UserManager userManager, List userIds, UserManager.BlockUsersResponseCallback callback)
        {
            manager = userManager;
            this.userIds = userIds;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // A new empty LinkedList goes in the first position and the captured ids in the
            // second. This is the reverse of the companion runnable.
            NetworkResponse networkresponse = manager.updateBlockedUsers(new LinkedList(), userIds);
            CoreUtil.deliverResponse(callback, networkresponse);
        }

        final UserManager manager;
        final UserManager.BlockUsersResponseCallback callback;
        final List userIds;
    }
