/*
 * Represents a file under an internal storage root as a FileRef, and converts it to and from other
 * forms. JSON deserialization and Parcel reading both go through a string URI. fromUri parses that
 * URI, asks FileRef to build a reference from the internal archetypes, and casts the result to
 * this type. toFile resolves the root's directory with a Context and joins the relative path to
 * it.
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
import kotlin.jvm.JvmField

@JsonSerialize(using = InternalFileRef.JsonSerializer::class)
@JsonDeserialize(using = InternalFileRef.JsonDeserializer::class)
class InternalFileRef @Throws(URISyntaxException::class) constructor(private val rootInternal: Root.Internal, relativePath: String) : FileRef(rootInternal, relativePath) {

    /**
     * Serialization is done entirely by the shared base class, specialised only by this type.
     */
    object JsonSerializer : BaseJsonSerializer<InternalFileRef>(InternalFileRef::class)
    /**
     * The type name and fromUri are passed in, so JSON input is parsed the same way as parcelled
     * input.
     */
    object JsonDeserializer : BaseJsonDeserializer<InternalFileRef>(InternalFileRef::class, "InternalFileRef", Companion::fromUri)

    override fun toFile(context: Context): File {
        // find the root
        return File(root.resolveDirectory(context), path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalFileRef> = object : Parcelable.Creator<InternalFileRef> {
            override fun createFromParcel(source: Parcel): InternalFileRef {
                // The parcel must hold a non-null string here; a null makes the !! throw
                // NullPointerException.
                return InternalFileRef.fromUri(source.readString()!!)
            }

            override fun newArray(size: Int): Array<InternalFileRef?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromUri(uri: String): InternalFileRef = fromUri(URI(uri))

        @JvmStatic
        @Throws(URISyntaxException::class)
        fun fromUri(uri: URI): InternalFileRef = FileRef.fromUri(FileRef.internalArchetypes, uri) as InternalFileRef
    }
}
