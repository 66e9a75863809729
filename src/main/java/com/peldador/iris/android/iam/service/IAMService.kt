/*
 * Declares a suspend contract that fetches the campaigns for a given player.
 */
package com.peldador.iris.android.iam.service

import com.peldador.iris.android.common.domain.Player
import com.peldador.iris.android.iam.domain.Campaign

interface IAMService {
    suspend fun getCampaigns(player: Player): List<Campaign>
}
