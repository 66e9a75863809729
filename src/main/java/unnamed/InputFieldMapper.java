/*
 * Converts keyboard events into keyboard states as a stateless ThrowingFunction, so the shared
 * INSTANCE serves every caller. A KeyboardRequested becomes a RequestedKeyboard that keeps its
 * text, start and end unchanged and translates its keyboard type and return key type one-to-one
 * into an InputType and an ImeAction. A KeyboardDismissed becomes DefaultSingleton.INSTANCE, and a
 * TextSelection becomes a SelectionKeyboard with its start and end.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class InputFieldMapper<T, R> implements ThrowingFunction {
    public static final InputFieldMapper INSTANCE = new InputFieldMapper<>();

    // Maps a keyboard event to the matching keyboard state.
    @Override
    public final Object apply(Object obj) {
        KeyboardEvent event = (KeyboardEvent) obj;
        KeyboardState state;
        if (event instanceof KeyboardRequested) {
            KeyboardRequested requested = (KeyboardRequested) event;
            String text = requested.text;
            int start = requested.start;
            int end = requested.end;
            KeyboardType keyboardType = requested.keyboardType;
            InputType inputType;
            // Each listed KeyboardType maps to the InputType of the same name; any other value
            // throws ProcessorException, and a null type fails the enum switch with
            // NullPointerException.
            switch (keyboardType) {
                case Text:
                    inputType = InputType.Text;
                    break;
                case Number:
                    inputType = InputType.Number;
                    break;
                case Phone:
                    inputType = InputType.Phone;
                    break;
                case Url:
                    inputType = InputType.Url;
                    break;
                default:
                    throw new ProcessorException();
            }
            ReturnKeyType returnKeyType = requested.returnKeyType;
            ImeAction imeAction;
            // The six return key types map onto ImeAction the same way, with unlisted values also
            // throwing ProcessorException.
            switch (returnKeyType) {
                case Done:
                    imeAction = ImeAction.Done;
                    break;
                case Go:
                    imeAction = ImeAction.Go;
                    break;
                case Next:
                    imeAction = ImeAction.Next;
                    break;
                case Return:
                    imeAction = ImeAction.Return;
                    break;
                case Search:
                    imeAction = ImeAction.Search;
                    break;
                case Send:
                    imeAction = ImeAction.Send;
                    break;
                default:
                    throw new ProcessorException();
            }
            state = new RequestedKeyboard(text, start, end, inputType, imeAction);
        } else if (event instanceof KeyboardDismissed) {
            state = DefaultSingleton.INSTANCE;
        } else {
            // A null event fails every instanceof test and ends here with ProcessorException, as
            // does any other KeyboardEvent subtype.
            if (!(event instanceof TextSelection)) {
                throw new ProcessorException();
            }
            TextSelection selection = (TextSelection) event;
            int start = selection.start;
            int end = selection.end;
            state = new SelectionKeyboard(start, end);
        }
        return state;
    }
}
