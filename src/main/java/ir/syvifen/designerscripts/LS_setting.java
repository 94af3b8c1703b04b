/*
 * Places a header strip with a square button at each end, a panel under it, and a column of five
 * equal rows, all as fractions of the width and height passed in. The rows touch with no gap, and
 * each top reads the previous row's top and height, so their statements must stay in order.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_setting {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
		views.get("pnl_header").vw.setLeft((int)(0));views.get("pnl_header").vw.setTop((int)(0));views.get("pnl_header").vw.setWidth((int)(1.0*width));views.get("pnl_header").vw.setHeight((int)(0.05*height));
// pnl starts exactly at the header's bottom edge and takes 0.70*height.
views.get("pnl").vw.setLeft((int)(0));views.get("pnl").vw.setTop((int)(views.get("pnl_header").vw.getTop()+views.get("pnl_header").vw.getHeight() + (0*height)));views.get("pnl").vw.setWidth((int)(1.0*width));views.get("pnl").vw.setHeight((int)(0.70*height));
views.get("btn_back").vw.setLeft((int)(0));views.get("btn_back").vw.setTop((int)(0));views.get("btn_back").vw.setWidth((int)(0.05*height));views.get("btn_back").vw.setHeight((int)(0.05*height));
// Left is width minus the side 0.05*height, so btn_edit's right edge meets width: width 1000 and
// height 2000 give left 900 and side 100.
views.get("btn_edit").vw.setLeft((int)(1.0*width-0.05*height));views.get("btn_edit").vw.setTop((int)(0));views.get("btn_edit").vw.setWidth((int)(0.05*height));views.get("btn_edit").vw.setHeight((int)(0.05*height));
// ip_server's top is fixed at 0.1*height rather than tied to the header. With height 2000 the rows
// start at 200, 400, 600, 800 and 1000, and code_h ends at 1200.
views.get("ip_server").vw.setLeft((int)(0));views.get("ip_server").vw.setTop((int)(0.1*height));views.get("ip_server").vw.setWidth((int)(1.0*width));views.get("ip_server").vw.setHeight((int)(0.1*height));
views.get("db_sql").vw.setLeft((int)(0));views.get("db_sql").vw.setTop((int)(views.get("ip_server").vw.getTop()+views.get("ip_server").vw.getHeight() + (0*height)));views.get("db_sql").vw.setWidth((int)(1.0*width));views.get("db_sql").vw.setHeight((int)(0.1*height));
views.get("u_sql").vw.setLeft((int)(0));views.get("u_sql").vw.setTop((int)(views.get("db_sql").vw.getTop()+views.get("db_sql").vw.getHeight() + (0*height)));views.get("u_sql").vw.setWidth((int)(1.0*width));views.get("u_sql").vw.setHeight((int)(0.1*height));
views.get("p_sql").vw.setLeft((int)(0));views.get("p_sql").vw.setTop((int)(views.get("u_sql").vw.getTop()+views.get("u_sql").vw.getHeight() + (0*height)));views.get("p_sql").vw.setWidth((int)(1.0*width));views.get("p_sql").vw.setHeight((int)(0.1*height));
views.get("code_h").vw.setLeft((int)(0));views.get("code_h").vw.setTop((int)(views.get("p_sql").vw.getTop()+views.get("p_sql").vw.getHeight() + (0*height)));views.get("code_h").vw.setWidth((int)(1.0*width));views.get("code_h").vw.setHeight((int)(0.1*height));
;
 
}          
}
