# kala_factor: the invoice lines (pnl_factor), the item search (pnl_search, off screen at 2x width) and the
# image view (pnl_view_kala, off screen at 1x width); positions come from LS_kala_factor.
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
btn_pdf|Button|pnl_header|چاپ|
btn_new|Button|pnl_header|جدید|
btn_store|Button|pnl_header|انبار|
btn_sh_factor|Button|pnl_header|نمایش|
pnl_factor|Panel|-||
sv_factor|ScrollView|pnl_factor||
txt_takhfif|EditText|pnl_factor||
lbl_kala|Label|pnl_factor|0|
txt_dis_factor|EditText|pnl_factor||
pnl_footer|Panel|-||
lbl_gh_kol|Label|pnl_footer|0|
btn_barcode|Button|pnl_footer|بارکد|
btn_search|Button|pnl_footer|جستجو|
btn_insert|Button|pnl_footer|ثبت|
pnl_search|Panel|-||
ch_group_kala|CheckBox|pnl_search|گروه کالا|
btn_cnl_search|Button|pnl_search|بستن|
hsv_group_kala|HorizontalScrollView|pnl_search||
txt_search_kala|EditText|pnl_search||
sv_kala|ScrollView|pnl_search||
pnl_view_kala|Panel|-||
pnl_wv|Panel|pnl_view_kala||
btn_cancel|Button|pnl_wv|بستن|
lbl_name_k|Label|pnl_wv||
wv_kala|WebView|pnl_view_kala||
