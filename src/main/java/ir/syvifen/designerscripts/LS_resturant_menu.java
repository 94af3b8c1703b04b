/*
 * Places each view of one screen by looking it up by name in views and writing its left, top,
 * width and height as fractions of the width and height passed in. Most views form one column.
 * Each top is the previous view's top plus its height plus a gap of 0.01*height, so the statements
 * must keep their order. Moved earlier, a statement would read a position that has not been set
 * yet.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_resturant_menu {
	/**
	 * If a name is absent from views, get returns null and the .vw access throws
	 * NullPointerException, so every name used here must be in the map.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
		views.get("pnl_main").vw.setLeft((int)(0));views.get("pnl_main").vw.setTop((int)(0));views.get("pnl_main").vw.setWidth((int)(0.68*width));views.get("pnl_main").vw.setHeight((int)(0.98*height));
// Width follows pnl_main's width, which was set just above: with width 1000 it is 680-10 = 670.
views.get("s_view_state").vw.setLeft((int)(0.01*width));views.get("s_view_state").vw.setTop((int)(0.01*height));views.get("s_view_state").vw.setWidth((int)(views.get("pnl_main").vw.getWidth()-(0.01*width)));views.get("s_view_state").vw.setHeight((int)(0.1*height));
views.get("lbl_number_f").vw.setLeft((int)(0.09*width));views.get("lbl_number_f").vw.setTop((int)(views.get("s_view_state").vw.getTop()+views.get("s_view_state").vw.getHeight() + (0.01*height)));views.get("lbl_number_f").vw.setWidth((int)(0.49*width));views.get("lbl_number_f").vw.setHeight((int)(0.1*height));
views.get("lbl_time").vw.setLeft((int)(0.01*width));views.get("lbl_time").vw.setTop((int)(views.get("lbl_number_f").vw.getTop()+views.get("lbl_number_f").vw.getHeight() + (0.01*height)));views.get("lbl_time").vw.setWidth((int)(0.33*width));views.get("lbl_time").vw.setHeight((int)(0.1*height));
// lbl_date shares lbl_time's row, starting 0.02*width after it: with width 1000 its left is
// 10+330+20 = 360 and its right edge is 670.
views.get("lbl_date").vw.setLeft((int)(views.get("lbl_time").vw.getLeft()+views.get("lbl_time").vw.getWidth() + (0.02*width)));views.get("lbl_date").vw.setTop((int)(views.get("lbl_number_f").vw.getTop()+views.get("lbl_number_f").vw.getHeight() + (0.01*height)));views.get("lbl_date").vw.setWidth((int)(0.31*width));views.get("lbl_date").vw.setHeight((int)(0.1*height));
views.get("txt_l_name").vw.setLeft((int)(0.09*width));views.get("txt_l_name").vw.setTop((int)(views.get("lbl_time").vw.getTop()+views.get("lbl_time").vw.getHeight() + (0.01*height)));views.get("txt_l_name").vw.setWidth((int)(0.49*width));views.get("txt_l_name").vw.setHeight((int)(0.1*height));
views.get("txt_mobile").vw.setLeft((int)(0.09*width));views.get("txt_mobile").vw.setTop((int)(views.get("txt_l_name").vw.getTop()+views.get("txt_l_name").vw.getHeight() + (0.01*height)));views.get("txt_mobile").vw.setWidth((int)(0.49*width));views.get("txt_mobile").vw.setHeight((int)(0.1*height));
views.get("txt_dis").vw.setLeft((int)(0.09*width));views.get("txt_dis").vw.setTop((int)(views.get("txt_mobile").vw.getTop()+views.get("txt_mobile").vw.getHeight() + (0.01*height)));views.get("txt_dis").vw.setWidth((int)(0.49*width));views.get("txt_dis").vw.setHeight((int)(0.3*height));
// Subtracting half the side 0.1*height from 0.35*width centres the button at 0.35*width. With
// height 1000 the tops run 10, 120, 230, 340, 450, 560, so its top is 870 and its bottom 970,
// inside pnl_main's 980.
views.get("btn_pre_factor").vw.setLeft((int)((width*0.35)-(height*0.05)));views.get("btn_pre_factor").vw.setTop((int)(views.get("txt_dis").vw.getTop()+views.get("txt_dis").vw.getHeight() + (0.01*height)));views.get("btn_pre_factor").vw.setWidth((int)(0.1*height));views.get("btn_pre_factor").vw.setHeight((int)(0.1*height));
;
 
}          
}
