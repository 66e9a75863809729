/*
 * Wraps ConsumableAPI in blocking calls. listConsumables builds a list request for one consumable
 * type with JSON previews, runs it through NetworkUtils.executeCall and turns the reply into a
 * ConsumableListModel, caching the list per type when the model reports ok. purchaseConsumable
 * passes the chosen consumable, target and optional location through unchanged and parses the
 * reply into PurchaseConsumableResponse. The two callback interfaces give typed ResponseInterface
 * handlers for these result types.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.ConsumableAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkUtils
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.core.ResponseInterface
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.network.models.socialgifting.ConsumableListModel
import com.peldador.android.network.models.socialgifting.SnpConsumable

object ConsumableManager {
  // This keeps a map of consumables by type
  private var consumablesByType = hashMapOf<SnpConsumable.Type, List<SnpConsumable>>()

  enum class GiftsPreviewType {
    // listConsumables sends the constant's name, the string "JSON", as the preview type.
    JSON, PNG;

    companion object
  }

  interface ConsumablesListResponseCallback : ResponseInterface<ConsumableListModel> {
    override fun handleResponse(response: ConsumableListModel)
  }

  interface PurchaseConsumableResponseCallback : ResponseInterface<PurchaseConsumableResponse> {
    override fun handleResponse(response: PurchaseConsumableResponse)
  }

  /**
   * Fields absent from the reply keep their defaults, 0 for the numbers and null for performance,
   * and unknown keys are ignored.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  class PurchaseConsumableResponse : ParsedResponse() {
    @JsonProperty("creditBalance")
    var creditBalance: Int = 0

    @JsonProperty("transactionId")
    var transactionId: Long = 0

    @JsonProperty("performanceIcon")
    var performance: PerformanceV2? = null

    override fun toString(): String {
      return "PurchaseConsumableResponse mResponse=$mResponse"
    }

    companion object
  }

  private val consumableApi: ConsumableAPI = MagicNetwork.createApi(ConsumableAPI::class.java)

  /**
   * Blocking: lists the consumables of a type, with JSON previews, and keeps the list of a
   * successful call in [consumablesByType].
   */
  @JvmStatic
  fun listConsumables(type: SnpConsumable.Type): ConsumableListModel {
    val request = ConsumableAPI.ListConsumablesRequest(type.value, null, null, GiftsPreviewType.JSON.name)
    val model = ConsumableListModel.fromResponse(NetworkUtils.executeCall(consumableApi.listConsumables(request)))
    if (model.ok()) {
      consumablesByType[type] = model.consumables
    }
    return model
  }

  /** Blocking: buys a consumable for a target, such as a gift for a performance. */
  @JvmStatic
  fun purchaseConsumable(consumableId: String?, targetType: String?, target: String?, latitude: Float?, longitude: Float?): PurchaseConsumableResponse {
    val request = ConsumableAPI.PurchaseConsumableRequest()
        .setConsumableId(consumableId)
        .setTargetType(targetType)
        .setTarget(target)
        .setLatitude(latitude)
        .setLongitude(longitude)
    return ParsedResponse.create(NetworkUtils.executeCall(consumableApi.purchaseConsumable(request)), PurchaseConsumableResponse::class.java)
  }
}
