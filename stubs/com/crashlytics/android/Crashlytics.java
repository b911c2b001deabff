// Plain stand-in for the crash-reporting kit, not the real library: its service can't be
// reached, so it starts and reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
    @Override
    public String getIdentifier() {
        return "crash-reporting";
    }

    @Override
    public String getVersion() {
        return "0.0.0-stand-in";
    }

    @Override
    protected Void doInBackground() {
        return null;
    }
}
