# Layout main_form: the main menu (positions in designerscripts/LS_main_form)
# access_app_3, access_app_7, btn_sanad and btn_person lead to screens this project does not have.
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
btn_exit|Button|pnl_header|خروج|
pnl|Panel|-||
btn_store|Button|pnl|فروشگاه|
btn_auto|Button|pnl|اتوماسیون|
btn_d_p|Button|pnl|دریافت و پرداخت|
btn_hesab|Button|pnl|حساب ها|
btn_sanad|Button|pnl|سند|hidden
btn_person|Button|pnl|اشخاص|hidden
pnl_store|Panel|-||
access_app_3|Button|pnl_store|فروش|hidden
access_app_1|Button|pnl_store|انبارگردانی|
access_app_2|Button|pnl_store|رستوران|
access_app_7|Button|pnl_store|گزارش|hidden
pnl_auto|Panel|-||
btn_auto_letter|Button|pnl_auto|پیش نویس نامه|
btn_auto_recive|Button|pnl_auto|نامه های دریافتی|
btn_auto_send|Button|pnl_auto|نامه های ارسالی|
