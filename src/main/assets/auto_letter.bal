# one letter, read only; btn_annex leads to a screen this project does not have.
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
btn_annex|Button|pnl_header|پیوست ها|hidden
lbl_number_indicator|Label|-||
lbl_id_letter|Label|-||
lbl_date|Label|-||
lbl_of_organ|Label|-||
lbl_to_organ|Label|-||
lbl_dis_letter|Label|-||
lbl_thank|Label|-||
btn_emza|Button|-|امضا|
