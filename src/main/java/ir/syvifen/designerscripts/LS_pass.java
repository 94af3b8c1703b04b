/*
 * Lays out a screen with a thin header that has a square button at each end and name_c between
 * them. Below it, code_p, pass and login are stacked, followed by pnl_loc and a bottom panel2 that
 * msg fills. Each stacked view takes its top from the bottom of the one above, so the statements
 * must run in this order.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_pass{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0 * width));
views.get("pnl_header").vw.setHeight((int)(0.05 * height));
views.get("btn_back").vw.setLeft((int)(0));
views.get("btn_back").vw.setTop((int)(0));
views.get("btn_back").vw.setWidth((int)(0.05 * height));
views.get("btn_back").vw.setHeight((int)(0.05 * height));
views.get("btn_setting").vw.setLeft((int)(1.0 * width- 0.05 * height));
views.get("btn_setting").vw.setTop((int)(0));
views.get("btn_setting").vw.setWidth((int)(0.05 * height));
views.get("btn_setting").vw.setHeight((int)(0.05 * height));
// name_c starts at btn_back's right edge and is width - 0.1 * height wide, exactly filling the gap
// left by the two 0.05 * height buttons.
views.get("name_c").vw.setLeft((int)(views.get("btn_back").vw.getLeft() + views.get("btn_back").vw.getWidth()));
views.get("name_c").vw.setTop((int)(0));
views.get("name_c").vw.setWidth((int)(1.0 * width- 0.1 * height));
views.get("name_c").vw.setHeight((int)(views.get("pnl_header").vw.getHeight()));
views.get("code_p").vw.setLeft((int)(0.2 * width));
// With height 1280, code_p's top is 0 + 64 + 384 = 448. pass then lands at 448 + 128 + 25.6,
// truncated to 601, and login at 754.
views.get("code_p").vw.setTop((int)(1.0 * views.get("btn_setting").vw.getTop() + views.get("btn_setting").vw.getHeight() + 0.3 * height));
views.get("code_p").vw.setWidth((int)(0.6 * width));
views.get("code_p").vw.setHeight((int)(0.1 * height));
views.get("pass").vw.setLeft((int)(0.2 * width));
views.get("pass").vw.setTop((int)(1.0 * views.get("code_p").vw.getTop() + views.get("code_p").vw.getHeight() + 0.02 * height));
views.get("pass").vw.setWidth((int)(0.6 * width));
views.get("pass").vw.setHeight((int)(0.1 * height));
views.get("login").vw.setLeft((int)(0.45 * width));
views.get("login").vw.setTop((int)(1.0 * views.get("pass").vw.getTop() + views.get("pass").vw.getHeight() + 0.02 * height));
views.get("login").vw.setWidth((int)(0.1 * height));
views.get("login").vw.setHeight((int)(0.1 * height));
views.get("panel2").vw.setLeft(0);
// panel2 ends exactly at the bottom of the given height, and msg at 0,0 with the same size covers
// it.
views.get("panel2").vw.setTop((int)(0.9 * height));
views.get("panel2").vw.setWidth((int)(1.0 * width));
views.get("panel2").vw.setHeight((int)(0.1 * height));
views.get("msg").vw.setLeft(0);
views.get("msg").vw.setTop(0);
views.get("msg").vw.setWidth((int)(1.0 * width));
views.get("msg").vw.setHeight((int)(0.1 * height));
views.get("pnl_loc").vw.setLeft((int)(0.02 * width));
views.get("pnl_loc").vw.setTop((int)(1.0 * views.get("login").vw.getTop() + views.get("login").vw.getHeight() + 0.01 * height));
views.get("pnl_loc").vw.setWidth((int)(0.96 * width));
views.get("pnl_loc").vw.setHeight((int)(0.07 * height));
views.get("lbl_loc").vw.setLeft((int)(0.02 * width));
views.get("lbl_loc").vw.setTop((int)(0));
views.get("lbl_loc").vw.setWidth((int)(0.92 * width));
views.get("lbl_loc").vw.setHeight((int)(0.07 * height));
;}
}
