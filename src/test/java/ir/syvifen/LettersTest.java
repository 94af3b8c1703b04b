package ir.syvifen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LettersTest {
    @Test
    public void explore() throws Exception {
        Device d = Device.start();
        System.out.println(d.login("1", "1"));
        for (String a : new String[]{"tap btn_auto", "tap btn_auto_letter", "tap btn_insert_letter", "pick listv درخواست مرخصی",
                "answer بلی", "tap btn_msg_defualt", "pick listv_msg_defualt نام", "input علی", "answer تائید",
                "tap btn_insert_msg", "type txt_to_organ واحد اداری", "tap btn_save_send", "back", "tap btn_auto_letter",
                "tap btn_emza#1", "tap btn_letter#1", "tap btn_emza", "back", "tap btn_send#1", "tap btn_select_person",
                "pick listv_person کاربر دوم", "answer بلی", "tap btn_state", "pick listv_state جهت اطلاع", "tap btn_security",
                "pick listv_security عادی", "type txt_dis_move لطفا بررسی شود", "tap btn_select_person", "pick listv_person کاربر دوم",
                "answer بلی", "tap btn_back", "tap btn_auto_send", "tap btn_2", "tap btn_1"}) {
            System.out.println(">>> " + a + "\n" + d.act(a));
        }
    }
}
