package unnamed;

/**
 * Captures headers, a response stream and metadata so that running the task later calls
 * onRequestWithData on the dispatcher's delegate with exactly those values.
 */
public class RequestTask implements Runnable {
   public final SerialRunnableQueue dispatcher;
   public final ConfigHeader headers;
   public final ResponseStream stream;
   public final Metadata2 callOptions;

   public RequestTask(SerialRunnableQueue dispatcher, ConfigHeader headers, ResponseStream stream, Metadata2 callOptions) {
      this.dispatcher = dispatcher;
      this.headers = headers;
      this.stream = stream;
      this.callOptions = callOptions;
   }

   @Override
   public void run() {
      this.dispatcher.delegate.onRequestWithData(this.headers, this.stream, this.callOptions);
   }
}
