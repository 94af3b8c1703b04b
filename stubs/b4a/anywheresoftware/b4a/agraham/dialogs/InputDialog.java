// Stand-in for the agraham Dialogs library: InputDialog, a modal dialog with one EditText.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;
	private int inputType = INPUT_TYPE_TEXT;
	private boolean password;
	private String input = "", hint = "";
	private int hintColor;
	private boolean hintColorSet;

	public void setInputType(int type) {
		inputType = type;
	}

	public void setPasswordMode(boolean password) {
		this.password = password;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public String getInput() {
		return input;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setHintColor(int color) {
		hintColor = color;
		hintColorSet = true;
	}

	/** Modal: returns the DialogResponse of the button pressed; the text typed is then in getInput. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		Activity a = ba.currentActivity();
		EditText edit = new EditText(a);
		edit.setInputType(password ? inputType | InputType.TYPE_TEXT_VARIATION_PASSWORD : inputType);
		edit.setText(input);
		edit.setHint(hint);
		if (hintColorSet)
			edit.setHintTextColor(hintColor);
		edit.setContentDescription("input");
		int[] result = {DialogResponse.CANCEL};
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message).setView(edit);
		Common.addButtons(b, positive, cancel, negative, result);
		if (icon != null)
			b.setIcon(new BitmapDrawable(a.getResources(), icon));
		Msgbox.showAndWait(b.create());
		input = edit.getText().toString();
		return result[0];
	}
}
