// Stand-in for the B4A runtime: CheckBox; CheckedChange(checked) is raised when the user clicks it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		@Override
		protected CheckBox makeView(Context c) {
			return new CheckBox(c);
		}

		@Override
		protected void innerInitialize(final BA ba, final String eventName) {
			super.innerInitialize(ba, eventName);
			final boolean click = ba.subExists(eventName + "_click");
			// Unlike B4A, which also raises CheckedChange when code sets Checked, only a click
			// raises it here.
			if (ba.subExists(eventName + "_checkedchange"))
				getObject().setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(v, eventName + "_checkedchange", ((CheckBox) v).isChecked());
						if (click)
							ba.raiseEvent(v, eventName + "_click");
					}
				});
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}
	}
}
