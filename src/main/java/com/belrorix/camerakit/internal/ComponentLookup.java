/*
 * On each get, resolves an AbstractPresenter from the owner's presenter component through a new
 * NoEventFilter. Nothing is cached, so every call repeats the lookup.
 */
package com.belrorix.camerakit.internal;

public final class ComponentLookup extends AbstractFunction implements NoArgFunction {
    // @formatter:off
    @Override
    public final Object get() { LookupOwner component = this.component; NoEventFilter noEventFilter = new NoEventFilter(); return component.presenterComponent.withFilter(noEventFilter).resolve(AbstractPresenter.class); }
    public ComponentLookup(LookupOwner component) { super(0); this.component = component; }
    public final LookupOwner component;
    // @formatter:on

}
