/*
 * Declares a Retrofit service for AV template endpoints, where each method only builds a Call that
 * POSTs a body to a path under /v2/avtemplate and yields a NetworkResponse, so nothing is sent
 * until the caller executes or enqueues it. Request bodies are nested data classes extending
 * SnpRequest, and Jackson @get:JsonProperty annotations give some getters shorter wire names such
 * as imageRsrcId, gen and arrKey. Every endpoint carries @SNP.
 */
package com.peldador.android.network.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.SNP

interface AvTemplatesAPI {

    enum class SortType {
        RECENT, POPULAR
    }

    /**
     * Pages through one account's templates using the cursor and limit in the body; accountId may
     * be null and is then sent as given.
     */
    @SNP
    @POST("/v2/avtemplate/byAccount")
    fun getAVTemplateByAccount(@Body request: AVTemplateByAccountRequest): Call<NetworkResponse>

    /**
     * Fetches an AV template by its id.
     */
    @SNP
    @POST("/v2/avtemplate")
    fun getAvTemplate(@Body request: AVTemplateRequest): Call<NetworkResponse>

    /**
     * Fetches draft AV templates
     */
    @SNP
    @POST("/v2/avtemplate/draft")
    fun getAvTemplateDraft(@Body request: SnpRequest): Call<NetworkResponse>

    /**
     * Create a new AV template
     */
    @POST("/v2/avtemplate/create")
    @SNP
    fun createAVTemplate(@Body request: CreateAvTemplateRequest): Call<NetworkResponse>

    /**
     * Create a new resource for an AV template
     */
    @Multipart
    @POST("/v2/avtemplate/resource/create")
    @SNP
    fun createAVTemplateResource(
        @Part("jsonData") createAvTemplateResourceRequest: CreateAvTemplateResourceRequest,
        @Part file: MultipartBody.Part
    ): Call<NetworkResponse>

    /**
     * update an existing AV template
     */
    @POST("/v2/avtemplate/update")
    @SNP
    fun updateAvTemplate(@Body request: UpdateAvTemplateRequest): Call<NetworkResponse>

    /**
     * delete an existing AV Template
     */
    @POST("/v2/avtemplate/delete")
    @SNP
    fun deleteAvTemplate(@Body request: DeleteAVTemplateRequest): Call<NetworkResponse>

    /**
     * Fetches several templates in one POST by putting the whole id list in the body instead of
     * using one path per id.
     */
    @SNP
    @POST("/v2/avtemplate/byIds")
    fun getAVTemplateByIds(@Body request: AvTemplateByIdsRequest): Call<NetworkResponse>

    /**
     * The body carries only an arrangement key and a visualizer flag, both under renamed JSON
     * fields.
     */
    @SNP
    @POST("/v2/avtemplate/mixlist/rec")
    fun getAVTemplateMixList(@Body request: AvTemplateMixListRequest): Call<NetworkResponse>

    /**
     * Asks for lists covering several categories at once, with an optional arrangement key.
     */
    @SNP
    @POST("/v2/avtemplate/lists")
    fun getAVTemplateLists(@Body request: AvTemplateListRequest): Call<NetworkResponse>

    /**
     * Cursor-paged listing for a single category, optionally narrowed by tag and arrangement key.
     */
    @SNP
    @POST("/v2/avtemplate/category/list")
    fun getAvTemplateListForCategory(@Body request: AvTemplateListForCategoryRequest): Call<NetworkResponse>

    /**
     * Creates a new AV template on the server.
     */
    data class CreateAvTemplateRequest(
        val name: String,
        val description: String?,
        @get:JsonProperty("imageRsrcId")
        val imageResourceId: String?,
        @get:JsonProperty("mainRsrcId")
        val mainResourceId: String,
        @get:JsonProperty("gen")
        val generation: Int,
        val tags: List<String>,
        val hasSnapLens: Boolean,
        val hasMir: Boolean
    ) : SnpRequest()

    /**
     * Sends the full set of template fields rather than only changed ones, plus a publish flag
     * that create lacks; the id goes out as avtemplateId, with a lower-case t.
     */
    data class UpdateAvTemplateRequest(
        @get:JsonProperty("avtemplateId")
        val avTemplateId: Long,
        val name: String,
        val description: String?,
        @get:JsonProperty("mainRsrcId")
        val mainResourceId: String,
        @get:JsonProperty("imageRsrcId")
        val imageResourceId: String?,
        @get:JsonProperty("gen")
        val generation: Int,
        val tags: List<String>,
        val publish: Boolean,
        val hasSnapLens: Boolean,
        val hasMir: Boolean
    ) : SnpRequest()

    /**
     * The cursor is a non-null String, so a first page still needs some cursor value from the
     * caller.
     */
    data class AVTemplateByAccountRequest(
            val cursor: String,
            val limit: Int,
            val accountId: Long?
    ) : SnpRequest()

    /**
     * Without a rename annotation the id is written under Jackson's default getter-derived name,
     * which differs from the avtemplateId used by the update request.
     */
    data class DeleteAVTemplateRequest(val avTemplateId: Long) : SnpRequest()

    data class AVTemplateRequest(val avTemplateId: Long) : SnpRequest()

    /**
     * Request body for creating a new AV Template resource. The
     * file part sent alongside carries the binary data that goes
     * with this request.
     */
    data class CreateAvTemplateResourceRequest(
        val role: String
    ) : SnpRequest()

    /**
     * An empty ids list is still serialized and posted as given.
     */
    data class AvTemplateByIdsRequest(val ids: List<Long>) : SnpRequest()

    /**
     * The Kotlin property isVisualizer would otherwise take its name from an is-prefixed getter,
     * so the annotation pins the field to visualizer.
     */
    data class AvTemplateMixListRequest(@get:JsonProperty("arrKey") val arrangementKey: String,
                                        @get:JsonProperty("visualizer") val isVisualizer: Boolean) : SnpRequest()

    data class AvTemplateListRequest(val categories: List<String>,
                                     @get:JsonProperty("arrKey") val arrangementKey: String?): SnpRequest()

    /**
     * The cursor and limit work like those of the by-account request, scoped to one category.
     */
    data class AvTemplateListForCategoryRequest(val category: String,
                                                val cursor: String,
                                                val limit: Int,
                                                @get:JsonProperty("arrKey") val arrangementKey: String?,
                                                val tag: String?): SnpRequest()
}
