# img_kala: the item's image (webv) under a header with the back button; positions come from LS_img_kala.
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
webv|WebView|-||
