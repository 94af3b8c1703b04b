// Stand-in for the agraham Reflection library: static fields and methods called by name on Target.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		Field f = Class.forName(className).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}

	public Context GetContext(BA ba) {
		return BA.applicationContext;
	}

	public Object RunMethod(String method) throws Exception {
		return find(method, 0).invoke(Target);
	}

	/** type "java.lang.int" (or "int") is a primitive int given as text. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Object value = arg;
		if (type.equals("java.lang.int") || type.equals("int"))
			value = Integer.parseInt(arg);
		return find(method, 1).invoke(Target, value);
	}

	private Method find(String name, int count) throws NoSuchMethodException {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterTypes().length == count) {
					m.setAccessible(true);
					return m;
				}
		throw new NoSuchMethodException(name);
	}
}
