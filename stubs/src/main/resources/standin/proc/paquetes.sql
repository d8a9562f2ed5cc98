-- Stand-in for the Oracle PL/SQL packages and the function owners the program calls: one HSQLDB
-- schema per package, so that {call PKG.sp_x(...)} finds the routine PKG.SP_X. The routines
-- themselves are added by the files that follow this one in standin/<SID>.list.
CREATE SCHEMA PKG_MNG_QBL_TESORERIA
/
CREATE SCHEMA PKG_MNG_FINANCIERO
/
CREATE SCHEMA PKG_MNG_INTEGRACION
/
CREATE SCHEMA PKG_MNG_QBL_INV
/
CREATE SCHEMA PKG_MNG_QBL_ACTFIJO
/
