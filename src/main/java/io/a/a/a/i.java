package io.a.a.a;

import android.content.Context;

import io.a.a.a.a.b.o;

import java.io.File;
import java.util.Collection;

public abstract class i<Result> implements Comparable {
	Context g;
	c e_3;
	f<Result> h;
	o i_3;
	h<Result> f = new h<>(this);
	/**
	 * Read once per instance; null when the class carries no such annotation.
	 */
	final io.a.a.a.a.c.d j = getClass().getAnnotation(io.a.a.a.a.c.d.class);

	public abstract String b();

	protected abstract Result e();

	@Override
	public int compareTo(Object o) {
		return a((i) o);
	}

	final void o() {
		this.f.a(e_3.f(), new Void[]{null});
	}

	/**
	 * A depends on B gives A.a(B) == 1, so A sorts after B. Otherwise annotated instances sort
	 * after unannotated ones. Anything else compares equal.
	 */
	public int a(i other) {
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
	boolean b(i other) {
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

	protected o p() {
		return i_3;
	}

	public Context q() {
		return g;
	}

	public c r() {
		return e_3;
	}

	protected void a(Result result) {
	}

	protected void b(Result result) {
	}

	protected Collection<io.a.a.a.a.c.l> u() {
		return this.f.c();
	}

	public abstract String a();

	public String s() {
		return ".Fabric" + File.separator + b();
	}

	void a(Context context, c controller, f<Result> callback, o fileStore) {
		this.e_3 = controller;
		// For b() returning "x", s() gives ".Fabric/x" where the separator is '/'.
		this.g = new d(context, b(), s());
		this.h = callback;
		this.i_3 = fileStore;
	}
}
