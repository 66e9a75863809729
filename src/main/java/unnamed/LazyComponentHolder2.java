/*
 * Holds three lazily created objects, each in a volatile field that starts as its own sentinel and
 * is filled once by double-checked locking. observe() asks for the pipeline, and its first
 * creation pulls in the input module and the text module, so the first call to observe() or
 * subscribe() builds all three. The parent component must be a UniversalNormalizer for the last
 * two to be built.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Lazily builds and caches the parts of a component graph.
 */
public final class LazyComponentHolder2 implements Component {

    public static final LockObject LOCK = new LockObject();

    public final Observable2<LensProvider> provider;
    public final ComponentParent component;

    /**
     * Each field gets a distinct sentinel, which also serves as that field's lock until it is
     * replaced by the built value.
     */
    public volatile Object ntpModule = new UninitializedSentinel();
    public volatile Object timingObservable = new UninitializedSentinel();
    public volatile Object audioSession = new UninitializedSentinel();

    public LazyComponentHolder2(
            ComponentParent component,
            Observable2<LensProvider> lensProvider) {
        this.provider = lensProvider;
        this.component = component;
    }

    /**
     * Nested locks are taken only in the order pipeline, then input or text module, because the
     * two module getters never call each other or getSession.
     */
    private ContentPipeline getSession() {
        Object session = this.audioSession;
        if (session instanceof UninitializedSentinel) {
            synchronized (session) {
                // Re-read under the lock: a thread that waited here finds the value another thread
                // already stored and skips building a second one.
                Object current = this.audioSession;
                boolean uninitialized;
                try {
                    uninitialized = current instanceof UninitializedSentinel;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }

                if (uninitialized) {
                    Observable2<LensProvider> lensProvider = provider;
                    InputModule inputModule = this.getInputModule();
                    MediaComponent textModule = this.getTextModule();
                    current = (ContentPipeline) Preconditions2.checkNotNull(new ContentPipeline(lensProvider, inputModule, textModule),
                        "Cannot return null from a non-@Nullable @Provides method");
                    // What later readers see in the field is the result of
                    // ScopedInstances.checkResult, not current.
                    audioSession = ScopedInstances.checkResult(audioSession, current);
                }

                session = current;
            }
        }

        // session now holds either the value seen on the fast path or the one read or built under
        // the lock.
        return (ContentPipeline) session;
    }

    private InputModule getInputModule() {
        Object module = this.ntpModule;
        if (module instanceof UninitializedSentinel) {
            synchronized (module) {
                Object current = this.ntpModule;
                boolean uninitialized;
                try {
                    uninitialized = current instanceof UninitializedSentinel;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }

                if (uninitialized) {
                    UniversalNormalizer parent;
                    try {
                        // A component that is not a UniversalNormalizer makes this cast fail, and
                        // the failure is rethrown as IllegalMonitorStateException.
                        parent = (UniversalNormalizer) component;
                    } catch (Throwable t) {
                        throw new IllegalMonitorStateException();
                    }

                    // The parent's audioSource() result goes through checkNotNull with its message
                    // before the InputModule wraps it.
                    Observable2 source = Preconditions2.checkNotNull(parent.audioSource(),
                        "Cannot return null from a non-@Nullable component method");
                    current = (InputModule) Preconditions2.checkNotNull(new InputModule(source),
                        "Cannot return null from a non-@Nullable @Provides method");
                    ntpModule = ScopedInstances.checkResult(ntpModule, current);
                }

                module = current;
            }
        }

        return (InputModule) module;
    }

    private MediaComponent getTextModule() {
        Object module = this.timingObservable;
        if (module instanceof UninitializedSentinel) {
            synchronized (module) {
                Object current = this.timingObservable;
                boolean uninitialized;
                try {
                    uninitialized = current instanceof UninitializedSentinel;
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }

                if (uninitialized) {
                    UniversalNormalizer parent;
                    try {
                        parent = (UniversalNormalizer) this.component;
                    } catch (Throwable t) {
                        throw new IllegalMonitorStateException();
                    }

                    TimeoutDisposable sourceModule = Preconditions2.checkNotNull(parent.timeoutDisposable(),
                        "Cannot return null from a non-@Nullable component method");
                    UniversalNormalizer nameParent;
                    try {
                        nameParent = (UniversalNormalizer) this.component;
                    } catch (Throwable t) {
                        throw new IllegalMonitorStateException();
                    }

                    // The text module's name is the parent's textModuleName() extended with the
                    // child segment TextInputComponent.
                    QualifiedName name = Preconditions2.checkNotNull(nameParent.textModuleName(),
                        "Cannot return null from a non-@Nullable component method").child("TextInputComponent");
                    // ObservableFactory is given the timer of the parent's TimeoutDisposable.
                    current = (MediaComponent) Preconditions2.checkNotNull(new ObservableFactory(name, sourceModule.timer),
                        "Cannot return null from a non-@Nullable @Provides method");
                    timingObservable = ScopedInstances.checkResult(timingObservable, current);
                }

                module = current;
            }
        }

        return (MediaComponent) module;
    }

    @Override
    public final Observable2 observe() {
        // The first call triggers every lazy build through getSession().
        return getSession().observe();
    }

    @Override
    public final Disposable subscribe() {
        // Subscribes with no callbacks and returns that subscription for disposal.
        return observe().subscribe();
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder10();
    }
}
