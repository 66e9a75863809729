/*
 * Pairs a campaign with a single Trigger value as one immutable record.
 */
package com.peldador.iris.android.model

data class PendingCampaign (val campaign: Campaign, val trigger: Campaign.Trigger)
