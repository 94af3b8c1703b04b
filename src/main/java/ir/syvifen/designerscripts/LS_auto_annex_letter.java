/*
 * Lays out a header band with a back button, and below it a view sv that fills the rest of the
 * screen; each size is a fraction of the width and height passed to LS_general.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_auto_annex_letter {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		//Script generated for: pnl_header
		views.get("pnl_header").vw.setLeft((int)(0d));
		views.get("pnl_header").vw.setTop((int)(0d));
		views.get("pnl_header").vw.setWidth((int)((1d) * width));
		views.get("pnl_header").vw.setHeight((int)((0.07d) * height));
		//Script generated for: btn_back
		views.get("btn_back").vw.setLeft((int)(0.02 * width));
		views.get("btn_back").vw.setTop((int)(0.01 * height));
		views.get("btn_back").vw.setWidth((int)((0.05d) * height));
		views.get("btn_back").vw.setHeight((int)((0.05d) * height));
		//Script generated for: sv
		views.get("sv").vw.setLeft((int)(0d));
		// sv starts 0.02·height below pnl_header and stops 0.01·height above the bottom. With
		// 1080×1920 the top is 134 + 38.4, which truncates to 172, and the height is 1920 − 172 −
		// 19.2, which truncates to 1728.
		views.get("sv").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.02 * height));
		views.get("sv").vw.setWidth((int)((1d) * width));
		views.get("sv").vw.setHeight((int)(1d * height - views.get("sv").vw.getTop() - 0.01 * height));
		
	}

}
