// Stand-in for the B4A runtime: ViewWrapper, the base of the view wrappers (position, visibility, tag, background, events).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		Context c = ba.currentActivity() != null ? ba.currentActivity() : ba.context;
		setObject(makeView(c));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected T makeView(Context c) {
		throw new UnsupportedOperationException();
	}

	/** Names the view after its event (the device reads it) and wires the subs that exist. */
	protected void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		final T v = getObject();
		v.setContentDescription(eventName);
		if (ba.subExists(eventName + "_click") && !(v instanceof android.widget.AdapterView))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(view, eventName + "_longclick");
					return true;
				}
			});
	}

	private ViewGroup.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p == null) {
			p = new BALayout.LayoutParams(0, 0, 0, 0);
			getObject().setLayoutParams(p);
		}
		return p;
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams p = lp();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams p = lp();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).top = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = lp();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams p = lp();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}

	public int getWidth() {
		int w = lp().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public int getHeight() {
		int h = lp().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void SetBackgroundImageNew(Bitmap b) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), b));
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
