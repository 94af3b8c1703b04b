# drafts: the list (sv), the group list (listv), the editor (pnl_letter) and the parameter list (pnl_msg_defualt);
# listv and the two panels start one width to the right (designer script) and are moved in by code
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
sv|ScrollView|-||
listv|ListView|-||
pnl_letter|Panel|-||
txt_title_letter|EditText|pnl_letter||
txt_of_organ|EditText|pnl_letter||
txt_to_organ|EditText|pnl_letter||
txt_dis_letter|EditText|pnl_letter||
txt_thank|EditText|pnl_letter||
btn_msg_defualt|Button|pnl_letter|متن نمونه|
btn_save_send|Button|pnl_letter|ذخیره|
pnl_msg_defualt|Panel|-||
listv_msg_defualt|ListView|pnl_msg_defualt||
btn_insert_msg|Button|pnl_msg_defualt|درج متن|
btn_insert_letter|Button|-|پیش نویس جدید|
btn_cancel|Button|-|انصراف|hidden
