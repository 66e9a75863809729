/*
 * Copies each CoreEvent's fields into a CoreEventData, boxing the numbers, wraps it in a
 * CoreEventHolder and emits it as a single-item Observable2.
 */
package unnamed;

public final class ResponseMapper2<T, R> implements Mapper {
    public static final ResponseMapper2 INSTANCE = new ResponseMapper2<>();

    @Override
    public final Object apply(Object obj) {
        CoreEvent coreEvent = (CoreEvent) obj;
        return Observable2.just(new CoreEventHolder(new CoreEventData(coreEvent.interactionName, Integer.valueOf(coreEvent.count), Integer.valueOf(coreEvent.maxTimeCount), Double.valueOf(coreEvent.totalTime), Double.valueOf(coreEvent.maxTime), coreEvent.interactionValue, Integer.valueOf(coreEvent.sequence), Boolean.valueOf(coreEvent.isFrontFacedCamera))));
    }
}
