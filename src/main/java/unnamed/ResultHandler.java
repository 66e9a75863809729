/*
 * For a DeferredHandlerResult, returns the handler's source transformed by a BooleanTemplateMapper
 * built from that result. Any other HandlerResult is emitted unchanged through Observable2.of.
 */
package unnamed;

public final class ResultHandler<T, R> implements ThrowingFunction {
    public final ResultProcessor handler;

    public ResultHandler(ResultProcessor processor) {
        this.handler = processor;
    }

    @Override
    public final Object apply(Object obj) {
        HandlerResult result = (HandlerResult) obj;
        if (result instanceof DeferredHandlerResult) {
            return this.handler.source.transform(new BooleanTemplateMapper(result));
        }
        return Observable2.of(result);
    }
}
