/*
 * Declares a file-level tag set to IntentForwardingViewModel's fully qualified class name.
 */
@file:JvmName("IntentForwardingViewModelKt")

package com.peldador.autorap.deeplinking.forwarding

internal val TAG = IntentForwardingViewModel::class.qualifiedName!!
