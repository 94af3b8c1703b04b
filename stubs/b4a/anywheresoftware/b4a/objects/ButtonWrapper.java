// Stand-in for the B4A runtime: the Button view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button makeView(Context c) {
		return new Button(c);
	}
}
