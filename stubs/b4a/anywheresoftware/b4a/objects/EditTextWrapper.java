// Stand-in for the B4A runtime: the EditText view; TextChanged(old, new) for every change, EnterPressed on an editor action.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText makeView(Context c) {
		return new EditText(c);
	}

	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		final EditText v = getObject();
		if (ba.subExists(eventName + "_textchanged"))
			v.addTextChangedListener(new TextWatcher() {
				String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(v, eventName + "_textchanged", old, s.toString());
				}
			});
		if (ba.subExists(eventName + "_enterpressed"))
			v.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
					ba.raiseEvent(v, eventName + "_enterpressed");
					return true;
				}
			});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
