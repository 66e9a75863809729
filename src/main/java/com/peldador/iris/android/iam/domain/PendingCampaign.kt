/*
 * Pairs a campaign with one trigger value; equality compares both fields.
 */
package com.peldador.iris.android.iam.domain

data class PendingCampaign(
    val campaign: Campaign,
    val trigger: Campaign.Trigger,
)
