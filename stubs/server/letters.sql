-- Stand-in for the product's PHP server: the office letters (auto_*): letter groups with a body template and its
-- parameters, letters (a letter not yet referred is its author's draft), signatures, and referrals (moves).
CREATE TABLE group_letter (id_group_letter INT PRIMARY KEY, name_group_letter VARCHAR(100) NOT NULL,
  title_letter VARCHAR(200) DEFAULT '', msg VARCHAR(2000) DEFAULT '', thank VARCHAR(200) DEFAULT '');
-- each "(id_parametr)" in the group's msg is replaced by the value typed for it
CREATE TABLE parametr (id_parametr INT PRIMARY KEY, id_group_letter INT NOT NULL, name_parametr VARCHAR(100) NOT NULL);
CREATE TABLE letter (id_letter INT AUTO_INCREMENT PRIMARY KEY, id_group_letter INT NOT NULL, code_p VARCHAR(20) NOT NULL,
  date_letter VARCHAR(10), time_make_letter VARCHAR(8), title_letter VARCHAR(200) DEFAULT '',
  of_organ VARCHAR(200) DEFAULT '', to_organ VARCHAR(200) DEFAULT '', dis_letter VARCHAR(4000) DEFAULT '',
  thank VARCHAR(200) DEFAULT '');
CREATE TABLE emza_letter (id_letter INT NOT NULL, code_p VARCHAR(20) NOT NULL, date_emza VARCHAR(10),
  time_emza VARCHAR(8), PRIMARY KEY (id_letter, code_p));
-- referral states (the tabs of auto_move_letter: 0 = all, then these) and security levels
CREATE TABLE state_move (id_state INT PRIMARY KEY, name_state VARCHAR(100) NOT NULL);
CREATE TABLE security_letter (id_security INT PRIMARY KEY, name_security VARCHAR(100) NOT NULL);
CREATE TABLE move_letter (id_move INT AUTO_INCREMENT PRIMARY KEY, id_letter INT NOT NULL, code_p_sender VARCHAR(20) NOT NULL,
  code_p_receiver VARCHAR(20) NOT NULL, id_state INT NOT NULL, id_security INT NOT NULL, dis_move VARCHAR(1000) DEFAULT '',
  date_move VARCHAR(10), time_move VARCHAR(8));
INSERT INTO group_letter VALUES
  (1, 'درخواست مرخصی', 'درخواست مرخصی', 'احتراما اینجانب (1) درخواست (2) روز مرخصی از تاریخ (3) را دارم.', 'با تشکر'),
  (2, 'اطلاعیه', 'اطلاعیه', 'به اطلاع می رساند (4)', 'با احترام');
INSERT INTO parametr VALUES (1, 1, 'نام'), (2, 1, 'تعداد روز'), (3, 1, 'از تاریخ'), (4, 2, 'موضوع');
INSERT INTO state_move VALUES (1, 'جهت اقدام'), (2, 'جهت اطلاع'), (3, 'جهت بررسی'), (4, 'جهت امضا');
INSERT INTO security_letter VALUES (1, 'عادی'), (2, 'محرمانه'), (3, 'سری');
