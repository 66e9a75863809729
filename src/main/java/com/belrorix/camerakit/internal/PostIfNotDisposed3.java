package com.belrorix.camerakit.internal;

import kotlin.Unit;
import com.dalmenix.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostIfNotDisposed3 extends Lambda implements Function1 {
    public final pk7 target;
    public final ResultConverter mapper;
    public final Object value;

    @Override // com.belrorix.camerakit.internal.Function1
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((LSCoreManagerWrapper) receiver, "$this$postIfNotDisposed");
        if (!((wj7) target).s()) {
            pk7 pending = target;
            Object obj = mapper.convert(value);
            ((wj7) pending).a(obj);
        }
        return Unit.INSTANCE;
    }

    public PostIfNotDisposed3(wj7 targetDelegate, ResultConverter mapper, Object value) {
        super(1);
        this.target = targetDelegate;
        this.mapper = mapper;
        this.value = value;
    }
}
