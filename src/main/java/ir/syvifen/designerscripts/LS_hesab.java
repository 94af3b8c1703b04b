/*
 * Positions and sizes a fixed set of named views for one screen. Each value is a fraction of the
 * given width and height in pixels. Each view is fetched from the map by key, and its left, top,
 * width and height are set in turn. Many tops are chained off the bottom edge of a view set
 * earlier, so the order of steps is part of the result. Every key used must be in the map; a
 * missing key makes get return null, and the field access then throws a NullPointerException.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_hesab {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
//set left and top, width and height for views
views.get("pnl").vw.setLeft(0);
views.get("pnl").vw.setTop(0);
views.get("pnl").vw.setWidth((int)(1.0*width));
views.get("pnl").vw.setHeight((int)(1.0*height));

views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0*width));
// 0.07 of 480 is 33.6, which the int cast truncates to 33. Every cast here drops the fraction this
// way for positive values.
views.get("pnl_header").vw.setHeight((int)(0.07*height));

views.get("btn_back").vw.setLeft((int)(0.02*width));
views.get("btn_back").vw.setTop((int)(0.01*height));
// btn_back's width is also taken from height, so it stays square: 0.05 of 480 gives 24 by 24.
views.get("btn_back").vw.setWidth((int)(0.05*height));
views.get("btn_back").vw.setHeight((int)(0.05*height));

// Starting at left equal to width puts the panel wholly beyond the right edge of a parent of that
// width.
views.get("pnl_edit").vw.setLeft((int)(1.0*width));
views.get("pnl_edit").vw.setTop(0);
views.get("pnl_edit").vw.setWidth((int)(1.0*width));
views.get("pnl_edit").vw.setHeight((int)(1.0*height));

// Both sides come from width, so it is square: 32 by 32 at width 320, with left 281 (0.88 of 320
// is 281.6).
views.get("btn_close_edit").vw.setLeft((int)(0.88*width));
views.get("btn_close_edit").vw.setTop((int)(0.02*height));
views.get("btn_close_edit").vw.setWidth((int)(0.1*width));
views.get("btn_close_edit").vw.setHeight((int)(0.1*width));

views.get("name").vw.setLeft((int)(0.05*width));
views.get("name").vw.setTop((int)(views.get("btn_close_edit").vw.getTop()+views.get("btn_close_edit").vw.getHeight()+0.02*height));
views.get("name").vw.setWidth((int)(0.9*width));
views.get("name").vw.setHeight((int)(0.1*height));

views.get("l_name").vw.setLeft((int)(0.05*width));
// The chain continues: 50 + 48 + 9.6 = 107.6, so l_name's top is 107. Each following field adds 57
// in the same way.
views.get("l_name").vw.setTop((int)(views.get("name").vw.getTop()+views.get("name").vw.getHeight()+0.02*height));
views.get("l_name").vw.setWidth((int)(0.9*width));
views.get("l_name").vw.setHeight((int)(0.1*height));

views.get("tel").vw.setLeft((int)(0.05*width));
views.get("tel").vw.setTop((int)(views.get("l_name").vw.getTop()+views.get("l_name").vw.getHeight()+0.02*height));
views.get("tel").vw.setWidth((int)(0.9*width));
views.get("tel").vw.setHeight((int)(0.1*height));

views.get("mobile").vw.setLeft((int)(0.05*width));
views.get("mobile").vw.setTop((int)(views.get("tel").vw.getTop()+views.get("tel").vw.getHeight()+0.02*height));
views.get("mobile").vw.setWidth((int)(0.9*width));
views.get("mobile").vw.setHeight((int)(0.1*height));

views.get("address").vw.setLeft((int)(0.05*width));
views.get("address").vw.setTop((int)(views.get("mobile").vw.getTop()+views.get("mobile").vw.getHeight()+0.02*height));
views.get("address").vw.setWidth((int)(0.9*width));
views.get("address").vw.setHeight((int)(0.1*height));

// A left of 0.4 and a width of 0.1 of width make the square button span 0.4 to 0.5 of width, just
// left of center.
views.get("btn_edit").vw.setLeft((int)(0.4*width));
views.get("btn_edit").vw.setTop((int)(views.get("address").vw.getTop()+views.get("address").vw.getHeight()+0.02*height));
views.get("btn_edit").vw.setWidth((int)(0.1*width));
views.get("btn_edit").vw.setHeight((int)(0.1*width));

views.get("hsv_moein").vw.setLeft(0);
// Placed flush under the header. Both terms are ints, so no cast is needed.
views.get("hsv_moein").vw.setTop(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight());
views.get("hsv_moein").vw.setWidth((int)(1.0*width));
views.get("hsv_moein").vw.setHeight((int)(0.15*height));

views.get("pnl_t").vw.setLeft(0);
views.get("pnl_t").vw.setTop((int)(views.get("hsv_moein").vw.getTop()+views.get("hsv_moein").vw.getHeight()+0.02*height));
views.get("pnl_t").vw.setWidth((int)(1.0*width));
// The height is whatever remains down to the bottom edge. With height 480, the header is 33 and
// hsv_moein is 72, so top = 33 + 72 + 9.6 → 114 and height = 480 - 114 = 366.
views.get("pnl_t").vw.setHeight((int)(1.0*height-views.get("pnl_t").vw.getTop()));

views.get("txt_search_t").vw.setLeft((int)(0.05*width));
views.get("txt_search_t").vw.setTop((int)(0.02*height));
// txt_search_t, sv_t, btn_new and btn_barcode are measured against pnl_t's width and height rather
// than the full area, so pnl_t must be sized before them.
views.get("txt_search_t").vw.setWidth((int)(views.get("pnl_t").vw.getWidth()-0.1*width));
views.get("txt_search_t").vw.setHeight((int)(0.08*height));

views.get("sv_t").vw.setLeft(0);
views.get("sv_t").vw.setTop((int)(views.get("txt_search_t").vw.getTop()+views.get("txt_search_t").vw.getHeight()+0.01*height));
views.get("sv_t").vw.setWidth(views.get("pnl_t").vw.getWidth());
// Fills whatever height of pnl_t is left below sv_t's own top.
views.get("sv_t").vw.setHeight(views.get("pnl_t").vw.getHeight()-views.get("sv_t").vw.getTop());
views.get("btn_new").vw.setLeft((int)(views.get("pnl_t").vw.getWidth()-0.1*height));
// Anchored from pnl_t's bottom-right. With width 320 and pnl_t height 366, left = 320 - 48 = 272
// and top = 366 - 48 = 318, with a size of 38 by 38.
views.get("btn_new").vw.setTop((int)(views.get("pnl_t").vw.getHeight()-0.1*height));
views.get("btn_new").vw.setWidth((int)(0.08*height));
views.get("btn_new").vw.setHeight((int)(0.08*height));

// Like pnl_edit, the barcode panel starts just beyond the right edge at full size.
views.get("pnl_barcode").vw.setLeft((int)(1.0*width));
views.get("pnl_barcode").vw.setTop(0);
views.get("pnl_barcode").vw.setWidth((int)(1.0*width));
views.get("pnl_barcode").vw.setHeight((int)(1.0*height));

views.get("btn_close_barcode").vw.setLeft((int)(0.88*width));
views.get("btn_close_barcode").vw.setTop((int)(0.02*height));
views.get("btn_close_barcode").vw.setWidth((int)(0.1*width));
views.get("btn_close_barcode").vw.setHeight((int)(0.1*width));

views.get("lbl_l_name").vw.setLeft((int)(0.05*width));
views.get("lbl_l_name").vw.setTop((int)(views.get("btn_close_barcode").vw.getTop()+views.get("btn_close_barcode").vw.getHeight()+0.02*height));
views.get("lbl_l_name").vw.setWidth((int)(0.9*width));
views.get("lbl_l_name").vw.setHeight((int)(0.1*height));

// Centered horizontally: a left of 0.25 and a width of 0.5 of width leave equal quarters on each
// side.
views.get("pnl_ctrl_barcode").vw.setLeft((int)(0.25*width));
views.get("pnl_ctrl_barcode").vw.setTop((int)(views.get("lbl_l_name").vw.getTop()+views.get("lbl_l_name").vw.getHeight()+0.02*height));
views.get("pnl_ctrl_barcode").vw.setWidth((int)(0.5*width));
views.get("pnl_ctrl_barcode").vw.setHeight((int)(0.3*height));

views.get("btn_barcode_factor").vw.setLeft((int)(0.02*width));
views.get("btn_barcode_factor").vw.setTop((int)(0.02*height));
views.get("btn_barcode_factor").vw.setWidth((int)(0.07*height));
views.get("btn_barcode_factor").vw.setHeight((int)(0.07*height));

// Same top and size as btn_new, but shifted a further 0.1 of height left. With the figures above,
// left = 320 - 96 = 224, leaving a gap of 10 between its right edge at 262 and btn_new at 272.
views.get("btn_barcode").vw.setLeft((int)(views.get("pnl_t").vw.getWidth()-0.2*height));
views.get("btn_barcode").vw.setTop((int)(views.get("pnl_t").vw.getHeight()-0.1*height));
views.get("btn_barcode").vw.setWidth((int)(0.08*height));
views.get("btn_barcode").vw.setHeight((int)(0.08*height));

	}

}
