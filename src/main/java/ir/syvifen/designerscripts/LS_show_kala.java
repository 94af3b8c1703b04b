/*
 * Sets the left, top, width and height of each named view in the map, using fractions of _width
 * and _height cut down to int. LS_320x480_1 lays out a header with two square buttons, a search
 * panel stacked from top to bottom, and a second panel whose left edge is _width. LS_general only
 * sets a scale rate of 0.3 and calls scaleAll on the whole map. Several views read the top or
 * height of views placed earlier, so the statements must keep their order. A key missing from the
 * map makes views.get return null, and the chained call then throws.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_show_kala{
/**
 * Worked for _width 320 and _height 480: the header gets height 33 (0.07 * 480 = 33.6 cut down),
 * and btn_back becomes a 24 by 24 square, both sides taken from the height.
 */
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
// Puts the button three button-widths in from the right edge: 320 - 0.15 * 480 = 248.
views.get("btn_store").vw.setLeft((int)(1.0 * _width - 0.15 * _height));
views.get("btn_store").vw.setTop((int)(0.01 * _width));
views.get("btn_store").vw.setWidth((int)(0.05 * _height));
views.get("btn_store").vw.setHeight((int)(0.05 * _height));
views.get("pnl_search").vw.setLeft((int)(0.0 * _width));
views.get("pnl_search").vw.setTop(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight());
views.get("pnl_search").vw.setWidth((int)(1.0 * _width));
views.get("pnl_search").vw.setHeight((int)(0.93 * _height));
views.get("ch_group_kala").vw.setLeft((int)(0.02 * _width));
views.get("ch_group_kala").vw.setTop((int)(0.0 * _height));
views.get("ch_group_kala").vw.setWidth((int)(0.4 * _width));
views.get("ch_group_kala").vw.setHeight((int)(0.08 * _height));
views.get("hsv_group_kala").vw.setLeft((int)(0.02 * _width));
// Stacks each view below the one before it, using the earlier view's top and height plus a gap of
// 0.01 * _height: for 320x480 this is 0 + 38 + 4.8, giving 42.
views.get("hsv_group_kala").vw.setTop((int)(views.get("ch_group_kala").vw.getTop() + views.get("ch_group_kala").vw.getHeight() + 0.01 * _height));
views.get("hsv_group_kala").vw.setWidth((int)(0.96 * _width));
views.get("hsv_group_kala").vw.setHeight((int)(0.15 * _width));
views.get("txt_search_kala").vw.setLeft((int)(0.02 * _width));
views.get("txt_search_kala").vw.setTop((int)(views.get("hsv_group_kala").vw.getTop() + views.get("hsv_group_kala").vw.getHeight() + 0.01 * _height));
views.get("txt_search_kala").vw.setWidth((int)(0.96 * _width));
views.get("txt_search_kala").vw.setHeight((int)(0.15 * _width));
views.get("sv_kala").vw.setLeft((int)(0.02 * _width));
views.get("sv_kala").vw.setTop((int)(views.get("txt_search_kala").vw.getTop() + views.get("txt_search_kala").vw.getHeight() + 0.01 * _height));
views.get("sv_kala").vw.setWidth((int)(0.96 * _width));
// Fills the rest of pnl_search: 446 - 146 = 300 for 320x480. It reads sv_kala's top, so it must
// follow the setTop two lines up.
views.get("sv_kala").vw.setHeight(views.get("pnl_search").vw.getHeight() - views.get("sv_kala").vw.getTop());
// A left of _width puts this panel just past the right edge, at the same top as pnl_search.
views.get("pnl_view_kala").vw.setLeft((int)(1.0 * _width));
views.get("pnl_view_kala").vw.setTop(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight());
views.get("pnl_view_kala").vw.setWidth((int)(1.0 * _width));
views.get("pnl_view_kala").vw.setHeight((int)(1.0 * _height - (views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight())));
views.get("pnl_wv").vw.setLeft(0);
views.get("pnl_wv").vw.setTop(0);
views.get("pnl_wv").vw.setWidth((int)(1.0 * _width));
views.get("pnl_wv").vw.setHeight((int)(0.1 * _height));
views.get("wv_kala").vw.setLeft(0);
views.get("wv_kala").vw.setTop(views.get("pnl_wv").vw.getTop() + views.get("pnl_wv").vw.getHeight());
views.get("wv_kala").vw.setWidth((int)(1.0 * _width));
// Subtracts the header bottom and wv_kala's own top from _height: 480 - 33 - 48 = 399.
views.get("wv_kala").vw.setHeight((int)(1.0 * _height - (views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight()) - views.get("wv_kala").vw.getTop()));
views.get("btn_cancel").vw.setLeft((int)(0.98 * _width - 0.05 * _height));
views.get("btn_cancel").vw.setTop((int)(0.01 * _height));
views.get("btn_cancel").vw.setWidth((int)(0.05 * _height));
views.get("btn_cancel").vw.setHeight((int)(0.05 * _height));
views.get("lbl_name_k").vw.setLeft((int)(0.01 * _width));
views.get("lbl_name_k").vw.setTop((int)(0.01 * _height));
// Ties the label width to btn_cancel, which must already be placed: 289 - 16 = 273 for 320x480.
views.get("lbl_name_k").vw.setWidth((int)(views.get("btn_cancel").vw.getLeft() - 0.05 * _width));
views.get("lbl_name_k").vw.setHeight((int)(0.08 * _height));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
