/*
 * Holds two layout routines for the same set of views. LS_320x480_1 writes an explicit rectangle
 * for each named view from fractions of width and height. LS_general only sets the scale rate and
 * passes the whole map to scaleAll. In the explicit routine, rows and panels are chained by
 * reading the geometry already written to earlier views, so statement order is part of the layout.
 * Three content panels sit below the header, shifted one full width to the right.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_d_p{


public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the scale rate before the explicit placements; each (int) cast truncates toward zero.
LayoutBuilder.setScaleRate(0.3);
views.get("pnl_header").vw.setLeft((int)(0));
views.get("pnl_header").vw.setTop((int)(0));
views.get("pnl_header").vw.setWidth((int)(1*width));
views.get("pnl_header").vw.setHeight((int)(0.07*height));
views.get("btn_back").vw.setLeft((int)(0.02*width));
views.get("btn_back").vw.setTop((int)(0.01*height));
views.get("btn_back").vw.setWidth((int)(0.05*height));
views.get("btn_back").vw.setHeight((int)(0.05*height));
views.get("pnl_select_item").vw.setLeft((int)(0.1*width));
views.get("pnl_select_item").vw.setTop((int)(0.1*height));
views.get("pnl_select_item").vw.setWidth((int)(0.8*width));
views.get("pnl_select_item").vw.setHeight((int)(0.8*height));
// The five insert buttons form a two-row grid of 25%-wide cells; left and width come before top
// here, which is harmless because none of these lines read a top.
views.get("btn_insert_ch_n").vw.setLeft((int)(0.02*width));
views.get("btn_insert_ch_n").vw.setWidth((int)(0.25*width));
views.get("btn_insert_ch_n").vw.setTop((int)(0.05*height));
views.get("btn_insert_ch_n").vw.setHeight((int)(0.15*height));
// Each next button starts at the previous one's right edge plus 1.5 pixels, and the cast drops the
// half: with width 320, btn_insert_ch_n spans 6 to 86, so this one starts at (int)87.5 = 87 and
// btn_insert_chck_d at (int)168.5 = 168.
views.get("btn_insert_ch_p").vw.setLeft((int)(views.get("btn_insert_ch_n").vw.getLeft() + views.get("btn_insert_ch_n").vw.getWidth() + 1.5));
views.get("btn_insert_ch_p").vw.setWidth((int)(0.25*width));
views.get("btn_insert_ch_p").vw.setTop((int)(0.05*height));
views.get("btn_insert_ch_p").vw.setHeight((int)(0.15*height));
views.get("btn_insert_chck_d").vw.setLeft((int)(views.get("btn_insert_ch_p").vw.getLeft() + views.get("btn_insert_ch_p").vw.getWidth() + 1.5));
views.get("btn_insert_chck_d").vw.setWidth((int)(0.25*width));
views.get("btn_insert_chck_d").vw.setTop((int)(0.05*height));
views.get("btn_insert_chck_d").vw.setHeight((int)(0.15*height));
views.get("btn_insert_chck_p").vw.setLeft((int)(0.02*width));
views.get("btn_insert_chck_p").vw.setWidth((int)(0.25*width));
// The second row starts 5% of height under the first: with height 480 the first row has a top of
// 24 and a height of 72, so this top is 24 + 72 + 24 = 120.
views.get("btn_insert_chck_p").vw.setTop((int)(views.get("btn_insert_ch_n").vw.getTop() + views.get("btn_insert_ch_n").vw.getHeight() + 0.05*height));
views.get("btn_insert_chck_p").vw.setHeight((int)(0.15*height));
views.get("btn_insert_ch_ghest_d").vw.setLeft((int)(views.get("btn_insert_chck_p").vw.getLeft() + views.get("btn_insert_chck_p").vw.getWidth() + 1.5));
views.get("btn_insert_ch_ghest_d").vw.setWidth((int)(0.25*width));
views.get("btn_insert_ch_ghest_d").vw.setTop((int)(views.get("btn_insert_ch_n").vw.getTop() + views.get("btn_insert_ch_n").vw.getHeight() + 0.05*height));
views.get("btn_insert_ch_ghest_d").vw.setHeight((int)(0.15*height));
// Left equals width, so this panel starts one full width to the right of x = 0, as pnl_hesab and
// pnl_t do.
views.get("pnl_d_p").vw.setLeft((int)(1*width));
// Top is the header's bottom with no gap; with height 480 the header height truncates from 33.6 to
// 33, so the panel starts at 33 and its height is 480 - 33 = 447.
views.get("pnl_d_p").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight()));
views.get("pnl_d_p").vw.setWidth((int)(1*width));
views.get("pnl_d_p").vw.setHeight((int)(1*height  - views.get("pnl_d_p").vw.getTop()));
views.get("pnl_1").vw.setLeft((int)(0));
views.get("pnl_1").vw.setTop((int)(0));
views.get("pnl_1").vw.setWidth((int)(0.99*width));
views.get("pnl_1").vw.setHeight((int)(0.1*height));
// Each row panel holds three columns at fixed fractions: a 20%-wide label at 79%, then 30%-wide
// buttons at 45% and 5%.
views.get("lbl_1").vw.setLeft((int)(0.79*width));
views.get("lbl_1").vw.setTop((int)(0.01*height));
views.get("lbl_1").vw.setWidth((int)(0.2*width));
views.get("lbl_1").vw.setHeight((int)(0.08*height));
views.get("btn_num_h1").vw.setLeft((int)(0.45*width));
views.get("btn_num_h1").vw.setTop((int)(0.01*height));
views.get("btn_num_h1").vw.setWidth((int)(0.3*width));
views.get("btn_num_h1").vw.setHeight((int)(0.08*height));
views.get("btn_tafsil_1").vw.setLeft((int)(0.05*width));
views.get("btn_tafsil_1").vw.setTop((int)(0.01*height));
views.get("btn_tafsil_1").vw.setWidth((int)(0.3*width));
views.get("btn_tafsil_1").vw.setHeight((int)(0.08*height));
views.get("pnl_2").vw.setLeft((int)(0));
// Repeats pnl_1's layout 1% of height below pnl_1's bottom.
views.get("pnl_2").vw.setTop((int)(views.get("pnl_1").vw.getTop() + views.get("pnl_1").vw.getHeight() + 0.01*height));
views.get("pnl_2").vw.setWidth((int)(0.99*width));
views.get("pnl_2").vw.setHeight((int)(0.1*height));
views.get("lbl_2").vw.setLeft((int)(0.79*width));
views.get("lbl_2").vw.setTop((int)(0.01*height));
views.get("lbl_2").vw.setWidth((int)(0.2*width));
views.get("lbl_2").vw.setHeight((int)(0.08*height));
views.get("btn_num_h2").vw.setLeft((int)(0.45*width));
views.get("btn_num_h2").vw.setTop((int)(0.01*height));
views.get("btn_num_h2").vw.setWidth((int)(0.3*width));
views.get("btn_num_h2").vw.setHeight((int)(0.08*height));
views.get("btn_tafsil_2").vw.setLeft((int)(0.05*width));
views.get("btn_tafsil_2").vw.setTop((int)(0.01*height));
views.get("btn_tafsil_2").vw.setWidth((int)(0.3*width));
views.get("btn_tafsil_2").vw.setHeight((int)(0.08*height));
views.get("pnl_gh_dis").vw.setLeft((int)(0));
// Follows pnl_2 with no gap and is 20% of height tall, holding two 8%-tall fields.
views.get("pnl_gh_dis").vw.setTop((int)(views.get("pnl_2").vw.getTop() + views.get("pnl_2").vw.getHeight()));
views.get("pnl_gh_dis").vw.setWidth((int)(1*width));
views.get("pnl_gh_dis").vw.setHeight((int)(0.2*height));
views.get("txt_ghimat").vw.setLeft((int)(0.05*width));
views.get("txt_ghimat").vw.setTop((int)(0.01*height));
views.get("txt_ghimat").vw.setWidth((int)(0.9*width));
views.get("txt_ghimat").vw.setHeight((int)(0.08*height));
views.get("txt_dis").vw.setLeft((int)(0.05*width));
// Stacked 2% below txt_ghimat: with height 480, a top of 4 and a height of 38 give (int)(4 + 38 +
// 9.6) = 51, so the field ends at 89, inside the 96-tall panel.
views.get("txt_dis").vw.setTop((int)(views.get("txt_ghimat").vw.getTop() + views.get("txt_ghimat").vw.getHeight() + 0.02*height));
views.get("txt_dis").vw.setWidth((int)(0.9*width));
views.get("txt_dis").vw.setHeight((int)(0.08*height));
views.get("pnl_chek").vw.setLeft((int)(0));
views.get("pnl_chek").vw.setTop((int)(views.get("pnl_gh_dis").vw.getTop() + views.get("pnl_gh_dis").vw.getHeight()));
views.get("pnl_chek").vw.setWidth((int)(1*width));
views.get("pnl_chek").vw.setHeight((int)(0.2*height));
// The check panel has two rows: three 25%-wide fields at a top of 1%, and at 11% a label followed
// by three 20%-wide date fields.
views.get("txt_num_chek").vw.setLeft((int)(0.7*width));
views.get("txt_num_chek").vw.setTop((int)(0.01*height));
views.get("txt_num_chek").vw.setWidth((int)(0.25*width));
views.get("txt_num_chek").vw.setHeight((int)(0.08*height));
views.get("txt_num_h_chek").vw.setLeft((int)(0.375*width));
views.get("txt_num_h_chek").vw.setTop((int)(0.01*height));
views.get("txt_num_h_chek").vw.setWidth((int)(0.25*width));
views.get("txt_num_h_chek").vw.setHeight((int)(0.08*height));
views.get("txt_name_bank").vw.setLeft((int)(0.05*width));
views.get("txt_name_bank").vw.setTop((int)(0.01*height));
views.get("txt_name_bank").vw.setWidth((int)(0.25*width));
views.get("txt_name_bank").vw.setHeight((int)(0.08*height));
views.get("lbl_date_p").vw.setLeft((int)(0.75*width));
views.get("lbl_date_p").vw.setTop((int)(0.11*height));
views.get("lbl_date_p").vw.setWidth((int)(0.2*width));
views.get("lbl_date_p").vw.setHeight((int)(0.08*height));
views.get("date_day").vw.setLeft((int)(0.55*width));
views.get("date_day").vw.setTop((int)(0.11*height));
views.get("date_day").vw.setWidth((int)(0.2*width));
views.get("date_day").vw.setHeight((int)(0.08*height));
views.get("date_mah").vw.setLeft((int)(0.3*width));
views.get("date_mah").vw.setTop((int)(0.11*height));
views.get("date_mah").vw.setWidth((int)(0.2*width));
views.get("date_mah").vw.setHeight((int)(0.08*height));
views.get("date_year").vw.setLeft((int)(0.05*width));
views.get("date_year").vw.setTop((int)(0.11*height));
views.get("date_year").vw.setWidth((int)(0.2*width));
views.get("date_year").vw.setHeight((int)(0.08*height));
views.get("btn_insert").vw.setLeft((int)(0.25*width));
// Sits 2% of height under pnl_chek and spans 25% to 75% of width, centred.
views.get("btn_insert").vw.setTop((int)(views.get("pnl_chek").vw.getTop() + views.get("pnl_chek").vw.getHeight() + 0.02*height));
views.get("btn_insert").vw.setWidth((int)(0.5*width));
views.get("btn_insert").vw.setHeight((int)(0.1*height));
views.get("pnl_hesab").vw.setLeft((int)(1*width));
views.get("pnl_hesab").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight()));
views.get("pnl_hesab").vw.setWidth((int)(1*width));
views.get("pnl_hesab").vw.setHeight((int)(1*height  - views.get("pnl_hesab").vw.getTop()));
views.get("txt_search_hesab").vw.setLeft((int)(0.05*width));
views.get("txt_search_hesab").vw.setTop((int)(0.02*height));
views.get("txt_search_hesab").vw.setWidth((int)(0.9*width));
views.get("txt_search_hesab").vw.setHeight((int)(0.08*height));
views.get("listv_hesab").vw.setLeft((int)(0.05*width));
// Starts 2% below the search field and runs down to 90% of height: with height 480 the top is
// (int)(9 + 38 + 9.6) = 56 and the height 432 - 56 = 376.
views.get("listv_hesab").vw.setTop((int)(views.get("txt_search_hesab").vw.getTop() + views.get("txt_search_hesab").vw.getHeight() + 0.02*height));
views.get("listv_hesab").vw.setWidth((int)(0.9*width));
views.get("listv_hesab").vw.setHeight((int)(0.9*height - views.get("listv_hesab").vw.getTop()));
views.get("pnl_t").vw.setLeft((int)(1*width));
views.get("pnl_t").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight()));
views.get("pnl_t").vw.setWidth((int)(1*width));
// Height reads pnl_hesab's top, which equals pnl_t's own top because both are computed
// identically, so pnl_hesab must be laid out first.
views.get("pnl_t").vw.setHeight((int)(1*height  - views.get("pnl_hesab").vw.getTop()));
views.get("txt_search_t").vw.setLeft((int)(0.05*width));
views.get("txt_search_t").vw.setTop((int)(0.02*height));
views.get("txt_search_t").vw.setWidth((int)(0.9*width));
views.get("txt_search_t").vw.setHeight((int)(0.08*height));
views.get("listv_t").vw.setLeft((int)(0.05*width));
views.get("listv_t").vw.setTop((int)(views.get("txt_search_t").vw.getTop() + views.get("txt_search_t").vw.getHeight() + 0.02*height));
views.get("listv_t").vw.setWidth((int)(0.9*width));
// Uses listv_hesab's top, which matches listv_t's own top because both derive from identical
// search-field geometry.
views.get("listv_t").vw.setHeight((int)(0.9*height - views.get("listv_hesab").vw.getTop()));
}


public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Places no view individually; the whole map goes to scaleAll after the same rate is set.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}}
