/*
 * Holds a path relative to an external-storage root and resolves it to a File through a Context.
 * JSON deserialization and Parcel reading both rebuild it from its URI string through fromUri,
 * which passes the external archetypes to FileRef.fromUri. Construction and parsing may throw
 * URISyntaxException.
 */
package com.peldador.android.uploader

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import java.io.File
import java.net.URI
import java.net.URISyntaxException

/**
 * A [FileRef] that points to a file on external storage.
 */
@JsonSerialize(using = ExternalFileRef.JsonSerializer::class)
@JsonDeserialize(using = ExternalFileRef.JsonDeserializer::class)
class ExternalFileRef @Throws(URISyntaxException::class) constructor(
    root: FileRef.Root.External,
    relativePath: String
) : FileRef(root, relativePath) {
    /**
     * Yields null when the root resolves to no directory; otherwise path is taken relative to that
     * directory.
     */
    override fun toFile(context: Context): File? {
        return root.resolveDirectory(context)?.let { File(it, path) }
    }

    internal object JsonSerializer
        : BaseJsonSerializer<ExternalFileRef>(ExternalFileRef::class)
    internal object JsonDeserializer
        : BaseJsonDeserializer<ExternalFileRef>(ExternalFileRef::class, "ExternalFileRef",
        ExternalFileRef.Companion::fromUri)

    companion object {
        internal fun fromUri(uri: String) = fromUri(URI(uri))

        @Throws(URISyntaxException::class)
        fun fromUri(uri: URI) = FileRef.fromUri<ExternalFileRef, Root.External>(externalArchetypes, uri)

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalFileRef> {
            // The !! throws NullPointerException if the parcel holds a null string here, and a
            // malformed string fails in the URI constructor with URISyntaxException.
            override fun createFromParcel(source: Parcel) = ExternalFileRef.fromUri(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ExternalFileRef?>(size)
        }
    }
}
