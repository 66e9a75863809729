/*
 * Value-style command carrying one LensId. equals and hashCode depend only on identifier, so two
 * commands with equal identifiers compare equal and hash alike. toString prints the command as
 * SelectImage(identifier=...).
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SelectImageCommand extends AbstractBase8 {

    public final LensId identifier;

    @Override
    public final String toString() {
        return "SelectImage(identifier=" + this.identifier + ')';
    }

    public SelectImageCommand(LensId identifier) {
        super(0);
        this.identifier = identifier;
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SelectImageCommand)) {
                return false;
            }

            SelectImageCommand that = (SelectImageCommand) other;
            if (!Preconditions3.areEqual(this.identifier, that.identifier)) {
                return false;
            }
        }

        return true;
    }
}
