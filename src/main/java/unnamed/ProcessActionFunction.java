/*
 * Bound function that turns a remote-asset action into a Maybe of a processed asset. It uses the
 * use case passed to the constructor as its receiver.
 */
package unnamed;

public final class ProcessActionFunction extends FunctionReference implements ResultFunction {
    public ProcessActionFunction(RemoteAssetsUseCase remoteAssetsUseCase) {
        super(1, remoteAssetsUseCase, RemoteAssetsUseCase.class, "processAction", "processAction(Lcom/belrorix/lenses/assets/RemoteAssetsUseCase$Action;)Lio/reactivex/Maybe;", 0);
    }

    @Override
    public final Object apply(Object obj) {
        RemoteAssetAction action = (RemoteAssetAction) obj;
        RemoteAssetsUseCase remoteAssetsUseCase = (RemoteAssetsUseCase) this.receiver;
        RemoteAssetRequest remoteAssetRequest = action.remoteAssetRequest;
        AssetSource source = remoteAssetRequest.assetSource;
        NonEmptyString id = remoteAssetRequest.assetId;
        Singletons avatarId = remoteAssetRequest.avatarId;
        Singletons effectId = remoteAssetRequest.effectId;
        // The key and IV arrays are handed to fetch as they are.
        byte[] decryptionKey = remoteAssetRequest.encryptionKey;
        byte[] encryptionKeyIv = remoteAssetRequest.encryptionIv;
        // Lookup order: fetch by source and ids, and keep only results passing
        // InstanceOfPredicate9. If none pass, an avatar source with a NonEmptyString effect id is
        // resolved by a query on that effect id; anything else stays empty. DetailsSessionMapper
        // then maps the hit. An empty result still yields a RemoteAssetDescriptor with
        // EmptyResult3, so an empty lookup still reaches the processor step.
        Maybe fetched = remoteAssetsUseCase.repository.fetch(source, id, effectId, avatarId, decryptionKey, encryptionKeyIv);
        InstanceOfPredicate9 predicate = InstanceOfPredicate9.INSTANCE;
        Preconditions3.checkNotNull(predicate, "predicate is null");
        Maybe flatMap = Preconditions2.toMaybe(new FilteredMaybe(fetched, predicate))
                .switchIfEmpty(source instanceof AvatarAssetSource && effectId instanceof NonEmptyString
                        ? remoteAssetsUseCase.queryRepository.query(new QueryCriteriaById((NonEmptyString) effectId)).map(ItemExtractor.INSTANCE).toMaybe().flatMap(new AvatarAssetFunction(remoteAssetsUseCase, id, avatarId))
                        : Preconditions2.toMaybe((Maybe) EmptyObservable.INSTANCE))
                .flatMap(new DetailsSessionMapper(source, id, avatarId, effectId))
                .defaultIfEmpty(new RemoteAssetDescriptor(source, id, avatarId, effectId, EmptyResult3.INSTANCE));
        RemoteAssetProcessorFactory remoteAssetProcessorFactory = RemoteAssetProcessorFactory.INSTANCE;
        Object function = remoteAssetProcessorFactory;
        // The processor factory is adapted to a ThrowingFunction through FunctionAdapter7 for the
        // final flatMap.
        return flatMap.flatMap((ThrowingFunction) (function != null ? new FunctionAdapter7(remoteAssetProcessorFactory) : function));
    }
}
