/*
 * Both tests emit a one-element NonEmptyList into an adapter in one runBlocking call, then take
 * the first element of getRenderStacks in a second call. The emission therefore completes while no
 * collector is attached. Each collected entry pairs the rendering with the builder that BUILDERS
 * maps to the rendering's Kotlin class.
 */
package com.peldador.core.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import arrow.core.NonEmptyList;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/**
 * The render adapters: a stack emitted before the layout collects reaches it, each rendering paired
 * with the view builder registered for its class.
 */
public class RenderAdaptersTest {

    /**
     * This is the only registered builder, keyed by String's Kotlin class. assertSame later
     * requires the adapter to hand back this exact instance.
     */
    private static final ViewBuilder<String> TEXT =
            ViewBuilderKt.blank(ViewBuilder.Companion, JvmClassMappingKt.getKotlinClass(String.class));
    private static final Map<KClass<?>, ViewBuilder<?>> BUILDERS =
            Map.of(JvmClassMappingKt.getKotlinClass(String.class), TEXT);

    /**
     * This bridges a Java lambda to a suspend block: runBlocking holds the test thread until the
     * block finishes and returns its result, which callers cast.
     */
    private static Object run(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void theMapAdapterHandsOnAStackEmittedBeforeItIsCollected() throws Exception {
        MapRenderAdapter<Object, Object> adapter = new MapRenderAdapter<>(BUILDERS);
        // If the adapter dropped values emitted with no subscriber, FlowKt.first below would hang
        // or throw instead of returning this stack.
        run((scope, cont) -> adapter.emit(new NonEmptyList<>("verse", List.of()), cont));

        NonEmptyList<?> stack = (NonEmptyList<?>) run((scope, cont) -> FlowKt.first(adapter.getRenderStacks(), cont));
        Pair<?, ?> head = (Pair<?, ?>) stack.getHead();
        assertEquals("verse", head.getFirst());
        assertSame(TEXT, head.getSecond());
    }

    @Test
    public void theAndroidAdapterHandsOnAStackEmittedBeforeItIsCollected() throws Exception {
        AndroidRenderAdapter<Object, Object> adapter = new AndroidRenderAdapter<>(BUILDERS);
        run((scope, cont) -> adapter.emit(new NonEmptyList<>("verse", List.of()), cont));

        NonEmptyList<?> stack = (NonEmptyList<?>) run((scope, cont) -> FlowKt.first(adapter.getRenderStacks(), cont));
        Pair<?, ?> head = (Pair<?, ?>) stack.getHead();
        assertEquals("verse", head.getFirst());
        assertSame(TEXT, head.getSecond());
    }
}
