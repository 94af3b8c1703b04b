/*
 * Lays out a multi-panel screen by setting each named view's bounds from fractions of the given
 * width and height. It places a header row of buttons, the pnl_factor panel with a scroll view and
 * fields beneath it, and a footer band. Two more panels are parked to the right, one at one width
 * and one at two widths. Many positions read the bounds of views already set, so the order of
 * steps must be kept. Every key must exist in the map, or the lookup returns null and the access
 * throws a NullPointerException.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_kala_factor {

	public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
//set left and top, width and height for views
views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0*width));
views.get("pnl_header").vw.setHeight((int)(0.07*height));

views.get("btn_back").vw.setLeft((int)(0.02*width));
views.get("btn_back").vw.setTop((int)(0.01*height));
views.get("btn_back").vw.setWidth((int)(0.05*height));
views.get("btn_back").vw.setHeight((int)(0.05*height));

// The four right-hand header buttons step 0.09 of height apart from the right edge, each 0.05 of
// height wide. With width 320 and height 480 their lefts are 286, 243, 200 and 156.
views.get("btn_pdf").vw.setLeft((int)(1.0*width-0.07*height));
views.get("btn_pdf").vw.setTop((int)(0.01*width));
views.get("btn_pdf").vw.setWidth((int)(0.05*height));
views.get("btn_pdf").vw.setHeight((int)(0.05*height));

views.get("btn_new").vw.setLeft((int)(1.0*width-0.16*height));
views.get("btn_new").vw.setTop((int)(0.01*width));
views.get("btn_new").vw.setWidth((int)(0.05*height));
views.get("btn_new").vw.setHeight((int)(0.05*height));

views.get("btn_store").vw.setLeft((int)(1.0*width-0.25*height));
views.get("btn_store").vw.setTop((int)(0.01*width));
views.get("btn_store").vw.setWidth((int)(0.05*height));
views.get("btn_store").vw.setHeight((int)(0.05*height));

views.get("btn_sh_factor").vw.setLeft((int)(1.0*width-0.34*height));
views.get("btn_sh_factor").vw.setTop((int)(0.01*width));
views.get("btn_sh_factor").vw.setWidth((int)(0.05*height));
views.get("btn_sh_factor").vw.setHeight((int)(0.05*height));

views.get("pnl_factor").vw.setLeft(0);
views.get("pnl_factor").vw.setTop(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight());
views.get("pnl_factor").vw.setWidth((int)(1.0*width));
// Stops at 0.93 of height, where pnl_footer begins. With height 480 the top is 33, and the height
// is 446.4 - 33, truncated to 413.
views.get("pnl_factor").vw.setHeight((int)(0.93*height-views.get("pnl_factor").vw.getTop()));

views.get("sv_factor").vw.setLeft((int)(0.02*width));
views.get("sv_factor").vw.setTop((int)(0.02*height));
views.get("sv_factor").vw.setWidth((int)(0.96*width));
// Reserves 0.18 of height under the scroll view for the fields below it: 413 - 86.4 gives 326.
views.get("sv_factor").vw.setHeight((int)(views.get("pnl_factor").vw.getHeight()-0.18*height));

views.get("txt_takhfif").vw.setLeft((int)(0.02*width));
// Sits below sv_factor's bottom with a gap of 0.01 of height: 9 + 326 + 4.8 gives 339 at height
// 480.
views.get("txt_takhfif").vw.setTop((int)(views.get("sv_factor").vw.getTop()+views.get("sv_factor").vw.getHeight()+0.01*height));
views.get("txt_takhfif").vw.setWidth((int)(0.28*width));
views.get("txt_takhfif").vw.setHeight((int)(0.06*height));

views.get("lbl_kala").vw.setLeft((int)(0.02*width));
views.get("lbl_kala").vw.setTop((int)(views.get("txt_takhfif").vw.getTop()+views.get("txt_takhfif").vw.getHeight()+0.01*height));
views.get("lbl_kala").vw.setWidth((int)(0.28*width));
views.get("lbl_kala").vw.setHeight((int)(0.06*height));

views.get("lbl_gh_kol").vw.setLeft((int)(0.02*width));
// lbl_gh_kol's top is a fixed offset rather than chained. Its left and width are read next to
// place txt_dis_factor beside it.
views.get("lbl_gh_kol").vw.setTop((int)(0.01*height));
views.get("lbl_gh_kol").vw.setWidth((int)(0.28*width));
views.get("lbl_gh_kol").vw.setHeight((int)(0.06*height));

// Starts after lbl_gh_kol with a gap of 0.02 of width: 6 + 89 + 6.4 gives 101 at width 320. Its
// width then runs to 0.98 of width: 313.6 - 101, truncated to 212.
views.get("txt_dis_factor").vw.setLeft((int)(views.get("lbl_gh_kol").vw.getLeft()+views.get("lbl_gh_kol").vw.getWidth()+0.02*width));
views.get("txt_dis_factor").vw.setTop((int)(views.get("sv_factor").vw.getTop()+views.get("sv_factor").vw.getHeight()+0.01*height));
views.get("txt_dis_factor").vw.setWidth((int)(0.98*width-views.get("txt_dis_factor").vw.getLeft()));
views.get("txt_dis_factor").vw.setHeight((int)(0.14*height));

// Parked two widths to the right, beyond pnl_view_kala, which sits at one width.
views.get("pnl_search").vw.setLeft((int)(2.0*width));
views.get("pnl_search").vw.setTop(0);
views.get("pnl_search").vw.setWidth((int)(1.0*width));
views.get("pnl_search").vw.setHeight((int)(0.93*height));

views.get("ch_group_kala").vw.setLeft((int)(0.02*width));
views.get("ch_group_kala").vw.setTop((int)(0.0*height));
views.get("ch_group_kala").vw.setWidth((int)(0.4*width));
views.get("ch_group_kala").vw.setHeight((int)(0.08*height));

views.get("btn_cnl_search").vw.setLeft((int)(0.9*width));
views.get("btn_cnl_search").vw.setTop((int)(0.02*height));
views.get("btn_cnl_search").vw.setWidth((int)(0.07*width));
views.get("btn_cnl_search").vw.setHeight((int)(0.07*width));

views.get("hsv_group_kala").vw.setLeft((int)(0.02*width));
views.get("hsv_group_kala").vw.setTop((int)(views.get("btn_cnl_search").vw.getTop()+views.get("btn_cnl_search").vw.getHeight()+0.01*height));
views.get("hsv_group_kala").vw.setWidth((int)(0.96*width));
// hsv_group_kala and txt_search_kala take their height from width, not height.
views.get("hsv_group_kala").vw.setHeight((int)(0.15*width));

views.get("txt_search_kala").vw.setLeft((int)(0.02*width));
views.get("txt_search_kala").vw.setTop((int)(views.get("hsv_group_kala").vw.getTop()+views.get("hsv_group_kala").vw.getHeight()+0.01*height));
views.get("txt_search_kala").vw.setWidth((int)(0.96*width));
views.get("txt_search_kala").vw.setHeight((int)(0.15*width));

views.get("sv_kala").vw.setLeft((int)(0.02*width));
views.get("sv_kala").vw.setTop((int)(views.get("txt_search_kala").vw.getTop()+views.get("txt_search_kala").vw.getHeight()+0.01*height));
views.get("sv_kala").vw.setWidth((int)(0.96*width));
// Fills the rest of pnl_search's height below its own top.
views.get("sv_kala").vw.setHeight((int)(views.get("pnl_search").vw.getHeight()-views.get("sv_kala").vw.getTop()));

views.get("pnl_footer").vw.setLeft(0);
// Starts where pnl_factor's 0.93-height bottom falls and covers the last 0.07.
views.get("pnl_footer").vw.setTop((int)(0.93*height));
views.get("pnl_footer").vw.setWidth((int)(1.0*width));
views.get("pnl_footer").vw.setHeight((int)(0.07*height));

views.get("pnl_view_kala").vw.setLeft((int)(1.0*width));
views.get("pnl_view_kala").vw.setTop(0);
views.get("pnl_view_kala").vw.setWidth((int)(1.0*width));
views.get("pnl_view_kala").vw.setHeight((int)(1.0*height));

views.get("pnl_wv").vw.setLeft(0);
views.get("pnl_wv").vw.setTop(0);
views.get("pnl_wv").vw.setWidth((int)(1.0*width));
views.get("pnl_wv").vw.setHeight((int)(0.1*height));

views.get("wv_kala").vw.setLeft(0);
views.get("wv_kala").vw.setTop(views.get("pnl_wv").vw.getTop()+views.get("pnl_wv").vw.getHeight());
views.get("wv_kala").vw.setWidth((int)(1.0*width));
views.get("wv_kala").vw.setHeight((int)(1.0*height-views.get("wv_kala").vw.getTop()));

// Right-aligned near 0.98 of width: 313.6 - 24 gives a left of 289.
views.get("btn_cancel").vw.setLeft((int)(0.98*width-0.05*height));
views.get("btn_cancel").vw.setTop((int)(0.01*height));
views.get("btn_cancel").vw.setWidth((int)(0.05*height));
views.get("btn_cancel").vw.setHeight((int)(0.05*height));

views.get("lbl_name_k").vw.setLeft((int)(0.01*width));
views.get("lbl_name_k").vw.setTop((int)(0.01*height));
// Stretches to 0.05 of width short of btn_cancel's left, so btn_cancel must be set first: 289 - 16
// gives 273.
views.get("lbl_name_k").vw.setWidth((int)(views.get("btn_cancel").vw.getLeft()-0.05*width));
views.get("lbl_name_k").vw.setHeight((int)(0.08*height));

views.get("btn_barcode").vw.setLeft((int)(0.4*width));
views.get("btn_barcode").vw.setTop((int)(0.01*height));
views.get("btn_barcode").vw.setWidth((int)(0.05*height));
views.get("btn_barcode").vw.setHeight((int)(0.05*height));

// Sits after btn_barcode with a gap of 0.02 of width: 128 + 24 + 6.4 gives 158.
views.get("btn_search").vw.setLeft((int)(views.get("btn_barcode").vw.getLeft()+views.get("btn_barcode").vw.getWidth()+0.02*width));
views.get("btn_search").vw.setTop((int)(0.01*height));
views.get("btn_search").vw.setWidth((int)(0.05*height));
views.get("btn_search").vw.setHeight((int)(0.05*height));

views.get("btn_insert").vw.setLeft((int)(0.6*width));
views.get("btn_insert").vw.setTop(0);
views.get("btn_insert").vw.setWidth((int)(0.28*height));
views.get("btn_insert").vw.setHeight((int)(0.07*height));


	}

}
