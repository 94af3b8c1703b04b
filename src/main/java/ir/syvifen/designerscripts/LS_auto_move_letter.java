/*
 * Lays out a header with btn_back, a view sv sized to end at 0.88 of the height, a footer panel
 * under it, and five equal buttons in one row. The tops of sv and pnl_footer are chained from the
 * views above, so pnl_header must be placed before sv, and sv before pnl_footer.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_auto_move_letter {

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
		views.get("sv").vw.setLeft((int)(0.02 * width));
		views.get("sv").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * height));
		views.get("sv").vw.setWidth((int)((0.96d) * width));
		// The height runs from sv's own top to 0.88·height. With 1080×1920 the top is 153 and the
		// height is 1689.6 − 153, which truncates to 1536. pnl_footer then lands at 153 + 1536 +
		// 19.2, which truncates to 1708.
		views.get("sv").vw.setHeight((int)(0.88 * height - views.get("sv").vw.getTop()));
		//Script generated for: pnl_footer
		views.get("pnl_footer").vw.setLeft((int)(0d));
		views.get("pnl_footer").vw.setTop((int)(views.get("sv").vw.getTop() + views.get("sv").vw.getHeight() + 0.01 * height));
		views.get("pnl_footer").vw.setWidth((int)((1d) * width));
		views.get("pnl_footer").vw.setHeight((int)((0.1d) * height));
		//Script generated for: btn_0
		views.get("btn_0").vw.setLeft((int)(0.8 * width));
		views.get("btn_0").vw.setTop((int)(0.01 * height));
		views.get("btn_0").vw.setWidth((int)((0.18d) * width));
		views.get("btn_0").vw.setHeight((int)((0.08d) * height));
		//Script generated for: btn_1
		views.get("btn_1").vw.setLeft((int)(0.61 * width));
		views.get("btn_1").vw.setTop((int)(0.01 * height));
		views.get("btn_1").vw.setWidth((int)((0.18d) * width));
		views.get("btn_1").vw.setHeight((int)((0.08d) * height));
		//Script generated for: btn_2
		views.get("btn_2").vw.setLeft((int)(0.41 * width));
		views.get("btn_2").vw.setTop((int)(0.01 * height));
		views.get("btn_2").vw.setWidth((int)((0.18d) * width));
		views.get("btn_2").vw.setHeight((int)((0.08d) * height));
		//Script generated for: btn_3
		views.get("btn_3").vw.setLeft((int)(0.21 * width));
		views.get("btn_3").vw.setTop((int)(0.01 * height));
		views.get("btn_3").vw.setWidth((int)((0.18d) * width));
		views.get("btn_3").vw.setHeight((int)((0.08d) * height));
		//Script generated for: btn_4
		views.get("btn_4").vw.setLeft((int)(0.02 * width));
		views.get("btn_4").vw.setTop((int)(0.01 * height));
		views.get("btn_4").vw.setWidth((int)((0.18d) * width));
		views.get("btn_4").vw.setHeight((int)((0.08d) * height));
		
	}

}
