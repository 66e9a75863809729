/*
 * Interface supplying dependencies: an inflater factory per Context, a hits source, audio-frame
 * and template streams, a policy namespace and a TimeoutDisposable.
 */
package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public interface ArDependencies {
    ResultFunction<Context, AsyncLayoutInflater> getInflaterFactory();

    ResultProvider2 getHitsSource();

    Observable2<AudioFrame> getAudioFrames();

    AbstractNamespace getPolicy();

    TimeoutDisposable getAnalytics();

    Observable2<ComponentProvider> getTemplates();
}
