/*
 * Maps files under Android storage directories to portable references whose URI text names a
 * storage root and a relative path, so they can be stored in JSON or parcels and turned back into
 * files later. Each FileRef holds a Root and a sanitized path, and builds its URI once at
 * construction. That URI drives equality, ordering, parceling and JSON output. Reading goes the
 * other way: fromUri checks the scheme, asks each Archetype in list order to recognize the
 * authority, and lets the first matching Root build the ref.
 */
package com.peldador.android.uploader

import android.content.Context
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.deser.std.StdNodeBasedDeserializer
import com.fasterxml.jackson.databind.exc.InvalidFormatException
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.TextNode
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import java.io.File
import java.net.URI
import kotlin.reflect.KClass

/**
 * Persistable reference to a file on a file system.
 *
 * A [FileRef] has a [URI]-representation, which is its [String] representation, for deserialization
 * purposes. This [URI]-representation has the form 'peldador-file-ref://<authority><path>' where
 * - 'authority' is the unique identifier of a [Root] instance within an [Archetype]
 * - 'path' is the path of the file relative to the 'authority'
 *
 * @see Root is a file-root of a specific type, e.g. a "context" storage (e.g. Android's 'CacheDir')
 * @see Archetype is a category/collection of similar "file-root" (e.g. "Android Storage Dirs")
 * @see allArchetypes is a list of all known archetypes
 */
@JsonDeserialize(using = FileRef.JsonDeserializer::class)
@JsonSerialize(using = FileRef.JsonSerializer::class)
sealed class FileRef(val root: Root<*>, relativePath: String): Comparable<FileRef>, Parcelable {
  // public API
  val path = sanitize(relativePath)
  val uri = URI(FILE_REF_SCHEME, root.authority, ensureLeadingSlash(path), null, null)
  abstract fun toFile(context: Context) : File?

  // Parcelable implementation
  final override fun describeContents() = 0
  /**
   * Only the URI text is written; CREATOR parses it back, so the root and subtype are recovered
   * from the authority.
   */
  final override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(uri.toString())

  // overrides
  final override fun equals(other: Any?) = other is FileRef && uri == other.uri
  /**
   * Hashing, equality, text and ordering all go through the URI, so refs built from "a/b" and
   * "/a/b/ " on the same root are equal.
   */
  final override fun hashCode() = uri.hashCode()
  final override fun toString() = uri.toString()
  final override fun compareTo(other: FileRef) = uri.compareTo(other.uri)

  /**
   * A Root is identified only by its authority string, so two separately created instances with
   * the same authority count as equal.
   */
  sealed class Root<T: FileRef> : Comparable<Root<*>> {
    abstract val authority: String
    abstract fun resolveDirectory(context: Context): File?
    abstract fun createRef(relativePath: String) : T
    override fun equals(other: Any?) = other is Root<*> && authority == other.authority
    override fun hashCode() = authority.hashCode()
    override fun toString() = authority
    override fun compareTo(other: Root<*>) = authority.compareTo(other.authority)

    companion object {}

    /** Reference to constant file-root of Android "context" */
    abstract class Internal : Root<InternalFileRef>(), Archetype<Internal> {
      /**
       * Each Internal root is a singleton that acts as its own Archetype and recognizes only its
       * exact authority.
       */
      override fun createRef(relativePath: String)
        = InternalFileRef(this, relativePath)
      override fun rootForAuthority(authority: String)
        = if (this.authority == authority) this else null
      override fun roots(context: Context)
        = listOf(this)

      object CacheDir : Internal() {
        override val authority = "context.cacheDir"
        override fun resolveDirectory(context: Context): File = context.cacheDir
      }
      object CodeCacheDir : Internal() {
        override val authority = "context.codeCacheDir"
        override fun resolveDirectory(context: Context): File = context.codeCacheDir
      }
      object FilesDir : Internal() {
        override val authority = "context.filesDir"
        override fun resolveDirectory(context: Context): File = context.filesDir
      }
      object NoBackupFilesDir : Internal() {
        override val authority = "context.noBackupFilesDir"
        override fun resolveDirectory(context: Context): File = context.noBackupFilesDir
      }
    }

    /** Reference to external storage root */
    abstract class External : Root<ExternalFileRef>() {
      final override fun createRef(relativePath: String)
        = ExternalFileRef(this, relativePath)

      /**
       * One root per index into Context.externalCacheDirs; the index is kept even if the device
       * later lists fewer directories.
       */
      class ContextExternalCacheDirs(
        private val index: Int
      ): External() {
        override val authority = "context.externalCacheDirs.$index"
        // Returns null when the index is past the current array, e.g. index 1 on a device
        // reporting one directory.
        override fun resolveDirectory(context: Context): File? {
          val externalCacheDirs = context.externalCacheDirs
          return if (index < externalCacheDirs.size) externalCacheDirs[index] else null
        }

        companion object Archetype: FileRef.Archetype<External> {
          private val pattern = Regex("context[.]externalCacheDirs[.]([0-9]+)")
          override fun rootForAuthority(authority: String): External? {
            // The regex is applied with find, so the first matching run is used;
            // "context.externalCacheDirs.2" gives group "2" and a root for index 2.
            val matchResult = pattern.find(authority) ?: return null
            val value = matchResult.groupValues[1]
            // A digit run too large for Int, such as "99999999999", gives null, so the authority
            // counts as unrecognized.
            val index = value.toIntOrNull() ?: return null
            return ContextExternalCacheDirs(index)
          }
          /**
           * Builds one root for each directory currently reported, with indices 0 to size-1.
           */
          override fun roots(context: Context): List<External> {
            return context
                .externalCacheDirs
                .mapIndexed { index, _ -> ContextExternalCacheDirs(index) }
          }
        }
      }

      class ContextExternalFilesDirs(
        private val index: Int
      ): External() {
        override val authority = "context.externalFilesDirs.$index"
        override fun resolveDirectory(context: Context): File? {
          // A null type asks for the top-level app files directory on each external volume.
          val externalFilesDirs = context.getExternalFilesDirs(null)
          return if (index < externalFilesDirs.size) externalFilesDirs[index] else null
        }

        companion object Archetype: FileRef.Archetype<External> {
          private val pattern = Regex("context[.]externalFilesDirs[.]([0-9]+)")
          override fun rootForAuthority(authority: String): External? {
            val matchResult = pattern.find(authority) ?: return null
            val value = matchResult.groupValues[1]
            val index = value.toIntOrNull() ?: return null
            return ContextExternalFilesDirs(index)
          }
          override fun roots(context: Context): List<External> {
            return context
                .getExternalFilesDirs(null)
                .mapIndexed { index, _ -> ContextExternalFilesDirs(index) }
          }
        }
      }

      /**
       * A single fixed root that, like the Internal ones, is its own archetype.
       */
      object EnvironmentExternalStorageDirectory : External(), Archetype<External> {
        override val authority = "environment.externalStorageDirectory"
        override fun resolveDirectory(context: Context): File? = Environment.getExternalStorageDirectory()
        override fun rootForAuthority(authority: String) = if (this.authority == authority) this else null
        override fun roots(context: Context) = listOf(this)
      }
    }
  }

  /**
   * Turns an authority back into a Root, or null if unrecognized, and lists the roots available
   * for a Context.
   */
  interface Archetype<out T: Root<*>> {
    fun rootForAuthority(authority: String) : T?
    fun roots(context: Context) : List<T>
  }

  abstract class BaseJsonSerializer<T: FileRef>(t: KClass<T>) : StdSerializer<T>(t.java) {
    override fun serialize(value: T?, gen: JsonGenerator?, provider: SerializerProvider?) {
      // The URI is written in its string form; a null value writes JSON null.
      gen!!.writeObject(value?.uri)
    }
  }

  abstract class BaseJsonDeserializer<T: FileRef>(
    private val targetType: KClass<T>,
    private val targetTypeName: String,
    private val fromText: (String) -> T
  ) : StdNodeBasedDeserializer<T>(targetType.java) {
    /**
     * JSON null maps to null and a string goes to fromText. Any other node, such as a number or
     * object, fails with InvalidFormatException naming targetTypeName.
     */
    override fun convert(root: JsonNode, ctxt: DeserializationContext?): T? =
      when (root) {
        is NullNode -> null
        is TextNode -> fromText(root.textValue())
        else -> throw InvalidFormatException(
          ctxt!!.parser, "Can't convert $root to $targetTypeName", root, targetType.java)
      }
  }

  object JsonSerializer : BaseJsonSerializer<FileRef>(FileRef::class)

  object JsonDeserializer : BaseJsonDeserializer<FileRef>(FileRef::class, "FileRef", FileRef.Companion::fromUri)

  companion object {
    private const val FILE_REF_SCHEME = "peldador-file-ref"
    val internalArchetypes: List<Archetype<Root.Internal>> = listOf(
      Root.Internal.CacheDir, Root.Internal.CodeCacheDir,
      Root.Internal.FilesDir, Root.Internal.NoBackupFilesDir)
    val externalArchetypes: List<Archetype<Root.External>> = listOf(
      Root.External.ContextExternalCacheDirs.Archetype,
      Root.External.ContextExternalFilesDirs.Archetype,
      Root.External.EnvironmentExternalStorageDirectory)
    /**
     * Internal archetypes come first, so fromUri consults them before the external ones.
     */
    val allArchetypes: List<Archetype<Root<*>>> = internalArchetypes + externalArchetypes

    @JvmField val CREATOR = object : Parcelable.Creator<FileRef> {
      // A null string read from the parcel throws here instead of producing a null ref.
      override fun createFromParcel(source: Parcel) = FileRef.fromUri(source.readString()!!)
      override fun newArray(size: Int) = kotlin.arrayOfNulls<FileRef>(size)
    }

    private fun ensureLeadingSlash(relativePath: String) =
      if (relativePath.isEmpty()) relativePath
      else "/" + relativePath

    /** Trims leading and trailing whitespace and slashes. */
    private fun sanitize(relativePath: String): String {
      // Two-phase scan: i first moves right past leading whitespace or slashes until a kept
      // character is met. Then j moves left past trailing ones until another kept character stops
      // it.
      val whitespaceOrSlash = { c: Char -> c.isWhitespace() || c == '/' }
      var i = 0
      var j = relativePath.length - 1
      var startedNonWhiteSpace = false
      while (i <= j) {
        val index = if (startedNonWhiteSpace) j else i
        val isWhiteSpaceOrSlash = whitespaceOrSlash(relativePath[index])
        when (startedNonWhiteSpace) {
          false -> if (isWhiteSpaceOrSlash) i ++ else startedNonWhiteSpace = true
          true -> if (isWhiteSpaceOrSlash) j -- else break
        }
      }
      // "  /a/b/ " stops i at 'a' (index 3) and j at 'b' (index 5), giving "a/b". An empty or
      // all-slash input ends with i past j, giving "".
      return relativePath.subSequence(i, j + 1).toString()
    }

    /**
     * Throws IllegalArgumentException for a relative URI, another scheme, or an authority no
     * archetype recognizes.
     */
    fun <F: FileRef, R: Root<out F>> fromUri(archetypes: List<Archetype<R>>, uri: URI) : F {
      require(uri.isAbsolute) { "Not an absolute URI: $uri" }
      require(uri.scheme == FILE_REF_SCHEME) { "Unrecognized URI scheme: ${uri.scheme}" }

      val authority = uri.authority
      // Archetypes are tried lazily in list order; once one returns a root, later ones are not
      // consulted.
      val root = archetypes.asSequence()
          .mapNotNull { it.rootForAuthority(authority) }
          .firstOrNull()
      require(root != null) { "Unrecognized authority '$authority' in URI: $uri" }
      // uri.path is the decoded path with its leading slash, e.g. "/a/b"; FileRef's constructor
      // trims slashes from the path it receives.
      return root.createRef(uri.path)
    }

    /**
     * The string form is first parsed by java.net.URI, which throws URISyntaxException for invalid
     * text before any scheme check.
     */
    @JvmStatic
    fun fromUri(uri: String): FileRef = fromUri(URI(uri))

    @JvmStatic
    fun fromUri(uri: URI): FileRef = fromUri(allArchetypes, uri)
  }
}
