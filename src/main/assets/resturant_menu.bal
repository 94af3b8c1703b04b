# the order's slide-out menu (loaded into pnl_menu): number, time, date, customer name, mobile, description, save
pnl_main|Panel|-||
s_view_state|Label|pnl_main||
lbl_number_f|Label|pnl_main|ش فاکتور:|
lbl_time|Label|pnl_main|زمان:|
lbl_date|Label|pnl_main|تاریخ:|
txt_l_name|EditText|pnl_main||
txt_mobile|EditText|pnl_main||
txt_dis|EditText|pnl_main||
btn_pre_factor|Button|pnl_main|ثبت|
