// Stand-in for the B4A runtime: Map, here over the entries of one parsed JSON object.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONObject;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<JSONObject> {
	/** The value for key: String, Number, Boolean or null (JSON null or a missing key). */
	public Object Get(Object key) {
		Object o = getObject().opt(String.valueOf(key));
		return o == JSONObject.NULL ? null : o;
	}
}
