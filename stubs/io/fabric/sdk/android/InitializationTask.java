// Plain stand-in for the crash-reporting library's kit start-up task, not the real library: on
// the given executor it runs the kit's onPreExecute() and, if that allows, doInBackground() then
// onPostExecute(result).
package io.fabric.sdk.android;

import io.fabric.sdk.android.services.concurrency.Task;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Executor;

public class InitializationTask<Result> {
    private final Kit<Result> kit;

    InitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    public void executeOnExecutor(Executor executor, Void... params) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (kit.onPreExecute()) {
                    Result result = kit.doInBackground();
                    kit.onPostExecute(result);
                }
            }
        });
    }

    /** The task's dependencies: none. */
    public Collection<Task> getDependencies() {
        return Collections.emptyList();
    }
}
