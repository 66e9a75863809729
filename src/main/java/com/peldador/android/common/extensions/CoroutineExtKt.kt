package com.peldador.android.common.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Emits [start] first, then each value of this flow after waiting [periodMillis].
 */
fun Flow<Int>.timer(start: Int, periodMillis: Long): Flow<Int> =
  onEach { delay(periodMillis) }
    .onStart { emit(start) }
