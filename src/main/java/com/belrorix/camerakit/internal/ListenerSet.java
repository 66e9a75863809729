/*
 * Iterable base whose constructor calls init(), before subclass field initializers run.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerSet implements Iterable {
    public volatile CopyOnWriteArraySet listeners;

    public abstract void init();

    public ListenerSet() {
        this.init();
    }
}
