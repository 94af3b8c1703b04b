# Layout type_factor: the invoice types for a new invoice (positions in designerscripts/LS_type_factor)
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
lv_type_factor|ListView|-||
