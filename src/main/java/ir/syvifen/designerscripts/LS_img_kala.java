/*
 * Places three views: a header band, a back button and a web view that fills the space below the
 * header with small margins.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_img_kala {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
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

views.get("webv").vw.setLeft((int)(0.02*width));
views.get("webv").vw.setTop((int)(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight()+0.01*height));
views.get("webv").vw.setWidth((int)(0.96*width));
// Leaves a bottom margin of 0.02 of height. With height 480, the top is 33 + 4.8 → 37 and the
// height is 480 - 46.6 → 433.
views.get("webv").vw.setHeight((int)(1.0*height-(views.get("webv").vw.getTop()+0.02*height)));


	}

}
