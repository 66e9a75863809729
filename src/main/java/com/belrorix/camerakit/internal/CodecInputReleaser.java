/*
 * Hands a CodecInputData back to its session's input pool: the item is added to the pool's items,
 * then one permit is released.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

// @formatter:off
public final class CodecInputReleaser extends AbstractFunction implements NoArgFunction {
    /**
     * The item is added before the permit is released, so a thread that takes the permit finds an
     * item already present.
     */
    @Override
    public final Object get() { CodecSession session = this.owner; InputDataPool pool = session.inputPool; CodecInputData codecInputData = this.codecInputData; NullChecks.checkValueNotNull(codecInputData, "codecInputData"); pool.items.add(codecInputData); pool.permits.release(); return UnitResult.INSTANCE; }
    public CodecInputReleaser(CodecSession owner, CodecInputData codecInputData) { super(0); this.owner = owner; this.codecInputData = codecInputData; }
    public final CodecSession owner;
    public final CodecInputData codecInputData;
}
// @formatter:on
