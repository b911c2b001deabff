// Plain stand-in for the crash-reporting library's kit start-up task, not the real library: on
// the given executor it runs the kit's c_() and, if that allows, e() then a(result).
package io.a.a.a;

import io.a.a.a.a.c.l;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Executor;

public class h<Result> {
    private final i<Result> kit;

    h(i<Result> kit) {
        this.kit = kit;
    }

    public void a(Executor executor, Void... params) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (kit.c_()) {
                    Result result = kit.e();
                    kit.a(result);
                }
            }
        });
    }

    /** The task's dependencies: none. */
    public Collection<l> c() {
        return Collections.emptyList();
    }
}
