/*
 * Lays out a header with a back button, then stacks three views down the screen: sview,
 * lbl_sub_sanad and sview_sanad. Each top is the previous view's bottom plus 0.01 * _width. Sizes
 * are fractions of _width and _height, cut down to int. LS_general only scales every view at a
 * rate of 0.3.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_show_sanad{
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);

views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0 * _width));
views.get("pnl_header").vw.setHeight((int)(0.07 * _height));
views.get("btn_back").vw.setLeft((int)(0.02 * _width));
views.get("btn_back").vw.setTop((int)(0.01 * _height));
views.get("btn_back").vw.setWidth((int)(0.05 * _height));
views.get("btn_back").vw.setHeight((int)(0.05 * _height));
views.get("sview").vw.setLeft((int)(0.02 * _width));
// For 320x480: 33 + 3.2 gives a top of 36, so the height is 331.2 - 36, giving 295.
views.get("sview").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * _width));
views.get("sview").vw.setWidth((int)(0.96 * _width));
views.get("sview").vw.setHeight((int)(0.69 * _height - views.get("sview").vw.getTop()));
views.get("lbl_sub_sanad").vw.setLeft((int)(0.02 * _width));
views.get("lbl_sub_sanad").vw.setTop((int)(views.get("sview").vw.getTop() + views.get("sview").vw.getHeight() + 0.01 * _width));
views.get("lbl_sub_sanad").vw.setWidth((int)(0.96 * _width));
// Subtracts sview's top, not this label's: 57.6 - 36 gives 21 for 320x480.
views.get("lbl_sub_sanad").vw.setHeight((int)(0.12 * _height - views.get("sview").vw.getTop()));
views.get("sview_sanad").vw.setLeft((int)(0.02 * _width));
views.get("sview_sanad").vw.setTop((int)(views.get("lbl_sub_sanad").vw.getTop() + views.get("lbl_sub_sanad").vw.getHeight() + 0.01 * _width));
views.get("sview_sanad").vw.setWidth((int)(0.96 * _width));
// Runs the last view down to 0.99 * _height: 475.2 - 358 gives 117.
views.get("sview_sanad").vw.setHeight((int)(0.99 * _height - views.get("sview_sanad").vw.getTop()));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
