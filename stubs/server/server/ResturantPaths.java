// Stand-in for the product's PHP server: the paths of the restaurant order screen (resturant_factor/).
// An order is an invoice (factor, type 2) with its lines in factor_kala.
package server;

import java.math.BigDecimal;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public class ResturantPaths {
    public static void register(Map<String, Handler> r) {
        // a new order for the setting's account; number_f "0" when the account is wrong
        r.put("resturant_factor/pre_factor.php", q -> {
            Object h = q.value("SELECT number_h FROM hesab WHERE CAST(number_h AS VARCHAR) = ?", q.p("number_h"));
            long n = h == null ? 0 : q.insert("INSERT INTO factor (id_type, number_h, code_p, date_f, time_f) VALUES (?, ?, ?, ?, ?)",
                    Integer.valueOf(q.p("id_type_f")), h, q.p("code_p"), AccountPaths.today(),
                    LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
            return "{\"number_f\":\"" + n + "\"}";
        });
        r.put("resturant_factor/search_kala.php", q -> q.rows("id_kala",
                "SELECT id_kala, name_k FROM kala WHERE CAST(code_g AS VARCHAR) = ? ORDER BY id_kala", q.p("code_g")));
        // "0" when the product was added at its sale price; "1" when it is already on the order (or there is no order)
        r.put("resturant_factor/add_cnt_factor.php", q -> {
            if (q.value("SELECT number_f FROM factor WHERE CAST(number_f AS VARCHAR) = ?", q.p("number_f")) == null
                    || q.value("SELECT id FROM factor_kala WHERE CAST(number_f AS VARCHAR) = ? AND CAST(id_kala AS VARCHAR) = ?",
                    q.p("number_f"), q.p("id_kala")) != null)
                return "1";
            return q.update("INSERT INTO factor_kala (number_f, id_kala, cnt, ghimat) SELECT ?, id_kala, 1, gh_frosh FROM kala"
                    + " WHERE CAST(id_kala AS VARCHAR) = ?", q.p("number_f"), q.p("id_kala")) == 1 ? "0" : "1";
        });
        r.put("resturant_factor/json_factor.php", q -> q.rows("id",
                "SELECT fk.id, f.number_f, f.date_f AS \"date\", f.time_f AS time_factor, f.l_name, f.mobile, f.dis,"
                        + " fk.cnt AS \"count\", fk.ghimat AS ghimat_kh, k.name_k, CASE WHEN fk.ch_prn THEN '1' ELSE '0' END AS ch_prn"
                        + " FROM factor_kala fk JOIN factor f ON f.number_f = fk.number_f JOIN kala k ON k.id_kala = fk.id_kala"
                        + " WHERE CAST(fk.number_f AS VARCHAR) = ? ORDER BY fk.id", q.p("number_f")));
        r.put("resturant_factor/show_cnt_factor.php", q -> q.rows("id",
                "SELECT fk.id, k.name_k, fk.cnt FROM factor_kala fk JOIN kala k ON k.id_kala = fk.id_kala"
                        + " WHERE CAST(fk.id AS VARCHAR) = ?", q.p("id")));
        r.put("resturant_factor/cnt_factor.php", q -> {
            BigDecimal c;
            try {
                c = new BigDecimal(q.p("count").trim());
            } catch (NumberFormatException e) {
                return "0";
            }
            return String.valueOf(q.update("UPDATE factor_kala SET cnt = ? WHERE CAST(id AS VARCHAR) = ?", c, q.p("id")));
        });
        r.put("resturant_factor/del_kala_factor.php", q ->
                String.valueOf(q.update("DELETE FROM factor_kala WHERE CAST(id AS VARCHAR) = ?", q.p("id"))));
        r.put("resturant_factor/dis_kala_factor.php", q ->
                q.update("UPDATE factor_kala SET dis = ? WHERE CAST(id AS VARCHAR) = ?", q.p("dis"), q.p("id")) == 1
                        ? "شرح کالا ثبت شد" : "ردیف پیدا نشد");
        r.put("resturant_factor/update_prn_kala_factor.php", q -> String.valueOf(q.update(
                "UPDATE factor_kala SET ch_prn = ? WHERE CAST(id AS VARCHAR) = ?", "true".equals(q.p("ch_prn")), q.p("id"))));
        r.put("resturant_factor/resturant_update_pre_factor.php", q -> String.valueOf(q.update(
                "UPDATE factor SET l_name = ?, mobile = ?, dis = ? WHERE CAST(number_f AS VARCHAR) = ?",
                q.p("l_name"), q.p("mobile"), q.p("dis"), q.p("number_f"))));
        // printing sends the lines whose printer box is ticked to the printer; the order keeps how often it was printed
        r.put("resturant_factor/prn_factor.php", q -> {
            if (q.update("UPDATE factor SET prn_f = prn_f + 1 WHERE CAST(number_f AS VARCHAR) = ?", q.p("number_f")) == 0)
                return "فاکتور پیدا نشد";
            Object n = q.value("SELECT COUNT(*) FROM factor_kala WHERE CAST(number_f AS VARCHAR) = ? AND ch_prn", q.p("number_f"));
            return "فاکتور " + q.p("number_f") + ": " + n + " قلم به چاپگر ارسال شد";
        });
    }
}
