/*
 * Lays out a header holding a back button, a view cnt at its right and l_name stretched between
 * them. Two views are stacked below the header, all sized from fractions of the given width and
 * height.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_loop_hesab {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
//set left and top, width and height for views
views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0*width));
views.get("pnl_header").vw.setHeight((int)(0.1*height));

views.get("btn_back").vw.setLeft((int)(0.02*width));
views.get("btn_back").vw.setTop((int)(0.01*height));
views.get("btn_back").vw.setWidth((int)(0.05*height));
views.get("btn_back").vw.setHeight((int)(0.05*height));

views.get("cnt").vw.setLeft((int)(0.82*width));
views.get("cnt").vw.setTop((int)(0.01*height));
views.get("cnt").vw.setWidth((int)(0.16*width));
views.get("cnt").vw.setHeight((int)(0.08*height));

views.get("l_name").vw.setLeft((int)(views.get("btn_back").vw.getLeft()+views.get("btn_back").vw.getWidth()+0.02*width));
views.get("l_name").vw.setTop((int)(0.01*height));
// Takes the space between btn_back and cnt, so both must be set first. At width 320 and height
// 480, the left is 6 + 24 + 6.4 → 36 and the width is 320 - (36 + 51 + 12.8) → 220.
views.get("l_name").vw.setWidth((int)(1.0*width-(views.get("l_name").vw.getLeft()+views.get("cnt").vw.getWidth()+0.04*width)));
views.get("l_name").vw.setHeight((int)(0.08*height));

views.get("sv_loop").vw.setLeft(0);
views.get("sv_loop").vw.setTop(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight());
views.get("sv_loop").vw.setWidth((int)(1.0*width));
views.get("sv_loop").vw.setHeight((int)(0.7*height-views.get("sv_loop").vw.getTop()));

views.get("sview_sanad").vw.setLeft((int)(0.02*width));
views.get("sview_sanad").vw.setTop((int)(views.get("sv_loop").vw.getTop()+views.get("sv_loop").vw.getHeight()+0.01*width));
views.get("sview_sanad").vw.setWidth((int)(0.96*width));
// Runs from just under sv_loop, with a gap of 0.01 of width, down to 0.99 of height.
views.get("sview_sanad").vw.setHeight((int)(0.99*height-views.get("sview_sanad").vw.getTop()));


	}

}
