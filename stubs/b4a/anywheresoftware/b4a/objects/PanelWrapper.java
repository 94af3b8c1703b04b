// Stand-in for the B4A runtime: the Panel view (a BALayout).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout makeView(Context c) {
		return new BALayout(c);
	}

	public void AddView(View v, int left, int top, int width, int height) {
		// This stub detaches v from any old parent first, while Android's addView throws
		// IllegalStateException for such a view.
		if (v.getParent() != null)
			((ViewGroup) v.getParent()).removeView(v);
		getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, ba, getObject());
	}
}
