/*
 * Callback that reads a value from the report source's supplier and delivers it as the single
 * success result, unless the emitter is disposed. It returns Unit in either case.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProcessingCompletionAction extends AbstractLambda implements ResultFunction {

  public final ReportSource source;
  public final SingleObserverWrapper emitter;

  public ProcessingCompletionAction(ReportSource source, SingleObserverWrapper emitter) {
    super(1);
    this.source = source;
    this.emitter = emitter;
  }

  @Override
  public final Object invoke(Object obj) {
    if (!((EmitterImpl) emitter).isDisposed()) {
      SingleObserverWrapper target = emitter;
      Object result = source.supplier.get();
      ((EmitterImpl) target).onSuccess(result);
    }
    return Unit2.INSTANCE;
  }

}
