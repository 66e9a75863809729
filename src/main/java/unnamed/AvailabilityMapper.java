/*
 * Converts a SupportStatus into an AvailabilityResult that pairs the PlayServicesAvailability
 * constant of the same name with the name of the loader held by the wrapped RetryMapper.
 */
package unnamed;

public final class AvailabilityMapper<T, R> implements ThrowingFunction {
    public final RetryMapper component;

    public AvailabilityMapper(RetryMapper component) {
        this.component = component;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object v) {
        SupportStatus status = (SupportStatus) v;
        // The loader name is read on every call, from the component's loader at that moment.
        LoaderName name = this.component.loader.name;
        PlayServicesAvailability availability;
        // A null status throws NullPointerException from the switch, and a constant outside the
        // seven listed reaches the default and throws ProcessorException.
        switch (status) {
            case SUPPORTED_INSTALLED:
                availability = PlayServicesAvailability.SUPPORTED_INSTALLED;
                break;
            case SUPPORTED_APK_TOO_OLD:
                availability = PlayServicesAvailability.SUPPORTED_APK_TOO_OLD;
                break;
            case SUPPORTED_NOT_INSTALLED:
                availability = PlayServicesAvailability.SUPPORTED_NOT_INSTALLED;
                break;
            case UNSUPPORTED:
                availability = PlayServicesAvailability.UNSUPPORTED;
                break;
            case UNKNOWN_CHECKING:
                availability = PlayServicesAvailability.UNKNOWN_CHECKING;
                break;
            case UNKNOWN_ERROR:
                availability = PlayServicesAvailability.UNKNOWN_ERROR;
                break;
            case UNKNOWN_TIMED_OUT:
                availability = PlayServicesAvailability.UNKNOWN_TIMED_OUT;
                break;
            default:
                throw new ProcessorException();
        }
        return new AvailabilityResult(name, availability);
    }
}
