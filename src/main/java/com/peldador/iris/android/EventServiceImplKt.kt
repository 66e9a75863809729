/*
 * Declares one top-level constant, visible across this module only.
 */
package com.peldador.iris.android

internal const val TAG = "EventService"
