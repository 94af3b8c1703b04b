// Stand-in for the ICOS animation library: ICOSScaleAnimation, played as an android ScaleAnimation.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;

public class ICOSScaleAnimation {
	private Animation animation;

	/** Grows the view from its horizontal middle line to its full height. */
	public void ScaleFromCenterToTopBottom(BA ba, String eventName, long duration) {
		animation = new ScaleAnimation(1, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(duration);
	}

	/** Grows the view from its centre. */
	public void ScaleCenterIn(BA ba, String eventName, long duration) {
		animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(duration);
	}

	public void StartAnim(View view) {
		view.startAnimation(animation);
	}
}
