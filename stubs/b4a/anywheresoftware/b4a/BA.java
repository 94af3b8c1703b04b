// Stand-in for the B4A runtime: BA, the object that raises a module's events (subs) and holds its context.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static String packageName = "ir.syvifen";
	public static Context applicationContext;
	private static Object sender;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String className;
	public final SharedProcessBA sharedProcessBA;

	/** State shared by a module's process BA and its activity BAs. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Class<?> module;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
		boolean paused = true;
		final ArrayList<Runnable> whenResumed = new ArrayList<Runnable>();
		final HashMap<Integer, String> resultEvents = new HashMap<Integer, String>();
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (context != null)
			applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public void loadHtSubs(Class<?> c) {
		sharedProcessBA.module = c;
		for (Method m : c.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) {
				m.setAccessible(true);
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
		if (!paused) {
			for (Runnable r : sharedProcessBA.whenResumed)
				handler.post(r);
			sharedProcessBA.whenResumed.clear();
		}
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.paused;
	}

	/** Runs r now, or once the module's activity is resumed again. */
	public void runWhenResumed(Runnable r) {
		if (sharedProcessBA.paused)
			sharedProcessBA.whenResumed.add(r);
		else
			r.run();
	}

	/** The activity of this module that is on screen (or was last). */
	public Activity currentActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	public BALayout activityLayout() {
		if (vg != null && activity != null)
			return vg;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? vg : a.vg;
	}

	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * This stub never reads the paused flag and ignores allowDuringPause, so events run even while
	 * the activity is paused; B4A skips such events unless allowDuringPause is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		Method m = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Class<?>[] types = m.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
			args[i] = convert(params != null && i < params.length ? params[i] : null, types[i]);
		Object old = BA.sender;
		BA.sender = sender;
		try {
			return m.invoke(null, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			BA.sender = old;
		}
	}

	private static Object convert(Object o, Class<?> t) {
		if (t == int.class)
			return o instanceof Number ? ((Number) o).intValue() : (int) ObjectToNumber(o);
		if (t == long.class)
			return o instanceof Number ? ((Number) o).longValue() : (long) ObjectToNumber(o);
		if (t == double.class)
			return ObjectToNumber(o);
		if (t == float.class)
			return (float) ObjectToNumber(o);
		if (t == boolean.class)
			return o instanceof Boolean ? o : Boolean.parseBoolean(String.valueOf(o));
		if (t == String.class && o != null && !(o instanceof String))
			return String.valueOf(o);
		return o;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissing, params);
			}
		});
	}

	public static Object senderOf(BA ba) {
		return sender;
	}

	/** Starts intent for a result that raises event (format, contents) through this module. */
	public void startActivityForResult(String event, Intent intent) {
		int code = 1000 + sharedProcessBA.resultEvents.size();
		sharedProcessBA.resultEvents.put(code, event);
		currentActivity().startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String event = sharedProcessBA.resultEvents.remove(requestCode);
		if (event != null && resultCode == Activity.RESULT_OK && data != null)
			raiseEvent2(null, true, event, false, data.getStringExtra("SCAN_RESULT_FORMAT"), data.getStringExtra("SCAN_RESULT"));
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static String NumberToString(long l) {
		return String.valueOf(l);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			return (Boolean) o ? 1 : 0;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) {
		return Enum.valueOf(c, s);
	}
}
