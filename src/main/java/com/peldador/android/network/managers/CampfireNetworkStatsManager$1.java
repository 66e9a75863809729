/*
 * A Runnable that passes the held stats list to the manager's sendStats call, which blocks until
 * the request completes. It then hands the parsed result to the held callback through
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

import java.util.List;

class CampfireNetworkStatsManager$1 implements Runnable {
	CampfireNetworkStatsManager.SendStatsResponseCallback callback;
	List statsList;
	CampfireNetworkStatsManager manager;

	@Override
	public void run() {
		CoreUtil.deliverResponse(this.callback, this.manager.sendStats(this.statsList));
	}
	
}
