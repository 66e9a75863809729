/*
 * Adds Dispatchers.SNP so coroutines can run on MagicNetwork's executor.
 */
package com.peldador.android.network.core

import kotlin.Lazy

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * lazy defers getExecutor() until the first read, then returns the same cached dispatcher.
 */
private val snpDispatcherLazy: Lazy<CoroutineDispatcher> = lazy { MagicNetwork.getExecutor().asCoroutineDispatcher() }
val Dispatchers.SNP: CoroutineDispatcher get() = snpDispatcherLazy.value
