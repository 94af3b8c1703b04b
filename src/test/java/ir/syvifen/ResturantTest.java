/*
 * Exercises the restaurant order screen, where an order is a factor row of id_type 2 tied to the
 * settings' account code_h, and its items are factor_kala rows. open saves code_h through the
 * settings screen before logging in, so the value is in place when the screen later creates the
 * order. order builds on open with account 101, answers the box, and adds the first two products
 * of the first group. one reads the first column as a string, so every database check compares
 * text, numbers and booleans included, for example "30000", "TRUE" or "1.50".
 */
package ir.syvifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/** The restaurant order screen (resturant_factor): an order is an invoice of type 2 on the setting's account. */
@RunWith(RobolectricTestRunner.class)
public class ResturantTest {
    /** Logs in with the setting's account code_h and opens the screen (its groups box answered). */
    static Device open(String codeH) {
        // code_h is typed and saved on the settings screen before login; the order screen is
        // reached from the store menu as access_app_2.
        Device d = Device.start();
        d.act("tap btn_setting");
        d.act("type code_h " + codeH);
        d.act("tap btn_edit");
        d.act("tap btn_back");
        d.login("1", "1");
        d.act("tap btn_store");
        d.act("tap access_app_2");
        return d;
    }

    /** A new order 1 with tea (10,000) and coffee (30,000). */
    static Device order() {
        Device d = open("101");
        // Answering the groups box is what makes order 1.
        d.act("answer OK");
        d.act("tap btn_name_group_kala#1");
        d.act("tap btn_name_kala#1");
        d.act("tap btn_name_kala#2");
        return d;
    }

    /**
     * The first column of the first row is returned as text, or null when no row matches.
     */
    static String one(Device d, String query) throws Exception {
        try (Connection c = d.db(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    @Test
    public void openingMakesANewOrderAndProductsAreAddedOnce() throws Exception {
        Device d = open("101");
        String s = d.act("answer OK");
        // The box answer both lists the groups and reports order number 1 as made.
        assertTrue(s, s.contains("btn_name_group_kala#2 (Button) \"غذای اصلی\"") && s.contains("[toast] فاکتور با شماره1 باموفقیت ثبت شد"));
        s = d.act("tap btn_name_group_kala#1");
        // The first group holds exactly two products; no third button exists.
        assertTrue(s, s.contains("btn_name_kala#1 (Button) \"چای\"") && s.contains("btn_name_kala#2 (Button) \"قهوه\"")
                && !s.contains("btn_name_kala#3"));
        d.act("tap btn_name_kala#1");
        s = d.act("tap btn_name_kala#2");
        // The total is 10,000 + 30,000 = 40,000, shown with thousands separators.
        assertTrue(s, s.contains("lbl_name_k#2 (Label) \"قهوه\"") && s.contains("lbl_ghimat#2 (Label) \"30,000\"")
                && s.contains("lbl_cnt#2 (Label) \"1\"") && s.contains("sum_gh (Label) \"مبلغ کل:40,000\""));
        // Tapping tea again is refused and adds no third line.
        s = d.act("tap btn_name_kala#1");
        assertTrue(s, s.contains("[toast] کالا قبلا اضافه شده است") && !s.contains("lbl_name_k#3"));
        // Worked check: id_type 2, account 101, user 1 and 2 item lines for order 1.
        assertEquals("2 101 1 2", one(d, "SELECT id_type || ' ' || number_h || ' ' || code_p || ' ' || (SELECT COUNT(*)"
                + " FROM factor_kala WHERE number_f = 1) FROM factor WHERE number_f = 1"));
        // The price is stored as a plain 30000, while the screen shows 30,000.
        assertEquals("30000", one(d, "SELECT ghimat FROM factor_kala WHERE id_kala = 2"));
        // With the server down, the group tap reports the exception class as a toast and leaves no
        // progress indicator on screen.
        d.serverDown();
        s = d.act("tap btn_name_group_kala#2");
        assertTrue(s, !s.contains("[progress]") && s.contains("[toast] java.net.ConnectException"));
    }

    @Test
    public void aWrongAccountMakesNoOrderAndNoLines() throws Exception {
        // Account 999 is refused when the order is made, so no factor row exists.
        Device d = open("999");
        String s = d.act("answer OK");
        assertTrue(s, s.contains("[toast] شماره حساب بدرستی وارد نشده است"));
        d.act("tap btn_name_group_kala#1");
        s = d.act("tap btn_name_kala#1");
        // Adding a product then gets the already-added toast and shows no lines; the query
        // confirms 0 factors and 0 lines.
        assertTrue(s, s.contains("[toast] کالا قبلا اضافه شده است") && !s.contains("lbl_name_k"));
        assertEquals("0 0", one(d, "SELECT (SELECT COUNT(*) FROM factor) || ' ' || COUNT(*) FROM factor_kala"));
    }

    @Test
    public void countByDialogAndByCountPanel() throws Exception {
        Device d = order();
        d.act("tap lbl_cnt#1");
        d.act("input 3");
        String s = d.act("answer تائید");
        assertTrue(s, s.contains("lbl_cnt#1 (Label) \"3\"") && s.contains("lbl_gh_kol#1 (Label) \"30,000\"")
                && s.contains("sum_gh (Label) \"مبلغ کل:60,000\""));
        d.act("tap lbl_cnt#1");
        s = d.act("answer تائید");
        // An empty count opens an error dialog, which must be dismissed with OK before the next
        // tap.
        assertTrue(s, s.contains("[dialog] خطا: تعداد و مقدار را وارد نمائید"));
        d.act("answer OK");
        d.act("tap lbl_cnt#1");
        d.act("input .");
        // Input "." is not taken as a number, and the count stays 3.
        assertTrue(d.act("answer تائید").contains("lbl_cnt#1 (Label) \"3\""));
        s = d.act("tap lbl_name_k#2");
        assertTrue(s, s.contains("lbl_name_k_cnt_kala (Label) \"قهوه\"") && s.contains("lbl_cnt_kala (Label) \"1\""));
        d.act("tap btn_add_cnt_kala");
        d.act("tap btn_add_cnt_kala");
        // Two adds and one subtract on coffee's panel: 1 + 1 + 1 − 1 = 2.
        assertTrue(d.act("tap btn_neg_cnt_kala").contains("lbl_cnt_kala (Label) \"2\""));
        s = d.act("tap btn_close_cnt_kala");
        // Closing the panel writes the count back: 3 × 10,000 + 2 × 30,000 = 90,000, and the panel
        // is gone.
        assertTrue(s, s.contains("lbl_cnt#2 (Label) \"2\"") && s.contains("sum_gh (Label) \"مبلغ کل:90,000\"")
                && !s.contains("lbl_cnt_kala"));
        d.act("tap lbl_name_k#1");
        d.act("tap lbl_cnt_kala");
        d.act("input 1.5");
        d.act("answer تائید");
        s = d.act("tap btn_close_cnt_kala");
        // A fractional count works: 1.5 × 10,000 = 15,000.
        assertTrue(s, s.contains("lbl_cnt#1 (Label) \"1.5\"") && s.contains("lbl_gh_kol#1 (Label) \"15,000\""));
        // Counts are stored with two decimals, listed in line id order: tea 1.50, coffee 2.00.
        assertEquals("1.50 2.00", one(d, "SELECT LISTAGG(cnt, ' ') WITHIN GROUP (ORDER BY id) FROM factor_kala"));
    }

    @Test
    public void printerBoxDescriptionAndDelete() throws Exception {
        Device d = order();
        d.act("check ch_prn#1");
        // Checking the box writes TRUE straight to factor_kala.
        assertEquals("TRUE", one(d, "SELECT ch_prn FROM factor_kala WHERE id = 1"));
        d.act("tap btn_info_dis#2");
        d.act("input بدون شکر");
        String s = d.act("answer تائید");
        assertTrue(s, s.contains("[toast] شرح کالا ثبت شد"));
        assertEquals("بدون شکر", one(d, "SELECT dis FROM factor_kala WHERE id = 2"));
        s = d.act("tap btn_del_kala#2");
        // After deleting coffee, one line remains and its widgets appear without a '#n' suffix;
        // the total drops to 10,000.
        assertTrue(s, !s.contains("lbl_name_k#") && s.contains("ch_prn (CheckBox) [x]") && s.contains("sum_gh (Label) \"مبلغ کل:10,000\""));
        d.act("check ch_prn");
        // Unchecking the remaining line stores FALSE, and only one row is left.
        assertEquals("FALSE 1", one(d, "SELECT ch_prn || ' ' || (SELECT COUNT(*) FROM factor_kala) FROM factor_kala"));
    }

    @Test
    public void menuHeaderPrintCloseNewOrderPageAndBack() throws Exception {
        Device d = order();
        // The menu header shows the current order number, 1.
        assertTrue(d.act("tap btn_menu").contains("lbl_number_f (Label) \"ش فاکتور:1\""));
        d.act("type txt_l_name علی");
        d.act("type txt_mobile 0912");
        d.act("type txt_dis میز ۴");
        String s = d.act("tap btn_pre_factor");
        // The pre-invoice title carries the customer name, and the three header fields are written
        // to factor row 1.
        assertTrue(s, s.startsWith("== resturant_factor — صورت حساب:علی"));
        assertEquals("علی 0912 میز ۴", one(d, "SELECT l_name || ' ' || mobile || ' ' || dis FROM factor WHERE number_f = 1"));
        d.act("tap btn_menu");
        s = d.act("tap btn_pdf");
        // The print page is fetched from the device's own server port with number_f=1 and shows
        // the ordered items.
        assertTrue(s, s.contains("[page] http://127.0.0.1:" + d.port + "/factor/print_factor.php?number_f=1&") && s.contains("قهوه"));
        d.act("check ch_prn#2");
        s = d.act("tap btn_prn_factor");
        // Only coffee is checked, so one item goes to the printer, and the screen then asks
        // whether to close the order.
        assertTrue(s, s.contains("[toast] فاکتور 1: 1 قلم به چاپگر ارسال شد") && s.contains("آیا مایل به بستن فاکتور هستید?"));
        // Answering no keeps the order and its lines.
        assertTrue(d.act("answer خیر").contains("lbl_name_k#2"));
        d.act("tap btn_prn_factor");
        s = d.act("answer بلی");
        // Answering yes closes order 1 and makes order 2 with no lines.
        assertTrue(s, s.contains("[toast] فاکتور با شماره2 باموفقیت ثبت شد") && !s.contains("lbl_name_k"));
        // Closing stores 2 in order 1's prn_f.
        assertEquals("2", one(d, "SELECT prn_f FROM factor WHERE number_f = 1"));
        assertTrue(d.act("tap btn_new_factor").contains("[toast] فاکتور با شماره3 باموفقیت ثبت شد"));
        assertTrue(d.act("tap btn_back").startsWith("== main_form"));
        // Three orders, numbered 1 to 3, exist for account 101.
        assertEquals("3", one(d, "SELECT COUNT(*) FROM factor WHERE id_type = 2 AND number_h = 101"));
    }
}
