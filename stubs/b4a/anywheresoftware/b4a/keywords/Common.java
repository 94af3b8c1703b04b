// Stand-in for the B4A runtime: Common, the keywords (global functions and constants) of the language.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

public class Common {
	public static float Density = 1;
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
	public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
	public static final TypefaceWrapper Typeface = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final Regex Regex = null;
	public static final DateTime DateTime = null;
	private static ProgressDialog progress;

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * size(ba, true));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * size(ba, false));
	}

	/** The width or height of the module's activity layout. */
	public static int size(BA ba, boolean width) {
		BALayout l = ba.activityLayout();
		if (l == null)
			return 0;
		int s = width ? l.getWidth() : l.getHeight();
		if (s == 0 && l.getLayoutParams() != null)
			s = Math.max(0, width ? l.getLayoutParams().width : l.getLayoutParams().height);
		return s;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String NumberFormat(double number, int minInt, int maxFrac) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setGroupingUsed(true);
		return f.format(number);
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	public static void LogImpl(String id, String msg, int color) {
		Log.i("B4A", msg);
	}

	/**
	 * The dir argument is ignored and the file is always opened from the assets, unlike B4A, which
	 * reads it from the folder that dir names.
	 */
	public static BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		InputStream in = BA.applicationContext.getAssets().open(file);
		try {
			b.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return b;
	}

	public static Object Sender(BA ba) {
		return BA.senderOf(ba);
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Activity a = ba.currentActivity();
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else
			i = new Intent(a != null ? a : BA.applicationContext, Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (a != null)
			a.startActivity(i);
		else
			BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.currentActivity());
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Modal: shows the dialog and returns the DialogResponse of the button pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
		Activity a = ba.currentActivity();
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message);
		addButtons(b, positive, cancel, negative, result);
		if (icon != null)
			b.setIcon(new BitmapDrawable(a.getResources(), icon));
		Msgbox.showAndWait(b.create());
		return result[0];
	}

	/** Adds the buttons whose text is not empty; a press stores its DialogResponse in result[0]. */
	public static void addButtons(AlertDialog.Builder b, String positive, String cancel, String negative, final int[] result) {
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
	}
}
