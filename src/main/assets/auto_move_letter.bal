# referrals: btn_0 lists every state, btn_1..btn_4 one referral state each
pnl_header|Panel|-||
btn_back|Button|pnl_header|بازگشت|
sv|ScrollView|-||
pnl_footer|Panel|-||
btn_0|Button|pnl_footer|همه|
btn_1|Button|pnl_footer|اقدام|
btn_2|Button|pnl_footer|اطلاع|
btn_3|Button|pnl_footer|بررسی|
btn_4|Button|pnl_footer|امضا|
