/*
 * Lays out a vertical stack of a header, two hsv strips, a flexible sv_factor and a footer, each
 * taking its top from the bottom of the view above. Footer items, btn_prn_factor and a full-size
 * pnl_cnt_kala at x = width follow. Inside pnl_sub_cnt_kala, two square buttons flank
 * lbl_cnt_kala, and their statements depend on each other's order.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_resturant_factor{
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
views.get("btn_menu").vw.setLeft((int)(1.0 * width- 0.05 * height));
views.get("btn_menu").vw.setTop((int)(0));
views.get("btn_menu").vw.setWidth((int)(0.05 * height));
views.get("btn_menu").vw.setHeight((int)(0.05 * height));
views.get("hsv_group_kala").vw.setLeft(0);
views.get("hsv_group_kala").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight()));
views.get("hsv_group_kala").vw.setWidth((int)(1.0 * width));
views.get("hsv_group_kala").vw.setHeight((int)(0.1 * height));
views.get("hsv_kala").vw.setLeft(0);
views.get("hsv_kala").vw.setTop((int)(views.get("hsv_group_kala").vw.getTop() + views.get("hsv_group_kala").vw.getHeight()));
views.get("hsv_kala").vw.setWidth((int)(1.0 * width));
views.get("hsv_kala").vw.setHeight((int)(0.35 * height));
views.get("sv_factor").vw.setLeft(0);
views.get("sv_factor").vw.setTop((int)(views.get("hsv_kala").vw.getTop() + views.get("hsv_kala").vw.getHeight()));
views.get("sv_factor").vw.setWidth((int)(1.0 * width));
// sv_factor absorbs whatever space is left between hsv_kala and 0.95 * height, so the footer ends
// at the bottom. At height 1280 the tops are 64, 192 and 640, sv_factor is 1216 - 640 = 576 tall,
// and the footer runs from 1216 to 1280.
views.get("sv_factor").vw.setHeight((int)(0.95 * height- (views.get("hsv_kala").vw.getTop() + views.get("hsv_kala").vw.getHeight())));
views.get("pnl_footer").vw.setLeft(0);
views.get("pnl_footer").vw.setTop((int)(views.get("sv_factor").vw.getTop() + views.get("sv_factor").vw.getHeight()));
views.get("pnl_footer").vw.setWidth((int)(1.0 * width));
views.get("pnl_footer").vw.setHeight((int)(0.05 * height));
// 0.6 * width plus 0.4 * width ends exactly at width.
views.get("sum_gh").vw.setLeft((int)(0.6 * width));
views.get("sum_gh").vw.setTop((int)(0));
views.get("sum_gh").vw.setWidth((int)(0.4 * width));
views.get("sum_gh").vw.setHeight((int)(0.05 * height));
views.get("btn_new_factor").vw.setLeft((int)(0));
views.get("btn_new_factor").vw.setTop((int)(0));
views.get("btn_new_factor").vw.setWidth((int)(0.05 * height));
views.get("btn_new_factor").vw.setHeight((int)(0.05 * height));
views.get("btn_pdf").vw.setLeft((int)(1.0 * views.get("btn_new_factor").vw.getLeft() + views.get("btn_new_factor").vw.getWidth() + 0.02 * width));
views.get("btn_pdf").vw.setTop((int)(0));
views.get("btn_pdf").vw.setWidth((int)(0.05 * height));
views.get("btn_pdf").vw.setHeight((int)(0.05 * height));
// Sits 0.05 * height in from the right and ends at 0.95 * height, the footer's top; at height 1280
// it covers 1088 to 1216.
views.get("btn_prn_factor").vw.setLeft((int)(1.0 * width- 0.15 * height));
views.get("btn_prn_factor").vw.setTop((int)(0.85 * height));
views.get("btn_prn_factor").vw.setWidth((int)(0.1 * height));
views.get("btn_prn_factor").vw.setHeight((int)(0.1 * height));
// Full-size panel at left = width, just past the right edge of the width passed in.
views.get("pnl_cnt_kala").vw.setLeft((int)(1.0 * width));
views.get("pnl_cnt_kala").vw.setTop((int)(0));
views.get("pnl_cnt_kala").vw.setWidth((int)(1.0 * width));
views.get("pnl_cnt_kala").vw.setHeight((int)(1.0 * height));
views.get("btn_close_cnt_kala").vw.setLeft((int)(0.9 * width));
views.get("btn_close_cnt_kala").vw.setTop((int)(0.05 * height));
views.get("btn_close_cnt_kala").vw.setWidth((int)(0.05 * height));
views.get("btn_close_cnt_kala").vw.setHeight((int)(0.05 * height));
views.get("pnl_sub_cnt_kala").vw.setLeft((int)(0.1 * width));
views.get("pnl_sub_cnt_kala").vw.setTop((int)(0.4 * height));
views.get("pnl_sub_cnt_kala").vw.setWidth((int)(0.8 * width));
views.get("pnl_sub_cnt_kala").vw.setHeight((int)(0.1 * height));
views.get("lbl_name_k_cnt_kala").vw.setLeft((int)(0));
views.get("lbl_name_k_cnt_kala").vw.setTop((int)(0.3 * height));
views.get("lbl_name_k_cnt_kala").vw.setWidth((int)(1.0 * width));
views.get("lbl_name_k_cnt_kala").vw.setHeight((int)(0.07 * height));
views.get("btn_add_cnt_kala").vw.setLeft((int)(0.01 * width));
views.get("btn_add_cnt_kala").vw.setTop((int)(0.01 * height));
// The buttons are the row's height minus 0.02 * height and start 0.01 * height down, leaving equal
// margins above and below. With width 720 and height 1280 the row is 576 x 128, and each button is
// 102 (102.4 truncated).
views.get("btn_add_cnt_kala").vw.setWidth((int)(views.get("pnl_sub_cnt_kala").vw.getHeight() - 0.02 * height));
views.get("btn_add_cnt_kala").vw.setHeight((int)(views.get("pnl_sub_cnt_kala").vw.getHeight() - 0.02 * height));
// Mirrors btn_add_cnt_kala's 0.01 * width left margin on the right: 576 - 102 - 7.2 = 466.8,
// truncated to 466.
views.get("btn_neg_cnt_kala").vw.setLeft((int)(views.get("pnl_sub_cnt_kala").vw.getWidth()- views.get("btn_add_cnt_kala").vw.getWidth() - 0.01 * width));
views.get("btn_neg_cnt_kala").vw.setTop((int)(0.01 * height));
views.get("btn_neg_cnt_kala").vw.setWidth((int)(views.get("pnl_sub_cnt_kala").vw.getHeight() - 0.02 * height));
views.get("btn_neg_cnt_kala").vw.setHeight((int)(views.get("pnl_sub_cnt_kala").vw.getHeight() - 0.02 * height));
views.get("lbl_cnt_kala").vw.setLeft((int)(views.get("btn_add_cnt_kala").vw.getLeft() + views.get("btn_add_cnt_kala").vw.getWidth()));
views.get("lbl_cnt_kala").vw.setTop((int)(0.01 * height));
// Uses the left set on the line above, so the label fills exactly from btn_add_cnt_kala's right
// edge (109) to btn_neg_cnt_kala's left (466), making it 357 wide.
views.get("lbl_cnt_kala").vw.setWidth((int)(views.get("btn_neg_cnt_kala").vw.getLeft() - views.get("lbl_cnt_kala").vw.getLeft()));
views.get("lbl_cnt_kala").vw.setHeight((int)(views.get("pnl_sub_cnt_kala").vw.getHeight() - 0.02 * height));
;}
}
