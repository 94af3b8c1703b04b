// Stand-in for the B4A runtime: the modal part of Msgbox; runs the main thread's messages until a dialog closes.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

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
}
