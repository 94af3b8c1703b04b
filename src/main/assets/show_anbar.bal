# show_anbar: the items and their stock counts in one full-screen list (LS_show_anbar).
lv|ListView|-||
