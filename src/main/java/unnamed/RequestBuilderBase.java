/*
 * Mutable request settings (a thread mode, width and height, a size mode, three flags and an item
 * list) that start at defaults or are copied from an AbstractConfig, with fluent setters that
 * return this.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestBuilderBase
{
	public ThreadOptions mode = ThreadOptions.DEFAULT;

	/**
	 * Width and height stay -1 until a config or setSize supplies them.
	 */
	public int width = -1;

	public int height = -1;

	public SizeMode sizeMode = null;

	public boolean firstFlag = false;

	public boolean secondFlag = false;

	public boolean thirdFlag = false;

	public List<RequestItem> items;

	public RequestBuilderBase(final AbstractConfig base) {
		this.mode = base.primary;
		this.width = base.maxRetries;
		this.height = base.timeoutMillis;
		this.sizeMode = base.errorHandler;
		this.firstFlag = base.enabled;
		this.secondFlag = base.verbose;
		this.thirdFlag = base.cacheEnabled;

		final List<RequestItem> interceptors = base.interceptors;
		// The config's list is copied, so later changes to it do not reach this builder; a null
		// list stays null.
		this.items = (interceptors != null) ? new ArrayList<RequestItem>(interceptors) : null;
	}

	public RequestBuilderBase() {
	}

	public RequestBuilderBase setItems(final List<RequestItem> items) {
		// Unlike the constructor, this keeps the caller's list as given, without copying it.
		this.items = items;
		return this;
	}

	public RequestBuilderBase setSize(final int width, final int height, final boolean constrained) {
		// A constrained size forces AT_MOST; otherwise the current sizeMode is kept, so
		// setSize(100, 50, false) on a default builder leaves sizeMode null.
		final SizeMode mode = constrained ? SizeMode.AT_MOST : this.sizeMode;
		this.width = width;
		this.height = height;
		this.sizeMode = mode;
		return this;
	}
}
