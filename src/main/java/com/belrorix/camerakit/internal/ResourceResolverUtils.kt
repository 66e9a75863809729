/*
 * Builds a CompositeResourceResolver over an array copy of these resolvers.
 */
package com.belrorix.camerakit.internal

fun ResourceResolvers.copyResolvers() =
    CompositeResourceResolver(
        toTypedArray().copyOf()
    )
