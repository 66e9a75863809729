/*
 * Wraps a component layout and answers for one built-in component name itself, passing every other
 * name to the delegate.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.CamplatPlusAwareComponentLayout;
import com.belrorix.nloader.android.NativeComponentsLayout;

import java.util.List;
import unnamed.*;

public final class SnapScanComponentLayout implements NativeComponentsLayout {
    public final CamplatPlusAwareComponentLayout delegate;

    public SnapScanComponentLayout(CamplatPlusAwareComponentLayout camplatPlusAwareComponentLayout) {
        Preconditions3.checkNotNullParameter(camplatPlusAwareComponentLayout, "delegate");
        this.delegate = camplatPlusAwareComponentLayout;
    }

    @Override
    public final NativeComponentsLayout.ComponentHostInfo getComponentHostInfo(String str) {
        Preconditions3.checkNotNullParameter(str, "componentName");
        // For the built-in name, the host info is built locally instead of being asked of the
        // delegate.
        if (Preconditions3.areEqual((Object) str, (Object) "snapscan")) {
            return new NativeComponentsLayout.ComponentHostInfo("snapscan", "");
        }
        NativeComponentsLayout.ComponentHostInfo componentHostInfo = this.delegate.getComponentHostInfo(str);
        // The delegate's result goes through a not-null check carrying its expression text before
        // it is returned.
        Preconditions3.checkNotNullExpressionValue(componentHostInfo, "{\n            delegate.getComponentHostInfo(componentName)\n        }");
        return componentHostInfo;
    }

    @Override
    public final List getRuntimeDependenciesOrdered(String str) {
        // Names other than the built-in one get whatever ordered list the delegate returns.
        Preconditions3.checkNotNullParameter(str, "libraryName");
        if (Preconditions3.areEqual((Object) str, (Object) "snapscan")) {
            // The built-in library's runtime dependency list is fixed to the single entry
            // "opencv".
            return ListFactory.listOf("opencv");
        }
        List<String> runtimeDependenciesOrdered = this.delegate.getRuntimeDependenciesOrdered(str);
        Preconditions3.checkNotNullExpressionValue(runtimeDependenciesOrdered, "{\n            delegate.getRuntimeDependenciesOrdered(libraryName)\n        }");
        return runtimeDependenciesOrdered;
    }
}
