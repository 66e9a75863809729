package unnamed;

import java.util.ArrayDeque;

/**
 * Function that removes the last element of an ArrayDeque, doing nothing when the deque is empty,
 * and returns the unit value.
 */
public final class RemoveLastFunction extends AbstractLambda implements ResultFunction {

  public static final RemoveLastFunction INSTANCE = new RemoveLastFunction();

  public RemoveLastFunction() {
    super(1);
  }

  @Override
  public Object apply(Object obj) {
    ArrayDeque deque = (ArrayDeque)obj;
    if (!deque.isEmpty()) {
      deque.removeLast();
    }

    return UnitValue.INSTANCE;
  }
}
