/*
 * Routes a URI request for the text-input controller by its method and path suffix. Only POST is
 * accepted. The paths "/requestKeyboard", "/dismissKeyboard" and "/selectedTextRange" each push an
 * event onto the controller's event subject. A keyboard request is answered from the controller's
 * state subject. The other two paths answer at once with a text response, and any other path gets
 * a text payload naming the problem.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class KeyboardRequestHandler<T, R> implements ThrowingFunction {

    public final ObservableProvider dependencies;

    public KeyboardRequestHandler(ObservableProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object input) {
        UriRequest2 uriRequest = (UriRequest2) input;
        TextInputController controller = this.dependencies.source;

        // The method is checked before the path, so a GET to a known path still gets "Unsupported
        // request method".
        if (!Preconditions.areEqual(uriRequest.method, "POST")) {
            return Observable2.just(new TextPayload(uriRequest, "Unsupported request method"));
        } else if (TextUtilsKt.endsWithText(uriRequest.uri, "/requestKeyboard")) {
            AppComponent3 reader = controller.storeProvider.get();
            byte[] data = uriRequest.data;
            // The body is deserialized by the reader from the store provider. The payload's
            // keyboard type and return-key codes are then turned into enums through their lookups
            // before the event is built.
            KeyboardRequestPayload payload = reader.deserialize(new ByteArrayInputStream(data), KeyboardRequestPayload.class);
            Observer3 events = controller.eventSubject;
            String text = payload.text;
            int start = payload.start;
            int end = payload.end;
            InputType2.Lookup lookup = InputType2.lookup;
            InputType2 keyboardType = InputType2.Lookup.fromValue(payload.keyboardType);
            ImeAction2.Finder finder = ImeAction2.finder;
            ImeAction2 returnKeyType = ImeAction2.Finder.fromValue(payload.returnKeyType);
            events.onNext(new KeyboardRequested(text, start, end, keyboardType, returnKeyType));
            // This response is not produced immediately. It is derived from the controller's state
            // subject, observed on the app component's scheduler and mapped by ResultMapper for
            // this request.
            return controller.stateSubject.observeOn(controller.appComponent.scheduler()).andThen(new ResultMapper(controller, uriRequest));
        } else if (TextUtilsKt.endsWithText(uriRequest.uri, "/dismissKeyboard")) {
            controller.eventSubject.onNext(DefaultSingleton2.INSTANCE);
            TextResponseFactory factory = ResponseSupport.instance;
            return Observable2.just(TextResponseFactory.create(uriRequest));
        } else if (TextUtilsKt.endsWithText(uriRequest.uri, "/selectedTextRange")) {
            AppComponent3 reader = controller.storeProvider.get();
            byte[] data = uriRequest.data;
            // The body is handled as for a keyboard request; only the start and end of the range
            // are forwarded in the event.
            SelectedTextRange range = reader.deserialize(new ByteArrayInputStream(data), SelectedTextRange.class);
            Observer3 events = controller.eventSubject;
            int start = range.start;
            int end = range.end;
            events.onNext(new TextSelection(start, end));
            TextResponseFactory factory = ResponseSupport.instance;
            return Observable2.just(TextResponseFactory.create(uriRequest));
        } else {
            return Observable2.just(new TextPayload(uriRequest, "Unsupported request path"));
        }
    }
}
