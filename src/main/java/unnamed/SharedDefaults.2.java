package unnamed;

public abstract class SharedDefaults {
   /**
    * One shared, already settled result, so callers need not create their own.
    */
   public static final AsyncResult<SettledState> SETTLED = AsyncResult.just(SettledState.INSTANCE);
}
