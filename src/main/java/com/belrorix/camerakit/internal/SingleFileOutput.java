/*
 * Output setting naming a single file path. It exposes the path as a one-element list and has
 * value equality on the path.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class SingleFileOutput extends AbstractDefaults2 {
    public final String outputPath;

    public SingleFileOutput(String str) {
        super(0);
        this.outputPath = str;
    }

    /**
     * Always returns a list of exactly one element, the stored path.
     */
    public final List<String> getOutputPaths() {
        return ListFactory.listOf(this.outputPath);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleFileOutput)) {
            return false;
        }
        // Paths are compared by value through areEqual.
        if (Intrinsics.areEqual((Object) this.outputPath, (Object) ((SingleFileOutput) obj).outputPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.outputPath.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form SingleFile(outputPath=<path>).
        return StringAppender.build(StringBuilders.newBuilder("SingleFile(outputPath="), this.outputPath, ')');
    }
}
