package com.belrorix.camerakit.internal

/**
 * Extensions for typical operations with [AsyncSignal].
 */

/**
 * Filters out all "incomplete" signals and returns actual values from "complete" signals.
 */
internal fun <S : Any> AsyncSignalSource<S>.extractElements(): ObserverWrapper<S> =
  filter(AsyncElement<S>::isElement).map(AsyncElement<S>::unwrapElement)

/**
 * Returns `true` if element is the [AsyncValueElement] otherwise `false`.
 */
internal val <S : Any?> AsyncElement<S>.isElement: Boolean
  get() = this is AsyncValueElement<S>

/**
 * Returns element value, note that it should be combined with [extractElements] to handle only
 * [AsyncValueElement] values.
 */
internal fun <S : Any?> AsyncElement<S>.unwrapElement(): S = (this as AsyncValueElement<S>).value
