@file:JvmName("AndroidRenderAdapterKt")

package com.peldador.core.presentation

import kotlin.reflect.KClass

fun <Update : Any> viewBuilderFor(
  map: Map<KClass<out Update>, ViewBuilder<out Update>>,
  renderedType: KClass<out Update>
): ViewBuilder<out Update> = findViewBuilderOrBlank(
  map,
  renderedType
)

// Falls back to a default builder when no registered type matches the rendered type
private fun <Update : Any> findViewBuilderOrBlank(
  map: Map<KClass<out Update>, ViewBuilder<out Update>>,
  renderedType: KClass<out Update>
): ViewBuilder<out Update> {
  // The first entry whose key is the rendered class or one of its supertypes wins. With
  // overlapping keys, the choice depends on the map's iteration order.
  return map
      .entries
      .find { entry ->
        entry.key.java.isAssignableFrom(renderedType.java)
      }
      ?.value ?: ViewBuilder.blank(renderedType)
}
