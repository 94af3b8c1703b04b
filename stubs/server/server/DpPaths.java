// Stand-in for the product's PHP server: the paths of the cash and cheque documents screen (d_p).
package server;

import java.util.Map;

public class DpPaths {
    public static void register(Map<String, Handler> r) {
        r.put("d_p/show_hesab.php", q -> q.rows("number_h",
                "SELECT number_h, l_name FROM hesab WHERE l_name LIKE ? ORDER BY number_h", "%" + q.p("l_name") + "%"));
        r.put("d_p/show_tafsil.php", q -> q.rows("code_tafsil",
                "SELECT code_tafsil, l_name FROM tafsil WHERE number_h = ? AND l_name LIKE ? ORDER BY code_tafsil",
                Req.num(q.p("number_h")), "%" + q.p("l_name") + "%"));
        r.put("d_p/insert.php", DpPaths::insert);
    }

    static String codes(Req q, String prefix, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i <= 10; i++)
            sb.append(i > from ? "," : "").append(q.p(prefix + i));
        return sb.toString();
    }

    /** Error text when the side's account is missing or the detail account is not one of its own, else null. */
    static String side(Req q, String n, long h, long t) throws Exception {
        if (q.value("SELECT number_h FROM hesab WHERE number_h = ?", h) == null)
            return "حساب " + n + " انتخاب نشده است";
        if (t != 0 && q.value("SELECT code_tafsil FROM tafsil WHERE code_tafsil = ? AND number_h = ?", t, h) == null)
            return "تفصیل " + n + " از این حساب نیست";
        return null;
    }

    /** Stores the document and its two sides; answers "<id>@ok", or an error text without "@". */
    static Object insert(Req q) throws Exception {
        long tpe = Req.num(q.p("tpe")), ghimat = Req.num(q.p("ghimat")), h1 = Req.num(q.p("num_h1")), h2 = Req.num(q.p("num_h2"));
        long t1 = Req.num(q.p("code_tafsil1_1")), t2 = Req.num(q.p("code_tafsil2_1"));
        if (tpe < 1 || tpe > 5)
            return "نوع سند نامعتبر است";
        String err = side(q, "اول", h1, t1);
        if (err == null)
            err = side(q, "دوم", h2, t2);
        if (err != null)
            return err;
        if (ghimat <= 0)
            return "مبلغ را وارد کنید";
        q.db.setAutoCommit(false);
        long id = q.insert("INSERT INTO sanad (tpe, code_p, date_p, ghimat, dis, num_chek, num_h_chek, name_bank, id_organ,"
                        + " ch_sanad_chek, ch_d, num_h_der, tafsilder, id_paper, cnt_ghest, ch_pass)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                tpe, q.p("code_p"), q.p("date_p"), ghimat, q.p("dis"), q.p("num_chek"), q.p("num_h_chek"),
                q.p("name_bank"), Req.num(q.p("id_organ")), Req.num(q.p("ch_sanad_chek")), Req.num(q.p("ch_d")),
                Req.num(q.p("num_h_der")), codes(q, "code_tafsilder_", 1), Req.num(q.p("id_paper")), Req.num(q.p("cnt_ghest")),
                Req.num(q.p("ch_pass")));
        // receipts (1, 3, 5): side 1 "received from" is credited, side 2 "deposited to" debited; payments the reverse
        boolean receipt = tpe != 2 && tpe != 4;
        String row = "INSERT INTO sanad_row (id_sanad, side, number_h, code_tafsil, tafsil_sub, bed, bes) VALUES (?, ?, ?, ?, ?, ?, ?)";
        q.insert(row, id, 1, h1, t1, codes(q, "code_tafsil1_", 2), receipt ? 0 : ghimat, receipt ? ghimat : 0);
        q.insert(row, id, 2, h2, t2, codes(q, "code_tafsil2_", 2), receipt ? ghimat : 0, receipt ? 0 : ghimat);
        q.db.commit();
        return id + "@ok";
    }
}
