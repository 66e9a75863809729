@file:JvmName("ResourceGarbageCollectorKt")

package com.peldador.android.uploader

import java.io.InputStream

/**
 * Reads exactly [size] bytes, or returns null if the stream ends first.
 */
fun InputStream.readExactBytes(size: Int): ByteArray? {
    val buffer = ByteArray(size)

    var totalRead = 0
    // A single read may return fewer bytes than asked, so it loops until the buffer is full.
    while (totalRead < size) {
        val lastRead = this.read(buffer, totalRead, size - totalRead)
        if (lastRead == -1) return null
        totalRead += lastRead
    }

    return buffer
}
