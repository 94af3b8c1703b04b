package ir.syvifen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HesabTest {
    @Test
    public void explore() throws Exception {
        Device d = Device.start();
        d.login("1", "1");
        try (java.sql.Statement st = d.db().createStatement()) {
            st.execute("INSERT INTO sanad (id_sanad, tpe, code_p, date_p, ghimat, dis) VALUES (1, 1, '1', '1403/01/05', 50000, 'نقد'), (2, 3, '1', '1403/02/01', 20000, 'چک')");
            st.execute("INSERT INTO sanad_row (id_sanad, number_h, code_tafsil, bed, bes) VALUES (1, 101, 1, 0, 50000), (1, 201, 3, 50000, 0), (2, 101, 1, 20000, 0), (2, 201, 3, 0, 20000)");
            st.execute("INSERT INTO factor (number_f, id_type, number_h, code_tafsil, code_p, date_f, takhfif) VALUES (1, 1, 101, 1, '1', '1403/01/10', 1000)");
            st.execute("INSERT INTO factor_kala (number_f, id_kala, cnt, ghimat) VALUES (1, 1, 2, 10000), (1, 2, 1, 30000)");
        }
        for (String a : new String[]{"tap btn_hesab", "tap btn_name_m#1", "tap btn_man_hesab#1", "answer OK",
                "tap btn_loop_hesab#1", "tap btn_sanad#2", "back", "tap btn_sh_factor#1", "pick list_v 1", "back", "back",
                "tap btn_visitor_factor#2", "pick lv_type_factor پیش فاکتور", "back",
                "tap btn_edit_tafsil#2", "type tel 021999", "tap btn_edit", "tap btn_new", "type l_name حساب تازه", "tap btn_edit",
                "tap btn_barcode", "scan 2", "back", "tap btn_barcode", "scan 999", "pick lv_type_factor فاکتور فروش", "back", "tap btn_back"}) {
            System.out.println(">>> " + a + "\n" + d.act(a));
        }
        System.out.println(main._num_f);
    }
}
