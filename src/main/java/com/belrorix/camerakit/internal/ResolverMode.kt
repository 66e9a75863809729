package com.belrorix.camerakit.internal

/**
 * What a property resolver does when the map holds no value: [ResolverDefaulting] emits nothing,
 * [ResolverKeying] emits the property's declared default.
 */
sealed class ResolverMode

object ResolverDefaulting : ResolverMode()

object ResolverKeying : ResolverMode()
