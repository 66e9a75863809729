package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object DirectoryHashes {

	/**
	 * <p>Compute a hash of all the files beneath a directory
	 *
	 * @param directory, the directory to hash
	 * @return SHA-256 hash
	 */
	@Throws(IOException::class, NoSuchAlgorithmException::class)
	fun computeHash(directory: File): ByteArray {
		// One digest serves every file, since digest() resets it after each file hash.
		val digest = MessageDigest.getInstance("SHA-256")
		return digestList(collectFileHashes(directory, digest, ArrayList()), digest)
	}

	// Collect all file hashes beneath a directory
	@Throws(IOException::class)
	private fun collectFileHashes(dir: File, digest: MessageDigest, list: ArrayList<String>): ArrayList<String> {

		for (entry in dir.listFiles()){
			if (entry.isDirectory){
				collectFileHashes(entry, digest, list)
			} else {
				entry.inputStream().use { input ->
					val buffer = ByteArray(16384)
					var read: Int

					while (input.read(buffer).also { read = it } != -1){
						digest.update(buffer, 0, read)
					}
				}
				// Only file contents are hashed, not names or paths, so renaming or moving files
				// keeps the result.
				list += ro.c.a(digest.digest())
			}
		}

		return list
	}

	// Sort the hashes, concatenate them and digest the result
	private fun digestList(list: ArrayList<String>, digest: MessageDigest): ByteArray {
		// Sorting makes the result independent of listing order.
		if (list.size > 1) Collections.sort(list)

		var hashString = ""
		if (list.isNotEmpty()) {

			val iter = list.listIterator(list.size)
			// Walking backwards and prepending yields ascending order, e.g. ["a1","b2"] gives
			// "a1b2".
			while (iter.hasPrevious()) hashString = iter.previous() + hashString
		}
		return digest.digest(hashString.toByteArray(sl.b))
	}

	/**
	 * <p>Extract a zip payload into a directory and return a hash of the extracted files
	 *
	 * @param src, the zip payload
	 */
	@Throws(IOException::class, NoSuchAlgorithmException::class)
	fun unzipAndHash(src: ZipInputStream, destptr: File, filter: (ZipEntry, File) -> Boolean): ByteArray {

		// Shared across entries; digest() resets it after each file.
		val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
		try {
			val list = ArrayList<String>()
			var ze: ZipEntry? = src.nextEntry
			while (ze != null) {
				val file = File(destptr, ze.name)
				// Entries rejected by filter are skipped and neither written nor hashed.
				if (filter(ze, file)) {
					// Directory entries add no hash.
					if (ze.isDirectory) {
						file.mkdirs()
					} else {
						file.parentFile?.mkdirs()
						BufferedOutputStream(FileOutputStream(file), 16384).use { out ->

							val buffer = ByteArray(16384)
							var read: Int

							// ZipInputStream returns -1 at the end of the current entry, not the
							// whole archive.
							while (src.read(buffer).also { read = it } != -1) {
								out.write(buffer, 0, read)
								digest.update(buffer, 0, read)
							}
						}
						// Same per-file hash and digestList as computeHash, so the result equals
						// computeHash of a directory holding exactly these files.
						list += ro.c.a(digest.digest())
					}
				}
				ze = src.nextEntry
			}

			return digestList(list, digest)
		} catch (e: Throwable) {
			// Clears partial input before rethrowing; files already written stay on disk.
			digest.reset()
			throw e
		}
	}

	@JvmStatic
	fun resolveChild(parent: File, child: String): File {

		// Joins with "/" as a plain string.
		return File("${parent.path}/$child")
	}

	// Skips entries whose names could step outside the destination directory
	val entryFilter: (ZipEntry, File) -> Boolean = { entry, _ -> !entry.name.contains("..") }

	fun toFileUri(file3: File): FileUris {

		return ImageUri.fromString("file://${file3.path}")
	}

	fun isNonEmptyDirectory(directory: File): Boolean {

		// False when the directory is missing or has no entries.
		return directory.exists() && directory.list()?.isNotEmpty() == true
	}
}
