// Stand-in for the B4A runtime: the KeyCodes keyword.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = 4;
}
