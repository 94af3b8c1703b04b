/*
 * Places a header with a square back button, then a list from the header's bottom edge down to
 * nine tenths of the screen height. Sizes are fractions of _width and _height, cut down to int,
 * and LS_general only scales every view at a rate of 0.3.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_type_factor{
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);

views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(_width * 1.0));
views.get("pnl_header").vw.setHeight((int)(0.07 * _height));
views.get("btn_back").vw.setLeft((int)(0.02 * _width));
views.get("btn_back").vw.setTop((int)(0.01 * _height));
views.get("btn_back").vw.setWidth((int)(_height * 0.05));
views.get("btn_back").vw.setHeight((int)(_height * 0.05));
views.get("lv_type_factor").vw.setLeft(0);
// Reads the header's top and height, so the header must be placed first.
views.get("lv_type_factor").vw.setTop(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight());
views.get("lv_type_factor").vw.setWidth((int)(_width * 1.0));
// Ends at 0.9 * _height: for 320x480, 432 - 33 = 399, leaving the lowest 48 pixels outside the
// list.
views.get("lv_type_factor").vw.setHeight((int)(0.9 * _height - (views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight())));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
