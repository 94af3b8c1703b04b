// Stand-in for the B4A runtime: the vertical ScrollView, whose inner panel code fills.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView makeView(Context c) {
		ScrollView s = new ScrollView(c);
		// The inner panel starts 0 high here, while B4A's Initialize takes that height as an
		// argument.
		s.addView(new BALayout(c), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		return s;
	}

	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}
}
