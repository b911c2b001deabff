// Plain stand-in for the crash-reporting kit, not the real library: its service can't be
// reached, so it starts and reports nothing.
package com.a.a;

import io.a.a.a.i;

public class a_2 extends i<Void> {
    @Override
    public String b() {
        return "crash-reporting";
    }

    @Override
    public String a() {
        return "0.0.0-stand-in";
    }

    @Override
    protected Void e() {
        return null;
    }
}
