/*
 * Lays out a header holding btn_back and txt_search, with hsv_group, hsv_kol and sv_hesab stacked
 * under it with no gaps, plus a second full-size panel whose left edge equals width and a column
 * of fields under a close button. Several sizes read positions set earlier in the method,
 * including a view's own left set in the same statement, so the calls must keep their order.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_resturant_select_hesab {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
		views.get("pnl").vw.setLeft((int)(0));views.get("pnl").vw.setTop((int)(0));views.get("pnl").vw.setWidth((int)(1.0*width));views.get("pnl").vw.setHeight((int)(1.0*height));
views.get("pnl_header").vw.setLeft((int)(0));views.get("pnl_header").vw.setTop((int)(0));views.get("pnl_header").vw.setWidth((int)(1.0*width));views.get("pnl_header").vw.setHeight((int)(0.1*height));
views.get("btn_back").vw.setLeft((int)(0.02*width));views.get("btn_back").vw.setTop((int)(0.01*height));views.get("btn_back").vw.setWidth((int)(0.05*height));views.get("btn_back").vw.setHeight((int)(0.05*height));
// txt_search starts 0.02*width after btn_back and stretches to 0.98*width. Its width reads its own
// left, so setLeft must run first: width 1000 and height 2000 give left 20+100+20 = 140 and width
// 980-140 = 840.
views.get("txt_search").vw.setLeft((int)(views.get("btn_back").vw.getLeft()+views.get("btn_back").vw.getWidth() + (0.02*width)));views.get("txt_search").vw.setTop((int)(0.01*height));views.get("txt_search").vw.setWidth((int)(0.98*width-views.get("txt_search").vw.getLeft()));views.get("txt_search").vw.setHeight((int)(0.08*height));
views.get("hsv_group").vw.setLeft((int)(0));views.get("hsv_group").vw.setTop((int)(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight() + (0*height)));views.get("hsv_group").vw.setWidth((int)(1.0*width));views.get("hsv_group").vw.setHeight((int)(0.15*height));
views.get("hsv_kol").vw.setLeft((int)(0));views.get("hsv_kol").vw.setTop((int)(views.get("hsv_group").vw.getTop()+views.get("hsv_group").vw.getHeight() + (0*height)));views.get("hsv_kol").vw.setWidth((int)(1.0*width));views.get("hsv_kol").vw.setHeight((int)(0.15*height));
// Height is whatever remains below hsv_kol, so sv_hesab ends exactly at height: with height 2000
// its top is 200+300+300 = 800 and its height is 1200.
views.get("sv_hesab").vw.setLeft((int)(0));views.get("sv_hesab").vw.setTop((int)(views.get("hsv_kol").vw.getTop()+views.get("hsv_kol").vw.getHeight() + (0*height)));views.get("sv_hesab").vw.setWidth((int)(1.0*width));views.get("sv_hesab").vw.setHeight((int)(1.0*height-(views.get("hsv_kol").vw.getTop()+views.get("hsv_kol").vw.getHeight())));
// Subtracting the side 0.1*height from 0.95*width and from 0.95*height puts the button's right and
// bottom edges at 95%: width 1000 and height 2000 give left 750 and top 1700.
views.get("btn_new_hesab").vw.setLeft((int)((width*0.95)-(height*0.1)));views.get("btn_new_hesab").vw.setTop((int)((height*0.95)-(height*0.1)));views.get("btn_new_hesab").vw.setWidth((int)(0.1*height));views.get("btn_new_hesab").vw.setHeight((int)(0.1*height));
// Left equals width, so pnl_edit begins just past the right edge of the area the other views fill.
views.get("pnl_edit").vw.setLeft((int)(1.0*width));views.get("pnl_edit").vw.setTop((int)(0));views.get("pnl_edit").vw.setWidth((int)(1.0*width));views.get("pnl_edit").vw.setHeight((int)(1.0*height));
// Both this button and btn_edit take their side from width, unlike btn_back and btn_new_hesab,
// which use height.
views.get("btn_close_edit").vw.setLeft((int)(0.88*width));views.get("btn_close_edit").vw.setTop((int)(0.02*height));views.get("btn_close_edit").vw.setWidth((int)(0.1*width));views.get("btn_close_edit").vw.setHeight((int)(0.1*width));
// From name down, each row steps 0.1*height plus a 0.02*height gap: with width 1000 and height
// 2000 the close button ends at 140, so the tops run 180, 420, 660, 900, 1140 and btn_edit sits at
// 1380.
views.get("name").vw.setLeft((int)(0.05*width));views.get("name").vw.setTop((int)(views.get("btn_close_edit").vw.getTop()+views.get("btn_close_edit").vw.getHeight() + (0.02*height)));views.get("name").vw.setWidth((int)(0.90*width));views.get("name").vw.setHeight((int)(0.1*height));
views.get("l_name").vw.setLeft((int)(0.05*width));views.get("l_name").vw.setTop((int)(views.get("name").vw.getTop()+views.get("name").vw.getHeight() + (0.02*height)));views.get("l_name").vw.setWidth((int)(0.90*width));views.get("l_name").vw.setHeight((int)(0.1*height));
views.get("tel").vw.setLeft((int)(0.05*width));views.get("tel").vw.setTop((int)(views.get("l_name").vw.getTop()+views.get("l_name").vw.getHeight() + (0.02*height)));views.get("tel").vw.setWidth((int)(0.90*width));views.get("tel").vw.setHeight((int)(0.1*height));
views.get("mobile").vw.setLeft((int)(0.05*width));views.get("mobile").vw.setTop((int)(views.get("tel").vw.getTop()+views.get("tel").vw.getHeight() + (0.02*height)));views.get("mobile").vw.setWidth((int)(0.90*width));views.get("mobile").vw.setHeight((int)(0.1*height));
views.get("address").vw.setLeft((int)(0.05*width));views.get("address").vw.setTop((int)(views.get("mobile").vw.getTop()+views.get("mobile").vw.getHeight() + (0.02*height)));views.get("address").vw.setWidth((int)(0.90*width));views.get("address").vw.setHeight((int)(0.1*height));
views.get("btn_edit").vw.setLeft((int)(0.40*width));views.get("btn_edit").vw.setTop((int)(views.get("address").vw.getTop()+views.get("address").vw.getHeight() + (0.02*height)));views.get("btn_edit").vw.setWidth((int)(0.1*width));views.get("btn_edit").vw.setHeight((int)(0.1*width));
;
 
}          
}
