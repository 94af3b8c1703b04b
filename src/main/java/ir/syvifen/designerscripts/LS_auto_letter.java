/*
 * Positions a header holding btn_back and btn_annex, a two-column block of labels under it, a tall
 * lbl_dis_letter, and a bottom row of lbl_thank and btn_emza. Most sizes are fractions of width or
 * height. btn_annex, lbl_thank and btn_emza instead take their height as a fixed count times
 * scale, so those heights do not follow the screen height. Every top after the header is read back
 * from a view placed earlier, so the statements depend on their order.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_auto_letter {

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
		//Script generated for: btn_annex
		views.get("btn_annex").vw.setLeft((int)(0.98 * width - (0.25d) * width));
		views.get("btn_annex").vw.setTop((int)(0.01 * height));
		views.get("btn_annex").vw.setWidth((int)((0.25d) * width));
		views.get("btn_annex").vw.setHeight((int)((40.0d) * scale));
		//Script generated for: lbl_number_indicator
		views.get("lbl_number_indicator").vw.setLeft((int)(0.02 * width));
		// lbl_number_indicator and lbl_id_letter form one row 0.01·height under the header, at
		// 0.02 and 0.5 of width; with height 1920 the top is 134 + 19.2, which truncates to 153.
		views.get("lbl_number_indicator").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * height));
		views.get("lbl_number_indicator").vw.setWidth((int)((0.46d) * width));
		views.get("lbl_number_indicator").vw.setHeight((int)((0.1d) * height));
		//Script generated for: lbl_id_letter
		views.get("lbl_id_letter").vw.setLeft((int)(0.5 * width));
		views.get("lbl_id_letter").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * height));
		views.get("lbl_id_letter").vw.setWidth((int)((0.48d) * width));
		views.get("lbl_id_letter").vw.setHeight((int)((0.1d) * height));
		//Script generated for: lbl_date
		views.get("lbl_date").vw.setLeft((int)(0.02 * width));
		// lbl_date is twice as tall as the other labels (0.2·height). Beside it, lbl_of_organ and
		// lbl_to_organ stack two 0.1·height labels, with tops 364 and 556 and no gap between them.
		views.get("lbl_date").vw.setTop((int)(views.get("lbl_number_indicator").vw.getTop() + views.get("lbl_number_indicator").vw.getHeight() + 0.01 * height));
		views.get("lbl_date").vw.setWidth((int)((0.46d) * width));
		views.get("lbl_date").vw.setHeight((int)((0.2d) * height));
		//Script generated for: lbl_of_organ
		views.get("lbl_of_organ").vw.setLeft((int)(0.5 * width));
		views.get("lbl_of_organ").vw.setTop((int)(views.get("lbl_number_indicator").vw.getTop() + views.get("lbl_number_indicator").vw.getHeight() + 0.01 * height));
		views.get("lbl_of_organ").vw.setWidth((int)((0.48d) * width));
		views.get("lbl_of_organ").vw.setHeight((int)((0.1d) * height));
		//Script generated for: lbl_to_organ
		views.get("lbl_to_organ").vw.setLeft((int)(0.5 * width));
		views.get("lbl_to_organ").vw.setTop((int)(views.get("lbl_of_organ").vw.getTop() + views.get("lbl_of_organ").vw.getHeight()));
		views.get("lbl_to_organ").vw.setWidth((int)((0.48d) * width));
		views.get("lbl_to_organ").vw.setHeight((int)((0.1d) * height));
		//Script generated for: lbl_dis_letter
		views.get("lbl_dis_letter").vw.setLeft((int)(0.02 * width));
		// lbl_dis_letter is placed under lbl_date, the taller left column: 364 + 384 + 19.2
		// truncates to 767. It is 0.5·height, or 960, tall.
		views.get("lbl_dis_letter").vw.setTop((int)(views.get("lbl_date").vw.getTop() + views.get("lbl_date").vw.getHeight() + 0.01 * height));
		views.get("lbl_dis_letter").vw.setWidth((int)((0.96d) * width));
		views.get("lbl_dis_letter").vw.setHeight((int)((0.5d) * height));
		//Script generated for: lbl_thank
		views.get("lbl_thank").vw.setLeft((int)(0.02 * width));
		// lbl_thank and btn_emza share a top 0.01·height under lbl_dis_letter (767 + 960 + 19.2
		// truncates to 1746). Their heights come from scale, not from height.
		views.get("lbl_thank").vw.setTop((int)(views.get("lbl_dis_letter").vw.getTop() + views.get("lbl_dis_letter").vw.getHeight() + 0.01 * height));
		views.get("lbl_thank").vw.setWidth((int)((0.75d) * width));
		views.get("lbl_thank").vw.setHeight((int)((30.0d) * scale));
		//Script generated for: btn_emza
		views.get("btn_emza").vw.setLeft((int)(0.8 * width));
		views.get("btn_emza").vw.setTop((int)(views.get("lbl_dis_letter").vw.getTop() + views.get("lbl_dis_letter").vw.getHeight() + 0.01 * height));
		views.get("btn_emza").vw.setWidth((int)((0.15d) * width));
		views.get("btn_emza").vw.setHeight((int)((40.0d) * scale));
		
	}

}
