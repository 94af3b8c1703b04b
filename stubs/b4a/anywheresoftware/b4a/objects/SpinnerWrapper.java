// Stand-in for the B4A runtime: Spinner; ItemClick(position, value) only when the user changes the selection.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> adapter;
	private int known = -1;

	@Override
	protected Spinner makeView(Context c) {
		return new Spinner(c);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		final Spinner s = getObject();
		adapter = new ArrayAdapter<String>(s.getContext(), android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == known)
					return;
				known = position;
				ba.raiseEvent(s, eventName + "_itemclick", position, adapter.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/** Remembers the selection the wrapper itself made, so that it raises no event. */
	private void sync() {
		int p = getObject().getSelectedItemPosition();
		known = adapter.getCount() == 0 ? -1 : p < 0 ? 0 : p;
	}

	public void Add(String item) {
		adapter.add(item);
		sync();
	}

	public void Clear() {
		adapter.clear();
		sync();
	}
}
