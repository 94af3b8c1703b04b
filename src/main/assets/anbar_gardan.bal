# anbar_gardan: stock items (look up by code, edit, change the code, register a new item)
panel1|Panel|-||
btn_edit|Button|panel1|ذخیره|
code_k|EditText|panel1||
btn_barcode|Button|panel1|بارکد|
panel2|Panel|-||
btn_search|Button|panel2|جستجو|
name_k|EditText|panel2||
cnt_man|EditText|panel2||
lbl_count|Label|panel2|ت/م:|
gh_kharid|EditText|panel2||
gh_frosh|EditText|panel2||
gh_tow|EditText|panel2||
gh_three|EditText|panel2||
btn_pnl_new_kala|Button|panel2|کالا جدید|hidden
lv_ser|ListView|panel2||hidden
pnl_new_kala|Panel|-||
btn_close_kala|Button|pnl_new_kala|بستن|
main_g|Spinner|pnl_new_kala||
lv_name_g|ListView|pnl_new_kala||
