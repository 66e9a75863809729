/*
 * Read-only property delegate type that the singleton factory returns.
 */
package com.peldador.android.base.util

import kotlin.properties.ReadOnlyProperty

interface Singleton<R, V> : ReadOnlyProperty<R, V>
