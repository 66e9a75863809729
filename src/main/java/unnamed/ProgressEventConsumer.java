/*
 * Consumer that reacts only to SelectLens specs. For each one it sends a LensCarouselItemSelected
 * event, carrying the lens id's value, to the controller's event sink; other specs are ignored.
 */
package unnamed;

public final class ProgressEventConsumer<T> implements ValueConsumer2 {

    public final LensCarouselController owner;

    @Override
    public final void accept(Object obj) {
        AbstractSpec abstractSpec = (AbstractSpec) obj;
        if (abstractSpec instanceof SelectLens) {
            owner.eventSink.send(new LensCarouselItemSelected(((SelectLens) abstractSpec).lensId.value));
        }
    }

    public ProgressEventConsumer(LensCarouselController controller) {
        owner = controller;
    }
}
