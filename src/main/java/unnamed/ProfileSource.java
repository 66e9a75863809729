/*
 * Component that, on subscribe, passes each configProvider emission through switchMap with a
 * ConfigToProfileMapper and hands the resulting emissions to a ProfileEmissionHandler. Both
 * helpers receive this instance so they can reach its fields. The returned Disposable ends that
 * subscription. The time converter is always NanoClock.INSTANCE.
 */
package unnamed;

public final class ProfileSource implements Component {
    public final Observable2<ProfileConfig> configProvider;
    public final Observable2<CameraProfile> localSource;
    public final DependencyProvider<ProfileStore> scheduler;
    public final TimeConverter timeConverter;

    public ProfileSource(Observable2 configProvider, Observable2 localSource, DependencyProvider scheduler) {
        NanoClock clock = NanoClock.INSTANCE;
        this.configProvider = configProvider;
        this.localSource = localSource;
        this.scheduler = scheduler;
        this.timeConverter = clock;
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        Observable2 profiles = this.configProvider.switchMap(new ConfigToProfileMapper(this));
        TeamOwner owner = TeamOwner.DALMENIX;
        return profiles.subscribe(new ProfileEmissionHandler(this));
    }
}
