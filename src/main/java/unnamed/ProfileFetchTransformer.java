/*
 * Turns a stream of sg7 items into Response2 items. It subscribes on the scheduler from
 * sessionProvider, passes each item through decoding steps and the file helpers bound to this
 * transformer, then filters and converts the survivors to URIs.
 */
package unnamed;

/**
 * Subscribes the upstream on the provider's scheduler, then maps, filters and converts
 * its items through this transformer's helper functions.
 */
public final class ProfileFetchTransformer<Upstream, Downstream>
    implements ObservableSourceTransformer<sg7, Response2> {

  public final DownloadAction sessionProvider;
  public final String sourceUrl;
  public final String sourceId;

  public ProfileFetchTransformer(
      DownloadAction sessionProvider, String sourceUrl, String sourceId) {
    this.sessionProvider = sessionProvider;
    this.sourceUrl = sourceUrl;
    this.sourceId = sourceId;
  }

  @Override
  public ObservableItemSource<Response2> a(BridgedObservable<sg7> upstream) {
    // Order matters: FileReader, FileWriteMapper and FileLoader receive this transformer and use
    // the output of the two decoding steps before them.
    return upstream.a(sessionProvider.schedulers.scheduler())
        .e(new FunctionWrapper(ByteStreamAccessor.INSTANCE))
        .e(new FunctionWrapper(StreamDecoderFunction.INSTANCE))
        .e(new FileReader(this))
        .d(new FileWriteMapper(this))
        .e(new FileLoader(this))
        .g(Preconditions2.checkNotNull(EmptyObservable2.EMPTY))
        .a(new PredicateWrapper(FileHasContent.INSTANCE))
        .e(new FunctionWrapper(ToUriFunction.INSTANCE));
  }
}
