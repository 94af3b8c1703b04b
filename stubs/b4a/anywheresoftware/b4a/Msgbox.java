// Stand-in for the B4A runtime: the modal part of Msgbox; runs the main thread's messages until a dialog closes.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Build;
import android.os.SystemClock;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog current;

	/** Closes the modal dialog that is open (the activity is pausing). */
	public static void dismiss(boolean addToWaiting) {
		if (current != null && current.isShowing()) {
			isDismissing = true;
			current.dismiss();
		}
	}

	/** Shows d and returns once it is dismissed, dispatching the main looper's messages meanwhile. */
	public static void showAndWait(Dialog d) {
		Dialog outer = current;
		current = d;
		d.show();
		try {
			MessageQueue q = Looper.getMainLooper().getQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (d.isShowing()) {
				passBarrier(q);
				Message msg = (Message) next.invoke(q);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current = outer;
		}
	}

	/**
	 * Under Robolectric the clock only moves when told to. A pending traversal puts a barrier at the
	 * head of the queue that holds back every ordinary message until its frame runs; move the clock
	 * to that frame, as the phone's display would.
	 */
	private static void passBarrier(MessageQueue q) throws ReflectiveOperationException {
		if (!"robolectric".equals(Build.FINGERPRINT))
			return;
		Field head = MessageQueue.class.getDeclaredField("mMessages"), next = Message.class.getDeclaredField("next");
		head.setAccessible(true);
		next.setAccessible(true);
		long frame = 0;
		synchronized (q) {
			Message m = (Message) head.get(q);
			if (m == null || m.getTarget() != null)
				return;
			for (; m != null && frame == 0; m = (Message) next.get(m))
				if (m.isAsynchronous())
					frame = m.getWhen();
		}
		if (frame > SystemClock.uptimeMillis())
			SystemClock.setCurrentTimeMillis(frame);
	}
}
