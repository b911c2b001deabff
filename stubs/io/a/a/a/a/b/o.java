// Plain stand-in for the crash-reporting library's file store type, not the real library: kits
// are handed one, nothing reads from it.
package io.a.a.a.a.b;

public class o {
}
