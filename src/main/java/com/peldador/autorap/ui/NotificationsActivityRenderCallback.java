/*
 * Adapts the static NotificationsActivity.onRenderResponse to NetworkResponseCallback. The private
 * constructor and lack of state make the shared INSTANCE the only object of this class, usable for
 * any request.
 */
package com.peldador.autorap.ui;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

public final class NotificationsActivityRenderCallback
    implements NetworkResponseCallback
{

    private NotificationsActivityRenderCallback()
    {
    }

    @Override
    public final void handleResponse(NetworkResponse response)
    {
        NotificationsActivity.onRenderResponse(response);
    }

    public static final NotificationsActivityRenderCallback INSTANCE = new NotificationsActivityRenderCallback();

}
