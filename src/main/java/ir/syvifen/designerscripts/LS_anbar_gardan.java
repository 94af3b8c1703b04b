/*
 * Places every view of one screen by setting its left, top, width and height from the width and
 * height passed to LS_general. A header band holds two square buttons with code_k stretched
 * between them. A body panel below it holds a search row, a list, a row of two views, four stacked
 * rows and a centred button. pnl_new_kala is placed at the right edge with its own close button
 * and lists. Many tops and lefts are read back from views already placed, so the statements must
 * keep this order, and each name must be a key in the map or the lookup returns null and the call
 * throws.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_anbar_gardan {

	/**
	 * Each size is a fraction of width or height, cast to int, which truncates toward zero. Square
	 * buttons use a fraction of height for both sides, so they stay square at any aspect ratio.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		//Script generated for: panel1
		views.get("panel1").vw.setLeft((int)(0d));
		views.get("panel1").vw.setTop((int)(0d));
		views.get("panel1").vw.setWidth((int)((1d) * width));
		views.get("panel1").vw.setHeight((int)((0.1d) * height));
		//Script generated for: btn_edit
		views.get("btn_edit").vw.setLeft((int)(0d * width + 0.01 * width));
		views.get("btn_edit").vw.setTop((int)(0d * height + 0.01 * height));
		views.get("btn_edit").vw.setWidth((int)((0.08d) * height));
		views.get("btn_edit").vw.setHeight((int)((0.08d) * height));
		//Script generated for: btn_barcode
		views.get("btn_barcode").vw.setLeft((int)(1d * width - (0.1d) * height));
		views.get("btn_barcode").vw.setTop((int)(0d * height + 0.01 * height));
		views.get("btn_barcode").vw.setWidth((int)((0.08d) * height));
		views.get("btn_barcode").vw.setHeight((int)((0.08d) * height));
		//Script generated for: code_k
		views.get("code_k").vw.setLeft((int)(views.get("btn_edit").vw.getLeft() + views.get("btn_edit").vw.getWidth() + 0.02 * width));
		views.get("code_k").vw.setTop((int)(0d * height + 0));
		// The width is 0.96·width less the space right of btn_barcode and less btn_edit's right
		// edge: 1036.8 − (192 + 163) truncates to 681.
		views.get("code_k").vw.setWidth((int)(0.96 * width - (1d * width - views.get("btn_barcode").vw.getLeft() + views.get("btn_edit").vw.getLeft() + views.get("btn_edit").vw.getWidth())));
		views.get("code_k").vw.setHeight((int)((0.1d) * height));
		//Script generated for: panel2
		views.get("panel2").vw.setLeft((int)(0d));
		// panel2 sits directly under panel1, with top 192 and height 1728.
		views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()));
		views.get("panel2").vw.setWidth((int)((1d) * width));
		views.get("panel2").vw.setHeight((int)((0.9d) * height));
		//Script generated for: btn_search
		views.get("btn_search").vw.setLeft((int)(0.05 * width));
		views.get("btn_search").vw.setTop((int)(0.05 * height));
		views.get("btn_search").vw.setWidth((int)((0.1d) * height));
		views.get("btn_search").vw.setHeight((int)((0.1d) * height));
		//Script generated for: name_k
		views.get("name_k").vw.setLeft((int)(views.get("btn_search").vw.getLeft() + views.get("btn_search").vw.getWidth() + 0.01 * width));
		views.get("name_k").vw.setTop((int)(0.05 * height));
		// The width is 972 − 211.2, which truncates to 760, measured from a left of 54 + 192 +
		// 10.8, which truncates to 256.
		views.get("name_k").vw.setWidth((int)(0.9 * width - (0.11d) * height));
		views.get("name_k").vw.setHeight((int)((0.1d) * height));
		//Script generated for: lv_ser
		views.get("lv_ser").vw.setLeft((int)(0.05 * width));
		views.get("lv_ser").vw.setTop((int)(views.get("name_k").vw.getTop() + views.get("name_k").vw.getHeight()));
		views.get("lv_ser").vw.setWidth((int)((0.9d) * width));
		// The bottom bound is panel2's height, not its top plus height: 1728 − 288 = 1440.
		views.get("lv_ser").vw.setHeight((int)(views.get("panel2").vw.getHeight() - views.get("lv_ser").vw.getTop()));
		//Script generated for: cnt_man
		views.get("cnt_man").vw.setLeft((int)(0.05 * width));
		// cnt_man and lbl_count share a top 0.01·height under name_k (288 + 19.2 truncates to 307)
		// and sit side by side at 0.05 and 0.55 of width.
		views.get("cnt_man").vw.setTop((int)(views.get("name_k").vw.getTop() + views.get("name_k").vw.getHeight() + 0.01 * height));
		views.get("cnt_man").vw.setWidth((int)((0.4d) * width));
		views.get("cnt_man").vw.setHeight((int)((0.1d) * height));
		//Script generated for: lbl_count
		views.get("lbl_count").vw.setLeft((int)(0.55 * width));
		views.get("lbl_count").vw.setTop((int)(views.get("name_k").vw.getTop() + views.get("name_k").vw.getHeight() + 0.01 * height));
		views.get("lbl_count").vw.setWidth((int)((0.4d) * width));
		views.get("lbl_count").vw.setHeight((int)((0.1d) * height));
		//Script generated for: gh_kharid
		views.get("gh_kharid").vw.setLeft((int)(0.05 * width));
		// gh_kharid, gh_frosh, gh_tow and gh_three each start 0.01·height below the row above.
		// Truncation happens after each sum, so with height 1920 the tops step by 211: 518, 729,
		// 940, 1151.
		views.get("gh_kharid").vw.setTop((int)(views.get("cnt_man").vw.getTop() + views.get("cnt_man").vw.getHeight() + 0.01 * height));
		views.get("gh_kharid").vw.setWidth((int)((0.9d) * width));
		views.get("gh_kharid").vw.setHeight((int)((0.1d) * height));
		//Script generated for: gh_frosh
		views.get("gh_frosh").vw.setLeft((int)(0.05 * width));
		views.get("gh_frosh").vw.setTop((int)(views.get("gh_kharid").vw.getTop() + views.get("gh_kharid").vw.getHeight() + 0.01 * height));
		views.get("gh_frosh").vw.setWidth((int)((0.9d) * width));
		views.get("gh_frosh").vw.setHeight((int)((0.1d) * height));
		//Script generated for: gh_tow
		views.get("gh_tow").vw.setLeft((int)(0.05 * width));
		views.get("gh_tow").vw.setTop((int)(views.get("gh_frosh").vw.getTop() + views.get("gh_frosh").vw.getHeight() + 0.01 * height));
		views.get("gh_tow").vw.setWidth((int)((0.9d) * width));
		views.get("gh_tow").vw.setHeight((int)((0.1d) * height));
		//Script generated for: gh_three
		views.get("gh_three").vw.setLeft((int)(0.05 * width));
		views.get("gh_three").vw.setTop((int)(views.get("gh_tow").vw.getTop() + views.get("gh_tow").vw.getHeight() + 0.01 * height));
		views.get("gh_three").vw.setWidth((int)((0.9d) * width));
		views.get("gh_three").vw.setHeight((int)((0.1d) * height));
		//Script generated for: pnl_new_kala
		views.get("pnl_new_kala").vw.setLeft((int)(1d * width));
		views.get("pnl_new_kala").vw.setTop((int)(0d));
		views.get("pnl_new_kala").vw.setWidth((int)((1d) * width));
		views.get("pnl_new_kala").vw.setHeight((int)((1d) * height));
		//Script generated for: btn_close_kala
		views.get("btn_close_kala").vw.setLeft((int)(0.85 * width));
		views.get("btn_close_kala").vw.setTop((int)(0.01 * height));
		views.get("btn_close_kala").vw.setWidth((int)((0.07d) * height));
		views.get("btn_close_kala").vw.setHeight((int)((0.07d) * height));
		//Script generated for: main_g
		views.get("main_g").vw.setLeft((int)(0.1 * width));
		views.get("main_g").vw.setWidth((int)((0.8d) * width));
		views.get("main_g").vw.setTop((int)(0.1 * height));
		views.get("main_g").vw.setHeight((int)((0.1d) * height));
		//Script generated for: lv_name_g
		views.get("lv_name_g").vw.setLeft((int)(0.05 * width));
		views.get("lv_name_g").vw.setWidth((int)((0.9d) * width));
		// The top is 192 + 192 + 38.4, which truncates to 422, and the height runs to the bottom:
		// 1920 − 422 = 1498.
		views.get("lv_name_g").vw.setTop((int)(views.get("main_g").vw.getTop() + views.get("main_g").vw.getHeight() + 0.02 * height));
		views.get("lv_name_g").vw.setHeight((int)(1d * height - views.get("lv_name_g").vw.getTop()));
		//Script generated for: btn_pnl_new_kala
		views.get("btn_pnl_new_kala").vw.setWidth((int)((0.3d) * width));
		views.get("btn_pnl_new_kala").vw.setLeft((int)((0.5d) * width - views.get("btn_pnl_new_kala").vw.getWidth()/2d));
		// The top is 1151 + 192 + 38.4, which truncates to 1381, and the height is 288.
		views.get("btn_pnl_new_kala").vw.setTop((int)(views.get("gh_three").vw.getTop() + views.get("gh_three").vw.getHeight() + 0.02 * height));
		views.get("btn_pnl_new_kala").vw.setHeight((int)((0.15d) * height));
		
	}

}
