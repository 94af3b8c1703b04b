-- Stand-in for the product's PHP server: the invoice screens' part. The invoice tables (factor, factor_kala, kala,
-- group_kala, type_factor) and the seed items are shared (schema.sql, seed.sql); this file only adds the look-ups.
CREATE INDEX IF NOT EXISTS factor_kala_number_f ON factor_kala(number_f);
CREATE INDEX IF NOT EXISTS factor_kala_id_kala ON factor_kala(id_kala);
