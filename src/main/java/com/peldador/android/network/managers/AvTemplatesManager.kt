/*
 * Creates the av-template API client when the manager is built and declares the Jackson-mapped
 * response types for its JSON bodies: a single template (plain, draft or newly created), an
 * uploaded resource, per-category template lists, cursor-paged lists and recommendations. JSON
 * keys are matched exactly, so their differing case across types is significant.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.AvTemplatesAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.AvTemplateLite
import com.peldador.android.network.models.CursorModel
import com.peldador.android.network.models.ResourceV2

class AvTemplatesManager {

    /**
     * Built once per manager instance in init, then reused for every call made through this
     * manager.
     */
    private val avTemplatesApi: AvTemplatesAPI

    /**
     * Resource kinds: a ZIP archive or one of two image formats.
     */
    enum class ResourceType {
        ZIP,
        PNG,
        JPEG
    }

    init {
        avTemplatesApi = MagicNetwork.createApi(AvTemplatesAPI::class.java)
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplateResponse @JvmOverloads constructor(@JsonProperty("avTemplate") val avTemplate: AvTemplateLite? = null) : ParsedResponse()

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplateDraftResponse(@JsonProperty("avtemplate") val avTemplate: AvTemplateLite? = null) : ParsedResponse()

    /**
     * Unlike the draft type, the template is non-null with no default, so it must be present in
     * the body.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplateCreateResponse(@JsonProperty("avtemplate") val avTemplate: AvTemplateLite) : ParsedResponse()

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplateCreateResourceResponse(@JsonProperty("resource") val resource: ResourceV2) : ParsedResponse()

    /**
     * List element rather than a response: "category" maps to id and "categoryName" to name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplateList(
            @JsonProperty("category") val id: String,
            @JsonProperty("categoryName") val name: String,
            @JsonProperty("avtemplateLites") val templates: List<AvTemplateLite>
    )

    /**
     * Defaults to an empty list, so a missing key yields no lists rather than null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplateListsResponse(@JsonProperty("avTemplateLists") val avTemplateLists: List<AvTemplateList> = emptyList()) : ParsedResponse()

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplateListForCategoryResponse(
            @JsonProperty("recAvTemplateLites") val recAvTemplateLites: List<RecAvtemplateLite> = emptyList(),
            @JsonProperty("cursor") val cursor: CursorModel = CursorModel()
    ) : ParsedResponse()

    /**
     * Both fields lack defaults, so each must be present in the body.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AvTemplatesByAccountResponse(
            @JsonProperty("avtemplates") val avTemplates: List<AvTemplateLite>,
            @JsonProperty("cursor") val cursor: CursorModel
    ) : ParsedResponse()

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RecAvTemplatesResponse(
            @JsonProperty("recAvtemplateLites") val recAvTemplateLites: List<RecAvtemplateLite>
    ) : ParsedResponse()

    /**
     * Pairs a template with its recommendation id, which may be null.
     */
    data class RecAvtemplateLite(
            @JsonProperty("avtemplateLite") val avtemplateLite: AvTemplateLite,
            @JsonProperty("recId") val recId: String?
    )
}
