/*
 * LS_320x480_1 places a header holding btn_back and type_f. list_v sits below it and ends at
 * 0.9*height, and pnl_footer takes the last 0.1*height.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_show_factor {
	public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
		views.get("pnl_header").vw.setLeft((int)(0));views.get("pnl_header").vw.setTop((int)(0));views.get("pnl_header").vw.setWidth((int)(1.0*width));views.get("pnl_header").vw.setHeight((int)(0.07*height));
// btn_back's left is a fraction of height, not of width.
views.get("btn_back").vw.setLeft((int)(0.01*height));views.get("btn_back").vw.setTop((int)(0.01*height));views.get("btn_back").vw.setWidth((int)(0.05*height));views.get("btn_back").vw.setHeight((int)(0.05*height));
// type_f starts 0.1*height after btn_back and fills to the right edge: height 2000 and width 1000
// give left 20+100+200 = 320 and width 680.
views.get("type_f").vw.setLeft((int)(views.get("btn_back").vw.getLeft()+views.get("btn_back").vw.getWidth() + (0.1*height)));views.get("type_f").vw.setTop((int)(0));views.get("type_f").vw.setWidth((int)(1.0*width-(views.get("type_f").vw.getLeft())));views.get("type_f").vw.setHeight((int)(0.07*height));
// Height is 0.9*height minus its own top, so with height 2000 list_v spans 140 to 1800 and
// pnl_footer's top lands at 1800.
views.get("list_v").vw.setLeft((int)(0));views.get("list_v").vw.setTop((int)(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight() + (0*height)));views.get("list_v").vw.setWidth((int)(1.0*width));views.get("list_v").vw.setHeight((int)(0.9*height-(views.get("list_v").vw.getTop())));
views.get("pnl_footer").vw.setLeft((int)(0));views.get("pnl_footer").vw.setTop((int)(views.get("list_v").vw.getTop()+views.get("list_v").vw.getHeight() + (0*height)));views.get("pnl_footer").vw.setWidth((int)(1.0*width));views.get("pnl_footer").vw.setHeight((int)(0.1*height));
// lbl_gh_kol gets the same size as pnl_footer but is placed at 0,0.
views.get("lbl_gh_kol").vw.setLeft((int)(0));views.get("lbl_gh_kol").vw.setTop((int)(0));views.get("lbl_gh_kol").vw.setWidth((int)(1.0*width));views.get("lbl_gh_kol").vw.setHeight((int)(0.1*height));
;
 
}          
}
