/*
 * Builds a lens QueryExecutor for a group id, with invoke as the one-argument entry point. The
 * bundled id reads ".lns" files from the "lenses" asset folder. Ids starting with the injected
 * prefix get an InjectedLensRepository registered with the extension registry, and all other ids
 * get a GrpcLensRepository. Every non-bundled source is wrapped in a TransformingQueryExecutor
 * using the transformer from transformerProvider. Each registration handle goes into the shared
 * CompositeDisposable, so disposing it closes the registrations.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensRepositoryInjector;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class SourceFactory extends Function12 implements Callback2 {

    public final Context context;
    public final Clock storage;
    public final Extension.Registry extensionRegistry;
    public final CompositeDisposable disposables;
    public final GrpcChannel networkClient;
    public final ScreenProvider scheduler;
    public final TransformerProvider transformerProvider;

    public final QueryExecutor createSource(String groupId) {
        Intrinsics2.checkNotNullParameter(groupId, "groupId");
        QueryExecutor result;
        // An exact match returns the asset source directly, without the transformer wrapping
        // applied below.
        if (Intrinsics2.areEqual((Object) groupId, (Object) "com.belrorix.camerakit.lenses.bundled")) {
            result = new AssetLensSource(this.context, this.storage, "lenses", ".lns");
        } else {
            QueryExecutor source;
            if (StringUtils2.startsWith(groupId, "com.belrorix.camerakit.extension.lenses.injected", false)) {
                // The empty provider remains the source when there is no registry or when the
                // injector cannot be created.
                source = EmptyQueryProvider.INSTANCE;
                Extension.Registry registry = this.extensionRegistry;
                if (registry != null) {
                    // For every injector the registry extends, the transformer returns a
                    // TrackingLensRepositoryInjector around it; the Extension argument is checked
                    // only for null.
                    Extension.Transformer transformer = (Extension.Transformer<LensRepositoryInjector>) SourceFactory::wrapExtendable;
                    Clock clock = this.storage;
                    Closeable registration;
                    // Falls back to a no-op closeable when the injector classes cannot be loaded.
                    registered:
                    {
                        failed:
                        {
                            InjectedLensRepository injector;
                            try {
                                // Lets the checked ClassNotFoundException be caught.
                                if (false) {
                                    throw (ClassNotFoundException) null;
                                }
                                // If construction throws a LinkageError or ClassNotFoundException,
                                // control leaves the failed block; source stays the empty provider
                                // and a no-op closeable is registered.
                                injector = new InjectedLensRepository(groupId, clock);
                            } catch (LinkageError | ClassNotFoundException e) {
                                break failed;
                            }
                            try {
                                if (false) {
                                    throw (ClassNotFoundException) null;
                                }
                                // The registry key is the Kotlin class name of
                                // LensRepositoryInjector, with the reflection-unavailable suffix
                                // removed and '$' turned into '.', so a nested Outer$Inner becomes
                                // Outer.Inner.
                                registration = registry.extend((LensRepositoryInjector) injector,
                                        StringUtils2.replace(StringUtils2.replace(KotlinReflection.getOrCreateKotlinClass(LensRepositoryInjector.class).toString(),
                                        " (Kotlin reflection is not available)", ""), "$", "."), transformer);
                                // On success, the break skips the no-op fallback and keeps the
                                // registration that extend returned.
                                source = injector;
                                break registered;
                            } catch (LinkageError | ClassNotFoundException e) {
                                // If registering fails, the injector is still used as the source,
                                // but only the no-op closeable is tracked.
                                source = injector;
                            }
                        }
                        registration = NoOpCloseable.INSTANCE;
                    }
                    if (registration != null) {
                        // The registration is wrapped as a disposable, so disposing the shared
                        // container closes it.
                        CloseableDisposable disposable = CloseableDisposables.fromCloseable(registration);
                        CompositeDisposable container = this.disposables;
                        Intrinsics2.checkNotNullParameter(container, "disposableContainer");
                        container.add(disposable);
                    }
                }
            } else {
                // Any other group id is served over the network channel, with
                // LensUriResolver.INSTANCE and 10 seconds passed through.
                source = new GrpcLensRepository(groupId, this.networkClient, this.storage, this.scheduler, LensUriResolver.INSTANCE, 10L, TimeUnit.SECONDS);
            }
            TransformerProvider transformerProvider2 = this.transformerProvider;
            // getClass dereferences the provider, so a null transformerProvider fails here before
            // the lookup.
            transformerProvider2.getClass();
            // The transformer is fetched on each call, and the cast requires the provider to be a
            // LazyBindings.
            TypedMarker lensTransformer = (TypedMarker) ((LazyBindings) transformerProvider2).lensTransformer.get();
            Intrinsics2.checkNotNullParameter(lensTransformer, "transformer");
            result = new TransformingQueryExecutor(source, lensTransformer);
        }
        return result;
    }

    /**
     * Wraps the injector in a TrackingLensRepositoryInjector; the Extension argument is only
     * null-checked.
     */
    public static final LensRepositoryInjector wrapExtendable(LensRepositoryInjector lensRepositoryInjector, Extension extension) {
        Intrinsics2.checkNotNullParameter(lensRepositoryInjector, "extendable");
        Intrinsics2.checkNotNullParameter(extension, "$noName_1");
        return (LensRepositoryInjector) new TrackingLensRepositoryInjector(lensRepositoryInjector);
    }

    public SourceFactory(Context context, DefaultClock storage, Extension.Registry extensionRegistry, CompositeDisposable disposables, GrpcChannel networkClient, ScreenProvider scheduler, TransformerProvider transformerProvider) {
        super(1);
        this.context = context;
        this.storage = storage;
        this.extensionRegistry = extensionRegistry;
        this.disposables = disposables;
        this.networkClient = networkClient;
        this.scheduler = scheduler;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a String; anything else fails the cast with ClassCastException.
        return this.createSource((String) o);
    }

}
