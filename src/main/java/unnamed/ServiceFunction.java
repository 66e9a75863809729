/*
 * One-argument function that ignores its argument and builds a new LogSinkHolder from the captured
 * time converter and SdkInstrumentation's static log stream.
 */
package unnamed;

public final class ServiceFunction extends AbstractLambda implements ResultFunction {
    public final TimeConverter timeConverter;
    public final SdkInstrumentation instrumentation;

    public ServiceFunction(SdkInstrumentation instrumentation, TimeConverter timeConverter) {
        super(1);
        this.instrumentation = instrumentation;
        this.timeConverter = timeConverter;
    }

    @Override
    public final Object apply(Object o) {
        return new LogSinkHolder(this.timeConverter, SdkInstrumentation.getLogStream());
    }
}
