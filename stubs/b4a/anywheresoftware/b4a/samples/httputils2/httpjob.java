// Stand-in for the HttpUtils2 library: HttpJob; posts a form on a background thread and raises JobDone(job) on the target module.
// A job holds one name and one reply: posting again with the same job, before the first reply has come, leaves
// both replies to be handled under the last name, reading the last request's reply.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	/** The reply of the last request posted with this job (null until it has come). */
	private String[] reply = {""};
	private BA ba;
	private Object target;

	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		this._jobname = name;
		this.target = target;
		return "";
	}

	public String _poststring(final String link, final String text) {
		httputils2service.running.incrementAndGet();
		final String[] own = new String[1];
		reply = own;
		final BA targetBa = targetBA();
		new Thread(new Runnable() {
			public void run() {
				boolean ok = false;
				String body;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
					c.setRequestMethod("POST");
					c.setDoOutput(true);
					c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = c.getOutputStream();
					out.write(text.getBytes(StandardCharsets.UTF_8));
					out.close();
					ok = c.getResponseCode() < 300;
					body = read(ok ? c.getInputStream() : c.getErrorStream());
					c.disconnect();
				} catch (Exception e) {
					body = e.toString();
				}
				final boolean success = ok;
				final String result = body;
				BA.handler.post(new Runnable() {
					public void run() {
						complete(targetBa, own, success, result);
					}
				});
			}
		}).start();
		return "";
	}

	private static String read(InputStream in) throws java.io.IOException {
		if (in == null)
			return "";
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		in.close();
		return new String(b.toByteArray(), StandardCharsets.UTF_8);
	}

	/** The BA of the target module: its static processBA, else the BA given to _initialize. */
	private BA targetBA() {
		if (target instanceof Class) {
			try {
				Field f = ((Class<?>) target).getDeclaredField("processBA");
				f.setAccessible(true);
				Object o = f.get(null);
				if (o instanceof BA)
					return (BA) o;
			} catch (ReflectiveOperationException e) {
			}
		}
		return ba;
	}

	/** On the main thread: raises jobdone now, or when the target activity is resumed if it is paused. */
	private void complete(final BA targetBa, final String[] own, final boolean success, final String result) {
		Runnable done = new Runnable() {
			public void run() {
				own[0] = success ? result : "";
				_success = success;
				_errormessage = success ? "" : result;
				targetBa.raiseEvent(httpjob.this, "jobdone", httpjob.this);
			}
		};
		if (targetBa.isActivityPaused() && targetBa.currentActivity() != null) {
			httputils2service.running.decrementAndGet();
			targetBa.runWhenResumed(done);
			return;
		}
		try {
			done.run();
		} finally {
			httputils2service.running.decrementAndGet();
		}
	}

	public String _getstring() {
		return reply[0] == null ? "" : reply[0];
	}

	/** Frees the reply. */
	public String _release() {
		reply = new String[] {""};
		return "";
	}
}
