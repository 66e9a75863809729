/*
 * A gift tag with an id, an optional name and an integer color, plus the set of tag types.
 */
package com.peldador.android.network.models.socialgifting

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Lets Jackson use fields of any visibility, not only public accessors.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class GiftTagModel(@JsonProperty("id") val id: Int,
                        @JsonProperty("name") val name: String?,
                        @JsonProperty("color") val color: Int) {

    /**
     * Each constant carries a private numeric code, for example SALE holds 4.
     */
    enum class GiftTagType(private val value : Int) {
        NEW(1),
        LIMITED(2),
        EXCLUSIVE(3),
        SALE(4),
        COMMUNITY(5);

        companion object
    }

}
