// Stand-in for the B4A runtime: BALayout, the absolute layout that places each child at its left/top/width/height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		int maxW = 0, maxH = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			int cw = childSize(c, true, w), ch = childSize(c, false, h);
			c.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			int l = lp instanceof LayoutParams ? ((LayoutParams) lp).left : 0, t = lp instanceof LayoutParams ? ((LayoutParams) lp).top : 0;
			maxW = Math.max(maxW, l + cw);
			maxH = Math.max(maxH, t + ch);
		}
		setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxW : w,
				MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxH : h);
	}

	private static int childSize(View c, boolean width, int parent) {
		ViewGroup.LayoutParams lp = c.getLayoutParams();
		int s = width ? lp.width : lp.height;
		return Math.max(0, s < 0 ? parent : s);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			int x = lp instanceof LayoutParams ? ((LayoutParams) lp).left : 0, y = lp instanceof LayoutParams ? ((LayoutParams) lp).top : 0;
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
}
