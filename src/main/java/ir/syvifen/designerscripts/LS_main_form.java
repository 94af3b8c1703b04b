/*
 * Lays out a screen by giving absolute pixel bounds to named views, each computed from the width
 * and height passed in. It places a header bar with two square corner buttons, then a centred
 * panel holding a two-row grid of buttons, then two more panels of the same size at x = width,
 * each with its own rows. Many views take their left or top from the bounds of views set earlier,
 * so the order of statements is part of the layout. Every name looked up must be in the map,
 * because get returns null for a missing key and the next call would throw NullPointerException.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_main_form{
/**
 * Sizes are fractions of width or height cast to int, which truncates. For example, with width 720
 * and height 1280 the header becomes 720 x 89, since 0.07 * 1280 = 89.6. The scale argument is not
 * read here.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0 * width));
views.get("pnl_header").vw.setHeight((int)(0.07 * height));
views.get("btn_back").vw.setLeft((int)(0.02 * width));
views.get("btn_back").vw.setTop((int)(0.01 * height));
// The corner buttons take both sides from height, so they stay square at any aspect ratio; 0.05 *
// 1280 gives 64 x 64.
views.get("btn_back").vw.setWidth((int)(0.05 * height));
views.get("btn_back").vw.setHeight((int)(0.05 * height));
// Right-aligns btn_exit with a 0.02 * width margin: 0.98 * 720 - 64 = 641.6, truncated to 641, so
// its right edge sits at 705.
views.get("btn_exit").vw.setLeft((int)(0.98 * width- 0.05 * height));
views.get("btn_exit").vw.setTop((int)(0.01 * height));
views.get("btn_exit").vw.setWidth((int)(0.05 * height));
views.get("btn_exit").vw.setHeight((int)(0.05 * height));
views.get("pnl").vw.setLeft((int)(0.1 * width));
views.get("pnl").vw.setTop((int)(0.1 * height));
views.get("pnl").vw.setWidth((int)(0.8 * width));
views.get("pnl").vw.setHeight((int)(0.8 * height));
views.get("btn_store").vw.setLeft((int)(0.02 * width));
views.get("btn_store").vw.setWidth((int)(0.25 * width));
views.get("btn_store").vw.setTop((int)(0.05 * height));
views.get("btn_store").vw.setHeight((int)(0.15 * height));
views.get("btn_auto").vw.setLeft((int)(1.0 * views.get("btn_store").vw.getLeft() + views.get("btn_store").vw.getWidth() + 1.5));
views.get("btn_auto").vw.setWidth((int)(0.25 * width));
views.get("btn_auto").vw.setTop((int)(0.05 * height));
views.get("btn_auto").vw.setHeight((int)(0.15 * height));
views.get("btn_d_p").vw.setLeft((int)(1.0 * views.get("btn_auto").vw.getLeft() + views.get("btn_auto").vw.getWidth() + 1.5));
views.get("btn_d_p").vw.setWidth((int)(0.25 * width));
views.get("btn_d_p").vw.setTop((int)(0.05 * height));
views.get("btn_d_p").vw.setHeight((int)(0.15 * height));
views.get("btn_hesab").vw.setLeft((int)(0.02 * width));
views.get("btn_hesab").vw.setWidth((int)(0.25 * width));
// The second row starts 0.05 * height below the first row's bottom: 64 + 192 + 64 = 320 at height
// 1280. btn_sanad and btn_person repeat the same expression.
views.get("btn_hesab").vw.setTop((int)(1.0 * views.get("btn_store").vw.getTop() + views.get("btn_store").vw.getHeight() + 0.05 * height));
views.get("btn_hesab").vw.setHeight((int)(0.15 * height));
views.get("btn_sanad").vw.setLeft((int)(1.0 * views.get("btn_hesab").vw.getLeft() + views.get("btn_hesab").vw.getWidth() + 1.5));
views.get("btn_sanad").vw.setWidth((int)(0.25 * width));
views.get("btn_sanad").vw.setTop((int)(1.0 * views.get("btn_store").vw.getTop() + views.get("btn_store").vw.getHeight() + 0.05 * height));
views.get("btn_sanad").vw.setHeight((int)(0.15 * height));
views.get("btn_person").vw.setLeft((int)(1.0 * views.get("btn_sanad").vw.getLeft() + views.get("btn_sanad").vw.getWidth() + 1.5));
views.get("btn_person").vw.setWidth((int)(0.25 * width));
views.get("btn_person").vw.setTop((int)(1.0 * views.get("btn_store").vw.getTop() + views.get("btn_store").vw.getHeight() + 0.05 * height));
views.get("btn_person").vw.setHeight((int)(0.15 * height));
// Left equals width, placing this panel just past the right edge of the width passed in; its top
// and size match pnl.
views.get("pnl_store").vw.setLeft((int)(1.0 * width));
views.get("pnl_store").vw.setTop((int)(0.1 * height));
views.get("pnl_store").vw.setWidth((int)(0.8 * width));
views.get("pnl_store").vw.setHeight((int)(0.8 * height));
views.get("access_app_3").vw.setLeft((int)(0.02 * width));
views.get("access_app_3").vw.setWidth((int)(0.25 * width));
views.get("access_app_3").vw.setTop((int)(0.05 * height));
views.get("access_app_3").vw.setHeight((int)(0.15 * height));
// These columns reuse the bounds of btn_store and btn_auto rather than access_app_3, so they line
// up with the main grid's first two columns. They also depend on those buttons having been laid
// out above.
views.get("access_app_1").vw.setLeft((int)(1.0 * views.get("btn_store").vw.getLeft() + views.get("btn_store").vw.getWidth() + 1.5));
views.get("access_app_1").vw.setWidth((int)(0.25 * width));
views.get("access_app_1").vw.setTop((int)(0.05 * height));
views.get("access_app_1").vw.setHeight((int)(0.15 * height));
views.get("access_app_2").vw.setLeft((int)(1.0 * views.get("btn_auto").vw.getLeft() + views.get("btn_auto").vw.getWidth() + 1.5));
views.get("access_app_2").vw.setWidth((int)(0.25 * width));
views.get("access_app_2").vw.setTop((int)(0.05 * height));
views.get("access_app_2").vw.setHeight((int)(0.15 * height));
views.get("access_app_7").vw.setLeft((int)(0.02 * width));
views.get("access_app_7").vw.setWidth((int)(0.25 * width));
// The top comes from access_app_2, one row down: 64 + 192 + 64 = 320 at height 1280, the same as
// the main grid's second row.
views.get("access_app_7").vw.setTop((int)(1.0 * views.get("access_app_2").vw.getTop() + views.get("access_app_2").vw.getHeight() + 0.05 * height));
views.get("access_app_7").vw.setHeight((int)(0.15 * height));
// Another panel at x = width with pnl's size; its three buttons chain left to right like the main
// grid's first row.
views.get("pnl_auto").vw.setLeft((int)(1.0 * width));
views.get("pnl_auto").vw.setTop((int)(0.1 * height));
views.get("pnl_auto").vw.setWidth((int)(0.8 * width));
views.get("pnl_auto").vw.setHeight((int)(0.8 * height));
views.get("btn_auto_letter").vw.setLeft((int)(0.02 * width));
views.get("btn_auto_letter").vw.setWidth((int)(0.25 * width));
views.get("btn_auto_letter").vw.setTop((int)(0.05 * height));
views.get("btn_auto_letter").vw.setHeight((int)(0.15 * height));
views.get("btn_auto_recive").vw.setLeft((int)(1.0 * views.get("btn_auto_letter").vw.getLeft() + views.get("btn_auto_letter").vw.getWidth() + 1.5));
views.get("btn_auto_recive").vw.setWidth((int)(0.25 * width));
views.get("btn_auto_recive").vw.setTop((int)(0.05 * height));
views.get("btn_auto_recive").vw.setHeight((int)(0.15 * height));
views.get("btn_auto_send").vw.setLeft((int)(1.0 * views.get("btn_auto_recive").vw.getLeft() + views.get("btn_auto_recive").vw.getWidth() + 1.5));
views.get("btn_auto_send").vw.setWidth((int)(0.25 * width));
views.get("btn_auto_send").vw.setTop((int)(0.05 * height));
views.get("btn_auto_send").vw.setHeight((int)(0.15 * height));
;}
}
