// Plain stand-in for the crash-reporting library's kit context, not the real library: it wraps
// the application's context and remembers the kit's name and file path.
package io.fabric.sdk.android;

import android.content.Context;
import android.content.ContextWrapper;

class FabricContext extends ContextWrapper {
    final String componentName;
    final String componentPath;

    FabricContext(Context base, String componentName, String componentPath) {
        super(base);
        this.componentName = componentName;
        this.componentPath = componentPath;
    }
}
