-- Stand-in for the product's PHP server: the tables that several screen groups share.
-- A screen group's own file (factor.sql, ...) adds its own tables and columns.
CREATE TABLE users (code_p VARCHAR(20) PRIMARY KEY, pass VARCHAR(50) NOT NULL, name VARCHAR(100) NOT NULL);
-- account groups (moein) and the ledger accounts
CREATE TABLE lvl_gro_t (id_lvl_gro_t INT PRIMARY KEY, l_name VARCHAR(100) NOT NULL);
CREATE TABLE hesab (number_h INT PRIMARY KEY, l_name VARCHAR(100) NOT NULL, id_lvl_gro_t INT);
-- detail accounts (persons, banks, ...) under a group and a ledger account
CREATE TABLE tafsil (code_tafsil INT AUTO_INCREMENT PRIMARY KEY, id_lvl_gro_t INT, number_h INT,
  name VARCHAR(100) DEFAULT '', l_name VARCHAR(100) DEFAULT '', tel VARCHAR(30) DEFAULT '',
  mobile VARCHAR(30) DEFAULT '', address VARCHAR(200) DEFAULT '');
-- item groups (main_g is the main group's name) and items with their three sale prices
CREATE TABLE group_kala (code_g INT PRIMARY KEY, name_g VARCHAR(100) NOT NULL, main_g VARCHAR(100) NOT NULL);
CREATE TABLE kala (id_kala INT AUTO_INCREMENT PRIMARY KEY, code_k VARCHAR(50) UNIQUE, name_k VARCHAR(100) NOT NULL,
  code_g INT, cnt_man DECIMAL(18,2) DEFAULT 0, gh_kharid BIGINT DEFAULT 0, gh_frosh BIGINT DEFAULT 0,
  gh_tow BIGINT DEFAULT 0, gh_three BIGINT DEFAULT 0);
-- invoices: their types, headers and lines
CREATE TABLE type_factor (id_type INT PRIMARY KEY, l_name VARCHAR(100) NOT NULL);
CREATE TABLE factor (number_f INT AUTO_INCREMENT PRIMARY KEY, id_type INT, number_h INT, code_tafsil INT,
  code_p VARCHAR(20), date_f VARCHAR(10), dis VARCHAR(500) DEFAULT '', takhfif BIGINT DEFAULT 0,
  closed BOOLEAN DEFAULT FALSE);
CREATE TABLE factor_kala (id INT AUTO_INCREMENT PRIMARY KEY, number_f INT NOT NULL, id_kala INT NOT NULL,
  cnt DECIMAL(18,2) DEFAULT 1, ghimat BIGINT DEFAULT 0, takhfif BIGINT DEFAULT 0, dis VARCHAR(500) DEFAULT '');
-- cash and cheque documents (d_p) and their rows: one row for each side, debit (bed) or credit (bes)
CREATE TABLE sanad (id_sanad INT AUTO_INCREMENT PRIMARY KEY, tpe INT NOT NULL, code_p VARCHAR(20),
  date_p VARCHAR(10), ghimat BIGINT DEFAULT 0, dis VARCHAR(500) DEFAULT '', num_chek VARCHAR(50) DEFAULT '',
  num_h_chek VARCHAR(50) DEFAULT '', name_bank VARCHAR(100) DEFAULT '');
CREATE TABLE sanad_row (id INT AUTO_INCREMENT PRIMARY KEY, id_sanad INT NOT NULL, number_h INT, code_tafsil INT,
  bed BIGINT DEFAULT 0, bes BIGINT DEFAULT 0);
