// Stand-in for the product's PHP server: the paths of the stock items screen (anbar_gardan/*.php), over the shared
// tables kala and group_kala.
package server;

import java.util.Map;

public class AnbarPaths {
    /** SQL text of a number without trailing zeros: 50.00 → "50", 2.50 → "2.5". */
    static String numberText(String e) {
        return "TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(CAST(" + e + " AS DECIMAL(20,2)) AS VARCHAR)))";
    }

    /** As numberText, but zero is "0.0": the screen shows that value as an empty field. */
    static String field(String e, String key) {
        return "CASE WHEN " + e + " = 0 THEN '0.0' ELSE " + numberText(e) + " END AS \"" + key + "\"";
    }

    /** A number typed by the user (Persian digits read as digits); an empty field counts as 0. */
    static String typedNumber(Req q, String name) {
        String v = q.p(name).trim().chars().map(c -> c >= 0x6F0 && c <= 0x6F9 ? c - 0x6F0 + '0' : c)
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
        return v.isEmpty() ? "0" : v;
    }

    public static void register(Map<String, Handler> r) {
        r.put("anbar_gardan/show_group_kala_main_g.php", q -> q.rows("main_g",
                "SELECT main_g FROM group_kala GROUP BY main_g ORDER BY MIN(code_g)"));
        r.put("anbar_gardan/show_group_kala_name_g.php", q -> q.rows("code_g",
                "SELECT CAST(code_g AS VARCHAR) AS code_g, name_g FROM group_kala WHERE main_g = ? ORDER BY code_g",
                q.p("main_g")));
        // the item, its figures as text, and its stock as the stock list (show_anbar) counts it
        r.put("anbar_gardan/sh_kala.php", q -> q.rows("name_k", "SELECT name_k, " + numberText(FactorPaths.STOCK)
                + " AS \"count\", " + field("cnt_man", "cnt_man") + ", "
                + field("gh_kharid", "Gh_kharid") + ", " + field("gh_frosh", "Gh_frosh") + ", "
                + field("gh_tow", "GH_tow") + ", " + field("gh_three", "gh_three") + " FROM kala k WHERE code_k = ?",
                q.p("code_k")));
        r.put("anbar_gardan/search_kala.php", q -> q.rows("id_kala",
                "SELECT id_kala, code_k, name_k FROM kala WHERE name_k LIKE ? ORDER BY name_k",
                "%" + q.p("name_k").trim() + "%"));
        r.put("anbar_gardan/edit_kala.php", q -> q.update("UPDATE kala SET name_k = ?, cnt_man = ?, gh_kharid = ?, "
                + "gh_frosh = ?, gh_tow = ?, gh_three = ? WHERE code_k = ?", q.p("name_k"), typedNumber(q, "cnt_man"),
                typedNumber(q, "Gh_kharid"), typedNumber(q, "Gh_frosh"), typedNumber(q, "GH_tow"),
                typedNumber(q, "gh_three"), q.p("code_k")) > 0
                ? "اطلاعات کالا ویرایش شد" : "کالایی با این کد موجود نیست");
        // the new code, or empty text when another item has it
        r.put("anbar_gardan/change_code_k.php", q -> {
            String code = q.p("code_k_new").trim();
            if (q.value("SELECT COUNT(*) FROM kala WHERE code_k = ?", code).toString().equals("0")
                    && q.update("UPDATE kala SET code_k = ? WHERE code_k = ?", code, q.p("code_k_old")) > 0)
                return code;
            return "";
        });
        // {"code": the new item's id}, or a text that is not a number when the code is taken
        r.put("anbar_gardan/insert_kala.php", q -> {
            if (!q.value("SELECT COUNT(*) FROM kala WHERE code_k = ?", q.p("code_k")).toString().equals("0"))
                return "{\"code\":\"تکراری\"}";
            long id = q.insert("INSERT INTO kala (code_k, name_k, code_g, cnt_man, gh_kharid, gh_frosh, gh_tow, "
                    + "gh_three) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", q.p("code_k"), q.p("name_k"), q.p("code_g"),
                    typedNumber(q, "cnt_man"), typedNumber(q, "Gh_kharid"), typedNumber(q, "Gh_frosh"),
                    typedNumber(q, "GH_tow"), typedNumber(q, "gh_three"));
            return "{\"code\":\"" + id + "\"}";
        });
    }
}
