package com.peldador.iris.core.condition

/**
 * A key and its value, as campaign conditions compare them.
 */
data class KeyValue(val key: String, val value: String)
