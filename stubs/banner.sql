-- Stand-in for the Banner database (Oracle), which cannot be had here: run into a PostgreSQL
-- database named banner. Each package that the mediators call is a schema holding functions of the
-- called names; a function read with getCursor returns a refcursor whose columns stand at the
-- positions the mediators read (NULL fills the positions they skip). The rows live in tables of
-- the schemas named after the data sources (baninst1, devryadm, devryiam, devryacd), which the
-- connections of the JNDI stand-in work in.

CREATE SCHEMA baninst1;
CREATE SCHEMA devryadm;
CREATE SCHEMA devryiam;
CREATE SCHEMA devryacd;
CREATE SCHEMA gb_identification;
CREATE SCHEMA gb_bio;
CREATE SCHEMA gb_common;
CREATE SCHEMA gb_email;
CREATE SCHEMA sb_admissionsapplication;
CREATE SCHEMA sb_application_decision;
CREATE SCHEMA sb_highschool;
CREATE SCHEMA gb_prior_college;
CREATE SCHEMA sb_testscore;
CREATE SCHEMA intg_gzbappl;
CREATE SCHEMA sb_curriculum;
CREATE SCHEMA gz_current_term;
CREATE SCHEMA intg_cr;
CREATE SCHEMA gz_role_brand;

-- BANINST1
CREATE TABLE baninst1.identification (pidm integer PRIMARY KEY, id varchar(9) NOT NULL UNIQUE);
CREATE TABLE baninst1.bio (pidm integer PRIMARY KEY, ssn varchar(9));
CREATE TABLE baninst1.email (seq serial PRIMARY KEY, pidm integer NOT NULL, emal_code varchar(4), email_address varchar(128));
CREATE TABLE baninst1.admissions_application (
  pidm integer, term_code varchar(6), appl_no integer, levl_code varchar(2), appl_date timestamp,
  apst_code varchar(1), admt_code varchar(2), styp_code varchar(1), camp_code varchar(3), coll_code varchar(2),
  degc_code varchar(6), majr_code varchar(4), resd_code varchar(1), full_part_ind varchar(1), sess_code varchar(1),
  wrsn_code varchar(4), fee_date timestamp, conc_code varchar(4), dept_code varchar(4), rtyp_code varchar(4),
  program varchar(12), term_code_ctlg varchar(6),
  PRIMARY KEY (pidm, term_code, appl_no));
CREATE TABLE baninst1.application_decision (seq serial PRIMARY KEY, pidm integer NOT NULL, term_code varchar(6),
  appl_no integer, apdc_date timestamp, apdc_code varchar(2));
CREATE TABLE baninst1.highschool (seq serial PRIMARY KEY, pidm integer NOT NULL, sbgi_desc varchar(60));
CREATE TABLE baninst1.prior_college (seq serial PRIMARY KEY, pidm integer NOT NULL, sbgi_desc varchar(60));
CREATE TABLE baninst1.testscore (seq serial PRIMARY KEY, pidm integer NOT NULL, tesc_code varchar(4),
  test_date timestamp, test_score varchar(5));

CREATE FUNCTION gb_identification.f_query_one(p_pidm integer, p_id varchar) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, id FROM baninst1.identification WHERE pidm = p_pidm;
  RETURN c;
END $$;

CREATE FUNCTION gb_bio.f_query_one(p_pidm integer) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, ssn FROM baninst1.bio WHERE pidm = p_pidm;
  RETURN c;
END $$;

CREATE FUNCTION gb_common.f_get_pidm(p_id varchar) RETURNS numeric LANGUAGE sql AS $$
  SELECT pidm::numeric FROM baninst1.identification WHERE id = p_id
$$;

CREATE FUNCTION gb_email.f_query_all(p_pidm integer, p_emal_code varchar, p_email_address varchar)
RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, emal_code, email_address FROM baninst1.email WHERE pidm = p_pidm ORDER BY seq;
  RETURN c;
END $$;

CREATE FUNCTION sb_admissionsapplication.f_query_one(p_pidm integer, p_term_code varchar, p_appl_no integer)
RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, term_code, appl_no, levl_code, appl_date,                    -- 1-5
      apst_code, NULL, NULL, admt_code, styp_code,                                      -- 6-10
      camp_code, NULL, coll_code, degc_code, majr_code,                                 -- 11-15
      NULL, NULL, NULL, resd_code, full_part_ind,                                       -- 16-20
      sess_code, NULL, NULL, wrsn_code, fee_date,                                       -- 21-25
      NULL, NULL, NULL, conc_code, dept_code,                                           -- 26-30
      NULL, NULL, rtyp_code, NULL, NULL,                                                -- 31-35
      program, term_code_ctlg                                                           -- 36-37
    FROM baninst1.admissions_application
    WHERE pidm = p_pidm AND term_code = p_term_code AND appl_no = p_appl_no;
  RETURN c;
END $$;

CREATE FUNCTION sb_application_decision.f_query_all(p_pidm integer, p_term_code varchar, p_appl_no integer,
  p_appl_no_to integer) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, term_code, appl_no, seq, apdc_date, apdc_code FROM baninst1.application_decision
    WHERE pidm = p_pidm AND term_code = p_term_code AND appl_no BETWEEN p_appl_no AND p_appl_no_to ORDER BY seq;
  RETURN c;
END $$;

CREATE FUNCTION sb_highschool.f_query_all(p_pidm integer, p_sbgi_code varchar) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, sbgi_desc FROM baninst1.highschool WHERE pidm = p_pidm ORDER BY seq;
  RETURN c;
END $$;

CREATE FUNCTION gb_prior_college.f_query_all(p_pidm integer, p_sbgi_code varchar) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, sbgi_desc FROM baninst1.prior_college WHERE pidm = p_pidm ORDER BY seq;
  RETURN c;
END $$;

CREATE FUNCTION sb_testscore.f_query_all(p_pidm integer) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, tesc_code, test_date, test_score FROM baninst1.testscore WHERE pidm = p_pidm ORDER BY seq;
  RETURN c;
END $$;

-- DEVRYADM
CREATE TABLE devryadm.application (pidm integer, appl_no integer, term_code varchar(6), opportunity_id varchar(18),
  PRIMARY KEY (pidm, appl_no, term_code));
CREATE TABLE devryadm.curriculum (seq serial PRIMARY KEY, pidm integer NOT NULL, lmod_code varchar(15),
  appl_no integer, current_ind varchar(1), term_code varchar(6), levl_code varchar(2), coll_code varchar(2),
  degc_code varchar(6), term_code_ctlg varchar(6), admt_code varchar(2), camp_code varchar(3), program varchar(12),
  styp_code varchar(1));
CREATE TABLE devryadm.field_of_study (pidm integer, term_code varchar(6), conc_code varchar(4), majr_code varchar(4),
  PRIMARY KEY (pidm, term_code));
CREATE TABLE devryadm.current_term (seq serial PRIMARY KEY, pidm integer NOT NULL, term_code varchar(6),
  sess_code varchar(1));
CREATE TABLE devryadm.institution (levl_code varchar(2), coll_code varchar(2), brand varchar(3),
  PRIMARY KEY (levl_code, coll_code));

CREATE FUNCTION intg_gzbappl.f_query_all(p_pidm integer, p_appl_no integer, p_term_code varchar)
RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT opportunity_id, pidm, term_code, appl_no FROM devryadm.application
    WHERE pidm = p_pidm AND appl_no = p_appl_no AND term_code = p_term_code;
  RETURN c;
END $$;

CREATE FUNCTION sb_curriculum.f_query_current(p_pidm integer, p_lmod_code varchar, p_term_code varchar,
  p_appl_no integer, p_cact_code varchar, p_current_ind varchar, p_seqno varchar) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, seq, lmod_code, term_code, NULL,                              -- 1-5
      NULL, NULL, NULL, NULL, NULL,                                                     -- 6-10
      levl_code, coll_code, degc_code, term_code_ctlg, NULL,                            -- 11-15
      NULL, NULL, admt_code, camp_code, program,                                        -- 16-20
      NULL, NULL, NULL, NULL, styp_code                                                 -- 21-25
    FROM devryadm.curriculum
    WHERE pidm = p_pidm AND lmod_code = p_lmod_code AND appl_no = p_appl_no AND current_ind = p_current_ind
    ORDER BY seq;
  RETURN c;
END $$;

CREATE FUNCTION sb_curriculum.get_major_and_concentration(p_pidm integer, p_term_code varchar,
  OUT p_concentration varchar, OUT p_field_of_study varchar) LANGUAGE sql AS $$
  SELECT conc_code, majr_code FROM devryadm.field_of_study WHERE pidm = p_pidm AND term_code = p_term_code
$$;

CREATE FUNCTION gz_current_term.f_query_all(p_pidm integer, p_term_code varchar, p_ptrm_code varchar,
  p_sess_code varchar) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, seq, NULL, NULL, term_code, sess_code FROM devryadm.current_term
    WHERE pidm = p_pidm ORDER BY seq;
  RETURN c;
END $$;

CREATE FUNCTION sb_curriculum.get_institution(p_levl_code varchar, p_coll_code varchar) RETURNS refcursor
LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT brand FROM devryadm.institution WHERE levl_code = p_levl_code AND coll_code = p_coll_code;
  RETURN c;
END $$;

-- DEVRYIAM
CREATE TABLE devryiam.guid (pidm integer PRIMARY KEY, guid varchar(36) NOT NULL);
CREATE TABLE devryiam.role_brand (seq serial PRIMARY KEY, pidm integer NOT NULL, brand varchar(3), role varchar(20));
CREATE TABLE devryiam.stvapdc (stvapdc_code varchar(2) PRIMARY KEY, stvapdc_desc varchar(30),
  stvapdc_inst_acc_ind varchar(1));

CREATE FUNCTION intg_cr.convertpidmtoguid(p_pidm integer, OUT p_guid varchar) LANGUAGE sql AS $$
  SELECT guid FROM devryiam.guid WHERE pidm = p_pidm
$$;

CREATE FUNCTION gz_role_brand.f_query_all(p_pidm integer) RETURNS refcursor LANGUAGE plpgsql AS $$
DECLARE c refcursor;
BEGIN
  OPEN c FOR SELECT pidm, brand, role FROM devryiam.role_brand WHERE pidm = p_pidm ORDER BY seq;
  RETURN c;
END $$;

-- DEVRYACD
CREATE TABLE devryacd.stvmcmp (stvmcmp_camp_code varchar(3) PRIMARY KEY, stvmcmp_desc varchar(30),
  stvmcmp_brand varchar(3), stvmcmp_dist_code varchar(10));

-- Seed: 1001 applies for admission (J1), 1002 has a curriculum change (J2), 1003 applies and has
-- no opportunity row and no fee date.
INSERT INTO baninst1.identification VALUES (1001, 'D00001001'), (1002, 'D00001002'), (1003, 'D00001003');
INSERT INTO baninst1.bio VALUES (1001, '123456789'), (1002, '234567890'), (1003, '345678901');
INSERT INTO baninst1.email (pidm, emal_code, email_address) VALUES
  (1001, 'USE', 'admissions@example.edu'), (1001, 'PERS', 'ana.lopez@example.com'),
  (1001, 'USE', 'advising@example.edu'), (1002, 'USE', 'registrar@example.edu'), (1003, 'PERS', 'kim.lee@example.com');
INSERT INTO baninst1.admissions_application VALUES
  (1001, '202630', 1, 'UG', '2026-02-15 12:30:00', 'C', 'RG', 'N', 'CHI', 'CN', 'BSN', 'NURS', 'R', 'F', 'A',
   'APPF', '2026-03-02 00:00:00', 'PRE', 'NUR', 'WEB', 'BSN-NURS', '202630'),
  (1003, '202630', 1, 'UG', '2026-02-20 09:15:00', 'I', 'RG', 'N', 'ATL', 'CN', 'BSN', 'NURS', 'N', 'P', 'B',
   'APPF', NULL, NULL, 'NUR', 'REF', 'BSN-NURS', '202630');
INSERT INTO baninst1.application_decision (pidm, term_code, appl_no, apdc_date, apdc_code) VALUES
  (1001, '202630', 1, '2026-03-10 09:00:00', 'AE'), (1001, '202630', 1, '2026-03-20 14:45:00', 'AC'),
  (1002, '202650', 2, '2026-05-04 10:00:00', 'AC'), (1003, '202630', 1, '2026-03-01 08:00:00', 'WD');
INSERT INTO baninst1.highschool (pidm, sbgi_desc) VALUES (1001, 'Lincoln High School'), (1002, 'Oak Park High School');
INSERT INTO baninst1.prior_college (pidm, sbgi_desc) VALUES
  (1001, 'Harper College'), (1001, 'Triton College'), (1002, 'Moraine Valley College');
INSERT INTO baninst1.testscore (pidm, tesc_code, test_date, test_score) VALUES
  (1001, 'TEAS', '2026-01-10 08:00:00', '78.5'), (1001, 'SAT', '2025-11-01 00:00:00', '1210');

INSERT INTO devryadm.application VALUES (1001, 1, '202630', '006AX00000ABC001'), (1002, 2, '202650', '006AX00000ABC002');
INSERT INTO devryadm.curriculum (pidm, lmod_code, appl_no, current_ind, term_code, levl_code, coll_code, degc_code,
  term_code_ctlg, admt_code, camp_code, program, styp_code) VALUES
  (1002, 'LEARNER', 2, 'N', '202630', 'UG', 'CN', 'ADN', '202630', 'RG', 'CHI', 'ADN-NURS', 'N'),
  (1002, 'LEARNER', 2, 'Y', '202650', 'UG', 'CN', 'BSN', '202650', 'TR', 'ON1', 'RN-BSN', 'T');
INSERT INTO devryadm.field_of_study VALUES (1002, '202650', 'ONL', 'NURS');
INSERT INTO devryadm.current_term (pidm, term_code, sess_code) VALUES (1002, '202630', 'A'), (1002, '202650', 'B');
INSERT INTO devryadm.institution VALUES ('UG', 'CN', 'CCN'), ('UG', 'DV', 'DVU'), ('GR', 'KG', 'KSM');

INSERT INTO devryiam.guid VALUES (1001, '6f1c2a4e-0b7d-4c1e-9a55-3d2f1e8b7a01'), (1002, '0c9e8d7f-6a5b-4c3d-8e2f-1a0b9c8d7e02');
INSERT INTO devryiam.role_brand (pidm, brand, role) VALUES
  (1001, 'CCN', 'APPLICANT'), (1001, 'CCN', 'STUDENT'), (1002, 'CCN', 'STUDENT'), (1003, 'CCN', 'APPLICANT');
INSERT INTO devryiam.stvapdc VALUES
  ('AC', 'Accepted', 'Y'), ('CA', 'Conditionally Accepted', 'Y'), ('AE', 'Accepted Exception', 'N'),
  ('RJ', 'Rejected', 'N'), ('WD', 'Withdrawn', 'N');

INSERT INTO devryacd.stvmcmp VALUES
  ('ON1', 'Chamberlain Online', 'CCN', 'Online'), ('OL2', 'Chamberlain Online Accelerated', 'CCN', 'Online'),
  ('CHI', 'Chamberlain Chicago', 'CCN', 'Onground'), ('ATL', 'Chamberlain Atlanta', 'CCN', 'Onground'),
  ('DVO', 'DeVry Online', 'DVU', 'Online');
