/*
 * Builder that produces an ExplorerInstance. build constructs the provider, which must be a
 * ProviderComponent, and reads its explorer state. It then derives a LazyScope from the provider's
 * source and hands both to the instance along with this builder.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExplorerBuilder implements Builder3 {

    public final Builder3 cameraProviderBuilder;

    public final ExplorerUseCase cameraExplorerUseCase;

    public ExplorerBuilder(
            final ExplorerUseCase cameraExplorerUseCase,
            final ProviderBuilder cameraProviderBuilder
    ) {
        // Only the use case is null-checked; the provider builder is stored as given.
        Preconditions3.checkNotNullParameter(cameraExplorerUseCase, "cameraExplorerUseCase");
        this.cameraExplorerUseCase = cameraExplorerUseCase;
        this.cameraProviderBuilder = cameraProviderBuilder;
    }

    @Override
    public final Object build() {
        final Provider2 provider = (Provider2) cameraProviderBuilder.build();
        final ExplorerState state = (ExplorerState) ((ProviderComponent) provider).explorerStateProvider.get();
        final LazyScope scope = provider.getSource().toLazy();
        return new ExplorerInstance(
                this,
                state,
                scope
        );
    }

}
