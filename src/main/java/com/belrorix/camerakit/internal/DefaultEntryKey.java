/*
 * Exposes a shared INSTANCE of an EntryKey subclass that adds no members.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEntryKey extends EntryKey {
    public static final DefaultEntryKey INSTANCE = new DefaultEntryKey();
}
