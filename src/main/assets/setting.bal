# Layout setting: server address and database of the app (positions in designerscripts/LS_setting)
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
btn_edit|Button|pnl_header|ذخیره|
pnl|Panel|-||
ip_server|EditText|pnl||
db_sql|EditText|pnl||
u_sql|EditText|pnl||
p_sql|EditText|pnl||
code_h|EditText|pnl||
