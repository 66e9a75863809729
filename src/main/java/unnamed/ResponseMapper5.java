/*
 * Ignores the open action's contents and opens the attachment held by the resolver.
 */
package unnamed;

@SuppressWarnings("unused")
public final class ResponseMapper5<T, R> implements Function {
  public final LensSyncCallable source;

  public ResponseMapper5(LensSyncCallable lensChecksumResolver) {
    super();
    this.source = lensChecksumResolver;
  }

  @Override
  public Object apply(Object p1) {
    OpenAction p1p = (OpenAction) p1;
    // A null input passes the cast but fails this test, so it throws UnknownTypeException.
    if (!(p1p instanceof OpenAction)) {
      throw new UnknownTypeException();
    }
    return AttachmentStore.openAttachment(source.attachment);
  }
}
