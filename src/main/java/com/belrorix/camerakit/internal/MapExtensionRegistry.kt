package com.belrorix.camerakit.internal

import com.belrorix.camerakit.extension.Extension
import java.io.Closeable

/**
 * The registry that Extension.Registry.Initializer creates: extensions are kept by identifier and
 * applied in registration order to whatever is extended under that identifier.
 */
internal class MapExtensionRegistry : Extension.Registry {

    private val extensions = LinkedHashMap<String, MutableList<Extension<*>>>()

    override fun <T> register(extension: Extension<T>, identifier: String): Closeable {
        synchronized(extensions) {
            extensions.getOrPut(identifier) { ArrayList() }.add(extension)
        }
        return Closeable {
            synchronized(extensions) {
                extensions[identifier]?.remove(extension)
            }
        }
    }

    /**
     * Each registered extension extends the value in turn; with [onExtend] the caller applies
     * the extension instead. Closing the returned point closes the points the extensions gave.
     */
    override fun <T> extend(extendable: T, identifier: String, onExtend: Extension.Transformer<T>?): Extension.Point<T> {
        val registered = synchronized(extensions) { extensions[identifier]?.toList().orEmpty() }
        var value = extendable
        val points = ArrayList<Extension.Point<T>>()
        for (registeredExtension in registered) {
            @Suppress("UNCHECKED_CAST")
            val extension = registeredExtension as Extension<T>
            if (onExtend != null) {
                value = onExtend(value, extension)
            } else {
                val point = extension.extend(value)
                points.add(point)
                value = point.value
            }
        }
        val result = value
        return object : Extension.Point<T> {
            override val value: T = result

            override fun close() {
                points.asReversed().forEach { it.close() }
            }
        }
    }
}
