/*
 * Lays out a header with btn_back; a panel pnl holding two rows, each a button beside a label; a
 * text area txt_dis_move; btn_select_person under it; and three lists that all take the same box
 * from under the header to the bottom. Positions are chained from views placed earlier, including
 * cross-references such as lbl_security reading lbl_state's left and the list heights reading
 * listv_state's top. The order of these statements must therefore be kept.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_auto_send_letter {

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
		//Script generated for: pnl
		views.get("pnl").vw.setLeft((int)(0d));
		views.get("pnl").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * height));
		views.get("pnl").vw.setWidth((int)((1d) * width));
		views.get("pnl").vw.setHeight((int)((0.3d) * height));
		//Script generated for: btn_state
		views.get("btn_state").vw.setLeft((int)(0.02 * width));
		views.get("btn_state").vw.setTop((int)(0.01 * height));
		views.get("btn_state").vw.setWidth((int)((0.2d) * width));
		views.get("btn_state").vw.setHeight((int)((0.12d) * height));
		//Script generated for: lbl_state
		views.get("lbl_state").vw.setLeft((int)(views.get("btn_state").vw.getLeft() + views.get("btn_state").vw.getWidth() + 0.02 * width));
		views.get("lbl_state").vw.setTop((int)(0.01 * height));
		views.get("lbl_state").vw.setWidth((int)(0.96 * width - views.get("lbl_state").vw.getLeft()));
		views.get("lbl_state").vw.setHeight((int)((0.12d) * height));
		//Script generated for: btn_security
		views.get("btn_security").vw.setLeft((int)(0.02 * width));
		views.get("btn_security").vw.setTop((int)(views.get("btn_state").vw.getTop() + views.get("btn_state").vw.getHeight() + 0.01 * height));
		views.get("btn_security").vw.setWidth((int)((0.2d) * width));
		views.get("btn_security").vw.setHeight((int)((0.12d) * height));
		//Script generated for: lbl_security
		views.get("lbl_security").vw.setLeft((int)(views.get("btn_state").vw.getLeft() + views.get("btn_state").vw.getWidth() + 0.02 * width));
		views.get("lbl_security").vw.setTop((int)(views.get("btn_state").vw.getTop() + views.get("btn_state").vw.getHeight() + 0.01 * height));
		views.get("lbl_security").vw.setWidth((int)(0.96 * width - views.get("lbl_state").vw.getLeft()));
		views.get("lbl_security").vw.setHeight((int)((0.12d) * height));
		//Script generated for: txt_dis_move
		views.get("txt_dis_move").vw.setLeft((int)(0.02 * width));
		views.get("txt_dis_move").vw.setTop((int)(views.get("pnl").vw.getTop() + views.get("pnl").vw.getHeight() + 0.01 * height));
		views.get("txt_dis_move").vw.setWidth((int)((0.96d) * width));
		// txt_dis_move starts under pnl (153 + 576 + 19.2 truncates to 748) and ends at
		// 0.85·height, giving 1632 − 748 = 884.
		views.get("txt_dis_move").vw.setHeight((int)(0.85 * height - views.get("txt_dis_move").vw.getTop()));
		//Script generated for: btn_select_person
		views.get("btn_select_person").vw.setLeft((int)(0.6 * width));
		// btn_select_person sits 0.01·height under txt_dis_move: 748 + 884 + 19.2 truncates to
		// 1651. Its height of 0.13·height truncates to 249.
		views.get("btn_select_person").vw.setTop((int)(views.get("txt_dis_move").vw.getTop() + views.get("txt_dis_move").vw.getHeight() + 0.01 * height));
		views.get("btn_select_person").vw.setWidth((int)((0.3d) * width));
		views.get("btn_select_person").vw.setHeight((int)((0.13d) * height));
		//Script generated for: listv_state
		views.get("listv_state").vw.setLeft((int)(0d));
		views.get("listv_state").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * height));
		views.get("listv_state").vw.setWidth((int)((1d) * width));
		// Each list fills from just under the header to the bottom: 1920 − 153 = 1767.
		// listv_security and listv_person take their height from listv_state's top, which equals
		// their own, so listv_state must be placed first.
		views.get("listv_state").vw.setHeight((int)(1d * height - views.get("listv_state").vw.getTop()));
		//Script generated for: listv_security
		views.get("listv_security").vw.setLeft((int)(0d));
		views.get("listv_security").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * height));
		views.get("listv_security").vw.setWidth((int)((1d) * width));
		views.get("listv_security").vw.setHeight((int)(1d * height - views.get("listv_state").vw.getTop()));
		//Script generated for: listv_person
		views.get("listv_person").vw.setLeft((int)(0d));
		views.get("listv_person").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.01 * height));
		views.get("listv_person").vw.setWidth((int)((1d) * width));
		views.get("listv_person").vw.setHeight((int)(1d * height - views.get("listv_state").vw.getTop()));
		
	}

}
