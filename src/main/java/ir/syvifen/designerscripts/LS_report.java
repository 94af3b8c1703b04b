/*
 * Places a header, a square btn_back and two square buttons below the header, spaced by thirds of
 * the width.
 */
package ir.syvifen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//B4A=true
public class LS_report{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnl_header").vw.setLeft(0);
views.get("pnl_header").vw.setTop(0);
views.get("pnl_header").vw.setWidth((int)(1.0 * width));
views.get("pnl_header").vw.setHeight((int)(0.07 * height));
views.get("btn_back").vw.setLeft((int)(0.01 * height));
views.get("btn_back").vw.setTop((int)(0.01 * height));
views.get("btn_back").vw.setWidth((int)(0.05 * height));
views.get("btn_back").vw.setHeight((int)(0.05 * height));
// 1.0 * width makes the division floating-point. The right edge lands at width / 3; at 1280 x 720
// the left is 426.7 - 144 = 282.7, truncated to 282. It goes negative when 0.2 * height exceeds
// width / 3.
views.get("btn_report_factor").vw.setLeft((int)(1.0 * width/3 - 0.2 * height));
views.get("btn_report_factor").vw.setTop((int)(1.0 * views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.1 * height));
views.get("btn_report_factor").vw.setWidth((int)(0.2 * height));
views.get("btn_report_factor").vw.setHeight((int)(0.2 * height));
// Adding width / 3 - 0.2 * height to the first button's right edge puts this button width / 3
// further along, so its right edge is near 2 * width / 3. At 1280 x 720 its left is 708.
views.get("btn_report_chek").vw.setLeft((int)(1.0 * views.get("btn_report_factor").vw.getLeft() + views.get("btn_report_factor").vw.getWidth() + 1.0 * width/3 - 0.2 * height));
views.get("btn_report_chek").vw.setTop((int)(1.0 * views.get("pnl_header").vw.getTop() + views.get("pnl_header").vw.getHeight() + 0.1 * height));
views.get("btn_report_chek").vw.setWidth((int)(0.2 * height));
views.get("btn_report_chek").vw.setHeight((int)(0.2 * height));
;}
}
