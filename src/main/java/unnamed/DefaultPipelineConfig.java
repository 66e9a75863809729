/*
 * Analytics module singleton whose consumer is EmptyConsumer2.INSTANCE and whose event stream
 * comes from LensesUtils.emptyValueSource(), shared through INSTANCE.
 */
package unnamed;

public final class DefaultPipelineConfig implements AnalyticsModule
{
    public static final DefaultPipelineConfig INSTANCE;
    
    @Override
    public final ValueConsumer2<AnalyticsEvent> eventConsumer() {
        return EmptyConsumer2.INSTANCE;
    }
    
    @Override
    public final Observable2<AnalyticsSignal> events() {
        return LensesUtils.emptyValueSource();
    }
    
    static {
        INSTANCE = new DefaultPipelineConfig();
    }
}
