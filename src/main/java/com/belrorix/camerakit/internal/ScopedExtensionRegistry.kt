package com.belrorix.camerakit.internal

import com.belrorix.camerakit.extension.Extension
import java.io.Closeable

internal class ScopedExtensionRegistry(
    parentRegistry: Extension.Registry,
    identifier: String,
    override val scope: Any?
) : Extension.ScopedRegistry {

    private val registry: Extension.Registry = parentRegistry
    @Suppress("RemoveRedundantQualifierName")
    private val identifierPrefix = "$identifier:${scope?.hashCode() ?: 0}"
    @Suppress("LeakingThis")
    private val extensionPoint: Extension.Point = registry.extend(this, identifier)

    override fun register(extension: Extension, identifier: String): Closeable =
        registry.register(extension, "$identifierPrefix:$identifier")

    override fun extend(extendable: Any, identifier: String, transformer: Extension.Transformer?): Extension.Point =
        registry.extend(extendable, "$identifierPrefix:$identifier", transformer)

    override fun close() {
        extensionPoint.close()
    }
}
