# Layout loop_hesab: an account's ledger (positions in designerscripts/LS_loop_hesab)
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
l_name|Label|pnl_header||
cnt|Label|pnl_header||
sv_loop|ScrollView|-||
sview_sanad|ScrollView|-||
