/*
 * Runnable that loads the explore campfire list through ResponseCacheEntry.loadWithCache under a
 * fixed key and delivers it to the data source's horizontal-list callback.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.utils.ResponseCacheEntry;

class CampfireManager$ExploreCampfireDataSource$1 implements Runnable {
   ResponseCacheEntry.ParsedResponseTypeWrapper<CampfireManager.ListCampfiresResponse> responseType;
   long cacheDurationMillis;
   CampfireManager.ExploreCampfireDataSource dataSource;

   @Override
   public void run() {
      // The fixed key and cacheDurationMillis go to loadWithCache with responseType, which is
      // typed to ListCampfiresResponse.
      CampfireManager.ListCampfiresResponse response = ResponseCacheEntry.loadWithCache("CampfireManager**Explore", this.cacheDurationMillis, this.responseType);
      // The horizontal-list callback is not a ResponseInterface, so this adapter forwards the
      // response; dataSource.callback is read only at delivery time.
      CoreUtil.deliverResponse(new ResponseInterface<CampfireManager.ListCampfiresResponse>() {
         @Override
         public void handleResponse(CampfireManager.ListCampfiresResponse response) {
            CampfireManager$ExploreCampfireDataSource$1.this.dataSource.callback.handleCampfireHorizontalListResponse(response);
         }
      }, response);
   }
}
