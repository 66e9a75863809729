/*
 * Contract through which a view component gets its host's services, including session events,
 * configuration and an AsyncLayoutInflater factory keyed by Context.
 */
package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public interface ViewComponentDependencies {
   AbstractNamespace getLogger();

   Observable2<SessionEvent> getSessionStream();

   ConfigContract getRepository();

   ResultFunction<Context, AsyncLayoutInflater> getLayoutInflaterFactory();

   Tracer getTracker();

   TimeoutDisposable getAnalytics();
}
