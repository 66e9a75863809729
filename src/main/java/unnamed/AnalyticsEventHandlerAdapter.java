/*
 * Function-reference adapter that casts its single argument to an event, forwards it to the
 * receiver's handle method and returns the unit value.
 */
package unnamed;

public final class AnalyticsEventHandlerAdapter extends FunctionReference implements Action {
    @Override
    public final Object invoke(Object obj) {
        ValueObject event = (ValueObject) obj;
        ((CarouselConfig) this.receiver).handle(event);
        return UnitValue.INSTANCE;
    }

    public AnalyticsEventHandlerAdapter(CarouselConfig receiver) {
        // Arity 1, the receiver, the owner class, the method name and the signature describe the
        // referenced method to the base class.
        super(1, receiver, CarouselConfig.class, "handle", "handle(Lcom/belrorix/lenses/analytics/AnalyticsEvent;)V", 0);
    }
}
