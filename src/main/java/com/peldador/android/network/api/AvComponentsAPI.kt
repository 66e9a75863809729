/*
 * Describes two paged list endpoints, one for av components and one for component sets; each body
 * carries sort, cursor, limit and type, and each returns a Call the caller must run.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

interface AvComponentsAPI {

    data class GetComponentListRequest(val sort: String, val cursor: String, val limit: Int, val type: String): SnpRequest()
    @SNP
    @POST("/v2/avcomponent/list")
    fun getComponentList(@Body request: GetComponentListRequest): Call<NetworkResponse>

    data class GetComponentSetListRequest(val sort: String, val cursor: String, val limit: Int, val type: String): SnpRequest()
    @SNP
    @POST("/v2/avcomponentset/list")
    fun getComponentSetList(@Body request: GetComponentSetListRequest): Call<NetworkResponse>

    /**
     * Candidate sort values; both request classes take sort as a plain String, so turning these
     * constants into that String happens outside this interface.
     */
    enum class ListSortOrder {
        RECENT,
        POPULAR
    }
}
