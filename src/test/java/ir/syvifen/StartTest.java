/*
 * Checks login, the settings screen and menu navigation, each test on a fresh Device. main._c_p is
 * read directly to see which user code the login stored.
 */
package ir.syvifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void rightPasswordOpensTheMenuAndShowsTheName() {
        Device d = Device.start();
        String s = d.login("1", "1");
        assertTrue(s, s.startsWith("== main_form"));
        // A good login stores the user code in the static main._c_p.
        assertEquals("1", main._c_p);
        s = d.act("tap btn_exit");
        assertTrue(s, s.startsWith("== main") && s.contains("name_c (Label) \"مدیر سیستم\""));
    }

    @Test
    public void wrongPasswordOrEmptyCodeStaysOnTheLoginScreen() {
        Device d = Device.start();
        String s = d.login("1", "2");
        // The trailing space in "== main " tells the login screen apart from main_form.
        assertTrue(s, s.startsWith("== main ") && s.contains("msg (Label) \"کد کاربری یا رمز عبور اشتباه است\""));
        s = d.login("", "1");
        assertTrue(s, s.startsWith("== main ") && s.contains("msg (Label) \"کد کاربری و رمز عبور را وارد نمائید\""));
        // After failed logins the stored code stays empty.
        assertEquals("", main._c_p);
    }

    @Test
    public void savedSettingsAreShownAndUsedByTheNextRequest() {
        Device d = Device.start();
        d.login("1", "1");
        d.act("tap btn_exit");
        String s = d.act("tap btn_setting");
        assertTrue(s, s.contains("ip_server (EditText) \"127.0.0.1:" + d.port + "\"") && s.contains("db_sql (EditText) \"syvifen\""));
        d.act("type p_sql wrong");
        d.act("tap btn_edit");
        d.act("tap btn_back");
        s = d.login("1", "1");
        // A wrong p_sql makes the next login fail with the database's own error text.
        assertTrue(s, s.startsWith("== main ") && s.contains("Wrong user name or password"));
        d.act("tap btn_setting");
        d.act("type db_sql other");
        d.act("tap btn_edit");
        d.act("tap btn_back");
        assertTrue(d.login("2", "2").startsWith("== main_form"));
        // Changing db_sql makes the next request use a database named other, whose file
        // other.mv.db appears in dataDir.
        assertTrue(Files.exists(d.dataDir.resolve("other.mv.db")));
    }

    @Test
    public void theMenuOpensAScreen() {
        Device d = Device.start();
        d.login("1", "1");
        String s = d.act("tap btn_store");
        // The store menu replaces the main buttons, and btn_back brings them back.
        assertTrue(s, s.contains("access_app_1") && !s.contains("btn_d_p"));
        s = d.act("tap btn_back");
        assertTrue(s, s.contains("btn_d_p") && !s.contains("access_app_1"));
        assertTrue(d.act("tap btn_d_p").startsWith("== d_p"));
    }
}
