/*
 * One-argument function that packages a lens session, together with the stored NetworkConfig and
 * observable, into a CarouselUseCaseResult.
 */
package unnamed;

public final class LensContentMapper extends AbstractLambda implements ResultFunction {

  public final NetworkConfig lensSource;
  public final Observable2 sessionSource;

  public LensContentMapper(NetworkConfig sessionData, Observable2 uri) {
    super(1);
    lensSource = sessionData;
    sessionSource = uri;
  }

  @Override
  public final Object invoke(Object obj) {
    LensSession session = (LensSession) obj;
    return new CarouselUseCaseResult(lensSource, sessionSource, session);
  }

}
