/*
 * Tests the accounts screen hesab and the screens that its per-account buttons open: the ledger,
 * the invoice list, the invoice type picker and the account edit form. Most tests tap a group
 * button, act on one account's card by its #n index, and check the screen dump that each action
 * returns. The helpers sql, one and invoice write and read the database directly over d.db(). This
 * sets up records without the screens and checks results without them. Invoices opened from here
 * leave their number in the static main._num_f, which the tests compare against the database.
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

/** The accounts screen (hesab) and the screens it opens: loop_hesab, show_factor, type_factor. */
@RunWith(RobolectricTestRunner.class)
public class HesabTest {
    /**
     * Card texts as the dump shows them: name and mobile joined by a bar and quoted, so a contains
     * check matches one whole card.
     */
    static final String ALI = "\"علی رضایی | 09121111111\"", MARYAM = "\"مریم احمدی | 09122222222\"";

    /** Logs in and opens the first group (customers: علی رضایی, مریم احمدی). */
    static Device customers() {
        // Only opens the accounts screen; each test taps a group button itself.
        Device d = Device.start();
        d.login("1", "1");
        d.act("tap btn_hesab");
        return d;
    }

    /**
     * Runs the statements in order on one connection and statement, closing both afterwards; a
     * failing statement throws and skips the rest.
     */
    static void sql(Device d, String... stmts) throws Exception {
        try (Connection c = d.db(); Statement st = c.createStatement()) {
            for (String s : stmts)
                st.execute(s);
        }
    }

    /**
     * Returns the first column of the first row, or null when the query gives no row.
     */
    static String one(Device d, String query) throws Exception {
        try (Connection c = d.db(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** An invoice for the account with one line (count x price), less a discount; returns its number. */
    static String invoice(Device d, int tafsil, int type, int cnt, int price, int off) throws Exception {
        // The line's number_f is taken as MAX(number_f), so it joins the invoice just inserted
        // only while that invoice has the highest number; the shown total is cnt*price - off, e.g.
        // 1*30000 - 1000 = 29000.
        sql(d, "INSERT INTO factor (id_type, number_h, code_tafsil, code_p, date_f, takhfif) VALUES (" + type + ", 101, "
                + tafsil + ", '1', '1403/01/10', " + off + ")", "INSERT INTO factor_kala (number_f, id_kala, cnt, ghimat)"
                + " VALUES ((SELECT MAX(number_f) FROM factor), 1, " + cnt + ", " + price + ")");
        return one(d, "SELECT MAX(number_f) FROM factor");
    }

    /**
     * Read on the main thread; the card's tap toggle is observed only through this layout height.
     */
    int height(Device d, String view) {
        return d.onMain(() -> d.view(view).getLayoutParams().height);
    }

    @Test
    public void groupsAccountsSearchActionRowAndBack() {
        Device d = customers();
        // Group 2's accounts have no mobile, so their cards end in an empty field after the bar.
        String s = d.act("tap btn_name_m#2");
        assertTrue(s, s.contains("btn_name_m#1 (Button) \"مشتریان\"") && s.contains("\"صندوق مرکزی | \"")
                && s.contains("\"حساب جاری بانک ملی | \"") && !s.contains(ALI));
        s = d.act("tap btn_name_m#1");
        assertTrue(s, s.contains("btn_tafsil#1 (Button) " + ALI) && s.contains("btn_tafsil#2 (Button) " + MARYAM));
        s = d.act("type txt_search_t مریم");
        assertTrue(s, s.contains("btn_tafsil (Button) " + MARYAM) && !s.contains(ALI));
        // Two searches sent together must still leave Maryam listed.
        s = d.together("type txt_search_t م", "type txt_search_t مر");
        assertTrue(s, s.contains(MARYAM));
        // Clearing the search brings back the full list before the heights are measured.
        d.act("type txt_search_t ");
        int full = height(d, "btn_tafsil#2");
        // The first tap lowers the card's height, and a second tap restores the full value.
        d.act("tap btn_tafsil#2");
        assertTrue(height(d, "btn_tafsil#2") < full);
        d.act("tap btn_tafsil#2");
        assertEquals(full, height(d, "btn_tafsil#2"));
        assertTrue(d.act("tap btn_back").startsWith("== main_form"));
    }

    @Test
    public void callDialsTheCardsMobile() {
        Device d = customers();
        d.act("tap btn_name_m#1");
        // Each card's call button dials that card's own mobile.
        assertTrue(d.act("tap btn_tel#2").contains("[call] 09122222222"));
        assertTrue(d.act("tap btn_tel#1").contains("[call] 09121111111"));
    }

    @Test
    public void balanceComesFromTheDocumentsThatDpStored() {
        Device d = Device.start();
        d.login("1", "1");
        // Stores one 70000 cash receipt through d_p, with Maryam on side 1 and the cash fund on
        // side 2, so the balances below come from that document alone.
        for (String a : new String[]{"tap btn_d_p", "tap btn_insert_ch_n", "tap btn_num_h1", "pick listv_hesab بدهکاران",
                "tap btn_tafsil_1", "pick listv_t مریم احمدی", "tap btn_num_h2", "pick listv_hesab صندوق", "tap btn_tafsil_2",
                "pick listv_t صندوق مرکزی", "type txt_ghimat 70000", "tap btn_insert"})
            d.act(a);
        d.act("tap btn_hesab");
        d.act("tap btn_name_m#1");
        assertTrue(d.act("tap btn_man_hesab#2").contains("[dialog] مانده حساب: 70,000 بستانکار"));
        d.act("answer OK");
        // Ali has no rows, so his balance is a bare 0 followed by a line break, with no side word.
        assertTrue(d.act("tap btn_man_hesab#1").contains("[dialog] مانده حساب: 0\n"));
        d.act("answer OK");
        d.act("tap btn_name_m#2");
        // The cash fund, first in group 2, carries the other side: 70,000 in debit.
        assertTrue(d.act("tap btn_man_hesab#1").contains("[dialog] مانده حساب: 70,000 بدهکار"));
        d.act("answer OK"); // a modal box left open would hold the main thread for the next test
    }

    @Test
    public void ledgerListsTheAccountsDocumentsAndShowsOne() throws Exception {
        Device d = customers();
        // Document 1 credits Ali (detail 1) with 50000 and document 2 debits him 20000, each
        // balanced against detail 3.
        sql(d, "INSERT INTO sanad (id_sanad, tpe, code_p, date_p, ghimat, dis, num_chek, name_bank) VALUES"
                + " (1, 1, '1', '1403/01/05', 50000, 'نقد', '0', '0'), (2, 3, '1', '1403/02/01', 20000, 'چک', '777', 'ملت')",
                "INSERT INTO sanad_row (id_sanad, number_h, code_tafsil, bed, bes) VALUES (1, 101, 1, 0, 50000),"
                        + " (1, 201, 3, 50000, 0), (2, 101, 1, 20000, 0), (2, 201, 3, 0, 20000)");
        d.act("tap btn_name_m#1");
        String s = d.act("tap btn_loop_hesab#1");
        assertTrue(s, s.startsWith("== loop_hesab") && s.contains("l_name (Label) \"علی رضایی\"") && s.contains("cnt (Label) \"2\"")
                && s.contains("btn_sanad#1 (Button) \"1403/01/05 - نقد - بستانکار 50,000\"")
                && s.contains("btn_sanad#2 (Button) \"1403/02/01 - چک - بدهکار 20,000\""));
        s = d.act("tap btn_sanad#2");
        // Document 2 has type 3, which is shown as a cheque receipt; its summary adds the cheque
        // number and bank and both of its rows.
        assertTrue(s, s.contains("lbl_sanad (Label) \"سند 2 - چک دریافتی | تاریخ: 1403/02/01 | مبلغ: 20,000 | شرح: چک | "
                + "چک: 777 - ملت | علی رضایی: بدهکار 20,000 | صندوق مرکزی: بستانکار 20,000\""));
        d.act("back");
        s = d.act("tap btn_loop_hesab#2");
        // Maryam has no documents, so the count is 0 and there are no document buttons.
        assertTrue(s, s.contains("l_name (Label) \"مریم احمدی\"") && s.contains("cnt (Label) \"0\"") && !s.contains("btn_sanad"));
    }

    @Test
    public void invoicesListWithTotalsAndOpenInKalaFactor() throws Exception {
        Device d = customers();
        // The type 1 invoice, 2 x 10000 with no discount, lists as 20,000; the type 3 one lists as
        // 30000 - 1000 = 29,000; the total is 49,000.
        invoice(d, 1, 1, 2, 10000, 0);
        String second = invoice(d, 1, 3, 1, 30000, 1000);
        d.act("tap btn_name_m#1");
        String s = d.act("tap btn_sh_factor#1");
        assertTrue(s, s.startsWith("== show_factor") && s.contains("type_f (Label) \"علی رضایی\"")
                && s.contains("list_v (List) 2 items") && s.contains("| فاکتور فروش - 1403/01/10 - 20,000")
                && s.contains(second + " | پیش فاکتور - 1403/01/10 - 29,000") && s.contains("lbl_gh_kol (Label) \"جمع کل: 49,000\""));
        // Picking by number opens the invoice in kala_factor and puts its number in main._num_f.
        s = d.act("pick list_v " + second);
        assertTrue(s, s.startsWith("== kala_factor — پیش فاکتور - علی رضایی"));
        assertEquals(second, main._num_f);
        d.act("back");
        d.act("back");
        s = d.act("tap btn_sh_factor#2");
        // An account without invoices gives an empty list and a total of 0.
        assertTrue(s, s.contains("list_v (List) 0 items") && s.contains("lbl_gh_kol (Label) \"جمع کل: 0\""));
    }

    @Test
    public void newInvoiceOfThePickedTypeOpensInKalaFactor() throws Exception {
        Device d = customers();
        d.act("tap btn_name_m#1");
        String s = d.act("tap btn_visitor_factor#2");
        assertTrue(s, s.startsWith("== type_factor") && s.contains("lv_type_factor (List) 3 items") && s.contains("3 | پیش فاکتور"));
        s = d.act("pick lv_type_factor پیش فاکتور");
        assertTrue(s, s.startsWith("== kala_factor"));
        // The new invoice must be for detail 2, type 3, account 101 and user '1', open, and dated
        // in the 14xx/MM/DD form.
        assertEquals(one(d, "SELECT number_f FROM factor WHERE code_tafsil = 2 AND id_type = 3 AND number_h = 101 AND code_p = '1'"
                + " AND NOT closed AND date_f REGEXP '^14[0-9]{2}/[01][0-9]/[0-3][0-9]$'"), main._num_f);
        assertTrue(d.act("back").startsWith("== hesab"));
    }

    @Test
    public void editAnAccountAndCreateOneInTheGroup() throws Exception {
        Device d = customers();
        d.act("tap btn_name_m#1");
        String s = d.act("tap btn_edit_tafsil#2");
        assertTrue(s, s.contains("name (EditText) \"مریم\"") && s.contains("l_name (EditText) \"مریم احمدی\"")
                && s.contains("tel (EditText) \"02144445555\"") && s.contains("address (EditText) \"کرج\"") && !s.contains("btn_new"));
        // A phone with a dash, spaces and an ampersand must be stored exactly as typed.
        d.act("type tel 021-999 & 1");
        d.act("type address کرج، گوهردشت");
        s = d.act("tap btn_edit");
        // btn_new appears only after the edit is saved.
        assertTrue(s, s.contains("[toast] اطلاعات حساب ثبت شد") && s.contains("btn_new"));
        assertEquals("021-999 & 1|کرج، گوهردشت|مریم احمدی", one(d, "SELECT tel || '|' || address || '|' || l_name FROM tafsil WHERE code_tafsil = 2"));
        s = d.act("tap btn_new");
        assertTrue(s, s.contains("l_name (EditText) \"\"") && s.contains("btn_edit (Button)"));
        d.act("type l_name حسن کریمی");
        d.act("type mobile 09123333333");
        assertTrue(d.act("tap btn_edit").contains("[toast] اطلاعات حساب ثبت شد"));
        // The new account takes id_lvl_gro_t 1 and account number 101 from the open group.
        assertEquals("1|101|09123333333", one(d, "SELECT id_lvl_gro_t || '|' || number_h || '|' || mobile FROM tafsil WHERE l_name = 'حسن کریمی'"));
        assertTrue(d.act("tap btn_name_m#1").contains("\"حسن کریمی | 09123333333\""));
    }

    @Test
    public void scanOpensTheOpenInvoiceOrTheTypePickerAndAnUnknownCodeMakesNone() throws Exception {
        Device d = customers();
        String open = invoice(d, 1, 1, 1, 10000, 0);
        d.act("tap btn_name_m#1");
        d.act("tap btn_barcode");
        // Ali has an open invoice, so scanning his code opens that invoice instead of making one.
        String s = d.act("scan 1");
        assertTrue(s, s.startsWith("== kala_factor — فاکتور فروش - علی رضایی"));
        assertEquals(open, main._num_f);
        d.act("back");
        d.act("tap btn_barcode");
        assertTrue(d.act("scan 2").startsWith("== type_factor"));
        d.act("back");
        d.act("tap btn_barcode");
        // An unknown code also opens the picker, but picking a type there only shows an account
        // error toast.
        assertTrue(d.act("scan 999").startsWith("== type_factor"));
        s = d.act("pick lv_type_factor فاکتور فروش");
        assertTrue(s, s.startsWith("== type_factor") && s.contains("[toast] شماره حساب بدرستی وارد نشده است"));
        // Only the invoice from the start exists, so neither Maryam's scan nor the unknown code
        // made one.
        assertEquals("1", one(d, "SELECT COUNT(*) FROM factor"));
    }
}
