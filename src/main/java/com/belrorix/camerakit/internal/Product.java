package com.belrorix.camerakit.internal;

/** A product of the SDK that features are attributed to; {@link #id} tells the products apart. */
public abstract class Product {
    public final int id;

    public Product(int id) {
        this.id = id;
    }
}
