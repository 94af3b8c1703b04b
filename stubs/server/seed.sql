-- Stand-in for the product's PHP server: a small seed for a new database.
INSERT INTO users VALUES ('1', '1', 'مدیر سیستم'), ('2', '2', 'کاربر دوم');
INSERT INTO lvl_gro_t VALUES (1, 'مشتریان'), (2, 'صندوق و بانک');
INSERT INTO hesab VALUES (101, 'بدهکاران', 1), (201, 'صندوق', 2), (202, 'بانک ملی', 2);
INSERT INTO tafsil (code_tafsil, id_lvl_gro_t, number_h, name, l_name, tel, mobile, address) VALUES
  (1, 1, 101, 'علی', 'علی رضایی', '02122223333', '09121111111', 'تهران'),
  (2, 1, 101, 'مریم', 'مریم احمدی', '02144445555', '09122222222', 'کرج'),
  (3, 2, 201, 'صندوق', 'صندوق مرکزی', '', '', ''),
  (4, 2, 202, 'بانک', 'حساب جاری بانک ملی', '', '', '');
ALTER TABLE tafsil ALTER COLUMN code_tafsil RESTART WITH 5;
INSERT INTO group_kala VALUES (1, 'نوشیدنی', 'رستوران'), (2, 'غذای اصلی', 'رستوران'), (3, 'لوازم', 'فروشگاه');
INSERT INTO kala (id_kala, code_k, name_k, code_g, cnt_man, gh_kharid, gh_frosh, gh_tow, gh_three) VALUES
  (1, '1001', 'چای', 1, 50, 5000, 10000, 9000, 8000),
  (2, '1002', 'قهوه', 1, 30, 15000, 30000, 28000, 26000),
  (3, '2001', 'چلوکباب', 2, 20, 150000, 250000, 240000, 230000),
  (4, '3001', 'دفتر', 3, 100, 20000, 35000, 33000, 31000);
ALTER TABLE kala ALTER COLUMN id_kala RESTART WITH 5;
INSERT INTO type_factor VALUES (1, 'فاکتور فروش'), (2, 'سفارش رستوران'), (3, 'پیش فاکتور');
