-- Stand-in for the product's PHP server: the columns of a cash/cheque document (d_p/insert.php) that the shared
-- sanad and sanad_row tables lack. side: 1 or 2 (the screen's two sides); tafsil_sub: the side's detail codes of
-- levels 2-10 as sent, comma-separated; tafsilder: the derived side's detail codes 1-10, comma-separated.
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS id_organ INT DEFAULT 0;
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS ch_sanad_chek INT DEFAULT 0;
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS ch_d INT DEFAULT 0;
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS num_h_der INT DEFAULT 0;
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS tafsilder VARCHAR(200) DEFAULT '';
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS id_paper INT DEFAULT 0;
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS cnt_ghest INT DEFAULT 0;
ALTER TABLE sanad ADD COLUMN IF NOT EXISTS ch_pass INT DEFAULT 0;
ALTER TABLE sanad_row ADD COLUMN IF NOT EXISTS side INT;
ALTER TABLE sanad_row ADD COLUMN IF NOT EXISTS tafsil_sub VARCHAR(200) DEFAULT '';
