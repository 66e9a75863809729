/*
 * Binds a RenderLayout to a RenderAdapter while the lifecycle is started: each new stack cancels
 * the previous render's event collection through collectLatest. Events from the shown view are
 * sent back to the adapter, and the view-key helpers store the (type, depth) key as a view tag.
 */
@file:JvmName("RenderLayoutKt")

package com.peldador.core.presentation

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

fun <Event : Any, Rendering : Any> RenderLayout.bindAdapter(
  lifecycleScope: LifecycleCoroutineScope,
  adapter: RenderAdapter<Event, Rendering>,
  backStackCache: MutableMap<Pair<KClass<*>, Int>, SparseArray<Parcelable>>
): Job = lifecycleScope.launchWhenStarted {
  adapter.renderStacks
    .collectLatest { stacks ->
      coroutineScope {
        // coroutineScope gives the rendered view a scope that is cancelled when the next stack
        // arrives.
        render<Rendering, Event>(
          scope = this,
          stack = stacks,
          tailCache = backStackCache
        ).collect { event -> adapter.send(event) }
      }
    }
}

fun View.setViewKey(key: Pair<KClass<*>, Int>) {
  setTag(R.id.view_key, key)
}

@Suppress("UNCHECKED_CAST")
fun View.getViewKey() = getTag(R.id.view_key) as Pair<KClass<*>, Int>
