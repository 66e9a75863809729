/*
 * Supplies the dependencies declared by ArDependencies. Audio frames, hits source and inflater
 * factory come from the constructor and are returned as stored. Templates, policy and analytics
 * are fetched from the app component on every call, so they reflect whatever that component
 * returns at the time.
 */
package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class ComponentProvider2 implements ArDependencies {
    public final Observable2<StateEvent> audioFrames;
    public final CameraContext appComponent;
    public final ResultProvider2 hitsSource;
    public final ResultFunction<Context, AsyncLayoutInflater> inflaterFactory;

    public ComponentProvider2(CameraContext appComponent, ResultProvider2 hitsSource, ResultFunction<Context, AsyncLayoutInflater> inflaterFactory, Observable2<StateEvent> audioFrames) {
        this.appComponent = appComponent;
        this.hitsSource = hitsSource;
        this.inflaterFactory = inflaterFactory;
        this.audioFrames = audioFrames;
    }

    @Override
    public final Observable2<StateEvent> getAudioFrames() {
        return this.audioFrames;
    }

    @Override
    public final ResultFunction<Context, AsyncLayoutInflater> getInflaterFactory() {
        return this.inflaterFactory;
    }

    @Override
    public final ResultProvider2 getHitsSource() {
        return this.hitsSource;
    }

    @Override
    public final Observable2<ComponentProvider> getTemplates() {
        return this.appComponent.getTemplates();
    }

    @Override
    public final AbstractNamespace getPolicy() {
        return this.appComponent.getPolicy();
    }

    @Override
    public final TimeoutDisposable getAnalytics() {
        return this.appComponent.getAnalytics();
    }
}
