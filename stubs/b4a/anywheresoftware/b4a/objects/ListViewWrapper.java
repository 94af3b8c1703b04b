// Stand-in for the B4A runtime: ListView with two-line items; ItemClick/ItemLongClick(position, value), value = first line.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence[]> items = new ArrayList<CharSequence[]>();
	private TwoLinesLayout twoLines;
	private BaseAdapter adapter;

	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		int itemHeight;

		TwoLinesLayout(Context c) {
			Label.setObject(new TextView(c));
			SecondLabel.setObject(new TextView(c));
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	@Override
	protected ListView makeView(Context c) {
		return new ListView(c);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		final ListView lv = getObject();
		twoLines = new TwoLinesLayout(lv.getContext());
		twoLines.itemHeight = anywheresoftware.b4a.keywords.Common.DipToCurrent(60);
		adapter = new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return GetItem(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				LinearLayout l = new LinearLayout(parent.getContext());
				l.setOrientation(LinearLayout.VERTICAL);
				l.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, twoLines.itemHeight));
				CharSequence[] item = items.get(position);
				l.addView(line(parent.getContext(), twoLines.Label.getObject(), item[0]));
				if (item[1] != null)
					l.addView(line(parent.getContext(), twoLines.SecondLabel.getObject(), item[1]));
				return l;
			}
		};
		lv.setAdapter(adapter);
		if (ba.subExists(eventName + "_itemclick"))
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(lv, eventName + "_itemclick", position, GetItem(position));
				}
			});
		if (ba.subExists(eventName + "_itemlongclick"))
			lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(lv, eventName + "_itemlongclick", position, GetItem(position));
					return true;
				}
			});
	}

	private static TextView line(Context c, TextView template, CharSequence text) {
		TextView t = new TextView(c);
		t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
		t.setTextColor(template.getCurrentTextColor());
		t.setGravity(template.getGravity());
		t.setTypeface(template.getTypeface());
		t.setText(text);
		return t;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}

	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		items.add(new CharSequence[] {text1, text2});
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public Object GetItem(int index) {
		return String.valueOf(items.get(index)[0]);
	}

	public int getSize() {
		return items.size();
	}

	public void RemoveAt(int index) {
		items.remove(index);
		adapter.notifyDataSetChanged();
	}
}
