/*
 * Checks that the Fabric controller starts kits after the kits they depend on, off the caller's
 * thread, and gives each kit its context, controller and path. Each kit appends "identifier on
 * thread-name" to a shared list when its work is done. Dependent is passed to Fabric.with before
 * Base, so the list's order shows the sort rather than the argument order.
 */
package io.fabric.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContextWrapper;

import io.fabric.sdk.android.services.concurrency.DependsOn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KitTest {
    /**
     * Synchronized because kits append to it on the kit thread while the test reads it on its own
     * thread.
     */
    static final List<String> started = Collections.synchronizedList(new ArrayList<String>());

    static class Base extends Kit<String> {
        @Override public String getIdentifier() { return "base"; }
        @Override public String getVersion() { return "1"; }
        @Override protected String doInBackground() {
            return getIdentifier() + " on " + Thread.currentThread().getName();
        }
        @Override protected void onPostExecute(String result) { started.add(result); }
    }

    @DependsOn(Base.class)
    static class Dependent extends Base {
        @Override public String getIdentifier() { return "dependent"; }
    }

    @Test
    public void kitsStartAfterTheirDependenciesOnTheKitExecutor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Dependent dependent = new Dependent();
        Base base = new Base();
        Fabric fabric = Fabric.with(app, dependent, base);
        // Waits on an empty task: with one kit thread running tasks in order, it completes only
        // after the kit start-ups queued before it.
        fabric.getExecutorService().submit(new Runnable() { public void run() { } }).get();

        String thread = Thread.currentThread().getName();
        assertEquals(2, started.size());
        assertEquals("base on ", started.get(0).substring(0, 8));
        assertEquals("dependent on ", started.get(1).substring(0, 13));
        // Comparing against the test thread's name shows that the kit's work ran on another
        // thread.
        assertNotEquals("base on " + thread, started.get(0));
        assertSame(app, ((ContextWrapper) dependent.getContext()).getBaseContext());
        assertSame(fabric, base.getFabric());
        assertEquals(".Fabric/dependent", dependent.getPath());
    }
}
