// Stand-in for the B4A runtime: the Gravity keyword (android.view.Gravity values).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int LEFT = 3, RIGHT = 5, CENTER = 17;
}
