/*
 * Maps a TrackEvent to an Observable2. ItemCentered gives one ScrollToPosition at its position;
 * EmptyDisposable2 gives the next value from source.events, mapped by ConstantLqMapper; any other
 * event throws ProcessorException.
 */
package unnamed;

public final class ResultMapper25<T, R> implements ThrowingFunction {
	public final TrackEventSource source;

   @Override
   public final Object apply(Object o) {
      TrackEvent event = (TrackEvent)o;
      Object result;
      if (event instanceof ItemCentered) {
         result = Observable2.just(new ScrollToPosition(((ItemCentered)event).position));
      } else if (event instanceof EmptyDisposable2) {
         // take(1L) ends the result after the first event, so later events are not forwarded.
         result = this.source.events
                 .take(1L)
                 .map(ConstantLqMapper.INSTANCE);
      } else {
         throw new ProcessorException();
      }

      return result;
   }

   public ResultMapper25(TrackEventSource source) {
      this.source = source;
   }
}
