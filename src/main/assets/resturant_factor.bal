# restaurant order screen: header, product groups strip, products, order rows, footer; the count panel starts off-screen right
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
btn_menu|Button|pnl_header|منو|
hsv_group_kala|HorizontalScrollView|-||
hsv_kala|HorizontalScrollView|-||
sv_factor|ScrollView|-||
pnl_footer|Panel|-||
sum_gh|Label|pnl_footer|مبلغ کل:0|
btn_new_factor|Button|pnl_footer|جدید|
btn_pdf|Button|pnl_footer|PDF|
btn_prn_factor|Button|-|چاپ|
pnl_cnt_kala|Panel|-||
btn_close_cnt_kala|Button|pnl_cnt_kala|بستن|
pnl_sub_cnt_kala|Panel|pnl_cnt_kala||
lbl_name_k_cnt_kala|Label|pnl_cnt_kala||
btn_add_cnt_kala|Button|pnl_sub_cnt_kala|+|
btn_neg_cnt_kala|Button|pnl_sub_cnt_kala|-|
lbl_cnt_kala|Label|pnl_sub_cnt_kala|1|
