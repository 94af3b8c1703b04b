// Stand-in for the B4A runtime: JSONParser; NextObject reads the next object of a stream of objects written one after another.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((JSONObject) tokener.nextValue());
		return m;
	}
}
