/*
 * Identifies an image by URL and by whether it is Lottie JSON or a static image, with equality,
 * hash and text form written by hand over both fields.
 */
package com.peldador.android.common

class DrawableSource(
    val url: String,
    val contentType: ContentType,
) {
    enum class ContentType {
        LOTTIE_JSON,
        STATIC_IMAGE
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DrawableSource -> false
        else -> {
            if (url != other.url) {
                false
            } else {
                contentType == other.contentType
            }
        }
    }

    /**
     * Uses the same two fields as equals, so equal sources always hash alike.
     */
    override fun hashCode(): Int = url.hashCode() * 31 + contentType.hashCode()

    override fun toString(): String = "DrawableSource(url=$url, contentType=$contentType)"
}
