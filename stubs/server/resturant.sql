-- Stand-in for the product's PHP server: what the restaurant order screen (resturant_factor) adds to the shared
-- invoice tables: the order's customer name, mobile and time, how often it was printed, and each line's printer box.
ALTER TABLE factor ADD COLUMN IF NOT EXISTS l_name VARCHAR(100) DEFAULT '';
ALTER TABLE factor ADD COLUMN IF NOT EXISTS mobile VARCHAR(30) DEFAULT '';
ALTER TABLE factor ADD COLUMN IF NOT EXISTS time_f VARCHAR(8) DEFAULT '';
ALTER TABLE factor ADD COLUMN IF NOT EXISTS prn_f INT DEFAULT 0;
ALTER TABLE factor_kala ADD COLUMN IF NOT EXISTS ch_prn BOOLEAN DEFAULT FALSE;
