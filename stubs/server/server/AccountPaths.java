// Stand-in for the product's PHP server: the paths of the accounts screen (hesab), its ledger (loop_hesab), its
// invoice list (show_factor) and the new-invoice type picker (type_factor).
package server;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

public class AccountPaths {
    /**
     * The documents' rows of one detail account under its own ledger account. The account is found by its code:
     * hesab hands over the number_h of the last card listed, not of the card tapped.
     */
    static final String ROWS = "FROM sanad_row r JOIN tafsil t ON t.code_tafsil = r.code_tafsil AND t.number_h = r.number_h";
    static final String ACCOUNT = " WHERE CAST(t.code_tafsil AS VARCHAR) = ?";

    public static void register(Map<String, Handler> r) {
        r.put("hesab/moein.php", q -> q.rows("id_lvl_gro_t", "SELECT id_lvl_gro_t, l_name FROM lvl_gro_t ORDER BY id_lvl_gro_t"));
        // cnt is handed on as the account's level: every detail account here is of level 1
        r.put("hesab/show_tafsil.php", q -> q.rows("code_tafsil", "SELECT code_tafsil, number_h, 1 AS cnt, l_name, mobile"
                + " FROM tafsil WHERE CAST(id_lvl_gro_t AS VARCHAR) = ? AND l_name LIKE ? ORDER BY code_tafsil",
                q.p("id_lvl_gro_t"), "%" + q.p("l_name") + "%"));
        r.put("hesab/info_tafsil.php", q -> q.rows("code_tafsil", "SELECT code_tafsil, name, l_name, tel AS \"Tel\", mobile,"
                + " address FROM tafsil WHERE CAST(code_tafsil AS VARCHAR) = ?", q.p("code_tafsil").trim()));
        r.put("hesab/edit_tafsil.php", q -> q.update("UPDATE tafsil SET name = ?, l_name = ?, tel = ?, mobile = ?, address = ?"
                + " WHERE CAST(code_tafsil AS VARCHAR) = ?", q.p("name"), q.p("l_name"), q.p("tel"), q.p("mobile"),
                q.p("address"), q.p("code_tafsil").trim()) == 1 ? "اطلاعات حساب ثبت شد" : "حساب یافت نشد");
        // a new account goes under the group's first ledger account; "0" when the group has none
        r.put("hesab/insert.php", q -> String.valueOf(q.insert("INSERT INTO tafsil (id_lvl_gro_t, number_h) SELECT id_lvl_gro_t,"
                + " MIN(number_h) FROM hesab WHERE CAST(id_lvl_gro_t AS VARCHAR) = ? GROUP BY id_lvl_gro_t", q.p("id_lvl_gro_t"))));
        r.put("hesab/man_hesab.php", q -> {
            long b = ((Number) q.value("SELECT COALESCE(SUM(r.bed), 0) - COALESCE(SUM(r.bes), 0) " + ROWS + ACCOUNT,
                    q.p("code_tafsil").trim())).longValue();
            return String.format(Locale.US, "%,d", Math.abs(b)) + (b > 0 ? " بدهکار" : b < 0 ? " بستانکار" : "");
        });
        // the account's last open invoice in the chosen group, 0 when it has none (or no such account)
        r.put("hesab/resturant_max_factor_hesab.php", q -> q.rows("number_f", "SELECT COALESCE(MAX(f.number_f), 0) AS number_f,"
                + " 1 AS level_tafsil FROM tafsil t JOIN factor f ON f.code_tafsil = t.code_tafsil AND NOT f.closed"
                + " WHERE CAST(t.code_tafsil AS VARCHAR) = ? AND CAST(t.id_lvl_gro_t AS VARCHAR) = ?",
                q.p("code_tafsil").trim(), q.p("id_lvl_gro_t")));
        r.put("loop_hesab/name.php", q -> String.valueOf(q.value("SELECT l_name FROM tafsil WHERE CAST(code_tafsil AS VARCHAR) = ?",
                q.p("code_tafsil").trim())));
        r.put("loop_hesab/loop.php", q -> q.rows("id_sanad", "SELECT s.id_sanad, s.date_p, s.dis, r.bed, r.bes "
                + ROWS + " JOIN sanad s ON s.id_sanad = r.id_sanad" + ACCOUNT + " ORDER BY s.date_p, s.id_sanad",
                q.p("code_tafsil").trim()));
        r.put("loop_hesab/sanad.php", q -> q.rows("id_sanad", "SELECT s.id_sanad, s.tpe,"
                + " CASE s.tpe WHEN 1 THEN 'دریافت نقدی' WHEN 2 THEN 'پرداخت نقدی' WHEN 3 THEN 'چک دریافتی' WHEN 4 THEN 'چک پرداختی'"
                + " ELSE 'قسط دریافتی' END AS name_tpe, s.date_p, s.ghimat, s.dis, s.num_chek,"
                + " s.name_bank, COALESCE(t.l_name, h.l_name, '') AS l_name, r.bed, r.bes FROM sanad s JOIN sanad_row r"
                + " ON r.id_sanad = s.id_sanad LEFT JOIN hesab h ON h.number_h = r.number_h LEFT JOIN tafsil t"
                + " ON t.code_tafsil = r.code_tafsil WHERE CAST(s.id_sanad AS VARCHAR) = ? ORDER BY r.id", q.p("id_sanad").trim()));
        r.put("show_factor/list.php", q -> q.rows("number_f", "SELECT f.number_f, y.l_name AS name_type_f, f.date_f, t.l_name,"
                + " COALESCE((SELECT SUM(k.cnt * k.ghimat - k.takhfif) FROM factor_kala k WHERE k.number_f = f.number_f), 0)"
                + " - f.takhfif AS gh FROM factor f JOIN tafsil t ON t.code_tafsil = f.code_tafsil LEFT JOIN type_factor y"
                + " ON y.id_type = f.id_type WHERE CAST(f.code_tafsil AS VARCHAR) = ? ORDER BY f.number_f", q.p("code_tafsil").trim()));
        r.put("type_factor/list.php", q -> q.rows("id_type", "SELECT id_type, l_name FROM type_factor ORDER BY id_type"));
        // the new invoice's number, "0" when the type or the account does not exist
        r.put("type_factor/insert.php", q -> String.valueOf(q.insert("INSERT INTO factor (id_type, number_h, code_tafsil,"
                + " code_p, date_f) SELECT y.id_type, t.number_h, t.code_tafsil, ?, ? FROM type_factor y, tafsil t"
                + " WHERE CAST(y.id_type AS VARCHAR) = ? AND CAST(t.code_tafsil AS VARCHAR) = ?", q.p("code_p"), today(),
                q.p("id_type").trim(), q.p("code_tafsil").trim())));
    }

    /** Today in the Persian (solar hijri) calendar, as yyyy/mm/dd. */
    static String today() {
        long days = LocalDate.now().toEpochDay() - LocalDate.of(2024, 3, 20).toEpochDay(), y = 1403; // 1403/01/01
        while (days < 0)
            days += leap(--y) ? 366 : 365;
        while (days >= (leap(y) ? 366 : 365))
            days -= leap(y++) ? 366 : 365;
        return String.format(Locale.US, "%04d/%02d/%02d", y, days < 186 ? days / 31 + 1 : (days - 186) / 30 + 7,
                days < 186 ? days % 31 + 1 : (days - 186) % 30 + 1);
    }

    /** The 33-year rule of the Persian calendar's leap years. */
    static boolean leap(long y) {
        return Math.floorMod(25 * y + 11, 33) < 8;
    }
}
