package com.belrorix.camerakit.internal;

/** Runs the lookups of a DNS name resolver. */
public final class DnsLookupOwner {
    public final DnsNameResolver resolver;

    public DnsLookupOwner(DnsNameResolver resolver) {
        this.resolver = resolver;
    }
}
