/*
 * Base class for a unit whose setup runs as a background task. injectParameters must run first; it
 * supplies the owning Fabric, a wrapped context, the callback and the IdManager. initialize then
 * submits initializationTask to Fabric's executor service. onPreExecute, onPostExecute and
 * onCancelled are defaults that subclasses can override. compareTo orders instances by their
 * DependsOn annotations.
 */
package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;
import io.fabric.sdk.android.services.concurrency.Task;

import java.io.File;
import java.util.Collection;

public abstract class Kit<Result> implements Comparable {
	Context context;
	Fabric fabric;
	InitializationCallback<Result> initializationCallback;
	IdManager idManager;
	/**
	 * The task is created with this instance at construction, and getDependencies reads from that
	 * same task.
	 */
	InitializationTask<Result> initializationTask = new InitializationTask<>(this);
	final DependsOn dependsOnAnnotation = getClass().getAnnotation(DependsOn.class);

	public abstract String getIdentifier();

	protected abstract Result doInBackground();

	@Override
	public int compareTo(Object o) {
		// The raw Comparable overload casts its argument, so a non-Kit argument throws
		// ClassCastException.
		return compareTo((Kit) o);
	}

	final void initialize() {
		// This needs fabric to be set by injectParameters first; otherwise getExecutorService() is
		// called on null.
		this.initializationTask.executeOnExecutor(fabric.getExecutorService(), new Void[]{null});
	}

	/**
	 * A depends on B: A.compareTo(B) == 1, so A sorts after B. Otherwise annotated instances sort
	 * after unannotated ones. Anything else compares equal.
	 */
	public int compareTo(Kit other) {
		if (hasAnnotatedDependency(other)) {
			return 1;
		}
		if (other.hasAnnotatedDependency(this)) {
			return -1;
		}

		if (isDependencyAnnotationPresent() && !other.isDependencyAnnotationPresent()) {
			return 1;
		}

		if (!isDependencyAnnotationPresent() && other.isDependencyAnnotationPresent()) {
			return -1;
		}

		return 0;
	}

	boolean isDependencyAnnotationPresent() {
		return dependsOnAnnotation != null;
	}

	boolean hasAnnotatedDependency(Kit other) {
		boolean result = false;

		if (isDependencyAnnotationPresent()) {
			for (Class dependency : dependsOnAnnotation.value()) {
				// isAssignableFrom also matches subclasses, so depending on class B matches an
				// instance of any subclass of B.
				if (dependency.isAssignableFrom(other.getClass())) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	protected boolean onPreExecute() {
		return true;
	}

	protected IdManager getIdManager() {
		return idManager;
	}

	public Context getContext() {
		return context;
	}

	public Fabric getFabric() {
		return fabric;
	}

	protected void onPostExecute(Result result) {
	}

	protected void onCancelled(Result result) {
	}

	protected Collection<Task> getDependencies() {
		return this.initializationTask.getDependencies();
	}

	public abstract String getVersion();

	public String getPath() {
		return ".Fabric" + File.separator + getIdentifier();
	}

	void injectParameters(Context context, Fabric fabric, InitializationCallback<Result> callback, IdManager idManager) {
		// The wrapped context is built from getIdentifier() and getPath(), so a subclass's
		// identifier must already be available when this runs.
		this.fabric = fabric;
		// For getIdentifier() returning "x", getPath() gives ".Fabric/x" where the separator is '/'.
		this.context = new FabricContext(context, getIdentifier(), getPath());
		this.initializationCallback = callback;
		this.idManager = idManager;
	}
}
