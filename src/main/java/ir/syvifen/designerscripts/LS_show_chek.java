/*
 * Places a header holding btn_back, with ch_p and ch_d sharing its remaining width, then ch_pass
 * and sv_chek stacked beneath it. Sizes come from width and height.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_show_chek {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
		views.get("pnl_header").vw.setLeft((int)(0));views.get("pnl_header").vw.setTop((int)(0));views.get("pnl_header").vw.setWidth((int)(width*1.0));views.get("pnl_header").vw.setHeight((int)(height*0.07));
views.get("btn_back").vw.setLeft((int)(width*0.01));views.get("btn_back").vw.setTop((int)(height*0.01));views.get("btn_back").vw.setWidth((int)(height*0.05));views.get("btn_back").vw.setHeight((int)(height*0.05));
// Each of ch_p and ch_d gets half the width left after ch_p's left, minus a 0.05*width margin:
// width 1000 and height 2000 give ch_p a left of 10+100+20 = 130 and a width of 435-50 = 385.
views.get("ch_p").vw.setLeft((int)(views.get("btn_back").vw.getLeft()+views.get("btn_back").vw.getWidth() + (width*0.02)));views.get("ch_p").vw.setTop((int)(0));views.get("ch_p").vw.setWidth((int)((width*1.0-(views.get("ch_p").vw.getLeft()))/2.0-(width*0.05)));views.get("ch_p").vw.setHeight((int)(views.get("pnl_header").vw.getHeight()));
// ch_d follows a 0.05*width gap and reuses ch_p's left in its width formula, so with the same
// numbers it spans 565 to 950.
views.get("ch_d").vw.setLeft((int)(views.get("ch_p").vw.getLeft()+views.get("ch_p").vw.getWidth() + (width*0.05)));views.get("ch_d").vw.setTop((int)(0));views.get("ch_d").vw.setWidth((int)((width*1.0-(views.get("ch_p").vw.getLeft()))/2.0-(width*0.05)));views.get("ch_d").vw.setHeight((int)(views.get("pnl_header").vw.getHeight()));
views.get("ch_pass").vw.setLeft((int)(width*0.01));views.get("ch_pass").vw.setTop((int)(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight() + (0*height)));views.get("ch_pass").vw.setWidth((int)(width*0.98));views.get("ch_pass").vw.setHeight((int)(height*0.07));
// Height reads sv_chek's own top, set just before, so the view reaches the bottom: with height
// 2000 its top is 140+140 = 280 and its height 1720.
views.get("sv_chek").vw.setLeft((int)(0));views.get("sv_chek").vw.setTop((int)(views.get("ch_pass").vw.getTop()+views.get("ch_pass").vw.getHeight() + (0*height)));views.get("sv_chek").vw.setWidth((int)(1.0*width));views.get("sv_chek").vw.setHeight((int)(1.0*height-(views.get("sv_chek").vw.getTop())));
;
 
}          
}
