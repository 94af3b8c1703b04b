// Stand-in for the B4A runtime: the HorizontalScrollView, whose inner panel code fills.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	@Override
	protected HorizontalScrollView makeView(Context c) {
		HorizontalScrollView s = new HorizontalScrollView(c);
		// The inner panel starts 0 wide here, while B4A's Initialize takes that width as an
		// argument.
		s.addView(new BALayout(c), new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
		return s;
	}

	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}
}
