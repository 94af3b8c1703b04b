/*
 * Holds two layout methods: LS_320x480_1 stretches lv over the full width and height, while
 * LS_general only sets the scale rate and hands the whole views map to LayoutBuilder.scaleAll.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_show_anbar {
	public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
		views.get("lv").vw.setLeft((int)(0));views.get("lv").vw.setTop((int)(0));views.get("lv").vw.setWidth((int)(1.0*width));views.get("lv").vw.setHeight((int)(1.0*height));
;
 
	}
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
;
 
	}
}
