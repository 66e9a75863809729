package unnamed;

/** What an exception came from, named in the message an {@link ExceptionMessage} builds. */
public class ExceptionSource {
    public String name;
}
