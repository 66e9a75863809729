package com.peldador.android.utils;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Template for listener wrappers that hold the real listener only as long as its owner is
 * reachable. This prevents a longer lived object from holding a strong reference
 * to a short lived one. The methods that are not relevant to the
 * underlying listener still have to be implemented, but most Android run loops
 * won't call them.
 *
 */
public class WeakListener {
  /**
   * Generic template for WeakListener objects.
   * @param <T> listener type to template
   */
  public static class WeakListenerTemplate<T> {
    /**
     * Keyed weakly by owner, so the entry vanishes once the owner is unreachable. The listener
     * value is held strongly, so a listener that refers to its owner keeps that owner alive.
     */
    WeakHashMap<Object, T> targets;

    /**
     * Create a new weak listener to guard against circular references
     * @param owner owner object, referenced weakly
     * @param listener actual listener object to prevent from circular references
     */
    public WeakListenerTemplate(Object owner, T listener) {
      targets = new WeakHashMap<Object, T>();
      targets.put(owner, listener);
    }

    /**
     * Get the underlying instance of the listener
     * @return object of type <T> that is a listener
     */
    protected final T getListener() {
      // Only the first entry is used; each instance stores a single owner and listener pair.
      for (Map.Entry<Object, T> entry : targets.entrySet()) {
        if (entry != null) {
          return entry.getValue();
        }
        break;
      }
      // Reached when the owner has been collected and the map is empty.
      return null;
    }
  }

  public static class OnClickListener extends WeakListenerTemplate<View.OnClickListener> implements
      View.OnClickListener {

    protected OnClickListener() {
      // Built with no owner and no listener, so getListener yields null and every forwarded call
      // does nothing.
      super(null, null);
    }

    public void onClick(View v) {
      View.OnClickListener listener = getListener();
      // Once the owner is gone, the event is dropped silently.
      if (listener != null) {
        listener.onClick(v);
      }
    }
  }

  public static class OnTouchListener extends WeakListenerTemplate<View.OnTouchListener> implements
      View.OnTouchListener {

    protected OnTouchListener() {
      super(null, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      View.OnTouchListener listener = getListener();
      // Reports false when the listener is gone, so the touch event is not consumed.
      return listener != null && listener.onTouch(v, event);
    }
  }

  public static class TextWatcher extends WeakListenerTemplate<android.text.TextWatcher> implements
      android.text.TextWatcher {

    protected TextWatcher() {
      super(null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      android.text.TextWatcher listener = getListener();
      if (listener != null) {
        listener.beforeTextChanged(charSequence, start, count, after);
      }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      android.text.TextWatcher listener = getListener();
      if (listener != null) {
        listener.onTextChanged(charSequence, start, before, count);
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
      android.text.TextWatcher listener = getListener();
      if (listener != null) {
        listener.afterTextChanged(editable);
      }
    }
  }

  public static class OnEditorActionListener extends
      WeakListenerTemplate<TextView.OnEditorActionListener> implements
      TextView.OnEditorActionListener {

    protected OnEditorActionListener() {
      super(null, null);
    }

    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
      TextView.OnEditorActionListener listener = getListener();
      // Returns false when the listener is gone, so the editor action falls through to default
      // handling.
      return listener != null && listener.onEditorAction(view, i, keyEvent);
    }
  }

  public static class OnGlobalLayoutListener extends
      WeakListenerTemplate<ViewTreeObserver.OnGlobalLayoutListener> implements
      ViewTreeObserver.OnGlobalLayoutListener {

    protected OnGlobalLayoutListener() {
      super(null, null);
    }

    @Override
    public void onGlobalLayout() {
      ViewTreeObserver.OnGlobalLayoutListener listener = getListener();
      // Layout callbacks stop reaching the real listener after its owner is collected.
      if (listener != null) {
        listener.onGlobalLayout();
      }
    }
  }

}
