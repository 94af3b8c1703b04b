/*
 * Drives the cash and cheque receipt and payment screen d_p through a Device the way a user would:
 * log in, open the screen from the menu, choose a document type, pick each side's account and
 * detail, type the amounts and tap insert. The helpers open and side chain those steps and return
 * the screen text of the last action. The tests search that text for labels, toasts and dialogs.
 * What was stored is read back over d.db() and flattened by rows into strings that are compared
 * whole.
 */
package ir.syvifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Connection;
import java.sql.ResultSet;

/** Screen d_p (cash and cheque receipts and payments) through the device, from login. */
@RunWith(RobolectricTestRunner.class)
public class DpTest {
    /**
     * Logs in as user 1 with password 1, opens d_p from the main menu and taps the given type
     * button, e.g. btn_insert_ch_p for a cash payment.
     */
    static Device open(String type) {
        Device d = Device.start();
        d.login("1", "1");
        d.act("tap btn_d_p");
        d.act("tap " + type);
        return d;
    }

    /** Picks side n's account and, unless null, its detail account. */
    static String side(Device d, int n, String account, String detail) {
        // The detail list holds only the chosen account's details, so the account is always picked
        // before the detail.
        d.act("tap btn_num_h" + n);
        String s = d.act("pick listv_hesab " + account);
        if (detail == null)
            return s;
        d.act("tap btn_tafsil_" + n);
        return d.act("pick listv_t " + detail);
    }

    /**
     * Joins the columns of a row with commas and ends each row with a semicolon, so rows (1,2) and
     * (3,4) give "1,2;3,4;"; an SQL NULL shows as null and an empty result gives an empty string.
     */
    static String rows(Connection c, String sql) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (ResultSet rs = c.createStatement().executeQuery(sql)) {
            while (rs.next())
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    sb.append(rs.getString(i)).append(i < rs.getMetaData().getColumnCount() ? "," : ";");
        }
        return sb.toString();
    }

    @Test
    public void theScreenOpensWithItsViewsBoundPlacedByItsScriptAndItsDateSpinnersFilled() {
        Device d = Device.start();
        d.login("1", "1");
        d.act("tap btn_d_p");
        // All the view reads happen inside one onMain call and come back as plain ints, so the
        // asserts below touch no views.
        int[] got = d.onMain(() -> {
            d_p a = d_p.mostCurrent;
            android.widget.Spinner year = (android.widget.Spinner) a._date_year.getObject();
            return new int[]{a.layout.getWidth(), a.layout.getHeight(), a._pnl_select_item.getLeft(),
                    a._pnl_select_item.getTop(), a._btn_insert_ch_n.getWidth(), a._btn_insert_ch_p.getLeft(),
                    ((android.widget.Spinner) a._date_day.getObject()).getCount(),
                    ((android.widget.Spinner) a._date_mah.getObject()).getCount(), year.getCount(),
                    Integer.parseInt(String.valueOf(year.getItemAtPosition(0)))};
        });
        // Expected positions are fractions of the laid-out size, so the checks hold for any screen
        // the runner gives; with a width of 1000, btn_insert_ch_p's left is (int)(20 + 250 + 1.5)
        // = 271.
        int w = got[0], h = got[1];
        assertEquals((int) (0.1 * w), got[2]);
        assertEquals((int) (0.1 * h), got[3]);
        assertEquals((int) (0.25 * w), got[4]);
        assertEquals((int) ((int) (0.02 * w) + (int) (0.25 * w) + 1.5), got[5]);
        // Joined into one string so a failure shows all four values; 131 years from 1320 run to
        // 1450.
        assertEquals("31 days, 12 months, 131 years from 1320", got[6] + " days, " + got[7] + " months, " + got[8] + " years from " + got[9]);
    }

    @Test
    public void typeSetsLabelsTitleAndChequePanelAndBackReturnsToTheMenu() {
        Device d = Device.start();
        d.login("1", "1");
        String s = d.act("tap btn_d_p");
        // Before a type is chosen, the type buttons show and the form's insert button does not.
        assertTrue(s, s.contains("btn_insert_chck_p (Button)") && !s.contains("btn_insert_ch_ghest_d") && !s.contains("btn_insert (Button)"));
        s = d.act("tap btn_insert_ch_p");
        assertTrue(s, s.startsWith("== d_p — پرداخت نقدی") && s.contains("lbl_1 (Label) \"پرداخت به:\"")
                && s.contains("lbl_2 (Label) \"انتقال از:\"") && s.contains("txt_ghimat") && !s.contains("txt_num_chek"));
        assertTrue(d.act("tap btn_back").startsWith("== main_form"));
        // Back left d_p, so the screen is opened again before the cheque receipt type is chosen.
        d.act("tap btn_d_p");
        s = d.act("tap btn_insert_chck_d");
        assertTrue(s, s.startsWith("== d_p — چک دریافتی") && s.contains("lbl_1 (Label) \"دریافت از:\"")
                && s.contains("lbl_2 (Label) \"انتقال به:\"") && s.contains("txt_num_chek") && s.contains("date_year (Spinner)"));
    }

    @Test
    public void accountListIsFilteredAsTypedAndThePickShowsOnItsSide() {
        Device d = open("btn_insert_ch_n");
        String s = d.act("tap btn_num_h2");
        // The list starts with all three accounts and covers the form.
        assertTrue(s, s.contains("listv_hesab (List) 3 items") && s.contains("صندوق") && !s.contains("btn_insert (Button)"));
        s = d.act("type txt_search_hesab بانک");
        assertTrue(s, s.contains("listv_hesab (List) 1 items\n    1. بانک ملی"));
        s = d.act("pick listv_hesab بانک ملی");
        assertTrue(s, s.contains("btn_num_h2 (Button) \"بانک ملی\"") && s.contains("btn_num_h1 (Button) \"انتخاب حساب\""));
        // The pick also records the account's number, 202, in the static field d_p._num_h2.
        assertEquals("202", d_p._num_h2);
    }

    @Test
    public void detailListHoldsTheSidesAccountsDetailsFilteredAsTyped() {
        Device d = open("btn_insert_ch_n");
        side(d, 1, "بدهکاران", null);
        String s = d.act("tap btn_tafsil_1");
        assertTrue(s, s.contains("listv_t (List) 2 items") && s.contains("علی رضایی") && s.contains("مریم احمدی"));
        s = d.act("type txt_search_t مریم");
        assertTrue(s, s.contains("listv_t (List) 1 items\n    1. مریم احمدی"));
        s = d.act("pick listv_t مریم احمدی");
        assertTrue(s, s.contains("btn_tafsil_1 (Button) \"مریم احمدی\"") && s.contains("btn_num_h1 (Button) \"بدهکاران\""));
        // Side 2 has no account yet, so its detail list is empty.
        s = d.act("tap btn_tafsil_2");
        assertTrue(s, s.contains("listv_t (List) 0 items"));
    }

    @Test
    public void cashPaymentIsStoredWithSide1DebitedAndSide2Credited() throws Exception {
        Device d = open("btn_insert_ch_p");
        side(d, 1, "بدهکاران", "علی رضایی");
        side(d, 2, "صندوق", "صندوق مرکزی");
        d.act("type txt_ghimat 250000");
        // The description is typed with Persian digits; the stored text below has ASCII digits.
        d.act("type txt_dis قسط ۱۲");
        String s = d.act("tap btn_insert");
        assertTrue(s, s.startsWith("== main_form") && s.contains("[toast] ثبت اطلاعات با موفقیت انجام شد"));
        try (Connection c = d.db()) {
            // This form has no date spinners, so the stored date is 1400/01/01, and the unused
            // cheque fields are stored as 0.
            assertEquals("2,1,1400/01/01,250000,قسط 12,0,0,0;", rows(c, "SELECT tpe, code_p, date_p, ghimat, dis, num_chek, num_h_chek, name_bank FROM sanad"));
            // Side 1 (account 101, detail 1) gets bed 250000 and side 2 (account 201, detail 3)
            // gets bes 250000.
            assertEquals("1,101,1,250000,0;2,201,3,0,250000;", rows(c, "SELECT side, number_h, code_tafsil, bed, bes FROM sanad_row ORDER BY side"));
        }
    }

    @Test
    public void chequeReceiptStoresChequeFieldsAndDateWithSide1Credited() throws Exception {
        Device d = open("btn_insert_chck_d");
        side(d, 1, "بدهکاران", "مریم احمدی");
        side(d, 2, "بانک ملی", null);
        d.act("type txt_ghimat 90000");
        d.act("type txt_num_chek 5521");
        d.act("type txt_num_h_chek 1020");
        d.act("type txt_name_bank ملت");
        // The spinner picks are stored as year/month/day, giving 1402/11/09.
        d.act("pick date_day 09");
        d.act("pick date_mah 11");
        d.act("pick date_year 1402");
        assertTrue(d.act("tap btn_insert").contains("[toast] ثبت اطلاعات با موفقیت انجام شد"));
        try (Connection c = d.db()) {
            assertEquals("3,1402/11/09,90000,0,5521,1020,ملت;", rows(c, "SELECT tpe, date_p, ghimat, dis, num_chek, num_h_chek, name_bank FROM sanad"));
            // Unlike the cash payment, the cheque receipt credits side 1 and debits side 2; side 2
            // has no detail, so its code_tafsil is 0.
            assertEquals("1,101,2,0,90000;2,202,0,90000,0;", rows(c, "SELECT side, number_h, code_tafsil, bed, bes FROM sanad_row ORDER BY side"));
        }
    }

    @Test
    public void noAccountOrZeroAmountShowsTheServersErrorAndStoresNothing() throws Exception {
        Device d = open("btn_insert_ch_n");
        side(d, 2, "صندوق", null);
        d.act("type txt_ghimat 1000");
        String s = d.act("tap btn_insert");
        assertTrue(s, s.contains("[dialog] خطا در ثبت اطلاعات: حساب اول انتخاب نشده است") && !s.contains("[toast]"));
        // Answering the dialog returns to the main menu, so d_p is opened again for the
        // zero-amount case.
        assertTrue(d.act("answer OK").startsWith("== main_form"));
        d.act("tap btn_d_p");
        d.act("tap btn_insert_ch_n");
        side(d, 1, "بدهکاران", null);
        side(d, 2, "صندوق", null);
        s = d.act("tap btn_insert");
        assertTrue(s, s.contains("[dialog] خطا در ثبت اطلاعات: مبلغ را وارد کنید"));
        d.act("answer OK");
        try (Connection c = d.db()) {
            // UNION ALL gives one count row per table, so "0;0;" means neither attempt stored a
            // row in either table.
            assertEquals("0;0;", rows(c, "SELECT COUNT(*) FROM sanad UNION ALL SELECT COUNT(*) FROM sanad_row"));
        }
    }
}
