/*
 * Turns a text input event into a response for a stored request. Toggle events become keyboard
 * state updates, value events become text updates, and any other event throws ProcessorException.
 * The update is encoded by the app component taken from the controller's provider, then returned
 * together with the request's id, uri and content type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultMapper<T, R> implements ThrowingFunction {
   public final TextInputController controller;
   public final UriRequest2 request;

   public ResultMapper(TextInputController controller, UriRequest2 request) {
      this.controller = controller;
      this.request = request;
   }

   @Override
   public final Object apply(Object object) {
      InputEvent event = (InputEvent)object;
      UriRequest2 request = this.request;
      NonEmptyString requestId = request.id;
      String uri = request.uri;
      // The component is fetched for every event before the type is checked, so even a rejected
      // event calls the provider.
      AppComponent3 component = this.controller.componentProvider.get();
      Object update;
      if(event instanceof ToggleEvent) {
         update = new KeyboardStateUpdate(((ToggleEvent)event).value);
      } else {
         if(!(event instanceof ValueEvent)) {
            throw new ProcessorException();
         }

         ValueEvent valueEvent = (ValueEvent)event;
         // All five text fields are copied unchanged, including the selection bounds and the
         // replace and finished values.
         update = new TextUpdate(valueEvent.text, valueEvent.selectionStart, valueEvent.selectionEnd, valueEvent.replace, valueEvent.finished);
      }

      byte[] data = component.encode(update);

      String contentType = this.request.contentType;

      return new HttpResponse(
              requestId,
              uri,
              "",
              data,
              contentType
      );
   }

}
