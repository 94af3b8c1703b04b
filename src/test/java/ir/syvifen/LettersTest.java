/*
 * Drives the office-letter screens through a Device, reading each screen as text and checking the
 * letter, emza_letter and move_letter tables with plain SQL. run feeds actions in order and keeps
 * only the last screen. one returns the first column of the first row. withDraft logs in as user 1
 * and inserts a letter row straight into the database before opening the drafts list, so the list
 * is loaded with that row already in it. Each test starts its own Device, directly or through
 * withDraft.
 */
package ir.syvifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The office letters: drafts (auto_show_pre_letter), one letter (auto_letter), referring (auto_send_letter), the lists (auto_move_letter). */
@RunWith(RobolectricTestRunner.class)
public class LettersTest {
    /** Does the actions in order and returns the screen after the last. */
    static String run(Device d, String... acts) {
        // With no actions the result is the empty string; otherwise each act's screen replaces the
        // previous one, so run(d, "a", "b") returns only the screen after "b".
        String s = "";
        for (String a : acts)
            s = d.act(a);
        return s;
    }

    /**
     * The value comes back as whatever JDBC object the driver maps the column to, and extra rows
     * are ignored. Counts are therefore compared with Long literals such as 1L, because
     * assertEquals on two Objects needs equal types.
     */
    static Object one(Device d, String sql) throws Exception {
        // Try-with-resources closes the result set, statement and connection in reverse order,
        // even when the query throws.
        try (Connection c = d.db(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** User 1 on the drafts screen with one draft (id 1) of the leave-request group already stored. */
    static Device withDraft() throws Exception {
        Device d = Device.start();
        d.login("1", "1");
        try (Connection c = d.db(); Statement st = c.createStatement()) {
            // id_letter is not given, so the database assigns it; every test using this helper
            // addresses the row as 1 (btn_edit#1, WHERE id_letter = 1).
            st.execute("INSERT INTO letter (id_group_letter, code_p, date_letter, time_make_letter, title_letter, of_organ, "
                    + "to_organ, dis_letter, thank) VALUES (1, '1', '1403/05/01', '09:30', 'مرخصی', 'اداری', 'مدیریت', 'متن نامه', 'با تشکر')");
        }
        // Navigation comes after the insert so the drafts list reads the new row; opening it first
        // would show an empty list.
        run(d, "tap btn_auto", "tap btn_auto_letter");
        return d;
    }

    @Test
    public void draftIsMadeFromAGroupFilledFromItsTemplateAndSaved() throws Exception {
        Device d = Device.start();
        d.login("1", "1");
        // The insert button shows the group picker, and both group titles must be offered.
        String s = run(d, "tap btn_auto", "tap btn_auto_letter", "tap btn_insert_letter");
        assertTrue(s, s.contains("درخواست مرخصی") && s.contains("اطلاعیه"));
        // Picking the group and confirming with yes opens the editor filled from that group.
        s = run(d, "pick listv درخواست مرخصی", "answer بلی");
        // a new draft: its group's title and closing, the author as sender; empty fields show empty, not "0"
        assertTrue(s, s.contains("txt_title_letter (EditText) \"درخواست مرخصی\"") && s.contains("txt_of_organ (EditText) \"مدیر سیستم\""));
        assertTrue(s, s.contains("txt_to_organ (EditText) \"\"") && s.contains("txt_dis_letter (EditText) \"\""));
        s = run(d, "tap btn_msg_defualt", "pick listv_msg_defualt نام", "input علی", "answer تائید",
                "pick listv_msg_defualt تعداد روز", "input 3", "answer تائید", "pick listv_msg_defualt از تاریخ", "input لغو نشود",
                "answer لغو", "tap btn_insert_msg");
        // each "(id)" of the template takes the value typed for it; a cancelled one keeps its name
        String body = "احتراما اینجانب علی درخواست 3 روز مرخصی از تاریخ از تاریخ را دارم.";
        assertTrue(s, s.contains("txt_dis_letter (EditText) \"" + body + "\""));
        // Saving returns to the drafts list, which is why btn_insert_letter is expected on the
        // screen.
        s = run(d, "type txt_to_organ واحد اداری", "tap btn_save_send");
        assertTrue(s, s.contains("[toast] تغییرات نامه ذخیره شد") && s.contains("btn_insert_letter"));
        // The new row is found by author and receiver rather than by id, since this test did not
        // insert it itself.
        assertEquals(body, one(d, "SELECT dis_letter FROM letter WHERE code_p = '1' AND to_organ = 'واحد اداری'"));
        // Leaving and reopening reloads the list from the database, so the saved draft shows with
        // system code 1.
        s = run(d, "back", "tap btn_auto_letter");
        assertTrue(s, s.contains("lbl_title_letter (Label) \"درخواست مرخصی\"") && s.contains("کد سیستم:1"));
    }

    @Test
    public void draftIsEditedAndSavedAndCancelLeavesTheEditor() throws Exception {
        Device d = withDraft();
        String s = d.act("tap btn_edit#1");
        assertTrue(s, s.contains("txt_to_organ (EditText) \"مدیریت\"") && s.contains("txt_dis_letter (EditText) \"متن نامه\""));
        // The '&' in the title checks that the text is stored exactly as typed.
        s = run(d, "type txt_title_letter مرخصی & ساعتی", "tap btn_save_send");
        assertTrue(s, s.contains("[toast] تغییرات نامه ذخیره شد"));
        assertEquals("مرخصی & ساعتی", one(d, "SELECT title_letter FROM letter WHERE id_letter = 1"));
        // Cancel on the group picker returns to the list with neither the cancel button nor the
        // picker left.
        s = run(d, "tap btn_insert_letter", "tap btn_cancel");
        assertTrue(s, s.contains("btn_insert_letter") && !s.contains("btn_cancel") && !s.contains("listv"));
        // Cancel in the editor returns to the list labels, with no edit fields.
        s = run(d, "tap btn_edit#1", "tap btn_cancel");
        assertTrue(s, s.contains("lbl_title_letter") && !s.contains("txt_title_letter"));
    }

    @Test
    public void draftIsDeletedOnlyAfterYes() throws Exception {
        Device d = withDraft();
        // Answering no keeps both the row on screen and the row in the table.
        String s = run(d, "tap btn_del#1", "answer خیر");
        assertTrue(s, s.contains("lbl_title_letter (Label) \"مرخصی\""));
        assertEquals(1L, one(d, "SELECT COUNT(*) FROM letter"));
        s = run(d, "tap btn_del#1", "answer بلی");
        assertFalse(s, s.contains("lbl_title_letter"));
        assertEquals(0L, one(d, "SELECT COUNT(*) FROM letter"));
    }

    @Test
    public void letterIsSignedOnceFromTheDraftList() throws Exception {
        Device d = withDraft();
        // The first tap signs; the second gets the already-signed toast.
        assertTrue(d.act("tap btn_emza#1").contains("[toast] نامه امضا شد"));
        assertTrue(d.act("tap btn_emza#1").contains("[toast] این نامه را قبلا امضا کرده اید"));
        // Even when the repeat tap is sent together with opening the group picker, the sign-once
        // check holds and the picker still opens.
        String s = d.together("tap btn_emza#1", "tap btn_insert_letter");
        assertTrue(s, s.contains("[toast] این نامه را قبلا امضا کرده اید") && s.contains("درخواست مرخصی"));
        // Exactly one emza_letter row exists after three sign taps.
        assertEquals(1L, one(d, "SELECT COUNT(*) FROM emza_letter WHERE id_letter = 1 AND code_p = '1'"));
    }

    @Test
    public void letterIsShownAndSignedOnItsOwnScreen() throws Exception {
        Device d = withDraft();
        String s = d.act("tap btn_letter#1");
        // The screen header is the screen name, a dash, then the letter title.
        assertTrue(s, s.startsWith("== auto_letter — مرخصی"));
        for (String v : new String[]{"lbl_number_indicator (Label) \"شماره: 1/1\"", "lbl_id_letter (Label) \"کد سیستم: 1\"",
                "lbl_date (Label) \"تاریخ: 1403/05/01 - 09:30\"", "lbl_of_organ (Label) \"از: اداری\"",
                "lbl_to_organ (Label) \"به: مدیریت\"", "lbl_dis_letter (Label) \"متن نامه\"", "lbl_thank (Label) \"با تشکر\""})
            assertTrue(s, s.contains(v));
        s = d.act("tap btn_emza");
        // After signing, the signer's display name is appended to the closing after " - امضا: ".
        assertTrue(s, s.contains("[toast] نامه امضا شد") && s.contains("lbl_thank (Label) \"با تشکر - امضا: مدیر سیستم\""));
        assertEquals("1", one(d, "SELECT code_p FROM emza_letter WHERE id_letter = 1"));
        // btn_back leads back to the drafts screen, not the main menu.
        assertTrue(d.act("tap btn_back").startsWith("== auto_show_pre_letter"));
    }

    /** The whole round: user 1 makes, fills, signs and sends a draft; user 2 finds it received and signs it. */
    @Test
    public void sentLetterShowsInTheSendersAndTheReceiversLists() throws Exception {
        Device d = Device.start();
        d.login("1", "1");
        // Builds the second group's letter, fills its one template field, saves, reloads the list
        // and signs it as user 1.
        run(d, "tap btn_auto", "tap btn_auto_letter", "tap btn_insert_letter", "pick listv اطلاعیه", "answer بلی",
                "tap btn_msg_defualt", "pick listv_msg_defualt موضوع", "input جلسه شنبه", "answer تائید", "tap btn_insert_msg",
                "tap btn_save_send", "back", "tap btn_auto_letter", "tap btn_emza#1");
        // Choosing a receiver before a referral state is refused, and the screen stays on the send
        // form.
        String s = run(d, "tap btn_send#1", "tap btn_select_person", "pick listv_person کاربر دوم", "answer بلی");
        // the harmless mistake: no state picked, so nothing is sent
        assertTrue(s, s.contains("[toast] لطفا وضعیت ارجاع را انتخاب نمائید") && s.startsWith("== auto_send_letter"));
        // The refused attempt must not leave a partial move_letter row.
        assertEquals(0L, one(d, "SELECT COUNT(*) FROM move_letter"));
        s = run(d, "tap btn_state", "pick listv_state جهت اطلاع", "tap btn_security", "pick listv_security محرمانه",
                "type txt_dis_move لطفا مطالعه شود");
        assertTrue(s, s.contains("lbl_state (Label) \"جهت اطلاع\"") && s.contains("lbl_security (Label) \"محرمانه\""));
        s = run(d, "tap btn_select_person", "pick listv_person کاربر دوم", "answer بلی");
        assertTrue(s, s.contains("[toast] نامه ارسال شد") && s.startsWith("== auto_show_pre_letter"));
        // One concatenated query checks four columns at once: "2/2/2/…" means receiver code '2',
        // id_state 2, id_security 2 and the typed description.
        assertEquals("2/2/2/لطفا مطالعه شود", one(d, "SELECT code_p_receiver || '/' || id_state || '/' || id_security || '/' || dis_move "
                + "FROM move_letter WHERE id_letter = 1 AND code_p_sender = '1'"));
        // The sent list shows the letter under the sent-letters header.
        s = run(d, "tap btn_back", "tap btn_auto_send");
        assertTrue(s, s.startsWith("== auto_move_letter — نامه های ارسالی") && s.contains("lbl_title_letter (Label) \"اطلاعیه\""));
        run(d, "tap btn_back", "back");
        // User 2 logs in on the same Device, so the rows user 1 wrote are the ones user 2 reads.
        d.login("2", "2");
        s = run(d, "tap btn_auto", "tap btn_auto_recive");
        assertTrue(s, s.startsWith("== auto_move_letter — نامه های دریافتی") && s.contains("نام ارجاع کننده:مدیر سیستم"));
        // the tabs filter by the referral's state: sent "for information" (btn_2), not "for action" (btn_1)
        assertFalse(d.act("tap btn_1").contains("lbl_title_letter"));
        assertTrue(d.act("tap btn_2").contains("lbl_title_letter (Label) \"اطلاعیه\""));
        assertTrue(d.act("tap btn_emza#1").contains("[toast] نامه امضا شد"));
        s = d.act("tap btn_letter#1");
        // Both signers are listed in signing order, joined by '، '.
        assertTrue(s, s.contains("lbl_dis_letter (Label) \"به اطلاع می رساند جلسه شنبه\"") && s.contains("امضا: مدیر سیستم، کاربر دوم"));
        assertTrue(run(d, "tap btn_back", "tap btn_back").startsWith("== main_form"));
        // User 2's drafts list has no letters, since the only letter's author is user 1.
        assertTrue(run(d, "tap btn_auto_letter").contains("btn_insert_letter"));
        assertFalse(d.screen().contains("lbl_title_letter"));
    }

    @Test
    public void sentLetterIsNoLongerADraftToEditOrDelete() throws Exception {
        Device d = withDraft();
        try (Connection c = d.db(); Statement st = c.createStatement()) {
            // The referral row is inserted after the list was loaded, so the screen still offers
            // edit and delete for the letter.
            st.execute("INSERT INTO move_letter (id_letter, code_p_sender, code_p_receiver, id_state, id_security) VALUES (1, '1', '2', 1, 1)");
        }
        // the list on screen is from before the referral
        String s = run(d, "tap btn_edit#1", "type txt_title_letter عوض شد", "tap btn_save_send");
        // Saving is refused once a move_letter row exists for the letter.
        assertTrue(s, s.contains("[toast] نامه ارسال شده یا حذف شده قابل ویرایش نیست"));
        // The row disappears from the list, but the table still holds it with its first title.
        s = run(d, "tap btn_del#1", "answer بلی");
        assertFalse(s, s.contains("lbl_title_letter"));
        assertEquals("مرخصی", one(d, "SELECT title_letter FROM letter WHERE id_letter = 1"));
        // it is referred on from the sent list; the sender is not among the receivers
        s = run(d, "back", "tap btn_auto_send", "tap btn_send#1", "tap btn_select_person");
        // Only one person can be picked: user 2 is offered and user 1, the sender, is left out.
        assertTrue(s, s.contains("listv_person (List) 1 items") && s.contains("کاربر دوم"));
        assertTrue(d.act("tap btn_back").startsWith("== auto_move_letter"));
    }
}
