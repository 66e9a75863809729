/*
 * Session controller that exposes an event consumer and a state stream. Events go to a
 * ConsumerSink bound to this controller. States come from a ResultLoader bound to this controller,
 * with consecutive equal states dropped and one shared upstream for all subscribers. The static
 * accessors expose the navigator and the subject to other code.
 */
package unnamed;

public final class SessionController implements ConsumerObservablePair {

  public final ConfigContract context;

  public final ConfigProvider4 navigator;

  public final Subject<SessionEvent> subject;
  public final ValueConsumer2<SessionEvent> eventSource;
  public final Observable2<SessionStateModel> stateStream;
  public final TimeConverter settings;

  public SessionController(ConfigContract context,
                    ConfigProvider4 navigator,
                    TimeConverter settings) {
    this.context = context;
    this.navigator = navigator;
    this.settings = settings;
    // The subject is created and initialized before the sink and the loader, both of which receive
    // this controller during construction.
    Subject<SessionEvent> subject = Subject.create();
    subject.initialize();
    this.subject = subject;
    this.eventSource = new ConsumerSink<>(this);
    // distinctUntilChanged suppresses repeated equal states, and share lets every subscriber use
    // one upstream subscription instead of each one starting its own loader.
    Observable2<SessionStateModel> states = Observable2.create(new ResultLoader(this)).distinctUntilChanged().share();
    this.stateStream = (Observable2<SessionStateModel>) states;
  }

  public static final ConfigProvider4 navigatorOf(SessionController controller) {
    return controller.navigator;
  }

  public static final Subject subjectOf(SessionController controller) {
    return controller.subject;
  }

  @Override
  public ValueConsumer2<SessionEvent> getEventConsumer() {
    return eventSource;
  }

  @Override
  public Observable2<SessionStateModel> getStates() {
    return stateStream;
  }
}
