/*
 * Tracks a per-thread current context: an empty thread slot reads as ROOT, and detach puts a
 * previously attached context back into that slot.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AttachableContext {
	public static final Logger LOGGER = Logger.getLogger(AttachableContext.class.getName());

	public static final AttachableContext ROOT = new AttachableContext();

	public static AttachableContext current() {
		AttachableContext current = ContextThreadStorage.CONTEXT.get();
		if(current==null){
			current = ROOT;
		}
		return current == null ? ROOT : current;
	}

	/**
	 * Logs a severe entry with a stack trace when this is not the thread's current context, but
	 * still replaces the slot; passing ROOT stores null, which current() reads as ROOT.
	 */
	public final void detach(AttachableContext toAttach) {
		Objects.requireNonNull(toAttach, "toAttach");
		ThreadLocal storage = ContextThreadStorage.CONTEXT;
		AttachableContext current = (AttachableContext)storage.get();
		if(current==null){
			current = ROOT;
		}
		if(current != this){
			ContextThreadStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
		}
		storage.set(toAttach == ROOT ? null : toAttach);
	}
}
