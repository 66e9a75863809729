/*
 * Adapts the static TopRappersActivity.handleTopRappersResponse to NetworkResponseCallback. The
 * private constructor and lack of state make the shared INSTANCE the only object of this class,
 * usable for any request.
 */
package com.peldador.autorap.ui;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

public final class TopRappersActivityResponseCallback
    implements NetworkResponseCallback
{

    private TopRappersActivityResponseCallback()
    {
    }

    @Override
    public final void handleResponse(NetworkResponse response)
    {
        TopRappersActivity.handleTopRappersResponse(response);
    }

    public static final TopRappersActivityResponseCallback INSTANCE = new TopRappersActivityResponseCallback();

}
