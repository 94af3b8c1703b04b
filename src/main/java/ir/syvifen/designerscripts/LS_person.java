/*
 * Offers two layout variants. One places a header, a square btn_back and scroll_v by fractions of
 * the screen size; the other only passes every view to LayoutBuilder.scaleAll.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_person{
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0 * width));
views.get("pnl_header").vw.setHeight((int)(0.07 * height));
views.get("btn_back").vw.setLeft((int)(0.01 * height));
views.get("btn_back").vw.setTop((int)(0.01 * height));
views.get("btn_back").vw.setWidth((int)(0.05 * height));
views.get("btn_back").vw.setHeight((int)(0.05 * height));
views.get("scroll_v").vw.setLeft(0);
views.get("scroll_v").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight()));
views.get("scroll_v").vw.setWidth((int)(1.0 * width));
// Reads the top set just above, so scroll_v runs from the header's bottom to the full height. At
// height 480 the header is 33 (0.07 * 480 = 33.6) and scroll_v is 447.
views.get("scroll_v").vw.setHeight((int)(1.0 * height- 1.0 * views.get("scroll_v").vw.getTop()));
;}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
;}
}
