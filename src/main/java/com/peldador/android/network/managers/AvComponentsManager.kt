/*
 * Creates an AvComponentsAPI client through MagicNetwork and declares two response types that
 * Jackson fills from JSON, each pairing a list of items with a CursorModel.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.AvComponentsAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.AvComponentLite
import com.peldador.android.network.models.AvComponentSet
import com.peldador.android.network.models.CursorModel

class AvComponentsManager {

    /**
     * Created once for each manager instance, when it is constructed.
     */
    private val avComponentsApi: AvComponentsAPI = MagicNetwork.createApi<AvComponentsAPI>(AvComponentsAPI::class.java)

    /**
     * The annotations sit on the constructor parameters, so Jackson binds the JSON key
     * "avcomponentLites" to avComponents when it builds the object.
     */
    data class AvComponentListResponse(
            @param:JsonProperty("avcomponentLites") val avComponents: List<AvComponentLite>,
            @param:JsonProperty("cursor") val cursor: CursorModel
    ) : ParsedResponse() {
        companion object
    }

    /**
     * Same shape as AvComponentListResponse, but read from the "avcomponentSets" key.
     */
    data class AvComponentSetListResponse(
            @param:JsonProperty("avcomponentSets") val avComponentSets: List<AvComponentSet>,
            @param:JsonProperty("cursor") val cursor: CursorModel
    ) : ParsedResponse() {
        companion object
    }
}
