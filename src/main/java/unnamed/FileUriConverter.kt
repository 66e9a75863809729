/*
 * Maps a File to a FileSource by casting the result of DirectoryHashes.fileToUri.
 */
package unnamed

import java.io.File

object FileUriConverter : Mapper<File, FileSource> {
    override fun apply(file: File): FileSource = DirectoryHashes.fileToUri(file) as FileSource
}
