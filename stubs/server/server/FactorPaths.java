// Stand-in for the product's PHP server: the paths of the sales invoice screen (kala_factor), its printable page
// (factor/), the item image screen (img_kala) and the stock list (show_anbar).
package server;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Locale;
import java.util.Map;

public class FactorPaths {
    /** An item's stock: its stored count less what the invoice lines took. */
    static final String STOCK = "k.cnt_man - COALESCE((SELECT SUM(fk.cnt) FROM factor_kala fk WHERE fk.id_kala = k.id_kala), 0)";

    public static void register(Map<String, Handler> r) {
        r.put("kala_factor/show_factor.php", q -> q.rows("id",
                "SELECT fk.id, fk.cnt * fk.ghimat - fk.takhfif AS gh_kala, t.l_name AS name_type_f,"
                        + " COALESCE(ta.l_name, h.l_name, '') AS l_name, f.date_f AS \"date\", f.dis AS dis_factor, f.number_h,"
                        + " f.code_tafsil AS code_tafsil_1, k.name_k, fk.takhfif, fk.ghimat AS ghimat_kh, fk.cnt AS \"count\", fk.id_kala"
                        + " FROM factor_kala fk JOIN factor f ON f.number_f = fk.number_f JOIN kala k ON k.id_kala = fk.id_kala"
                        + " LEFT JOIN type_factor t ON t.id_type = f.id_type LEFT JOIN tafsil ta ON ta.code_tafsil = f.code_tafsil"
                        + " LEFT JOIN hesab h ON h.number_h = f.number_h WHERE fk.number_f = ? ORDER BY fk.id", Req.num(q.p("number_f"))));
        r.put("kala_factor/sh_group_kala.php", q -> q.rows("code_g", "SELECT code_g, name_g FROM group_kala ORDER BY code_g"));
        // code_g "" (all groups) or "0" (box ticked, no group picked yet) searches every group
        r.put("kala_factor/sh_kala.php", q -> q.rows("id_kala",
                "SELECT k.id_kala, k.name_k, " + STOCK + " AS cnt, k.gh_frosh AS \"Gh_frosh\", k.gh_kharid AS \"Gh_kharid\","
                        + " k.gh_tow AS \"GH_tow\", k.gh_three FROM kala k WHERE (? IN ('', '0') OR CAST(k.code_g AS VARCHAR) = ?)"
                        + " AND k.name_k LIKE ? ORDER BY k.name_k", q.p("code_g"), q.p("code_g"), "%" + q.p("name_k") + "%"));
        r.put("kala_factor/show_kala_barcode.php", q -> q.rows("id_kala",
                "SELECT k.id_kala, k.name_k, " + STOCK + " AS cnt FROM kala k WHERE k.code_k = ?", q.p("code_k")));
        r.put("kala_factor/insert_factor.php", FactorPaths::insert);
        r.put("kala_factor/cnt_factor.php", q -> q.update("UPDATE factor_kala SET cnt = ? WHERE id = ?",
                new BigDecimal(q.p("count").trim()), Req.num(q.p("id"))) == 1 ? "تعداد ثبت شد" : "ردیف یافت نشد");
        r.put("kala_factor/del_kala_factor.php", q -> q.update("DELETE FROM factor_kala WHERE id = ?", Req.num(q.p("id"))) == 1
                ? "ردیف از فاکتور حذف شد" : "ردیف یافت نشد");
        r.put("kala_factor/edit_pre_factor.php", q -> q.update("UPDATE factor SET dis = ?, takhfif = ? WHERE number_f = ?",
                q.p("dis"), amount(q.p("Takhfif")), Req.num(q.p("number_f"))) == 1 ? "فاکتور ذخیره شد" : "فاکتور یافت نشد");
        // the party of the invoice, for the new invoice that type_factor makes
        r.put("kala_factor/new_factor.php", q -> q.rows("code_tafsil",
                "SELECT number_h, code_tafsil, CASE WHEN code_tafsil IS NULL THEN 0 ELSE 1 END AS level_tafsil FROM factor"
                        + " WHERE number_f = ?", Req.num(q.p("number_f"))));
        r.put("factor/print_factor.php", FactorPaths::print);
        r.put("img_kala/img_kala.php", q -> {
            if (q.value("SELECT id_kala FROM kala WHERE id_kala = ?", Req.num(q.p("id_kala"))) == null)
                return "کالا یافت نشد";
            try (InputStream in = FactorPaths.class.getResourceAsStream("/img_kala.png")) {
                return in.readAllBytes();
            }
        });
        r.put("show_anbar/show_anbar.php", q -> q.rows("id_kala",
                "SELECT k.id_kala, k.name_k, " + STOCK + " AS cnt FROM kala k ORDER BY k.name_k"));
    }

    /** A money amount as the app sends it ("20000", "20000.0", "1.2E7", ""), cut to a whole number. */
    static long amount(String s) {
        return s.trim().isEmpty() ? 0 : new BigDecimal(s.trim()).longValue();
    }

    /** Adds the item at price tier 1 (gh_frosh), 2 (gh_tow) or 3 (gh_three). */
    static Object insert(Req q) throws Exception {
        Object price = q.value("SELECT CASE ? WHEN '2' THEN gh_tow WHEN '3' THEN gh_three ELSE gh_frosh END FROM kala"
                + " WHERE id_kala = ?", q.p("type_gh_f"), Req.num(q.p("id_kala")));
        if (price == null)
            return "کالا یافت نشد";
        if (q.value("SELECT number_f FROM factor WHERE number_f = ?", Req.num(q.p("number_f"))) == null)
            return "فاکتور یافت نشد";
        q.insert("INSERT INTO factor_kala (number_f, id_kala, cnt, ghimat, dis) VALUES (?, ?, ?, ?, ?)",
                Req.num(q.p("number_f")), Req.num(q.p("id_kala")), new BigDecimal(q.p("count").trim()), price, q.p("dis"));
        return "کالا به فاکتور اضافه شد";
    }

    static String money(Object v) {
        return String.format(Locale.US, "%,d", v == null ? 0 : ((Number) v).longValue());
    }

    static String esc(Object v) {
        return v == null ? "" : v.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The invoice as a plain HTML page: header, one table row per line, totals. */
    static Object print(Req q) throws Exception {
        long n = Req.num(q.p("number_f"));
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body dir=\"rtl\">");
        try (PreparedStatement st = q.db.prepareStatement("SELECT t.l_name, COALESCE(ta.l_name, h.l_name, ''), f.date_f, f.dis,"
                + " f.takhfif, (SELECT SUM(cnt * ghimat - takhfif) FROM factor_kala WHERE number_f = f.number_f) FROM factor f"
                + " LEFT JOIN type_factor t ON t.id_type = f.id_type LEFT JOIN tafsil ta ON ta.code_tafsil = f.code_tafsil"
                + " LEFT JOIN hesab h ON h.number_h = f.number_h WHERE f.number_f = ?")) {
            st.setLong(1, n);
            try (ResultSet rs = st.executeQuery()) {
                if (!rs.next())
                    return sb.append("<p>فاکتور یافت نشد</p></body></html>").toString();
                long gross = rs.getBigDecimal(6) == null ? 0 : rs.getBigDecimal(6).longValue(), off = rs.getLong(5);
                sb.append("<h3>").append(esc(rs.getString(1))).append(" شماره ").append(n).append("</h3><p>طرف حساب: ")
                        .append(esc(rs.getString(2))).append("<br>تاریخ: ").append(esc(rs.getString(3))).append("</p>");
                sb.append("<table border=\"1\"><tr><th>ردیف</th><th>کالا</th><th>تعداد</th><th>قیمت</th><th>تخفیف</th><th>مبلغ کل</th></tr>");
                try (PreparedStatement ls = q.db.prepareStatement("SELECT k.name_k, fk.cnt, fk.ghimat, fk.takhfif,"
                        + " fk.cnt * fk.ghimat - fk.takhfif FROM factor_kala fk JOIN kala k ON k.id_kala = fk.id_kala"
                        + " WHERE fk.number_f = ? ORDER BY fk.id")) {
                    ls.setLong(1, n);
                    try (ResultSet l = ls.executeQuery()) {
                        for (int i = 1; l.next(); i++)
                            sb.append("<tr><td>").append(i).append("</td><td>").append(esc(l.getString(1))).append("</td><td>")
                                    .append(l.getBigDecimal(2).stripTrailingZeros().toPlainString()).append("</td><td>")
                                    .append(money(l.getLong(3))).append("</td><td>").append(money(l.getLong(4)))
                                    .append("</td><td>").append(money(l.getBigDecimal(5))).append("</td></tr>");
                    }
                }
                sb.append("</table><p>جمع کل: ").append(money(gross)).append("<br>تخفیف: ").append(money(off))
                        .append("<br>مبلغ قابل پرداخت: ").append(money(gross - off)).append("<br>توضیحات: ")
                        .append(esc(rs.getString(4))).append("</p>");
            }
        }
        return sb.append("</body></html>").toString();
    }
}
