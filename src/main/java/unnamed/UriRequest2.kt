/*
 * Request description whose byte-array body is compared by content. A data class would compare the
 * array by reference, so equals and hashCode use Arrays.equals and Arrays.hashCode; two requests
 * with equal bytes are then equal and hash alike.
 */
package unnamed

import java.util.Arrays

data class UriRequest2(
    val id: NonEmptyString,
    val uri: String,
    val data: ByteArray,
    val method: String,
    val contentType: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as UriRequest2

    if (id != other.id) return false
    if (uri != other.uri) return false
    if (!Arrays.equals(data, other.data)) return false
    if (method != other.method) return false
    if (contentType != other.contentType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + uri.hashCode()
    result = 31 * result + Arrays.hashCode(data)
    result = 31 * result + method.hashCode()
    result = 31 * result + contentType.hashCode()
    return result
  }

  override fun toString(): String {
    // The body prints as its full list of byte values.
    return "Request(id=$id" + ", uri=$uri" + ", data=${Arrays.toString(data)}" + ", method=$method" + ", contentType=$contentType" +
        ")"
  }
}
