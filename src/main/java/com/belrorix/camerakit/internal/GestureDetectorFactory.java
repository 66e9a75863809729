/*
 * A two-argument function object, shared as FACTORY, that builds a GestureDetector from a Context
 * and an OnGestureListener. The parent constructor records arity 2, the GestureDetector class and
 * the JVM signature of the constructor that invoke calls.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureDetectorFactory extends TypedFieldBase implements BiFunction2 {
   public static final GestureDetectorFactory FACTORY = new GestureDetectorFactory();

   public GestureDetectorFactory() {
      super(2, GestureDetector.class, "<init>", "<init>(Landroid/content/Context;Landroid/view/GestureDetector$OnGestureListener;)V");
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Arguments of any other type fail these casts with a ClassCastException before any detector
      // is built.
      Context context = (Context)first;
      GestureDetector.OnGestureListener listener = (GestureDetector.OnGestureListener)second;
      return new GestureDetector(context, listener);
   }
}
