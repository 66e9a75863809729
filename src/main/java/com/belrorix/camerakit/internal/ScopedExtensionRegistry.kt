/*
 * Wraps a parent Extension.Registry so that every registration and extension point made through it
 * gets an identifier prefixed with this registry's identifier and the scope's hash. For example,
 * identifier "lens" with a scope whose hashCode is 42 turns "x" into "lens:42:x", and a null scope
 * uses 0.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.extension.Extension
import java.io.Closeable

internal class ScopedExtensionRegistry<S>(
    parentRegistry: Extension.Registry,
    identifier: String,
    override val scope: S
) : Extension.ScopedRegistry<S> {

    private val registry: Extension.Registry = parentRegistry
    @Suppress("RemoveRedundantQualifierName")
    private val identifierPrefix = "$identifier:${scope?.hashCode() ?: 0}"
    @Suppress("LeakingThis")
    private val extensionPoint: Extension.Point<ScopedExtensionRegistry<S>> = registry.extend(this, identifier)

    override fun <T> register(extension: Extension<T>, identifier: String): Closeable =
        registry.register(extension, "$identifierPrefix:$identifier")

    override fun <T> extend(extendable: T, identifier: String, onExtend: Extension.Transformer<T>?): Extension.Point<T> =
        registry.extend(extendable, "$identifierPrefix:$identifier", onExtend)

    override fun close() {
        extensionPoint.close()
    }
}
