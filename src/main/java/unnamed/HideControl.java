package unnamed;

/** The control that a hide state hides. */
public class HideControl extends SourceValue {
}
