package com.peldador.core.presentation

import kotlin.reflect.KClass

internal typealias ViewBuilders<R> = Map<KClass<out R>, ViewBuilder<out R>>

/**
 * Takes first by order, if found one. better to have a single match.
 *
 * @return View builder if found or blank.
 */
internal fun <R : Any> findViewBuilder(viewBuilders: ViewBuilders<R>, keyClass: KClass<out R>):
    ViewBuilder<out R> {
    // This matches a builder registered for the class itself or for any of its supertypes. When
    // several match, the first in map iteration order wins.
    val findBuilder: Map.Entry<KClass<out R>, ViewBuilder<out R>>? =
        viewBuilders.asSequence().find {
            it.key.java.isAssignableFrom(
                keyClass.java
            )
        }
    return findBuilder?.value ?: ViewBuilder.blank(keyClass)
}
