# referring a letter; the three lists cover the screen under the header while one is picked from
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
pnl|Panel|-||
btn_state|Button|pnl|وضعیت|
lbl_state|Label|pnl||
btn_security|Button|pnl|طبقه بندی|
lbl_security|Label|pnl||
txt_dis_move|EditText|-||
btn_select_person|Button|-|انتخاب گیرنده و ارسال|
listv_state|ListView|-||hidden
listv_security|ListView|-||hidden
listv_person|ListView|-||hidden
