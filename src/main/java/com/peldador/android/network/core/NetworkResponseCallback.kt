/*
 * Declares a single-method interface over ResponseInterface<NetworkResponse>, so callers can pass
 * a lambda.
 */
package com.peldador.android.network.core

fun interface NetworkResponseCallback : ResponseInterface<NetworkResponse>
