/*
 * Forwards an arrangement version list from ArrangementManager to the static
 * BattleReplyPreviewActivity.onArrangementsFetched. It passes along the activity captured at
 * construction, so the handler knows which screen to update.
 */
package com.peldador.autorap.ui;

import com.peldador.android.network.managers.ArrangementManager;

public final class BattleReplyPreviewActivityArrangementCallback
    implements ArrangementManager.ArrangementVersionLiteListCallback
{

    @Override
    public final void handleResponse(ArrangementManager.ArrangementVersionLiteListResponse response)
    {
        BattleReplyPreviewActivity.onArrangementsFetched(activity, response);
    }

    public final com.peldador.autorap.ui.BattleReplyPreviewActivity activity;

    public BattleReplyPreviewActivityArrangementCallback(com.peldador.autorap.ui.BattleReplyPreviewActivity activity)
    {
        this.activity = activity;
    }
}
