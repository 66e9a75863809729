/*
 * Holds the lens source, button view model, analytics handle, device capabilities and carousel
 * config, and owns a subject of camera activations. On construction it creates a PublishSubject5
 * over a SerializedBuffer and, only when DeviceCapabilities.preference() holds a value, pushes one
 * CameraActivation built from DefaultActivation.INSTANCE and that boolean.
 */
package unnamed;

public final class ActivationManager
        implements ActivationManagerHolder
{
    public final PublishSubject5<CameraActivation> activationSubject;
    public final ButtonViewModel buttonViewModel;
    public final DeviceCapabilities deviceCapabilities;
    public final CarouselConfig carouselConfig;
    public final LensSource source;
    public final AnalyticsHandle analyticsHandle;

    public ActivationManager(LensSource source, ButtonViewModel buttonViewModel, AnalyticsHandle analyticsHandle, DeviceCapabilities deviceCapabilities, CarouselConfig carouselConfig)
    {
        this.source = source;
        this.buttonViewModel = buttonViewModel;
        this.analyticsHandle = analyticsHandle;
        this.deviceCapabilities = deviceCapabilities;
        this.carouselConfig = carouselConfig;
        boolean frontCameraFirst;
        PublishSubject5 subject = new PublishSubject5<>(new SerializedBuffer<>());
        // preference() is called twice, once to test and once to read; when it is absent the
        // subject starts with no activation pushed.
        if(DeviceCapabilities.preference().isPresent())
        {
            frontCameraFirst = ((Boolean) DeviceCapabilities.preference().get()).booleanValue();
            subject.onNext(new CameraActivation(DefaultActivation.INSTANCE, frontCameraFirst));
        }

        activationSubject = subject;
    }

    /**
     * Static accessor for the capabilities passed to the constructor.
     */
    public static final DeviceCapabilities getDeviceCapabilities(ActivationManager manager)
    {
        return manager.deviceCapabilities;
    }
}
