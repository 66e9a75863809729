/*
 * Maps a result operation to the matching state object; the checks run in order, and any
 * unrecognized value throws ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultStateMapper extends AbstractLambda implements ResultFunction {
  public static final ResultStateMapper INSTANCE = new ResultStateMapper();

  @Override
  public final Object apply(Object value) {
    BaseOperation2 result = (BaseOperation2) value;
    // Matches by equality with singleton instances, except pending results, which match by type,
    // so any PendingOperation becomes PendingState(false).
    if (Preconditions.areEqual(result, LensesTag.INSTANCE)) {
      return new ActiveState();
    } else if (result instanceof PendingOperation) {
      return new PendingState(false);
    } else if (Preconditions.areEqual(result, ErrorOperation.INSTANCE)) {
      return new ErrorState(false);
    } else if (Preconditions.areEqual(result, LoadingOperation.INSTANCE)) {
      return new LoadingState(false);
    } else if (Preconditions.areEqual(result, DeactivatedState.INSTANCE)) {
      return EmptyHolder.INSTANCE;
    } else {
      throw new ProcessorException();
    }
  }

  public ResultStateMapper() {
    super(1);
  }
}
