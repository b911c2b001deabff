// Plain stand-in for the crash-reporting library's initialization callback, not the real library:
// nothing calls it.
package io.fabric.sdk.android;

public interface InitializationCallback<Result> {
}
