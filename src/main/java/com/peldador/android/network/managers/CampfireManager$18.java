/*
 * Runnable that files a campfire report via reportCampfire, forwarding every stored field, and
 * delivers the response to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import android.graphics.Bitmap;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;

class CampfireManager$18 implements Runnable {
   CampfireManager manager;
   long campfireId;
   int type;
   int reason;
   String description;
   Long accountId;
   CampfireManager.ChatHistory chatHistory;
   /**
    * screenshot may be null; reportCampfire then builds no screenshot part.
    */
   Bitmap screenshot;
   ResponseInterface callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.reportCampfire(this.campfireId, this.type, this.reason, this.description, this.accountId, this.chatHistory, this.screenshot));
   }
}
