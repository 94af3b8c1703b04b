// Stand-in for the B4A runtime: the Activity object of a module (its BALayout).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
		this.ba = ba;
		this.eventName = name.toLowerCase(BA.cul);
	}

	public void reinitializeForShell(BA ba, String name) {
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}
}
