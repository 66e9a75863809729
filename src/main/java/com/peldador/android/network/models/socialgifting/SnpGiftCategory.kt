/*
 * A gift category whose id and name Jackson fills, skipping any unknown JSON keys.
 */
package com.peldador.android.network.models.socialgifting

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SnpGiftCategory {

    /**
     * The annotation lets Jackson set this private id.
     */
    @JsonProperty
    private var id: Long = 0

    @JsonProperty
    lateinit var name: String

    companion object
}
