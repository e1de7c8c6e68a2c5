// Stand-in for an internal of the aggregate billing SDK, as MSService calls it. It holds a_2 and
// logs which of its steps ran, so a run shows the path the service took.
package com.ms.c;

import android.util.Log;

public class d {
	private static final d instance = new d();
	public int a_2;

	public static d a() {
		return instance;
	}

	public void a(boolean b) {
		Log.d("d", "a(" + b + ") a_2=" + a_2);
	}

	public void b() {
		Log.d("d", "b() a_2=" + a_2);
	}

	public static void c() {
		Log.d("d", "c()");
	}
}
