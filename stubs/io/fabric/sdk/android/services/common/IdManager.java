// Plain stand-in for the crash-reporting library's id manager, not the real library: kits are
// handed one, nothing reads from it.
package io.fabric.sdk.android.services.common;

public class IdManager {
}
