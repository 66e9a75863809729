/*
 * Runnable that uploads the file at filePath with uploadResource and hands the response, with its
 * url, to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$5 implements Runnable {
   CampfireManager manager;
   String filePath;
   CampfireManager.UploadResourceResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.uploadResource(this.filePath));
   }
}
