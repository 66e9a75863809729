/*
 * Turns a File into a content Uri through androidx FileProvider under this instance's authority.
 * When that fails, it logs the device's storage directories and rethrows. The companion keeps one
 * instance, built on the first getOrCreate call; later calls return that instance and ignore their
 * arguments.
 */
package com.peldador.android.common

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.peldador.android.logging.Log
import java.io.File
import java.io.IOException

class PeldadorFileProvider(
    private val authority: String,
    private val childPath: String
) {
    @Throws(IOException::class)
    fun uriForFile(context: Context, file: File): Uri {
        return try {
            // Wrapped in order to log useful information on failure
            FileProvider.getUriForFile(context, authority, file)
        }
        catch (e: IllegalArgumentException) {
            // FileProvider throws IllegalArgumentException when the file lies outside its
            // configured roots. Every external files dir is logged so the paths can be compared,
            // and entries may be null, hence the safe call.
            context.getExternalFilesDirs(null).forEach { fileDir ->
                Log.d(
                    "PeldadorFileProvider",
                    "Device external fileDir: ${fileDir?.absolutePath}"
                )
            }
            // Just a final sanity check on what dir we expected to be shared
            Log
                .d("PeldadorFileProvider", "Context.getExternalFilesDir(null): ${context.getExternalFilesDir(null)}")
            val externalStorage = Environment.getExternalStorageDirectory()
            Log.d("PeldadorFileProvider", "Environment.getExternalStorageDirectory(): $externalStorage")
            // Logs the resolved canonical path of childPath under external storage, the directory
            // expected to be shared.
            Log.d("PeldadorFileProvider", "CanonicalFile: ${File(externalStorage, childPath).canonicalFile.absolutePath}")
            // Rethrows the original exception, so callers still see the failure.
            throw e
        }
    }

    companion object {
        private lateinit var fileProvider: PeldadorFileProvider

        @JvmStatic
        fun getOrCreate(authority: String, childPath: String): PeldadorFileProvider {
            if (!::fileProvider.isInitialized) {
                fileProvider = PeldadorFileProvider(authority, childPath)
            }
            return fileProvider
        }
    }
}
