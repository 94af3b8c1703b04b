// Stand-in for the B4A runtime: List (only built by ArrayToList and read by SQL.ExecNonQuery2).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
}
