/*
 * One-argument function that, when invoked, applies a stored transform to a stored value and posts
 * the result to a MutableSubject, but only while that subject is not disposed. It returns
 * Unit2.INSTANCE whether or not it posted.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

/**
 * Posts the transformed value to the subject unless the subject is disposed.
 */
public final class PostIfNotDisposed2 extends AbstractFunction implements Function12 {

  public final Subject subject;
  public final TransformFunction transform;
  public final Object value;

  public PostIfNotDisposed2(final MutableSubject target, final TransformFunction valueToVideoState, final Object value) {
    super(1);
    this.subject = target;
    this.transform = valueToVideoState;
    this.value = value;
  }

  @Override
  public final Object invoke(Object source) {
    // The argument is cast to LSCoreManagerWrapper before the null check, so any other type throws
    // ClassCastException. The argument is not otherwise used.
    Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) source, "$this$postIfNotDisposed");
    // The transform runs only inside this check, so no work is done and nothing is posted once the
    // subject is disposed.
    if (!((MutableSubject) this.subject).isDisposed()) {
      Subject current = this.subject;
      Object result = this.transform.apply(value);
      ((MutableSubject) current).post(result);
    }
    return Unit2.INSTANCE;
  }
}
