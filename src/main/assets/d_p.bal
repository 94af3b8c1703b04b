# Layout d_p: cash and cheque documents (positions in designerscripts/LS_d_p)
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
pnl_select_item|Panel|-||
btn_insert_ch_n|Button|pnl_select_item|دریافت نقدی|
btn_insert_ch_p|Button|pnl_select_item|پرداخت نقدی|
btn_insert_chck_d|Button|pnl_select_item|چک دریافتی|
btn_insert_chck_p|Button|pnl_select_item|چک پرداختی|
btn_insert_ch_ghest_d|Button|pnl_select_item|قسط دریافتی|
pnl_d_p|Panel|-||
pnl_1|Panel|pnl_d_p||
lbl_1|Label|pnl_1||
btn_num_h1|Button|pnl_1|انتخاب حساب|
btn_tafsil_1|Button|pnl_1|انتخاب تفصیل|
pnl_2|Panel|pnl_d_p||
lbl_2|Label|pnl_2||
btn_num_h2|Button|pnl_2|انتخاب حساب|
btn_tafsil_2|Button|pnl_2|انتخاب تفصیل|
pnl_gh_dis|Panel|pnl_d_p||
txt_ghimat|EditText|pnl_gh_dis||
txt_dis|EditText|pnl_gh_dis||
pnl_chek|Panel|pnl_d_p||hidden
txt_num_chek|EditText|pnl_chek||
txt_num_h_chek|EditText|pnl_chek||
txt_name_bank|EditText|pnl_chek||
lbl_date_p|Label|pnl_chek|تاریخ:|
date_day|Spinner|pnl_chek||
date_mah|Spinner|pnl_chek||
date_year|Spinner|pnl_chek||
btn_insert|Button|pnl_d_p|ثبت|
pnl_hesab|Panel|-||
txt_search_hesab|EditText|pnl_hesab||
listv_hesab|ListView|pnl_hesab||
pnl_t|Panel|-||
txt_search_t|EditText|pnl_t||
listv_t|ListView|pnl_t||
