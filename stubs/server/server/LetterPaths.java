// Stand-in for the product's PHP server: the paths of the office letters (auto/...): drafts, signing, referrals.
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public class LetterPaths {
    static final String PRE = "auto/auto_show_pre_letter/", SEND = "auto/auto_send_letter/";
    /** main._type_move of main_form's btn_auto_send; any other value lists the received letters. */
    static final String TYPE_SENT = "2";
    /** a letter is its author's draft until it is first referred */
    static final String NOT_SENT = " NOT EXISTS (SELECT 1 FROM move_letter m WHERE m.id_letter = l.id_letter)";
    /** "0" stands for an empty field in sh_letter's reply */
    static final String FIELDS = "COALESCE(NULLIF(l.title_letter, ''), '0') AS title_letter, "
            + "COALESCE(NULLIF(l.of_organ, ''), '0') AS of_organ, COALESCE(NULLIF(l.to_organ, ''), '0') AS to_organ, "
            + "COALESCE(NULLIF(l.dis_letter, ''), '0') AS dis_letter, COALESCE(NULLIF(l.thank, ''), '0') AS \"Thank\"";

    static String[] now() {
        LocalDateTime t = LocalDateTime.now();
        return new String[] {t.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), t.format(DateTimeFormatter.ofPattern("HH:mm"))};
    }

    public static void register(Map<String, Handler> r) {
        r.put(PRE + "sh_pre_letter.php", q -> q.rows("id_letter", "SELECT l.id_letter, l.date_letter, l.time_make_letter, "
                + "l.title_letter FROM letter l WHERE l.code_p = ? AND" + NOT_SENT + " ORDER BY l.id_letter", q.p("code_p")));
        r.put(PRE + "sh_group_letter.php", q -> q.rows("id_group_letter",
                "SELECT id_group_letter, name_group_letter FROM group_letter ORDER BY id_group_letter"));
        r.put(PRE + "insert_letter.php", q -> {
            String[] t = now();
            Object g = q.value("SELECT id_group_letter FROM group_letter WHERE CAST(id_group_letter AS VARCHAR) = ?",
                    q.p("id_group_letter"));
            long id = g == null ? 0 : q.insert("INSERT INTO letter (id_group_letter, code_p, date_letter, time_make_letter, "
                    + "title_letter, of_organ, thank) SELECT g.id_group_letter, ?, ?, ?, g.title_letter, "
                    + "COALESCE((SELECT name FROM users WHERE code_p = ?), ''), g.thank FROM group_letter g "
                    + "WHERE g.id_group_letter = ?", q.p("code_p"), t[0], t[1], q.p("code_p"), g);
            return q.rows("id_letter", "SELECT id_letter FROM letter WHERE id_letter = ?", id);
        });
        r.put(PRE + "sh_letter.php", q -> q.rows("id_letter", "SELECT l.id_letter, " + FIELDS + ", "
                + "COALESCE(NULLIF(g.msg, ''), '0') AS msg FROM letter l JOIN group_letter g "
                + "ON g.id_group_letter = l.id_group_letter WHERE CAST(l.id_letter AS VARCHAR) = ?", q.p("id_letter")));
        r.put(PRE + "sh_parametr.php", q -> q.rows("id_parametr", "SELECT p.id_parametr, p.name_parametr FROM parametr p "
                + "JOIN letter l ON l.id_group_letter = p.id_group_letter WHERE CAST(l.id_letter AS VARCHAR) = ? "
                + "ORDER BY p.id_parametr", q.p("id_letter")));
        r.put(PRE + "edit_letter.php", q -> q.update("UPDATE letter l SET title_letter = ?, of_organ = ?, to_organ = ?, "
                + "dis_letter = ?, thank = ? WHERE CAST(id_letter AS VARCHAR) = ? AND" + NOT_SENT, q.p("title_letter"),
                q.p("of_organ"), q.p("to_organ"), q.p("dis_letter"), q.p("Thank"), q.p("id_letter")) == 1
                ? "تغییرات نامه ذخیره شد" : "نامه ارسال شده یا حذف شده قابل ویرایش نیست");
        r.put(PRE + "del_letter.php", q -> {
            if (q.update("DELETE FROM letter l WHERE CAST(id_letter AS VARCHAR) = ? AND" + NOT_SENT, q.p("id_letter")) == 0)
                return "نامه ارسال شده قابل حذف نیست";
            q.update("DELETE FROM emza_letter WHERE CAST(id_letter AS VARCHAR) = ?", q.p("id_letter"));
            return "نامه حذف شد";
        });
        r.put("auto/main/emza_letter.php", q -> {
            Object id = q.value("SELECT id_letter FROM letter WHERE CAST(id_letter AS VARCHAR) = ?", q.p("id_letter"));
            if (id == null)
                return "نامه پیدا نشد";
            if (q.value("SELECT 1 FROM emza_letter WHERE id_letter = ? AND code_p = ?", id, q.p("code_p")) != null)
                return "این نامه را قبلا امضا کرده اید";
            String[] t = now();
            q.update("INSERT INTO emza_letter VALUES (?, ?, ?, ?)", id, q.p("code_p"), t[0], t[1]);
            return "نامه امضا شد";
        });
        r.put("auto/auto_move_letter/sh_move_letter.php", q -> {
            boolean sent = q.p("type_move").equals(TYPE_SENT);
            return q.rows("id_move", "SELECT m.id_move, ? AS title, m.id_letter, m.date_move, m.time_move, "
                    + "u.name AS name_sender, l.title_letter FROM move_letter m JOIN letter l ON l.id_letter = m.id_letter "
                    + "JOIN users u ON u.code_p = m.code_p_sender WHERE " + (sent ? "m.code_p_sender" : "m.code_p_receiver")
                    + " = ? AND (? = '0' OR CAST(m.id_state AS VARCHAR) = ?) ORDER BY m.id_move DESC",
                    sent ? "نامه های ارسالی" : "نامه های دریافتی", q.p("code_p"), q.p("ch_state_move"), q.p("ch_state_move"));
        });
        r.put("auto/auto_letter/sh_letter.php", q -> q.rows("id_letter", "SELECT l.id_letter, "
                + "l.id_group_letter || '/' || l.id_letter AS number_indicator, l.date_letter, l.time_make_letter, " + FIELDS
                + ", COALESCE((SELECT LISTAGG(u.name, '، ') WITHIN GROUP (ORDER BY e.date_emza, e.time_emza) FROM emza_letter e "
                + "JOIN users u ON u.code_p = e.code_p WHERE e.id_letter = l.id_letter), '') AS emza FROM letter l "
                + "WHERE CAST(l.id_letter AS VARCHAR) = ?", q.p("id_letter")));
        r.put(SEND + "sh_state.php", q -> q.rows("id_state", "SELECT id_state, name_state FROM state_move ORDER BY id_state"));
        r.put(SEND + "sh_security.php", q -> q.rows("id_security",
                "SELECT id_security, name_security FROM security_letter ORDER BY id_security"));
        r.put(SEND + "sh_person.php", q -> q.rows("code_p", "SELECT code_p, name FROM users WHERE code_p <> ? ORDER BY code_p",
                q.p("code_p")));
        r.put(SEND + "insert_move.php", q -> {
            Object id = q.value("SELECT id_letter FROM letter WHERE CAST(id_letter AS VARCHAR) = ?", q.p("id_letter"));
            if (id == null)
                return "نامه پیدا نشد";
            if (q.value("SELECT 1 FROM state_move WHERE CAST(id_state AS VARCHAR) = ?", q.p("id_state")) == null)
                return "لطفا وضعیت ارجاع را انتخاب نمائید";
            if (q.value("SELECT 1 FROM security_letter WHERE CAST(id_security AS VARCHAR) = ?", q.p("id_security")) == null)
                return "لطفا طبقه بندی را انتخاب نمائید";
            if (q.value("SELECT 1 FROM users WHERE code_p = ? AND code_p <> ?", q.p("code_p_receiver"), q.p("code_p")) == null)
                return "گیرنده معتبر نیست";
            String[] t = now();
            q.insert("INSERT INTO move_letter (id_letter, code_p_sender, code_p_receiver, id_state, id_security, dis_move, "
                    + "date_move, time_move) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", id, q.p("code_p"), q.p("code_p_receiver"),
                    Integer.valueOf(q.p("id_state")), Integer.valueOf(q.p("id_security")), q.p("dis_move"), t[0], t[1]);
            return "1";
        });
    }
}
