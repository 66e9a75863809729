package com.peldador.android.network.core

/**
 * Named shorthand for ResponseInterface bound to NetworkResponse.
 */
interface NetworkResponseCallback : ResponseInterface<NetworkResponse>
