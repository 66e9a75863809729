/*
 * Declares a suspending lookup that returns the campaigns for a given player.
 */
package com.peldador.iris.android.service

import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.Player

interface CampaignService {
    suspend fun getCampaigns(player: Player): List<Campaign>
}
