/*
 * Runnable that sends the stored message for campfireId through updateSignUpForMic and hands the
 * blocking call's response to callback via CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$11 implements Runnable {
   CampfireManager manager;
   long campfireId;
   String message;
   CampfireManager.UpdateSignUpForMicResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.updateSignUpForMic(this.campfireId, this.message));
   }
}
