package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.ConsumableAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.core.ResponseInterface
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.network.models.socialgifting.ConsumableListModel
import com.peldador.android.network.models.socialgifting.SnpConsumable

object ConsumableManager {
  // This keeps a map of consumables by type
  private var consumablesByType = hashMapOf<SnpConsumable.Type, List<SnpConsumable>>()

  enum class GiftsPreviewType {
    JSON, PNG;

    companion object
  }

  interface ConsumablesListResponseCallback : ResponseInterface<ConsumableListModel> {
    fun handleResponse(response: ConsumableListModel)
  }

  interface PurchaseConsumableResponseCallback : ResponseInterface<PurchaseConsumableResponse> {
    fun handleResponse(response: PurchaseConsumableResponse)
  }

  /**
   * Unknown JSON fields are skipped instead of failing the parse.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  class PurchaseConsumableResponse : ParsedResponse() {
    /**
     * Missing fields keep these defaults: zero balance, zero transaction id and no performance.
     */
    @JsonProperty("creditBalance")
    var creditBalance: Int = 0

    @JsonProperty("transactionId")
    var transactionId: Long = 0

    @JsonProperty("performanceIcon")
    var performance: PerformanceV2? = null

    /**
     * Prints only the inherited mResponse, not the parsed fields.
     */
    override fun toString(): String {
      return "PurchaseConsumableResponse mResponse=$mResponse"
    }

    companion object
  }

  /**
   * Created on first access of ConsumableManager and reused after that.
   */
  private val consumableApi: ConsumableAPI = MagicNetwork.getInstance().generateService(ConsumableAPI::class.java)
}
