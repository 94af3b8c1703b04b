// Stand-in for the HttpUtils2 library: its service; here only the count of requests whose JobDone has not run yet.
package anywheresoftware.b4a.samples.httputils2;

import java.util.concurrent.atomic.AtomicInteger;

public class httputils2service {
	public static final AtomicInteger running = new AtomicInteger();
}
