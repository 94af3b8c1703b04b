# Layout show_factor: an account's invoices (positions in designerscripts/LS_show_factor)
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
type_f|Label|pnl_header|فاکتورها|
list_v|ListView|-||
pnl_footer|Panel|-||
lbl_gh_kol|Label|pnl_footer||
