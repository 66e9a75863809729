package com.belrorix.camerakit.internal;

/** Message building of compiled Kotlin code (short name): appends the current thread's id, then a text. */
public final class ThreadIdAppender {
    private ThreadIdAppender() {
    }

    public static StringBuilder a(StringBuilder builder, String text) {
        builder.append(Thread.currentThread().getId());
        builder.append(text);
        return builder;
    }
}
