// Plain stand-in for the crash-reporting library's task type, not the real library: it names a
// kit's start-up dependencies, of which there are none here.
package io.fabric.sdk.android.services.concurrency;

public interface Task {
}
