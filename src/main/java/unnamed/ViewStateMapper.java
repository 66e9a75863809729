/*
 * Maps view events to view states: ShowEvent gives a showing state with the default config, and
 * SettledState gives a hidden state. Any other event throws UnknownTypeException. Matching
 * compares against the singleton instances with Objects2.areEqual rather than checking types.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ViewStateMapper<T, R>
  implements Function2
{
  public static final ViewStateMapper INSTANCE = new ViewStateMapper<>();
  
  @Override
  public final Object apply(Object paramObject)
  {
    ViewEvent localViewEvent = (ViewEvent)paramObject;
    ViewState localViewState;
    if (Objects2.areEqual(localViewEvent, ShowEvent.INSTANCE))
    {
      localViewState = new ShowingState(ShowingConfig.DEFAULT);
    }
    else
    {
      if (!Objects2.areEqual(localViewEvent, SettledState.INSTANCE)) {
        throw new UnknownTypeException();
      }
      localViewState = new HiddenState2(false, null, 3);
    }
    return localViewState;
  }
}
