/*
 * No-argument function that maps each item of the owner's stream through a StreamFactory-backed
 * mapper and shares the result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StreamLoader extends AbstractLambda implements NoArgFunction {
   public final StreamSource owner;

   @Override
   public final Object invoke() {
      StreamSource source = this.owner;
      Observable2 stream = source.stream;
      StreamFactory factory = new StreamFactory(source);
      // Every call builds a new shared pipeline, so sharing applies only within one returned
      // stream.
      return stream.flatMap(new StreamMapper(factory)).share();
   }

   public StreamLoader(StreamSource owner) {
      super(0);
      this.owner = owner;
   }
}
