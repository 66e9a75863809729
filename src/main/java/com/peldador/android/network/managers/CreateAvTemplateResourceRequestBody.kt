package com.peldador.android.network.managers

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import retrofit2.FileRequestBody

/**
 * [FileRequestBody] that reports the media type named by [contentTypeName].
 */
class CreateAvTemplateResourceRequestBody protected constructor() : FileRequestBody(null) {
    lateinit var contentTypeName: String

    /**
     * Assign contentTypeName before this is called. An unparseable value yields a null media type.
     */
    override fun contentType(): MediaType? {
        return contentTypeName.toMediaTypeOrNull()
    }
}
