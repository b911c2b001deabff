package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;
import io.fabric.sdk.android.services.concurrency.Task;

import java.io.File;
import java.util.Collection;

public abstract class Kit<Result> implements Comparable {
	Context g;
	Fabric e_3;
	InitializationCallback<Result> h;
	IdManager i_3;
	InitializationTask<Result> f = new InitializationTask<>(this);
	/**
	 * Read once per instance; null when the class carries no such annotation.
	 */
	final DependsOn j = getClass().getAnnotation(DependsOn.class);

	public abstract String b();

	protected abstract Result e();

	@Override
	public int compareTo(Object o) {
		return a((Kit) o);
	}

	final void o() {
		this.f.a(e_3.f(), new Void[]{null});
	}

	/**
	 * A depends on B gives A.a(B) == 1, so A sorts after B. Otherwise annotated instances sort
	 * after unannotated ones. Anything else compares equal.
	 */
	public int a(Kit other) {
		if (b(other)) {
			return 1;
		}
		if (other.b(this)) {
			return -1;
		}

		if (t() && !other.t()) {
			return 1;
		}

		if (!t() && other.t()) {
			return -1;
		}

		return 0;
	}

	boolean t() {
		return j != null;
	}

	/**
	 * Always false without the annotation. isAssignableFrom also matches subclasses of a listed
	 * class.
	 */
	boolean b(Kit other) {
		boolean result = false;

		if (t()) {
			for (Class dependency : j.a()) {
				if (dependency.isAssignableFrom(other.getClass())) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	protected boolean c_() {
		return true;
	}

	protected IdManager p() {
		return i_3;
	}

	public Context q() {
		return g;
	}

	public Fabric r() {
		return e_3;
	}

	protected void a(Result result) {
	}

	protected void b(Result result) {
	}

	protected Collection<Task> u() {
		return this.f.c();
	}

	public abstract String a();

	public String s() {
		return ".Fabric" + File.separator + b();
	}

	void a(Context context, Fabric controller, InitializationCallback<Result> callback, IdManager fileStore) {
		this.e_3 = controller;
		// For b() returning "x", s() gives ".Fabric/x" where the separator is '/'.
		this.g = new FabricContext(context, b(), s());
		this.h = callback;
		this.i_3 = fileStore;
	}
}
