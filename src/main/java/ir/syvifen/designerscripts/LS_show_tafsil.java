/*
 * Lays out a header with a back button and two panels of equal size below it. pnl_level sits on
 * screen, and pnl_tafsil has its left edge at _width. pnl_level holds ten buttons, each one tenth
 * of the panel's height less a gap. Each button reads the panel's width and height and the
 * previous button's bottom, so the panel and buttons must be set in this order. A search box and a
 * list follow, placed with fractions of the full screen. LS_general only scales every view at a
 * rate of 0.3.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_show_tafsil{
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
views.get("pnl_level").vw.setLeft(0);
views.get("pnl_level").vw.setTop(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight());
views.get("pnl_level").vw.setWidth((int)(1.0 * _width));
// For 320x480 the panel starts at 33 and is 480 - 33 = 447 high.
views.get("pnl_level").vw.setHeight((int)(1.0 * _height - views.get("pnl_level").vw.getTop()));
views.get("pnl_tafsil").vw.setLeft((int)(1.0 * _width));
views.get("pnl_tafsil").vw.setTop(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight());
views.get("pnl_tafsil").vw.setWidth((int)(1.0 * _width));
// Uses pnl_level's top, so pnl_level must be placed first; both panels end up 447 high.
views.get("pnl_tafsil").vw.setHeight((int)(1.0 * _height - views.get("pnl_level").vw.getTop()));
views.get("btn_lvl1").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl1").vw.setTop((int)(0.01 * _height));
views.get("btn_lvl1").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
// One tenth of the panel less the gap: 447 / 10 - 4.8 gives 39. With the gap, the ten buttons fill
// exactly one panel height before rounding.
views.get("btn_lvl1").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl2").vw.setLeft((int)(0.01 * _width));
// Each top is the previous bottom plus 4.8, cut down. This gives tops 4, 47, 90 and so on up to
// 391 for btn_lvl10, whose bottom at 430 stays inside the 447 panel.
views.get("btn_lvl2").vw.setTop((int)(views.get("btn_lvl1").vw.getTop() + views.get("btn_lvl1").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl2").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl2").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl3").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl3").vw.setTop((int)(views.get("btn_lvl2").vw.getTop() + views.get("btn_lvl2").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl3").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl3").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl4").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl4").vw.setTop((int)(views.get("btn_lvl3").vw.getTop() + views.get("btn_lvl3").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl4").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl4").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl5").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl5").vw.setTop((int)(views.get("btn_lvl4").vw.getTop() + views.get("btn_lvl4").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl5").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl5").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl6").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl6").vw.setTop((int)(views.get("btn_lvl5").vw.getTop() + views.get("btn_lvl5").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl6").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl6").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl7").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl7").vw.setTop((int)(views.get("btn_lvl6").vw.getTop() + views.get("btn_lvl6").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl7").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl7").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl8").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl8").vw.setTop((int)(views.get("btn_lvl7").vw.getTop() + views.get("btn_lvl7").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl8").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl8").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl9").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl9").vw.setTop((int)(views.get("btn_lvl8").vw.getTop() + views.get("btn_lvl8").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl9").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl9").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("btn_lvl10").vw.setLeft((int)(0.01 * _width));
views.get("btn_lvl10").vw.setTop((int)(views.get("btn_lvl9").vw.getTop() + views.get("btn_lvl9").vw.getHeight() + 0.01 * _height));
views.get("btn_lvl10").vw.setWidth((int)(views.get("pnl_level").vw.getWidth() - 0.02 * _width));
views.get("btn_lvl10").vw.setHeight((int)(views.get("pnl_level").vw.getHeight() / 10.0 - 0.01 * _height));
views.get("txt_search").vw.setLeft((int)(0.05 * _width));
views.get("txt_search").vw.setTop((int)(0.01 * _height));
views.get("txt_search").vw.setWidth((int)(0.9 * _width));
views.get("txt_search").vw.setHeight((int)(0.1 * _height));
views.get("lv").vw.setLeft((int)(0.05 * _width));
views.get("lv").vw.setTop((int)(views.get("txt_search").vw.getTop() + views.get("txt_search").vw.getHeight() + 0.01 * _height));
views.get("lv").vw.setWidth((int)(0.9 * _width));
// Fills down to 0.9 * _height: the list's top is 4 + 48 + 4.8, giving 56, so its height is 432 -
// 56 = 376.
views.get("lv").vw.setHeight((int)(0.9 * _height - views.get("lv").vw.getTop()));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
