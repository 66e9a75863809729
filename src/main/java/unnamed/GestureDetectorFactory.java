/*
 * Function reference to the two-argument GestureDetector constructor. invoke casts its arguments
 * to Context and OnGestureListener and builds a new detector on each call.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureDetectorFactory
        extends FunctionReference
        implements BiResultFunction {
    public static final GestureDetectorFactory INSTANCE = new GestureDetectorFactory();

    public GestureDetectorFactory() {
        // Arity 2, the class and the JVM constructor signature describe the referenced member to
        // the base class.
        super(2, GestureDetector.class, "<init>", "<init>(Landroid/content/Context;Landroid/view/GestureDetector$OnGestureListener;)V", 0);
    }

    @Override
    public final Object invoke(Object
                                       p1,
                               Object p2) {
        Context context = (Context) p1;
        GestureDetector.OnGestureListener
                listener = (GestureDetector.OnGestureListener) p2;
        return new GestureDetector(context, listener);
    }
}
