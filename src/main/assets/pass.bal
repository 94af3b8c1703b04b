# Layout pass: the login screen of main (positions in designerscripts/LS_pass)
pnl_header|Panel|-||
btn_back|Button|pnl_header|خروج|
name_c|Label|pnl_header||
btn_setting|Button|pnl_header|تنظیمات|
code_p|EditText|-||
pass|EditText|-||
login|Button|-|ورود|
pnl_loc|Panel|-||
lbl_loc|Label|pnl_loc||
panel2|Panel|-||
msg|Label|panel2||
