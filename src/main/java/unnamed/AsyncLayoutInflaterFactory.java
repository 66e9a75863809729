/*
 * Holds one shared Context-to-AsyncLayoutInflater function. createInflaterFactory builds another
 * one from a color resource and a context.
 */
package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class AsyncLayoutInflaterFactory {

	public static final AsyncLayoutInflaterFactory INSTANCE = new AsyncLayoutInflaterFactory();
	public static final ResultFunction<Context, AsyncLayoutInflater> inflaterFactory;

	/**
	 * Wraps an AsyncInflaterProvider for colorRes and context in Preconditions2.lazy. It then
	 * hands the result to AsyncInflaterProvider2.
	 */
	public static ResultFunction<Context, AsyncLayoutInflater> createInflaterFactory(Context context, Integer colorRes) {
		ValueProvider provider = Preconditions2.lazy(new AsyncInflaterProvider(colorRes, context));
		return new AsyncInflaterProvider2(provider);
	}

	static {
		inflaterFactory = AsyncInflaterFactory.INSTANCE;
	}
}
