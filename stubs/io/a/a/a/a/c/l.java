// Plain stand-in for the crash-reporting library's task type, not the real library: it names a
// kit's start-up dependencies, of which there are none here.
package io.a.a.a.a.c;

public interface l {
}
