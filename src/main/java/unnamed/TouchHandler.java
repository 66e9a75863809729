/*
 * Turns raw view touches into lens touch events and also feeds each MotionEvent to scale, pan,
 * rotate and tap detectors. It returns whether the lens is holding any touch. On every event it
 * refreshes a shared TouchNormalizer with the view size, the content size and the touch slop. It
 * then converts the event, tracks the ids of touches the lens chose to block from BEGAN until
 * ENDED or CANCELED, and dispatches the event to the ComponentGraph. All four detector listeners
 * share the same normalizer and graph, so they see the sizes stored by the latest onTouchEvent.
 * The scale and tap detectors are given the media component's main handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dalmenix.sdk.touch.PanGestureDetector;
import com.dalmenix.sdk.touch.RotateGestureDetector;
import com.dalmenix.sdk.touch.Touch;
import com.dalmenix.sdk.touch.TouchEvent;

import java.util.HashSet;

public final class TouchHandler {

	public final PanGestureDetector panDetector;
	public final RotateGestureDetector rotateDetector;
	public final ComponentGraph touchSource;
	public final ResultSupplier<IntPair> enabledProvider;
	public final ResultSupplier<Integer> touchSlopProvider;
	public final Handler handler;
	public final TouchNormalizer touchState;
	public final GestureDetector tapDetector;
	public final ScaleGestureDetector scaleDetector;
	public final HashSet<Integer> activeTouchIds;

	public TouchHandler(Context context, ComponentGraph touchController, EventFilter filter,
						MediaComponent mediaComponent, ResultSupplier<? extends IntPair> disabledProvider,
						ResultSupplier<Integer> touchSlopProvider, boolean passThrough) {
		this.touchSource = touchController;
		// Despite the parameter name, this supplier's pair is used as the content width and height
		// on every event.
		this.enabledProvider = (ResultSupplier<IntPair>) disabledProvider;
		this.touchSlopProvider = touchSlopProvider;
		this.handler = mediaComponent.getMainHandler();
		// passThrough chooses TouchSourceAll; otherwise TouchSourceValidator is used. Either one
		// is fixed for the handler's lifetime.
		this.touchState = new TouchNormalizer(passThrough
				? TouchSourceAll.INSTANCE :
				TouchSourceValidator.INSTANCE);

		this.scaleDetector = new ScaleGestureDetector(context,
				new PinchOwner(touchSource, touchState), this.handler);

		this.panDetector = new PanGestureDetector(context,
				new PanGestureForwarder(this.touchSource, this.touchState));

		this.rotateDetector = new RotateGestureDetector(
				new RotateForwarder(this.touchSource, this.touchState));

		this.tapDetector = new GestureDetector(context,
				new TapGestureListener(touchSource,
						touchState,
						filter), this.handler);

		// Holds the ids of touches the lens blocked and that are still down; a non-empty set means
		// events are being consumed.
		this.activeTouchIds = new HashSet<>();
	}

	public final boolean onTouchEvent(View v, MotionEvent event) {
		TouchNormalizer touchNormalizer = this.touchState;
		// The sizes and the slop are read fresh on each event, so layout changes take effect on
		// the next touch.
		IntPair size = this.enabledProvider.invoke();
		int touchSlop = ((Number) this.touchSlopProvider.invoke()).intValue();
		touchNormalizer.viewSize.width = v.getWidth();
		touchNormalizer.viewSize.height = v.getHeight();
		MutableSize contentSize = touchNormalizer.contentSize;
		contentSize.width = size.first;
		contentSize.height = size.second;
		touchNormalizer.touchSlop = touchSlop;
		// The conversion uses the normalizer state written just above, so that state must be set
		// before this call.
		TouchEvent touchEvent = TouchEvent.create(touchNormalizer.toTouches(null, event),
				event.getEventTime());
		int i = 0;
		// An invalid event skips tracking and dispatch, but the detectors below still receive it.
		if (touchEvent.isValid()) {
			Touch[] touches = touchEvent.getTouchesArray();
			int count = touches.length;

			while (i < count) {
				Touch touch = touches[i];
				Touch.State state = touch.getState();
				if (state != null) {
					switch (state) {
						case BEGAN: {
							ComponentGraph controller = this.touchSource;
							boolean active = !controller.disposed;
							// If the controller is disposed, null is compared with TRUE and fails,
							// so the touch is not tracked.
							LensCoreHolder holder = controller.lensHolder;
							// Only touches the lens asks to block are tracked as consumed.
							if (Preconditions.areEqual(active
									? Boolean.valueOf(holder.lensCore.getValue().touchProcessor.shouldBlockTouch(touch))
									: null, Boolean.TRUE)) {
								this.activeTouchIds.add(touch.getId());
							}
							break;
						}
						// A blocked id is removed at the end of the touch or on cancel. Removing
						// an id that was never added has no effect.
						case ENDED:
						case CANCELED:
							this.activeTouchIds.remove(touch.getId());
							break;
						default:
							break;
					}
				}

				++i;
			}

			// The event is dispatched once per call, after all touch states have been tracked.
			this.touchSource.dispatchTouch(new ProcessTouchFunction(touchEvent));
		}

		// Every detector gets each raw event, whether or not it was valid or blocked.
		this.scaleDetector.onTouchEvent(event);
		this.panDetector.onTouchEvent(event);
		this.rotateDetector.onTouchEvent(event);
		this.tapDetector.onTouchEvent(event);
		// Returns true while any blocked touch is still down; for example, after BEGAN on a
		// blocked touch and before its ENDED or CANCELED.
		return this.activeTouchIds.size() > 0;
	}
}
