/*
 * Exposes one POST endpoint for recent bookmarks; its request class adds no fields, so the body
 * holds only what SnpRequest itself carries.
 */
package com.peldador.android.network.api

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.SnpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.SNP

interface BookmarksAPI {

    class BookmarksRequest : SnpRequest()

    @SNP
    @POST("/v2/bookmark/recent")
    fun getBookmarks(@Body request: BookmarksRequest): Call<NetworkResponse>
}
