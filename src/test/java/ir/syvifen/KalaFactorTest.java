/*
 * Tests the sales invoice screen kala_factor, together with the item image and stock screens that
 * it opens. Each test reaches it as a user would: login, the accounts screen, a customer card and
 * the invoice type picker. open leaves the new invoice's number in the static main._num_f.
 * twoLines, sql and db then write lines and read rows for that invoice straight from the database;
 * db replaces each # in its query with that number. Totals are checked as the formatted labels in
 * the returned screen text, and stored values as joined query rows.
 */
package ir.syvifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/** The sales invoice screen (kala_factor) with the item image (img_kala) and stock (show_anbar) screens. */
@RunWith(RobolectricTestRunner.class)
public class KalaFactorTest {
    /** From login to a new sales invoice for the first customer, as a user goes: accounts, party, invoice type. */
    static Device open() {
        Device d = Device.start();
        d.login("1", "1");
        d.act("tap btn_hesab");
        d.act("tap btn_name_m#1");
        d.act("tap btn_visitor_factor#1");
        // Picking the sales type makes a new invoice for Ali and opens it, setting main._num_f.
        assertTrue(d.act("pick lv_type_factor فاکتور فروش").startsWith("== kala_factor"));
        return d;
    }

    /** Two lines stored by SQL (2 tea at 10000, 1 coffee at 30000), then the invoice reloaded. */
    static String twoLines(Device d) throws Exception {
        // Both lines bind main._num_f; 2 x 10000 + 1 x 30000 gives the 50,000 the tests expect,
        // and btn_sh_factor reloads the screen so the rows written behind its back show.
        sql(d, "INSERT INTO factor_kala (number_f, id_kala, cnt, ghimat) VALUES (?, 1, 2, 10000), (?, 2, 1, 30000)", main._num_f, main._num_f);
        return d.act("tap btn_sh_factor");
    }

    static void sql(Device d, String sql, Object... args) throws Exception {
        try (Connection c = d.db(); PreparedStatement st = c.prepareStatement(sql)) {
            // Binds args to the ? marks in order, JDBC indexes starting at 1.
            for (int i = 0; i < args.length; i++)
                st.setObject(i + 1, args[i]);
            st.executeUpdate();
        }
    }

    /** The rows of a query, columns joined by "|", rows by ";". */
    static String db(Device d, String sql) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Every # becomes main._num_f, so a query can name the open invoice.
        try (Connection c = d.db(); ResultSet r = c.createStatement().executeQuery(sql.replace("#", main._num_f))) {
            int n = r.getMetaData().getColumnCount();
            while (r.next())
                for (int i = 1; i <= n; i++)
                    sb.append(r.getString(i)).append(i == n ? ";" : "|");
        }
        return sb.toString();
    }

    @Test
    public void theInvoiceShowsItsTitleLinesAndTotals() throws Exception {
        Device d = open();
        String s = twoLines(d);
        assertTrue(s, s.startsWith("== kala_factor — فاکتور فروش - علی رضایی - "));
        // Tea, 2 at 10,000 with no discount, totals 20,000, and both lines make 50,000 while no
        // discount is set.
        assertTrue(s, s.contains("lbl_name_k#1 (Label) \"چای\"\n") && s.contains("lbl_gh_kala#1 (Label) \"مبلغ کل | 20,000\"")
                && s.contains("lbl_takhfif#1 (Label) \"تخفیف | 0\"") && s.contains("lbl_ghimat_kh#1 (Label) \"قیمت | 10,000\"")
                && s.contains("lbl_count#1 (Label) \"ت/م | 2\"") && s.contains("btn_del#1") && s.contains("btn_img_kala#1")
                && s.contains("lbl_name_k#2 (Label) \"قهوه\"") && s.contains("lbl_gh_kala#2 (Label) \"مبلغ کل | 30,000\"")
                && s.contains("lbl_kala (Label) \"50,000\"") && s.contains("lbl_gh_kol (Label) \"50,000\""));
    }

    @Test
    public void itemsAreFoundByGroupAndByName() {
        Device d = open();
        String s = d.act("tap btn_search");
        assertTrue(s, s.contains("ch_group_kala (CheckBox) [ ]") && s.contains("txt_search_kala") && !s.contains("btn_id_kala"));
        s = d.act("check ch_group_kala");
        assertTrue(s, s.contains("btn_code_g#1 (Button) \"نوشیدنی\"") && s.contains("btn_code_g#2 (Button) \"غذای اصلی\"")
                && s.contains("btn_code_g#3 (Button) \"لوازم\""));
        s = d.act("tap btn_code_g#2");
        // Group 2's items show their base price and stock, with the second and third price tiers
        // on their own buttons.
        assertTrue(s, s.contains("btn_id_kala (Button) \"چلوکباب | قیمت:250000 | ت/م:20\"") && s.contains("btn_gh_f_2 (Button) \"240000\"")
                && s.contains("btn_gh_f_3 (Button) \"230000\"") && !s.contains("قهوه"));
        s = d.act("check ch_group_kala");
        assertTrue(s, !s.contains("btn_code_g"));
        d.act("type txt_search_kala چ");
        // The name search runs on enter and lists the items whose names contain the typed letter.
        s = d.act("enter txt_search_kala");
        assertTrue(s, s.contains("btn_id_kala#1 (Button) \"چای | قیمت:10000 | ت/م:50\"")
                && s.contains("btn_id_kala#2 (Button) \"چلوکباب |") && !s.contains("قهوه"));
        // Ticking the box and searching together must leave both the groups and the name results
        // on screen.
        s = d.together("check ch_group_kala", "enter txt_search_kala");
        assertTrue(s, s.contains("btn_code_g#1 (Button) \"نوشیدنی\"") && s.contains("\"چلوکباب |"));
        s = d.act("tap btn_cnl_search");
        assertTrue(s, !s.contains("txt_search_kala") && s.contains("lbl_kala"));
        d.serverDown();
        d.act("tap btn_search");
        s = d.act("check ch_group_kala");
        // With the server down, loading groups shows a toast naming the connection error and no
        // group buttons.
        assertTrue(s, s.contains("[toast] java.net.ConnectException") && !s.contains("btn_code_g"));
    }

    @Test
    public void itemsAreAddedAtEachPriceTierWithTheTypedCount() throws Exception {
        Device d = open();
        d.act("tap btn_search");
        d.act("check ch_group_kala");
        d.act("tap btn_code_g#1");
        String s = d.act("tap btn_id_kala#1");
        assertTrue(s, s.contains("[dialog] تعداد/مقدار: لطفا تعداد/مقدار را وارد نمائید") && s.contains("[buttons] [تائید] [لغو]"));
        d.act("input 2");
        assertTrue(d.act("answer تائید").contains("[toast] کالا به فاکتور اضافه شد"));
        // Adds the second item at its second tier and the first at its third, one of each; the
        // cancelled dialog after the loop adds nothing.
        for (String b : new String[]{"btn_gh_f_2#2", "btn_gh_f_3#1"}) {
            d.act("tap " + b);
            d.act("input 1");
            d.act("answer تائید");
        }
        d.act("tap btn_gh_f_2#1");
        d.act("answer لغو");
        // In insert order: the first item twice at 30000, then 9000 and 26000, so lbl_kala is
        // 2*30000 + 9000 + 26000 = 95,000.
        assertEquals("2|30000;1|9000;1|26000;", db(d, "SELECT CAST(cnt AS INT), ghimat FROM factor_kala WHERE number_f = # ORDER BY id"));
        s = d.act("tap btn_cnl_search");
        assertTrue(s, s.contains("lbl_ghimat_kh#2 (Label) \"قیمت | 9,000\"") && s.contains("lbl_kala (Label) \"95,000\""));
    }

    @Test
    public void aScannedItemIsAddedAndShown() throws Exception {
        Device d = open();
        twoLines(d);
        d.act("tap btn_barcode");
        // An unknown code neither adds a line nor asks for a count.
        assertFalse(d.act("scan 999").contains("[dialog]"));
        d.act("tap btn_barcode");
        d.act("scan 3001");
        // Cancelling the count adds no line, so coffee is still the last one, #2.
        assertTrue(d.act("answer لغو").contains("lbl_name_k#2 (Label) \"قهوه\""));
        assertTrue(d.act("tap btn_barcode").contains("[scanner] open"));
        assertTrue(d.act("scan 3001").contains("[dialog] تعداد/مقدار"));
        d.act("input 3");
        String s = d.act("answer تائید");
        // 3 x 35000 makes 105,000 for the new line and 50,000 + 105,000 = 155,000 in all.
        assertTrue(s, s.contains("lbl_name_k#2 (Label) \"قهوه\"") && s.contains("lbl_name_k#3 (Label) \"دفتر\"")
                && s.contains("lbl_gh_kala#3 (Label) \"مبلغ کل | 105,000\"") && s.contains("lbl_kala (Label) \"155,000\""));
        assertEquals("4|3|35000;", db(d, "SELECT id_kala, CAST(cnt AS INT), ghimat FROM factor_kala WHERE number_f = # AND id_kala = 4"));
    }

    @Test
    public void aLineCountIsChangedAndAnEmptyCountShowsTheErrorBox() throws Exception {
        Device d = open();
        twoLines(d);
        d.act("tap lbl_count#1");
        // Confirming with no count gives the error box, which must be answered before the retry.
        String s = d.act("answer تائید");
        assertTrue(s, s.contains("[dialog] خطا: تعداد و مقدار را وارد نمائید"));
        d.act("answer OK");
        d.act("tap lbl_count#1");
        d.act("input 5");
        s = d.act("answer تائید");
        // A count of 5 on the tea line gives 5 x 10000 = 50,000, and the total becomes 50,000 +
        // 30,000 = 80,000.
        assertTrue(s, s.contains("lbl_count#1 (Label) \"ت/م | 5\"") && s.contains("lbl_gh_kala#1 (Label) \"مبلغ کل | 50,000\"")
                && s.contains("lbl_kala (Label) \"80,000\"") && !s.contains("[dialog]"));
        assertEquals("5;1;", db(d, "SELECT CAST(cnt AS INT) FROM factor_kala WHERE number_f = # ORDER BY id"));
    }

    @Test
    public void aLineIsDeleted() throws Exception {
        Device d = open();
        twoLines(d);
        String s = d.act("tap btn_del#1");
        // With one line left, its views carry no #n suffix, and the total falls to coffee's
        // 30,000.
        assertTrue(s, s.contains("[toast] ردیف از فاکتور حذف شد") && !s.contains("چای") && s.contains("lbl_name_k (Label) \"قهوه\"")
                && s.contains("lbl_kala (Label) \"30,000\""));
        assertEquals("2;", db(d, "SELECT id_kala FROM factor_kala WHERE number_f = #"));
    }

    @Test
    public void theDiscountIsTypedOrTakenAsAPercentAndSavedWithTheDescription() throws Exception {
        Device d = open();
        twoLines(d);
        // A typed discount of 5000 takes 50,000 down to 45,000.
        String s = d.act("type txt_takhfif 5000");
        assertTrue(s, s.contains("lbl_kala (Label) \"50,000\"") && s.contains("lbl_gh_kol (Label) \"45,000\""));
        // Persian digits give the same discount.
        assertTrue(d.act("type txt_takhfif ۵۰۰۰").contains("lbl_gh_kol (Label) \"45,000\""));
        // Text that is not a number counts as no discount.
        assertTrue(d.act("type txt_takhfif -").contains("lbl_gh_kol (Label) \"50,000\""));
        assertTrue(d.act("enter txt_takhfif").contains("[dialog] درصد تخفیف"));
        d.act("input 20");
        s = d.act("answer تائید");
        // 20 percent of 50,000 is written into the field as 10000, leaving 40,000.
        assertTrue(s, s.contains("txt_takhfif (EditText) \"10000\"") && s.contains("lbl_gh_kol (Label) \"40,000\""));
        d.act("enter txt_takhfif");
        s = d.act("answer تائید");
        // An empty percent only shows a toast and keeps the earlier 10000.
        assertTrue(s, s.contains("[toast] درصد تخفیف را وارد نمائید") && s.contains("txt_takhfif (EditText) \"10000\""));
        d.act("type txt_dis_factor ارسال با پیک");
        s = d.act("tap btn_insert");
        assertTrue(s, s.startsWith("== hesab") && s.contains("[toast] فاکتور ذخیره شد"));
        // Saving returns to hesab and stores the description and the discount on the invoice row.
        assertEquals("ارسال با پیک|10000;", db(d, "SELECT dis, takhfif FROM factor WHERE number_f = #"));
    }

    @Test
    public void printOpensTheInvoicePageFromTheDatabase() throws Exception {
        Device d = open();
        twoLines(d);
        // The discount and description are set by SQL, so the page must read them from the
        // database.
        sql(d, "UPDATE factor SET takhfif = 4000, dis = 'تحویل فردا' WHERE number_f = ?", main._num_f);
        String s = d.act("tap btn_pdf");
        assertTrue(s, s.contains("[page] http://127.0.0.1:" + d.port + "/factor/print_factor.php?number_f=" + main._num_f + "&db_sql="));
        // Printed totals: 50,000 less 4,000 leaves 46,000 to pay.
        assertTrue(s, s.contains("فاکتور فروش شماره " + main._num_f) && s.contains("طرف حساب: علی رضایی")
                && s.contains("1 چای 2 10,000 0 20,000") && s.contains("2 قهوه 1 30,000 0 30,000")
                && s.contains("جمع کل: 50,000\nتخفیف: 4,000\nمبلغ قابل پرداخت: 46,000\nتوضیحات: تحویل فردا"));
    }

    @Test
    public void aNewInvoiceIsMadeForTheSameParty() throws Exception {
        Device d = open();
        String first = main._num_f;
        assertTrue(d.act("tap btn_new").startsWith("== type_factor"));
        assertTrue(d.act("pick lv_type_factor پیش فاکتور").startsWith("== kala_factor"));
        assertTrue(!first.equals(main._num_f));
        // Both invoices are for account 101 and detail 1, of types 1 and 3, in creation order.
        assertEquals("101|1|1;101|1|3;", db(d, "SELECT number_h, code_tafsil, id_type FROM factor ORDER BY number_f"));
    }

    @Test
    public void anItemImageIsShownFromTheServer() throws Exception {
        Device d = open();
        twoLines(d);
        String s = d.act("tap btn_img_kala#2");
        assertTrue(s, s.startsWith("== img_kala") && s.contains("btn_back"));
        // Opening the image sets main._id_kala to the tapped line's item, 2.
        assertEquals("2", main._id_kala);
        WebView webv = d.onMain(() -> (WebView) find(d.current().getWindow().getDecorView(), "webv"));
        String url = Shadows.shadowOf(webv).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + d.port + "/img_kala/img_kala.php?id_kala=2&"));
        // The image is fetched from the loaded URL and must match the server's stub file byte for
        // byte.
        byte[] png = Files.readAllBytes(java.nio.file.Paths.get("stubs/server/img_kala.png"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(java.util.Arrays.equals(png, in.readAllBytes()));
        }
        assertTrue(d.act("tap btn_back").startsWith("== kala_factor"));
    }

    static View find(View v, String name) {
        // Depth-first search by Device.name: a view is checked before its children, and the first
        // match or null is returned.
        if (name.equals(Device.name(v)))
            return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), name);
                if (f != null)
                    return f;
            }
        return null;
    }

    @Test
    public void stockListsEachItemLessWhatInvoicesTookAndBackCloses() throws Exception {
        Device d = open();
        twoLines(d);
        String s = d.act("tap btn_store");
        // Each item's stock is reduced by what the invoice lines took: tea 50 - 2 = 48, while
        // chelow kabab, on no line, stays at 20.
        assertTrue(s, s.contains("lv (List) 4 items") && s.contains("دفتر | موجودی: 100") && s.contains("قهوه | موجودی: 29")
                && s.contains("چای | موجودی: 48") && s.contains("چلوکباب | موجودی: 20"));
        assertTrue(d.act("back").startsWith("== kala_factor"));
        // Back closed the stock list; the invoice's own back returns to hesab.
        assertTrue(d.act("tap btn_back").startsWith("== hesab"));
    }
}
