/*
 * Positions and sizes the named views of a letter screen as fractions of the given width and
 * height, writing each view's rectangle through its wrapper in one fixed top-to-bottom sequence.
 * Later views read the geometry already written to earlier ones. So sv must be set before the
 * three panes that copy it, and each row of the letter form is stacked on the bottom of the row
 * above. A name missing from views makes get return null, and the setter call on it then throws a
 * NullPointerException.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_auto_show_pre_letter{


public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets LayoutBuilder's scale rate before any view is placed; each (int) cast below truncates the
// fractional pixel toward zero.
LayoutBuilder.setScaleRate(0.3);
views.get("pnl_header").vw.setLeft((int)(0));
views.get("pnl_header").vw.setTop((int)(0));
views.get("pnl_header").vw.setWidth((int)(1*width));
views.get("pnl_header").vw.setHeight((int)(0.07*height));
views.get("btn_back").vw.setLeft((int)(0.02*width));
views.get("btn_back").vw.setTop((int)(0.01*height));
// Width and height both come from height, so the back button stays square whatever the aspect
// ratio.
views.get("btn_back").vw.setWidth((int)(0.05*height));
views.get("btn_back").vw.setHeight((int)(0.05*height));
views.get("sv").vw.setLeft((int)(0));
// Starts 2% of height below the header's bottom; with height 1000 the header is 70 tall, so sv's
// top is 90.
views.get("sv").vw.setTop((int)(views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.02*height));
views.get("sv").vw.setWidth((int)(1*width));
// Reads the top just written and fills down to 1% of height above the bottom: with height 1000,
// 1000 - 90 - 10 gives 900.
views.get("sv").vw.setHeight((int)(1*height  - views.get("sv").vw.getTop() -0.01*height));
views.get("btn_insert_letter").vw.setLeft((int)(0.75*width));
views.get("btn_insert_letter").vw.setTop((int)(0.01*height));
views.get("btn_insert_letter").vw.setWidth((int)(0.2*width));
views.get("btn_insert_letter").vw.setHeight((int)(0.1*height));
// Left is sv's left plus one full width, so with sv at 0 this list starts at x = width, beside sv
// rather than over it; pnl_letter and pnl_msg_defualt use the same offset and copy sv's size.
views.get("listv").vw.setLeft((int)(views.get("sv").vw.getLeft() + 1*width));
views.get("listv").vw.setTop((int)(views.get("sv").vw.getTop()));
views.get("listv").vw.setWidth((int)(views.get("sv").vw.getWidth()));
views.get("listv").vw.setHeight((int)(views.get("sv").vw.getHeight()));
views.get("btn_cancel").vw.setLeft((int)(0.75*width));
views.get("btn_cancel").vw.setTop((int)(0.01*height));
views.get("btn_cancel").vw.setWidth((int)(0.2*width));
views.get("btn_cancel").vw.setHeight((int)(0.1*height));
views.get("pnl_letter").vw.setLeft((int)(views.get("sv").vw.getLeft() + 1*width));
views.get("pnl_letter").vw.setTop((int)(views.get("sv").vw.getTop()));
views.get("pnl_letter").vw.setWidth((int)(views.get("sv").vw.getWidth()));
views.get("pnl_letter").vw.setHeight((int)(views.get("sv").vw.getHeight()));
views.get("txt_title_letter").vw.setLeft((int)(0.01*width));
views.get("txt_title_letter").vw.setTop((int)(0.01*height));
views.get("txt_title_letter").vw.setWidth((int)(0.98*width));
views.get("txt_title_letter").vw.setHeight((int)(0.07*height));
views.get("txt_of_organ").vw.setLeft((int)(0.5*width));
// Sits 1% of height under the title, and txt_to_organ gets the same top, so the two 49%-wide
// fields share one row with this one in the right half.
views.get("txt_of_organ").vw.setTop((int)(views.get("txt_title_letter").vw.getTop() + views.get("txt_title_letter").vw.getHeight() + 0.01*height));
views.get("txt_of_organ").vw.setWidth((int)(0.49*width));
views.get("txt_of_organ").vw.setHeight((int)(0.07*height));
views.get("txt_to_organ").vw.setLeft((int)(0.01*width));
views.get("txt_to_organ").vw.setTop((int)(views.get("txt_title_letter").vw.getTop() + views.get("txt_title_letter").vw.getHeight() + 0.01*height));
views.get("txt_to_organ").vw.setWidth((int)(0.49*width));
views.get("txt_to_organ").vw.setHeight((int)(0.07*height));
views.get("txt_dis_letter").vw.setLeft((int)(0.01*width));
views.get("txt_dis_letter").vw.setTop((int)(views.get("txt_of_organ").vw.getTop() + views.get("txt_of_organ").vw.getHeight() + 0.01*height));
views.get("txt_dis_letter").vw.setWidth((int)(0.98*width));
// Height leaves 20% of screen height below the field: with height 1000, a title top of 10 and
// height of 70 give this field a top of 170, so its height is 1000 - (170 + 200) = 630.
views.get("txt_dis_letter").vw.setHeight((int)(1*height  - (views.get("txt_dis_letter").vw.getTop() + 0.2*height )));
views.get("txt_thank").vw.setLeft((int)(0.01*width));
views.get("txt_thank").vw.setTop((int)(views.get("txt_dis_letter").vw.getTop() + views.get("txt_dis_letter").vw.getHeight() + 0.01*height));
views.get("txt_thank").vw.setWidth((int)(0.7*width));
views.get("txt_thank").vw.setHeight((int)(0.07*height));
// Chained off txt_thank's right edge plus 1% of width: with width 1000, 10 + 700 + 10 gives 720,
// and btn_save_send then starts at 720 + 130 + 10 = 860 and ends at 990.
views.get("btn_msg_defualt").vw.setLeft((int)(views.get("txt_thank").vw.getLeft() + views.get("txt_thank").vw.getWidth() + 0.01*width));
views.get("btn_msg_defualt").vw.setTop((int)(views.get("txt_dis_letter").vw.getTop() + views.get("txt_dis_letter").vw.getHeight() + 0.01*height));
views.get("btn_msg_defualt").vw.setWidth((int)(0.13*width));
views.get("btn_msg_defualt").vw.setHeight((int)(0.07*height));
views.get("btn_save_send").vw.setLeft((int)(views.get("btn_msg_defualt").vw.getLeft() + views.get("btn_msg_defualt").vw.getWidth() + 0.01*width));
views.get("btn_save_send").vw.setTop((int)(views.get("txt_dis_letter").vw.getTop() + views.get("txt_dis_letter").vw.getHeight() + 0.01*height));
views.get("btn_save_send").vw.setWidth((int)(0.13*width));
views.get("btn_save_send").vw.setHeight((int)(0.07*height));
views.get("pnl_msg_defualt").vw.setLeft((int)(views.get("sv").vw.getLeft() + 1*width));
views.get("pnl_msg_defualt").vw.setTop((int)(views.get("sv").vw.getTop()));
views.get("pnl_msg_defualt").vw.setWidth((int)(views.get("sv").vw.getWidth()));
views.get("pnl_msg_defualt").vw.setHeight((int)(views.get("sv").vw.getHeight()));
views.get("listv_msg_defualt").vw.setLeft((int)(0));
views.get("listv_msg_defualt").vw.setTop((int)(0));
views.get("listv_msg_defualt").vw.setWidth((int)(views.get("pnl_msg_defualt").vw.getWidth()));
// The list fills the panel except for the bottom 15% of screen height; with height 1000 the panel
// is 900 tall and the list 750.
views.get("listv_msg_defualt").vw.setHeight((int)(views.get("pnl_msg_defualt").vw.getHeight() - 0.15*height));
views.get("btn_insert_msg").vw.setLeft((int)(0.33*width));
// Placed 1% under the list, at top 760 in that example, so with height 130 it ends at 890 inside
// the 900-tall panel; a left and width of 33% put it in the middle third.
views.get("btn_insert_msg").vw.setTop((int)(views.get("listv_msg_defualt").vw.getTop() + views.get("listv_msg_defualt").vw.getHeight() + 0.01*height));
views.get("btn_insert_msg").vw.setWidth((int)(0.33*width));
views.get("btn_insert_msg").vw.setHeight((int)(0.13*height));
}
}
