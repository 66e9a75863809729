/*
 * Runnable that, when run, passes its stored fields to GiftsManager.giveGift in that method's
 * parameter order and delivers the parsed response to the callback; every field must be set before
 * run.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class GiftsManager$3 implements Runnable {
    GiftsManager.GiveGiftResponseCallback callback;
    Long giftId;
    String target;
    String targetType;
    Float latitude;
    Float longitude;
    String note;
    Long[] receiverIds;
    GiftsManager manager;

    @Override
    public void run() {
        CoreUtil.deliverResponse(this.callback,
                this.manager.giveGift(this.giftId, this.target, this.targetType, this.latitude, this.longitude, this.note, this.receiverIds));
    }
}
