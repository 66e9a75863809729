@file:JvmName("SessionsKt")

package com.belrorix.camerakit

import android.content.Context
import androidx.annotation.CheckResult
import androidx.lifecycle.LifecycleOwner

/**
 * Prepare a new session via the [builderBlock] DSL and immediately [Session.Builder.build] it.
 */
@CheckResult
inline fun Session.Companion.newSession(
    context: Context,
    builderBlock: Session.Builder.() -> Unit = {}
): Session = newBuilder(context).apply(builderBlock).build()

/**
 * Create a new empty [Session.Builder].
 *
 * @see [newSession]
 */
fun Session.Companion.newBuilder(context: Context): Session.Builder =
    Sessions.createBuilder(context, context as? LifecycleOwner)
