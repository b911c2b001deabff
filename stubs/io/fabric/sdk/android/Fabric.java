// Plain stand-in for the crash-reporting library's controller, not the real library (its service
// can't be reached): it sets up the kits, sorts them so that a kit comes after the kits it
// depends on, and starts them one by one on its single kit thread.
package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Fabric {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "kit-executor");
            thread.setDaemon(true);
            return thread;
        }
    });

    private Fabric() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Fabric with(Context context, Kit... kits) {
        Fabric fabric = new Fabric();
        IdManager idManager = new IdManager();
        List<Kit> sorted = new ArrayList<>(Arrays.asList(kits));
        for (Kit kit : sorted) {
            kit.injectParameters(context, fabric, new InitializationCallback() {
            }, idManager);
        }
        Collections.sort(sorted);
        for (Kit kit : sorted) {
            kit.initialize();
        }
        return fabric;
    }

    /** The kit executor: one thread, so kits start in their sorted order. */
    public ExecutorService getExecutorService() {
        return executor;
    }
}
