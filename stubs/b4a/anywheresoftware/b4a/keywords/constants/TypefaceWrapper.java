// Stand-in for the B4A runtime: the Typeface keyword.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	public static Typeface LoadFromAssets(String file) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
	}
}
