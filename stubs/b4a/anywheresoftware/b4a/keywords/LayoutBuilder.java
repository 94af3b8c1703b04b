// Stand-in for the B4A runtime: LayoutBuilder; loads a layout file from assets, binds and wires its views, runs its designer script.
package anywheresoftware.b4a.keywords;

import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

public class LayoutBuilder {
	private static final HashMap<String, Class<?>> TYPES = new HashMap<String, Class<?>>();
	static {
		TYPES.put("Panel", PanelWrapper.class);
		TYPES.put("Button", ButtonWrapper.class);
		TYPES.put("Label", LabelWrapper.class);
		TYPES.put("EditText", EditTextWrapper.class);
		TYPES.put("Spinner", SpinnerWrapper.class);
		TYPES.put("ListView", ListViewWrapper.class);
		TYPES.put("ScrollView", ScrollViewWrapper.class);
		TYPES.put("HorizontalScrollView", HorizontalScrollViewWrapper.class);
		TYPES.put("WebView", WebViewWrapper.class);
		TYPES.put("CheckBox", CompoundButtonWrapper.CheckBoxWrapper.class);
	}

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/**
	 * This is an empty body here, unlike B4A, where the rate set by a designer script feeds its
	 * AutoScale of the views.
	 */
	public static void setScaleRate(double rate) {
	}

	/** The variant script that follows sets every view's place again, so nothing is scaled here. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
	}

	/** Reads assets/<layout>.bal ("name|Type|parent|text|flags" lines) into parent. */
	public static void loadLayout(String layout, BA ba, ViewGroup parent) throws Exception {
		Class<?> module = ba.sharedProcessBA.module;
		Field mc = module.getDeclaredField("mostCurrent");
		mc.setAccessible(true);
		Object instance = mc.get(null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		BufferedReader r = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(layout + ".bal"), StandardCharsets.UTF_8));
		try {
			for (String line; (line = r.readLine()) != null;) {
				if (line.trim().length() == 0 || line.startsWith("#"))
					continue;
				// B4A layout files are binary and hold each view's place and properties; this stub
				// reads plain text lines instead.
				String[] f = line.split("\\|", -1);
				String name = f[0].trim().toLowerCase(BA.cul);
				Field field = find(module, "_" + name);
				Class<?> type = TYPES.get(f[1].trim());
				if (type == null)
					throw new RuntimeException(layout + ".bal: unknown type " + f[1]);
				if (field != null && !field.getType().isAssignableFrom(type) && ViewWrapper.class.isAssignableFrom(field.getType()))
					type = field.getType();
				ViewWrapper<?> w = (ViewWrapper<?>) type.getDeclaredConstructor().newInstance();
				w.Initialize(ba, name);
				if (f.length > 3 && f[3].length() > 0 && w instanceof TextViewWrapper)
					((TextViewWrapper<?>) w).setText(f[3]);
				if (f.length > 4 && f[4].trim().equals("hidden"))
					w.setVisible(false);
				String p = f[2].trim().toLowerCase(BA.cul);
				ViewGroup into = p.equals("-") ? parent : (ViewGroup) views.get(p).vw.getObject();
				int d = Common.DipToCurrent(100);
				// Every view starts in a fixed 100 by 50 dip box at 0,0, unlike B4A, which takes
				// each view's place from the layout file.
				into.addView(w.getObject(), new BALayout.LayoutParams(0, 0, d, d / 2));
				if (field != null)
					field.set(Modifier.isStatic(field.getModifiers()) ? null : instance, w);
				views.put(name, new ViewWrapperAndAnchor(w));
			}
		} finally {
			r.close();
		}
		int width = Common.size(ba, true), height = Common.size(ba, false);
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + layout.replaceAll("[^A-Za-z0-9_]", "_"));
		} catch (ClassNotFoundException e) {
			return;
		}
		// Only these two variant methods are tried, in this order, unlike B4A, which runs the
		// variant that best fits the device.
		for (String variant : new String[] {"LS_general", "LS_320x480_1"}) {
			Method m;
			try {
				m = script.getMethod(variant, LinkedHashMap.class, int.class, int.class, float.class);
			} catch (NoSuchMethodException e) {
				continue;
			}
			try {
				m.invoke(null, views, width, height, Common.Density);
			} catch (java.lang.reflect.InvocationTargetException e) {
				throw new RuntimeException(layout + " " + variant, e.getCause());
			}
		}
	}

	private static Field find(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}
}
