// Stand-in for an internal of the aggregate billing SDK, as MSService reads it: a_2 is the flag
// that keeps the service stopped, h a value that is "<未知>" (unknown) until the SDK learns it.
package com.ms.c;

public class b {
	private static final b instance = new b();
	public boolean a_2 = false;
	public String h = "<未知>";

	public static b a() {
		return instance;
	}
}
