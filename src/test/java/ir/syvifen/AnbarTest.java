/*
 * Robolectric tests that drive the stock items screen as a user would, through Device. Each test
 * calls open(), which starts a Device (an in-process server that the app's settings point at),
 * logs in and taps through to the screen. The test then sends text actions and asserts on the
 * printed screen that each action returns. look() types a code and presses done, which is what
 * starts a lookup. db() queries the server's database directly to check what an action stored.
 */
package ir.syvifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Connection;
import java.sql.ResultSet;

/** The stock items screen (anbar_gardan), reached from the menu's store panel. */
@RunWith(RobolectricTestRunner.class)
public class AnbarTest {
    /**
     * The same button btn_pnl_new_kala carries one of two labels, so a test can tell from the
     * printed line whether the last looked-up code exists: CHANGE after a found item, NEW after an
     * unknown code.
     */
    static final String NEW = "btn_pnl_new_kala (Button) \"کالا جدید\"", CHANGE = "btn_pnl_new_kala (Button) \"تغییر کد کالا\"";

    /**
     * Logs in with code 1 and password 1, then taps btn_store and access_app_1. render() starts
     * its header with "== " plus the activity's simple name, so the assert proves the stock screen
     * is on top.
     */
    static Device open() {
        Device d = Device.start();
        d.login("1", "1");
        d.act("tap btn_store");
        assertTrue(d.act("tap access_app_1").startsWith("== anbar_gardan"));
        return d;
    }

    /**
     * Typing the code alone starts nothing; the editor's done action on code_k runs the lookup.
     * The returned screen is taken after the lookup's HTTP job settles.
     */
    static String look(Device d, String code) {
        d.act("type code_k " + code);
        return d.act("enter code_k");
    }

    /** The rows of a query, columns joined by "|", rows by ";". */
    static String db(Device d, String sql) throws Exception {
        // Each cell is followed by "|", and the last cell of a row by ";": two rows (1009) and
        // (1002) give "1009;1002;". No rows give "", which tests use to prove no row exists.
        StringBuilder sb = new StringBuilder();
        try (Connection c = d.db(); ResultSet r = c.createStatement().executeQuery(sql)) {
            while (r.next())
                for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
                    sb.append(r.getString(i)).append(i == r.getMetaData().getColumnCount() ? ";" : "|");
        }
        return sb.toString();
    }

    @Test
    public void theNewItemPanelOffersTheMainGroupsAndCloses() {
        Device d = open();
        // 7777 is an unknown code, so the button offers a new item; the spinner's first entry is
        // empty, followed by the two main groups.
        look(d, "7777");
        String s = d.act("tap btn_pnl_new_kala");
        assertTrue(s, s.contains("main_g (Spinner) \"\" items: , رستوران, فروشگاه") && s.contains("btn_close_kala"));
        s = d.act("tap btn_close_kala");
        assertTrue(s, !s.contains("main_g") && !s.contains("btn_close_kala") && s.contains(NEW));
    }

    @Test
    public void aCodeFillsTheItemAndAnUnknownCodeOffersANewItem() {
        Device d = open();
        // lbl_count holds two lines, and render prints its newline as " | ", hence the label
        // prefix followed by "| 50".
        String s = look(d, "1001");
        assertTrue(s, s.contains("name_k (EditText) \"چای\"") && s.contains("cnt_man (EditText) \"50\"")
                && s.contains("lbl_count (Label) \"ت/م: | 50\"") && s.contains("gh_kharid (EditText) \"5000\"")
                && s.contains("gh_frosh (EditText) \"10000\"") && s.contains("gh_tow (EditText) \"9000\"")
                && s.contains("gh_three (EditText) \"8000\"") && s.contains(CHANGE));
        // An unknown code empties the fields filled by the earlier lookup, and lbl_count drops
        // back to its prefix alone.
        s = look(d, "7777");
        assertTrue(s, s.contains("name_k (EditText) \"\"") && s.contains("cnt_man (EditText) \"\"")
                && s.contains("lbl_count (Label) \"ت/م:\"") && s.contains(NEW));
        // With the server stopped, the lookup ends in a toast naming the connection error, and no
        // progress dialog is left on screen.
        d.serverDown();
        s = look(d, "1001");
        assertTrue(s, !s.contains("[progress]") && s.contains("[toast] java.net.ConnectException"));
    }

    @Test
    public void aScannedCodeIsLookedUp() {
        Device d = open();
        // The tap records the scanner intent in Device.scanFrom; "scan" then returns its result to
        // the screen, which fills code_k and looks the code up.
        assertTrue(d.act("tap btn_barcode").contains("[scanner] open"));
        String s = d.act("scan 1002");
        assertTrue(s, s.contains("code_k (EditText) \"1002\"") && s.contains("name_k (EditText) \"قهوه\""));
    }

    @Test
    public void searchingByNameListsItemsAndPickingOneLooksItUp() {
        Device d = open();
        d.act("tap btn_search");
        // A one-letter prefix lists both items whose names start with it.
        String s = d.act("type name_k چ");
        assertTrue(s, s.contains("lv_ser (List) 2 items\n    1. چای\n    2. چلوکباب"));
        // Both searches are posted in one main-thread turn, before either reply arrives; the list
        // must still show the item that both prefixes match.
        s = d.together("type name_k چل", "type name_k چ");
        assertTrue(s, s.contains(". چلوکباب"));
        s = d.act("pick lv_ser چلوکباب");
        assertTrue(s, s.contains("code_k (EditText) \"2001\"") && s.contains("gh_frosh (EditText) \"250000\"")
                && !s.contains("lv_ser"));
    }

    @Test
    public void editsAreSavedAndAnUnknownCodeIsReported() throws Exception {
        Device d = open();
        look(d, "1001");
        // The price is typed in Persian digits, yet the database row holds 12000, so the screen
        // stores ASCII digits.
        d.act("type gh_frosh ۱۲۰۰۰");
        // Device trims the line, so this sets gh_tow to ""; it is stored as 0 and shown back as an
        // empty field.
        d.act("type gh_tow ");
        String s = d.act("tap btn_edit");
        // A successful edit also clears code_k.
        assertTrue(s, s.contains("[toast] اطلاعات کالا ویرایش شد") && s.contains("code_k (EditText) \"\""));
        assertEquals("12000|0;", db(d, "SELECT gh_frosh, gh_tow FROM kala WHERE code_k = '1001'"));
        s = look(d, "1001");
        assertTrue(s, s.contains("gh_frosh (EditText) \"12000\"") && s.contains("gh_tow (EditText) \"\""));
        // 9999 has no row, so saving reports it with a toast instead of editing anything.
        d.act("type code_k 9999");
        assertTrue(d.act("tap btn_edit").contains("[toast] کالایی با این کد موجود نیست"));
    }

    @Test
    public void aCodeIsChangedUnlessAnotherItemHasIt() throws Exception {
        Device d = open();
        // With 1001 found, the button changes the code. 1002 belongs to id_kala 2, so it is
        // refused and code_k keeps 1001. 1009 is free, so row 1 takes it while row 2 keeps 1002.
        look(d, "1001");
        d.act("tap btn_pnl_new_kala");
        d.act("input 1002");
        String s = d.act("answer انجام");
        assertTrue(s, s.contains("[toast] کد کالا تکراری می باشد") && s.contains("code_k (EditText) \"1001\""));
        d.act("tap btn_pnl_new_kala");
        d.act("input 1009");
        s = d.act("answer انجام");
        assertTrue(s, s.contains("code_k (EditText) \"1009\"") && s.contains("name_k (EditText) \"چای\""));
        assertEquals("1009;1002;", db(d, "SELECT code_k FROM kala WHERE id_kala IN (1, 2) ORDER BY id_kala"));
    }

    @Test
    public void aNewItemIsRegisteredUnderTheHeldSubGroup() throws Exception {
        Device d = open();
        // 7001 is unknown, so the panel registers a new item. Picking a main group lists its
        // sub-groups, and holding a sub-group asks for confirmation. The negative answer stores
        // nothing. The positive one inserts id 5 with code_g 1 and gh_kharid 0 (the buying price
        // was left empty), then switches the button to CHANGE.
        look(d, "7001");
        d.act("type name_k شیر");
        d.act("type gh_frosh 4000");
        d.act("tap btn_pnl_new_kala");
        String s = d.act("pick main_g رستوران");
        assertTrue(s, s.contains("lv_name_g (List) 2 items\n    1. نوشیدنی\n    2. غذای اصلی"));
        assertTrue(d.act("hold lv_name_g نوشیدنی").contains("[dialog] ثبت کالا: آیا مایل به ثبت کالا هستید"));
        d.act("answer خیر");
        assertEquals("", db(d, "SELECT id_kala FROM kala WHERE code_k = '7001'"));
        d.act("hold lv_name_g نوشیدنی");
        s = d.act("answer بلی");
        assertTrue(s, s.contains("[toast] ثبت اطلاعات با موفقیت انجام شد") && s.contains("name_k (EditText) \"شیر\"")
                && s.contains("gh_frosh (EditText) \"4000\"") && s.contains(CHANGE) && !s.contains("lv_name_g"));
        assertEquals("5|شیر|1|0|4000;", db(d, "SELECT id_kala, name_k, code_g, gh_kharid, gh_frosh FROM kala WHERE code_k = '7001'"));
    }

    @Test
    public void theStockCountIsTheStoredCountLessTheInvoiceLines() throws Exception {
        Device d = open();
        // Two invoices of types 1 and 2 hold lines of 3 and 0.5 for item 1, plus a line of 5 for
        // item 2. The label shows 50 − 3 − 0.5 = 46.5 whatever the invoice type, while cnt_man
        // keeps the stored 50.
        try (Connection c = d.db()) {
            c.createStatement().execute("INSERT INTO factor (number_f, id_type) VALUES (901, 1), (902, 2)");
            c.createStatement().execute("INSERT INTO factor_kala (number_f, id_kala, cnt) VALUES (901, 1, 3), (902, 1, 0.5), (902, 2, 5)");
        }
        String s = look(d, "1001");
        assertTrue(s, s.contains("lbl_count (Label) \"ت/م: | 46.5\"") && s.contains("cnt_man (EditText) \"50\""));
    }
}
