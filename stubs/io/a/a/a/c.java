// Plain stand-in for the crash-reporting library's controller, not the real library (its service
// can't be reached): it sets up the kits, sorts them so that a kit comes after the kits it
// depends on, and starts them one by one on its single kit thread.
package io.a.a.a;

import android.content.Context;

import io.a.a.a.a.b.o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class c {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "kit-executor");
            thread.setDaemon(true);
            return thread;
        }
    });

    private c() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c a(Context context, i... kits) {
        c controller = new c();
        o fileStore = new o();
        List<i> sorted = new ArrayList<>(Arrays.asList(kits));
        for (i kit : sorted) {
            kit.a(context, controller, new f() {
            }, fileStore);
        }
        Collections.sort(sorted);
        for (i kit : sorted) {
            kit.o();
        }
        return controller;
    }

    /** The kit executor: one thread, so kits start in their sorted order. */
    public ExecutorService f() {
        return executor;
    }
}
