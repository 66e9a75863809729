package unnamed;

/** Base of the lens events the image picker answers with (ShowLensEvent), each naming its lens. */
public abstract class LensUiEvent implements ImagePickerResponse {
    public abstract NonEmptyString getLensId();
}
