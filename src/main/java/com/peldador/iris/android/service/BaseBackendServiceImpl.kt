/*
 * Converts backend campaign messages into the Android model types, one mapping lambda or function
 * per field type. convertCampaigns builds each model Campaign and hands its trigger list,
 * conditions, load type and presentation choice to the converters below. Every converter maps
 * values it doesn't recognise to a fallback rather than failing: Unknown for triggers, Default for
 * load type and Discard for presentation choice. findTrigger goes the other way, turning an
 * integer code into a backend Trigger.
 */
package com.peldador.iris.android.service

import com.peldador.iris.campaign.Campaign
import com.peldador.iris.campaign.load.LoadType
import com.peldador.iris.campaign.load.PresentationChoice
import com.peldador.iris.campaign.trigger.Trigger
import com.peldador.iris.condition.Condition
import com.peldador.iris.condition.Expression

/**
 * The lambda reads convertTrigger and the other converters only when it is invoked, so it doesn't
 * matter that they are declared further down.
 */
internal val convertCampaigns: (List<Campaign.ClientCampaign>) -> List<com.peldador.iris.android.model.Campaign> = {
  it.map { campaign ->
    com.peldador.iris.android.model.Campaign(
      id = campaign.id,
      name = campaign.name,
      content = campaign.creativeHtml,
      triggers = convertTrigger(campaign.triggersList),
      loadType = convertLoadType(campaign.loadType),
      presentationChoice = convertPresentationChoice(campaign.presentationChoice),
      groupId = campaign.groupId,
      isControl = campaign.controlGroup,
      conditions = convertConditions(campaign.conditionsList)
    )
  }
}

/**
 * associate keeps the last entry for each key. If two conditions share a trigger, or several map
 * to Unknown, only the final expression survives.
 */
internal fun convertConditions(conditions: List<Condition>): Map<com.peldador.iris.android.model.Campaign.Trigger, Expression> = conditions.associate {
  val trigger = when (it.trigger) {
    Trigger.SESSION_START -> com.peldador.iris.android.model.Campaign.Trigger.SessionStart
    Trigger.REC_START -> com.peldador.iris.android.model.Campaign.Trigger.RecStart
    Trigger.REC_COMPLETE -> com.peldador.iris.android.model.Campaign.Trigger.RecComplete
    Trigger.PERF_START_CREATE -> com.peldador.iris.android.model.Campaign.Trigger.PerfStart
    Trigger.PERF_JOIN_CREATE -> com.peldador.iris.android.model.Campaign.Trigger.PerfJoin
    else -> com.peldador.iris.android.model.Campaign.Trigger.Unknown
  }

  trigger to it.expression
}

/**
 * The result keeps the input order and any duplicates, one model trigger per backend trigger.
 */
internal val convertTrigger: (List<Trigger>) -> List<com.peldador.iris.android.model.Campaign.Trigger> = {
  it.map { trigger ->
    when (trigger) {
      Trigger.SESSION_START -> com.peldador.iris.android.model.Campaign.Trigger.SessionStart
      Trigger.REC_START -> com.peldador.iris.android.model.Campaign.Trigger.RecStart
      Trigger.REC_COMPLETE -> com.peldador.iris.android.model.Campaign.Trigger.RecComplete
      Trigger.PERF_START_CREATE -> com.peldador.iris.android.model.Campaign.Trigger.PerfStart
      Trigger.PERF_JOIN_CREATE -> com.peldador.iris.android.model.Campaign.Trigger.PerfJoin
      else -> com.peldador.iris.android.model.Campaign.Trigger.Unknown
    }
  }
}

/**
 * Any code outside 1 to 5, such as 0 or 6, becomes Trigger.UNKNOWN.
 */
internal val findTrigger: (Int) -> Trigger = {
  when (it) {
    1 -> Trigger.SESSION_START
    2 -> Trigger.REC_START
    3 -> Trigger.REC_COMPLETE
    4 -> Trigger.PERF_START_CREATE
    5 -> Trigger.PERF_JOIN_CREATE
    else -> Trigger.UNKNOWN
  }
}

internal val convertLoadType: (LoadType) -> com.peldador.iris.android.model.Campaign.LoadType = {
  when (it) {
    LoadType.DEFAULT -> com.peldador.iris.android.model.Campaign.LoadType.Default
    LoadType.PRELOAD -> com.peldador.iris.android.model.Campaign.LoadType.Preload
    else -> com.peldador.iris.android.model.Campaign.LoadType.Default
  }
}

internal val convertPresentationChoice: (PresentationChoice) -> com.peldador.iris.android.model.Campaign.PresentationChoice = {
  when (it) {
    PresentationChoice.DELAY -> com.peldador.iris.android.model.Campaign.PresentationChoice.Delay
    PresentationChoice.DISCARD -> com.peldador.iris.android.model.Campaign.PresentationChoice.Discard
    else -> com.peldador.iris.android.model.Campaign.PresentationChoice.Discard
  }
}
