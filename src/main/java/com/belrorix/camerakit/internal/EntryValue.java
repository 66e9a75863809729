package com.belrorix.camerakit.internal;

/** The value of an entry: where it comes from, its options and its name. */
public final class EntryValue {
    public final EntrySource source;
    public final EntryOptions options;
    public final String name;

    public EntryValue(EntrySource source, EntryOptions options, String name) {
        this.source = source;
        this.options = options;
        this.name = name;
    }

    public EntryValue(EntrySource source, int flags) {
        this(source, null, null);
    }
}
