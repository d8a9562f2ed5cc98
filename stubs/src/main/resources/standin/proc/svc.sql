-- Stand-in for PL/SQL routines of the Oracle ledgers (TESO, TESOPRI) that the register service
-- calls, inventory and fixed-asset calls of 001_co use: PKG_MNG_QBL_TESORERIA (register creation
-- and opening, income/expense by concept, sums, annulment), PKG_MNG_INTEGRACION,
-- PKG_MNG_QBL_INV and PKG_MNG_QBL_ACTFIJO. Each works on the stand-in's tables from its inputs
-- and answers an error number and message for input it refuses. The package schemas come from
-- standin/paquetes.sql.
-- Document header shared by the routines below: numbers it from MNGTDC.TDCNUMERO when p_numero
-- is 0 (the type must exist and be active), refuses a number already used.
CREATE PROCEDURE PKG_MNG_INTEGRACION.sp_doc_cabecera(IN p_emp VARCHAR(3), IN p_clase VARCHAR(4), IN p_tipo VARCHAR(4),
	INOUT p_numero INTEGER, IN p_fecha TIMESTAMP, IN p_vin VARCHAR(15), IN p_sucvin VARCHAR(3), IN p_sucurs VARCHAR(5),
	IN p_cco VARCHAR(10), IN p_dno VARCHAR(10), IN p_vende VARCHAR(10), IN p_cobra VARCHAR(10), IN p_zona VARCHAR(5),
	IN p_lote VARCHAR(8), IN p_bod1e VARCHAR(5), IN p_bod2s VARCHAR(5), IN p_product VARCHAR(15), IN p_canti DOUBLE,
	IN p_unimed VARCHAR(4), IN p_forpago VARCHAR(10), IN p_respal3 VARCHAR(70), IN p_nota2 VARCHAR(2000),
	IN p_detalle VARCHAR(2000), IN p_user VARCHAR(10), OUT pn_error INTEGER, OUT pc_error VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	SET pn_error = 0;
	IF (SELECT COUNT(*) FROM PUBLIC.MNGTDC WHERE TDCCLASE = p_clase AND TDCTIPO = p_tipo AND TDCACTIVO = 1) = 0 THEN
		SET pn_error = 1; SET pc_error = 'Tipo de documento no existe: ' || COALESCE(p_clase, '') || '-' || COALESCE(p_tipo, ''); LEAVE principal;
	END IF;
	IF COALESCE(p_numero, 0) = 0 THEN
		UPDATE PUBLIC.MNGTDC SET TDCNUMERO = TDCNUMERO + 1 WHERE TDCCLASE = p_clase AND TDCTIPO = p_tipo;
		SET p_numero = (SELECT TDCNUMERO FROM PUBLIC.MNGTDC WHERE TDCCLASE = p_clase AND TDCTIPO = p_tipo);
	ELSEIF (SELECT COUNT(*) FROM PUBLIC.MNGDOC WHERE DOCEMPRESA = p_emp AND DOCCLASE = p_clase AND DOCVINKEY = '.'
			AND DOCTIPO = p_tipo AND DOCNUMERO = p_numero) > 0 THEN
		SET pn_error = 2; SET pc_error = 'Documento YA EXISTE: ' || p_tipo || ' ' || p_numero; LEAVE principal;
	END IF;
	INSERT INTO PUBLIC.MNGDOC (DOCEMPRESA, DOCCLASE, DOCVINKEY, DOCTIPO, DOCNUMERO, DOCVENDE, DOCSUCURS, DOCCODEU_2, DOCCODEU_1,
		DOCLOTE, DOCZONA, DOCCCOSTO, DOCCOBRA, DOCPRODUCT, DOCVINCULA, DOCDESTINO, DOCUNIMED, DOCFORPAGO, DOCFECHA, DOCSUCVIN,
		DOCRESPALD, DOCPOSTFEC, DOCNEWUSER, DOCNEWFEC, DOCMODUSER, DOCMODFEC, DOCPLAZOD, DOCESTADO, DOCRESPAL2, DOCNIMPRE,
		DOCTARIFA, DOCBOD1E, DOCBOD2S, DOCINTERES, DOCCANTI, DOCRESPAL3, DOCNOTA2, DOCDETALLE)
	VALUES (p_emp, p_clase, '.', p_tipo, p_numero, COALESCE(p_vende, '.'), COALESCE(p_sucurs, '.'), '.', '.',
		COALESCE(p_lote, '.'), COALESCE(p_zona, '.'), COALESCE(p_cco, '.'), COALESCE(p_cobra, '.'), COALESCE(p_product, '.'),
		COALESCE(p_vin, '.'), COALESCE(p_dno, '.'), COALESCE(p_unimed, '.'), COALESCE(p_forpago, '.'), TRUNC(p_fecha),
		COALESCE(p_sucvin, '.'), 0, TRUNC(p_fecha), p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP, 0, 'a', 0, 0,
		0, COALESCE(p_bod1e, '.'), COALESCE(p_bod2s, '.'), 0, COALESCE(p_canti, 0), COALESCE(p_respal3, '.'), p_nota2,
		COALESCE(p_detalle, '.'));
END
/
-- One movement line of a document.
CREATE PROCEDURE PKG_MNG_INTEGRACION.sp_mcn_linea(IN p_emp VARCHAR(3), IN p_clase VARCHAR(4), IN p_tipo VARCHAR(4),
	IN p_numero INTEGER, IN p_fecha TIMESTAMP, IN p_cuenta VARCHAR(14), IN p_vin VARCHAR(15), IN p_cco VARCHAR(10),
	IN p_dno VARCHAR(10), IN p_debito DOUBLE, IN p_credito DOUBLE, IN p_detalle VARCHAR(2000), IN p_user VARCHAR(10))
MODIFIES SQL DATA
BEGIN ATOMIC
	INSERT INTO PUBLIC.MNGMCN (MCNEMPRESA, MCNCLASE, MCNVINKEY, MCNTIPODOC, MCNNUMEDOC, MCNREG, MCNFECHA, MCNCUENTA, MCNVINCULA,
		MCNSUCVIN, MCNSUCURS, MCNCCOSTO, MCNDESTINO, MCNZONA, MCNVENDE, MCNCOBRA, MCNCLACRU1, MCNTIPCRU1, MCNNUMCRU1, MCNCUOCRU1,
		MCNFECINI, MCNPLAZO, MCNVALDEBI, MCNVALCRED, MCNDETALLE, MCNNEWUSER, MCNNEWFEC, MCNMODUSER, MCNMODFEC, MCNESTADO,
		MCNTPREG, MCNDIMEORI)
	VALUES (p_emp, p_clase, '.', p_tipo, p_numero,
		(SELECT COALESCE(MAX(MCNREG), 0) + 1 FROM PUBLIC.MNGMCN WHERE MCNEMPRESA = p_emp AND MCNCLASE = p_clase
			AND MCNVINKEY = '.' AND MCNTIPODOC = p_tipo AND MCNNUMEDOC = p_numero),
		TRUNC(p_fecha), p_cuenta, COALESCE(p_vin, '.'), '.', '.', COALESCE(p_cco, '.'), COALESCE(p_dno, '.'), '.', '.', '.',
		'.', '.', 0, 0, TRUNC(p_fecha), 0, p_debito, p_credito, COALESCE(p_detalle, '.'), p_user, LOCALTIMESTAMP,
		p_user, LOCALTIMESTAMP, 'a', 0, 0);
END
/
-- Integration ("md1") document: the header only; p_numero 0 takes the next number.
-- OUT: document number, error number, message, detail.
CREATE PROCEDURE PKG_MNG_INTEGRACION.sp_insert_documento_md1(IN p_user VARCHAR(10), IN p_emp VARCHAR(3), IN p_clase VARCHAR(4),
	IN p_tipo VARCHAR(4), IN p_numero INTEGER, IN p_fecha DATE, IN p_lote VARCHAR(8), IN p_vin VARCHAR(15), IN p_sucvin VARCHAR(3),
	IN p_sucurs VARCHAR(5), IN p_cco VARCHAR(10), IN p_dno VARCHAR(10), IN p_vdor VARCHAR(10), IN p_cdor VARCHAR(10),
	IN p_zona VARCHAR(5), IN p_respaldo VARCHAR(70), IN p_nota VARCHAR(2000), IN p_registros INTEGER, IN p_detalle VARCHAR(2000),
	OUT pn_numero INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE v_num INTEGER;
	DECLARE v_err INTEGER DEFAULT 0;
	DECLARE v_msg VARCHAR(400);
	SET v_num = p_numero;
	CALL PKG_MNG_INTEGRACION.sp_doc_cabecera(p_emp, p_clase, p_tipo, v_num, CAST(p_fecha AS TIMESTAMP), p_vin, p_sucvin, p_sucurs,
		p_cco, p_dno, p_vdor, p_cdor, p_zona, p_lote, NULL, NULL, NULL, 0, NULL, NULL, p_respaldo, p_nota, p_detalle, p_user, v_err, v_msg);
	SET pn_error = v_err;
	IF v_err = 0 THEN
		SET pn_numero = v_num; SET pc_error = 'Documento creado'; SET pc_error2 = p_tipo || ',' || v_num || ',' || p_registros;
	ELSE
		SET pn_numero = 0; SET pc_error = v_msg; SET pc_error2 = '.';
	END IF;
END
/
-- A cashier's register: MNGDNO row (closed, cashier = p_dlluser, cash account and cost centre of
-- the first active register) and its MNGDNO1CJA row. A code already used is refused.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_crear_bcjro(IN p_cedula VARCHAR(15), IN p_apellido1 VARCHAR(50),
	IN p_apellido2 VARCHAR(50), IN p_nombre1 VARCHAR(50), IN p_otros VARCHAR(50), IN p_dlluser VARCHAR(8),
	OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_modelo VARCHAR(10);
	SET pn_error = 0;
	IF TRIM(COALESCE(p_cedula, '')) = '' OR TRIM(COALESCE(p_dlluser, '')) = '' THEN
		SET pn_error = 1; SET pc_error = 'Cedula y usuario requeridos'; LEAVE principal;
	END IF;
	IF (SELECT COUNT(*) FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_cedula)) > 0 THEN
		SET pn_error = 1; SET pc_error = 'Registro YA EXISTE'; LEAVE principal;
	END IF;
	SET v_modelo = (SELECT MIN(DNOCODIGO) FROM PUBLIC.MNGDNO WHERE DNOCLS = '01' AND DNOACTIVO = 1);
	INSERT INTO PUBLIC.MNGDNO (DNOCODIGO, DNONOMBRE, DNOACTIVO, DNONEWUSER, DNONEWFEC, DNOMODUSER, DNOMODFEC, DNOCJESTAD,
		DNOCAJERO, DNOCJROPRE, DNOCLS, DNOCTACAJA, DNOCCOSTO, DNOSUCURS, DNOTPTST, DNOTPDCCUA)
	SELECT TRIM(p_cedula), SUBSTR(TRIM(COALESCE(p_apellido1, '') || ' ' || COALESCE(p_apellido2, '') || ' ' || COALESCE(p_nombre1, '')
		|| ' ' || COALESCE(p_otros, '')), 1, 50), 1, p_dlluser, LOCALTIMESTAMP, p_dlluser, LOCALTIMESTAMP, 'c', p_dlluser, p_dlluser,
		'01', COALESCE(MAX(DNOCTACAJA), '.'), COALESCE(MAX(DNOCCOSTO), '.'), COALESCE(MAX(DNOSUCURS), '.'),
		COALESCE(MAX(DNOTPTST), '.'), COALESCE(MAX(DNOTPDCCUA), '.')
	FROM PUBLIC.MNGDNO WHERE DNOCODIGO = v_modelo;
	INSERT INTO PUBLIC.MNGDNO1CJA (DN1DESTINO, DN1TPTRS, DN1SNMXCUA, DN1CTAAUX1, DN1AUTCTPG, DN1SNMXCCL, DN1CJAMATR, DN1TESOCFG,
		DN1CTAANEX, DN1TPCAJA, DN1DOCACT, DN1CJAUTRS, DN1SNCTDC1, DN1SNCTDC2)
	VALUES (TRIM(p_cedula), 3, 0, '.', '.', 0, '.', '.', '.', 2, 0, '.', '.', '.');
END
/
-- Opens one register for the day: state 'a', date, cashier and an AUD_CJAPER row for the turn.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cajas_abrir_ind(IN p_usuario VARCHAR(10), IN p_caja VARCHAR(10),
	IN p_usercaja VARCHAR(8), IN p_fecha TIMESTAMP, IN p_diastrasl INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400),
	OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_turno INTEGER;
	SET pn_error = 0;
	IF (SELECT COUNT(*) FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_caja) AND DNOACTIVO = 1) = 0 THEN
		SET pn_error = 1; SET pc_error = 'Caja no existe o inactiva: ' || COALESCE(p_caja, ''); LEAVE principal;
	END IF;
	IF (SELECT MAX(DNOCJESTAD) FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_caja)) = 'a' THEN
		SET pn_error = 2; SET pc_error = 'Caja ya abierta: ' || p_caja; LEAVE principal;
	END IF;
	SET v_turno = (SELECT COUNT(*) + 1 FROM PUBLIC.AUD_CJAPER WHERE TRIM(ACADESTINO) = TRIM(p_caja) AND ACAFECHA = TRUNC(p_fecha));
	UPDATE PUBLIC.MNGDNO SET DNOCJESTAD = 'a', DNOFECREG = TRUNC(p_fecha), DNOCAJERO = p_usercaja, DNOMESES = v_turno, DNOMODUSER = p_usuario,
		DNOMODFEC = LOCALTIMESTAMP WHERE TRIM(DNOCODIGO) = TRIM(p_caja);
	INSERT INTO PUBLIC.AUD_CJAPER VALUES (TRIM(p_caja), TRUNC(p_fecha), v_turno, p_usercaja, 1, p_usuario, LOCALTIMESTAMP);
END
/
-- Income or expense by concept: the concept's document (MNGCNTCPTO ccpclsedoc/ccptipodoc) with
-- the concept's account and the register's cash account on opposite sides. p_ccoequiva 1: the
-- cost centre comes as its equivalence code (MNGCCO.CCOEQUIV).
-- OUT: clase, tipo, numero, status (0 = done), message, detail.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cntcpto_insertar_3(IN p_emp VARCHAR(3), IN p_concepto VARCHAR(10),
	IN p_ccosto VARCHAR(30), IN p_caja VARCHAR(10), IN p_vin VARCHAR(15), IN p_fecha TIMESTAMP, IN p_detalle VARCHAR(2000),
	IN p_valor DOUBLE, IN p_user VARCHAR(10), IN p_nulo VARCHAR(10), IN p_ccoequiva INTEGER, OUT pc_clase VARCHAR(4),
	OUT pc_tipo VARCHAR(4), OUT pn_numero INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_clase VARCHAR(4);
	DECLARE v_tipo VARCHAR(4);
	DECLARE v_ctadb VARCHAR(14);
	DECLARE v_ctacr VARCHAR(14);
	DECLARE v_cco VARCHAR(10);
	DECLARE v_vin VARCHAR(15);
	DECLARE v_ctacaja VARCHAR(14);
	DECLARE v_num INTEGER DEFAULT 0;
	DECLARE v_err INTEGER DEFAULT 0;
	DECLARE v_msg VARCHAR(400);
	SET pn_numero = 0; SET pn_error = 0;
	IF (SELECT COUNT(*) FROM PUBLIC.MNGCNTCPTO WHERE TRIM(CCPCODIGO) = TRIM(p_concepto) AND CCPACTIVO = 1
			AND CCPEMPRESA LIKE '%' || p_emp || '%') = 0 THEN
		SET pn_error = 1; SET pc_error = 'Concepto no existe o inactivo: ' || COALESCE(p_concepto, ''); LEAVE principal;
	END IF;
	SELECT CCPCLSEDOC, CCPTIPODOC, CCPCTADB, CCPCTACR, CCPCCOSTO, CCPVINCULA INTO v_clase, v_tipo, v_ctadb, v_ctacr, v_cco, v_vin
		FROM PUBLIC.MNGCNTCPTO WHERE TRIM(CCPCODIGO) = TRIM(p_concepto);
	IF p_ccoequiva = 1 THEN
		SET v_cco = (SELECT MIN(CCOCODIGO) FROM PUBLIC.MNGCCO WHERE TRIM(CCOEQUIV) = TRIM(p_ccosto) AND CCOACTIVO = 1);
		IF v_cco IS NULL THEN
			SET pn_error = 2; SET pc_error = 'Centro de costo equivalente no existe: ' || COALESCE(p_ccosto, ''); LEAVE principal;
		END IF;
	ELSEIF TRIM(COALESCE(p_ccosto, '')) <> '' THEN
		SET v_cco = TRIM(p_ccosto);
	END IF;
	SET v_ctacaja = (SELECT MAX(DNOCTACAJA) FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_caja) AND DNOACTIVO = 1);
	IF v_ctacaja IS NULL THEN
		SET pn_error = 3; SET pc_error = 'Caja no existe o inactiva: ' || COALESCE(p_caja, ''); LEAVE principal;
	END IF;
	IF TRIM(COALESCE(p_vin, '')) <> '' THEN SET v_vin = TRIM(p_vin); END IF;
	CALL PKG_MNG_INTEGRACION.sp_doc_cabecera(p_emp, v_clase, v_tipo, v_num, p_fecha, v_vin, '.', '.', v_cco, TRIM(p_caja),
		NULL, NULL, NULL, NULL, NULL, NULL, NULL, 0, NULL, NULL, TRIM(p_concepto), NULL, p_detalle, p_user, v_err, v_msg);
	IF v_err <> 0 THEN SET pn_error = v_err + 10; SET pc_error = v_msg; LEAVE principal; END IF;
	IF TRIM(v_ctadb) <> '.' THEN
		CALL PKG_MNG_INTEGRACION.sp_mcn_linea(p_emp, v_clase, v_tipo, v_num, p_fecha, v_ctadb, v_vin, v_cco, TRIM(p_caja), p_valor, 0, p_detalle, p_user);
		CALL PKG_MNG_INTEGRACION.sp_mcn_linea(p_emp, v_clase, v_tipo, v_num, p_fecha, v_ctacaja, v_vin, v_cco, TRIM(p_caja), 0, p_valor, p_detalle, p_user);
	ELSE
		CALL PKG_MNG_INTEGRACION.sp_mcn_linea(p_emp, v_clase, v_tipo, v_num, p_fecha, v_ctacaja, v_vin, v_cco, TRIM(p_caja), p_valor, 0, p_detalle, p_user);
		CALL PKG_MNG_INTEGRACION.sp_mcn_linea(p_emp, v_clase, v_tipo, v_num, p_fecha, v_ctacr, v_vin, v_cco, TRIM(p_caja), 0, p_valor, p_detalle, p_user);
	END IF;
	SET pc_clase = TRIM(v_clase); SET pc_tipo = TRIM(v_tipo); SET pn_numero = v_num; SET pc_error = 'Documento creado';
END
/
-- Balance (debit - credit) up to a date of a third party's items of one document type: its lines
-- cross-referenced to documents of that type (the items and what was paid or collected on them).
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_sum_cta_fecha_tpdoc(IN p_emp VARCHAR(3), IN p_vin VARCHAR(15),
	IN p_fecha TIMESTAMP, IN p_tipo VARCHAR(4), OUT pn_saldo DOUBLE, OUT pn_error INTEGER, OUT pc_error VARCHAR(400),
	OUT pc_error2 VARCHAR(400))
READS SQL DATA
principal: BEGIN ATOMIC
	SET pn_saldo = 0; SET pn_error = 0;
	IF (SELECT COUNT(*) FROM PUBLIC.VINCULADO WHERE TRIM(VINCEDULA) = TRIM(p_vin)) = 0 THEN
		SET pn_error = 1; SET pc_error = 'Vinculado no existe: ' || COALESCE(p_vin, ''); LEAVE principal;
	END IF;
	SET pn_saldo = (SELECT COALESCE(SUM(MCNVALDEBI - MCNVALCRED), 0) FROM PUBLIC.MNGMCN WHERE MCNEMPRESA = p_emp
		AND TRIM(MCNVINCULA) = TRIM(p_vin) AND MCNTIPCRU1 = p_tipo AND MCNFECHA <= p_fecha AND NVL(MCNESTADO, 'a') <> 'e');
	SET pc_error = 'OK';
END
/
-- Annuls a document: header and movements take state 'e' and the movements lose their values.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cnt_mngdoc_Anular(IN p_emp VARCHAR(3), IN p_clase VARCHAR(4),
	IN p_vinkey VARCHAR(15), IN p_tipo VARCHAR(4), IN p_numero INTEGER, IN p_user VARCHAR(10), OUT pn_error INTEGER,
	OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_estado VARCHAR(1);
	SET pn_error = 0;
	SET v_estado = (SELECT MAX(DOCESTADO) FROM PUBLIC.MNGDOC WHERE DOCEMPRESA = p_emp AND DOCCLASE = p_clase
		AND DOCVINKEY = p_vinkey AND DOCTIPO = p_tipo AND DOCNUMERO = p_numero);
	IF v_estado IS NULL THEN
		SET pn_error = 1; SET pc_error = 'Documento no existe:'; SET pc_error2 = p_clase || '-' || p_tipo || '-' || p_numero; LEAVE principal;
	END IF;
	IF v_estado = 'e' THEN
		SET pn_error = 2; SET pc_error = 'Documento ya anulado:'; SET pc_error2 = p_clase || '-' || p_tipo || '-' || p_numero; LEAVE principal;
	END IF;
	UPDATE PUBLIC.MNGDOC SET DOCESTADO = 'e', DOCMODUSER = p_user, DOCMODFEC = LOCALTIMESTAMP WHERE DOCEMPRESA = p_emp
		AND DOCCLASE = p_clase AND DOCVINKEY = p_vinkey AND DOCTIPO = p_tipo AND DOCNUMERO = p_numero;
	UPDATE PUBLIC.MNGMCN SET MCNESTADO = 'e', MCNVALDEBI = 0, MCNVALCRED = 0, MCNMODUSER = p_user, MCNMODFEC = LOCALTIMESTAMP
		WHERE MCNEMPRESA = p_emp AND MCNCLASE = p_clase AND MCNVINKEY = p_vinkey AND MCNTIPODOC = p_tipo AND MCNNUMEDOC = p_numero;
	SET pc_error = 'Documento anulado';
END
/
-- Inventory. Stock of a product in a warehouse (INVBODSDO); a warehouse is known by its stock rows.
CREATE FUNCTION PKG_MNG_QBL_INV.fn_existencia(p_emp VARCHAR(3), p_bod VARCHAR(5), p_prod VARCHAR(15)) RETURNS NUMERIC(15,4)
READS SQL DATA
RETURN (SELECT COALESCE(SUM(PBDEXISTE), 0) FROM PUBLIC.INVBODSDO WHERE PBDEMPRESA = p_emp AND TRIM(PBDBODEGA) = TRIM(p_bod)
	AND TRIM(PBDPRODUCT) = TRIM(p_prod))
/
-- Checks a move of p_cant (p_salida 1: leaving p_bod) and answers the document class of p_tipo.
CREATE PROCEDURE PKG_MNG_QBL_INV.sp_validar(IN p_emp VARCHAR(3), IN p_tipo VARCHAR(4), IN p_bod VARCHAR(5), IN p_prod VARCHAR(15),
	IN p_cant DOUBLE, IN p_salida INTEGER, OUT pc_clase VARCHAR(4), OUT pn_error INTEGER, OUT pc_error VARCHAR(400))
READS SQL DATA
BEGIN ATOMIC
	DECLARE v_clase VARCHAR(4);
	SET pn_error = 0;
	SET v_clase = (SELECT MIN(TDCCLASE) FROM PUBLIC.MNGTDC WHERE TDCTIPO = p_tipo AND TDCACTIVO = 1);
	SET pc_clase = v_clase;
	IF v_clase IS NULL THEN
		SET pn_error = 1; SET pc_error = 'Tipo de documento no existe: ' || COALESCE(p_tipo, '');
	ELSEIF (SELECT COUNT(*) FROM PUBLIC.INVBODSDO WHERE PBDEMPRESA = p_emp AND TRIM(PBDBODEGA) = TRIM(p_bod)) = 0 THEN
		SET pn_error = 2; SET pc_error = 'Bodega no existe: ' || COALESCE(p_bod, '');
	ELSEIF (SELECT COUNT(*) FROM PUBLIC.INVPRODUCTO WHERE TRIM(PROCODIGO) = TRIM(p_prod)) = 0 THEN
		SET pn_error = 3; SET pc_error = 'Producto no existe: ' || COALESCE(p_prod, '');
	ELSEIF COALESCE(p_cant, 0) <= 0 THEN
		SET pn_error = 4; SET pc_error = 'Cantidad no valida';
	ELSEIF p_salida = 1 AND PKG_MNG_QBL_INV.fn_existencia(p_emp, p_bod, p_prod) < p_cant THEN
		SET pn_error = 5; SET pc_error = 'Existencia insuficiente en ' || TRIM(p_bod) || ': '
			|| TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(PKG_MNG_QBL_INV.fn_existencia(p_emp, p_bod, p_prod) AS VARCHAR(30))));
	END IF;
END
/
-- Adds p_cant (negative takes out) to the stock of a product in a warehouse.
CREATE PROCEDURE PKG_MNG_QBL_INV.sp_mover(IN p_emp VARCHAR(3), IN p_bod VARCHAR(5), IN p_prod VARCHAR(15), IN p_cant DOUBLE)
MODIFIES SQL DATA
BEGIN ATOMIC
	IF (SELECT COUNT(*) FROM PUBLIC.INVBODSDO WHERE PBDEMPRESA = p_emp AND TRIM(PBDBODEGA) = TRIM(p_bod) AND TRIM(PBDPRODUCT) = TRIM(p_prod)) = 0 THEN
		INSERT INTO PUBLIC.INVBODSDO (PBDEMPRESA, PBDBODEGA, PBDPRODUCT, PBDEXISTE) VALUES (p_emp, TRIM(p_bod), TRIM(p_prod), p_cant);
	ELSE
		UPDATE PUBLIC.INVBODSDO SET PBDEXISTE = PBDEXISTE + p_cant WHERE PBDEMPRESA = p_emp AND TRIM(PBDBODEGA) = TRIM(p_bod)
			AND TRIM(PBDPRODUCT) = TRIM(p_prod);
	END IF;
END
/
-- OUT: stock, product name, unit, error number, message, detail.
CREATE PROCEDURE PKG_MNG_QBL_INV.sp_existencia(IN p_emp VARCHAR(3), IN p_bod VARCHAR(5), IN p_prod VARCHAR(15),
	OUT pn_existe INTEGER, OUT pc_nombre VARCHAR(100), OUT pc_unidad VARCHAR(4), OUT pn_error INTEGER, OUT pc_error VARCHAR(400),
	OUT pc_error2 VARCHAR(400))
READS SQL DATA
BEGIN ATOMIC
	SET pn_existe = 0; SET pn_error = 0;
	IF (SELECT COUNT(*) FROM PUBLIC.INVBODSDO WHERE PBDEMPRESA = p_emp AND TRIM(PBDBODEGA) = TRIM(p_bod)) = 0 THEN
		SET pn_error = 2; SET pc_error = 'Bodega no existe:'; SET pc_error2 = p_bod;
	ELSEIF (SELECT COUNT(*) FROM PUBLIC.INVPRODUCTO WHERE TRIM(PROCODIGO) = TRIM(p_prod)) = 0 THEN
		SET pn_error = 3; SET pc_error = 'Producto no existe:'; SET pc_error2 = p_prod;
	ELSE
		SELECT PRONOMBRE, PROUNIDAD INTO pc_nombre, pc_unidad FROM PUBLIC.INVPRODUCTO WHERE TRIM(PROCODIGO) = TRIM(p_prod);
		SET pn_existe = PKG_MNG_QBL_INV.fn_existencia(p_emp, p_bod, p_prod);
	END IF;
END
/
-- Transfer between warehouses. OUT: document number, error number, message, detail.
CREATE PROCEDURE PKG_MNG_QBL_INV.sp_traslado(IN p_emp VARCHAR(3), IN p_tipo VARCHAR(4), IN p_ori VARCHAR(5), IN p_dno VARCHAR(5),
	IN p_prod VARCHAR(15), IN p_cant INTEGER, IN p_unimed VARCHAR(4), IN p_seriales VARCHAR(2000), IN p_user VARCHAR(10),
	OUT pn_numero INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_clase VARCHAR(4);
	DECLARE v_num INTEGER DEFAULT 0;
	DECLARE v_err INTEGER DEFAULT 0;
	DECLARE v_msg VARCHAR(400);
	SET pn_numero = 0;
	CALL PKG_MNG_QBL_INV.sp_validar(p_emp, p_tipo, p_dno, p_prod, p_cant, 0, v_clase, v_err, v_msg);
	IF v_err = 0 THEN CALL PKG_MNG_QBL_INV.sp_validar(p_emp, p_tipo, p_ori, p_prod, p_cant, 1, v_clase, v_err, v_msg); END IF;
	SET pn_error = v_err; SET pc_error = v_msg; SET pc_error2 = TRIM(p_prod);
	IF v_err <> 0 THEN LEAVE principal; END IF;
	CALL PKG_MNG_INTEGRACION.sp_doc_cabecera(p_emp, v_clase, p_tipo, v_num, LOCALTIMESTAMP, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
		NULL, NULL, p_dno, p_ori, p_prod, p_cant, p_unimed, NULL, NULL, p_seriales, 'Traslado de bodega', p_user, v_err, v_msg);
	CALL PKG_MNG_QBL_INV.sp_mover(p_emp, p_ori, p_prod, - p_cant);
	CALL PKG_MNG_QBL_INV.sp_mover(p_emp, p_dno, p_prod, p_cant);
	SET pn_numero = v_num;
END
/
-- Consumption out of a warehouse. OUT: document number, error number, message, detail.
CREATE PROCEDURE PKG_MNG_QBL_INV.sp_consumo(IN p_emp VARCHAR(3), IN p_tipo VARCHAR(4), IN p_concepto VARCHAR(70), IN p_bod VARCHAR(5),
	IN p_sucurs VARCHAR(5), IN p_cco VARCHAR(10), IN p_dno VARCHAR(10), IN p_prod VARCHAR(15), IN p_cant DOUBLE, IN p_unimed VARCHAR(4),
	IN p_seriales VARCHAR(2000), IN p_user VARCHAR(10), OUT pn_numero INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400),
	OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_clase VARCHAR(4);
	DECLARE v_num INTEGER DEFAULT 0;
	DECLARE v_err INTEGER DEFAULT 0;
	DECLARE v_msg VARCHAR(400);
	SET pn_numero = 0;
	CALL PKG_MNG_QBL_INV.sp_validar(p_emp, p_tipo, p_bod, p_prod, p_cant, 1, v_clase, v_err, v_msg);
	SET pn_error = v_err; SET pc_error = v_msg; SET pc_error2 = TRIM(p_prod);
	IF v_err <> 0 THEN LEAVE principal; END IF;
	CALL PKG_MNG_INTEGRACION.sp_doc_cabecera(p_emp, v_clase, p_tipo, v_num, LOCALTIMESTAMP, NULL, NULL, p_sucurs, p_cco, p_dno, NULL,
		NULL, NULL, NULL, NULL, p_bod, p_prod, p_cant, p_unimed, NULL, p_concepto, p_seriales, 'Consumo', p_user, v_err, v_msg);
	CALL PKG_MNG_QBL_INV.sp_mover(p_emp, p_bod, p_prod, - p_cant);
	SET pn_numero = v_num;
END
/
-- Conversion entry (p_tptransac 'E') or exit ('S') of a product in a warehouse.
-- OUT: document number, error number, message, detail.
CREATE PROCEDURE PKG_MNG_QBL_INV.sp_conversion(IN p_emp VARCHAR(3), IN p_tipo VARCHAR(4), IN p_forpago VARCHAR(10), IN p_bod VARCHAR(5),
	IN p_sucurs VARCHAR(5), IN p_cco VARCHAR(10), IN p_dno VARCHAR(10), IN p_prod VARCHAR(15), IN p_cant INTEGER, IN p_unimed VARCHAR(4),
	IN p_lotepro VARCHAR(8), IN p_seriales VARCHAR(2000), IN p_tptransac VARCHAR(1), IN p_valor DOUBLE, IN p_user VARCHAR(10),
	IN p_detalle VARCHAR(2000), OUT pn_numero INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_clase VARCHAR(4);
	DECLARE v_num INTEGER DEFAULT 0;
	DECLARE v_err INTEGER DEFAULT 0;
	DECLARE v_msg VARCHAR(400);
	SET pn_numero = 0;
	IF COALESCE(p_tptransac, '') NOT IN ('E', 'S') THEN
		SET pn_error = 6; SET pc_error = 'Tipo de transaccion no valido:'; SET pc_error2 = p_tptransac; LEAVE principal;
	END IF;
	CALL PKG_MNG_QBL_INV.sp_validar(p_emp, p_tipo, p_bod, p_prod, p_cant, CASE WHEN p_tptransac = 'S' THEN 1 ELSE 0 END, v_clase, v_err, v_msg);
	SET pn_error = v_err; SET pc_error = v_msg; SET pc_error2 = TRIM(p_prod);
	IF v_err <> 0 THEN LEAVE principal; END IF;
	CALL PKG_MNG_INTEGRACION.sp_doc_cabecera(p_emp, v_clase, p_tipo, v_num, LOCALTIMESTAMP, NULL, NULL, p_sucurs, p_cco, p_dno, NULL,
		NULL, NULL, p_lotepro, CASE WHEN p_tptransac = 'E' THEN p_bod END, CASE WHEN p_tptransac = 'S' THEN p_bod END, p_prod, p_cant,
		p_unimed, p_forpago, CAST(p_valor AS VARCHAR(70)), p_seriales, p_detalle, p_user, v_err, v_msg);
	CALL PKG_MNG_QBL_INV.sp_mover(p_emp, p_bod, p_prod, CASE WHEN p_tptransac = 'S' THEN - p_cant ELSE p_cant END);
	SET pn_numero = v_num;
END
/
-- Fixed assets. An event on an asset: sets field p_campo of MTEQUIPO to p_nuevo and keeps the
-- old value in MTEQUIP_EVENTO (next MEVREG of the asset). OUT: event number, error number,
-- message, detail.
CREATE PROCEDURE PKG_MNG_QBL_ACTFIJO.sp_insert_mtevento(IN p_user VARCHAR(10), IN p_tipo VARCHAR(4), IN p_emp VARCHAR(3),
	IN p_equipo VARCHAR(20), IN p_fecha TIMESTAMP, IN p_campo VARCHAR(30), IN p_nuevo VARCHAR(100), IN p_detalle VARCHAR(2000),
	OUT pn_numero INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_campo VARCHAR(30);
	DECLARE v_anterior VARCHAR(100);
	DECLARE v_num INTEGER;
	SET pn_numero = 0; SET pn_error = 0; SET v_campo = UPPER(TRIM(p_campo));
	IF (SELECT COUNT(*) FROM PUBLIC.MTEQUIPO WHERE TRIM(MEQCODIGO) = TRIM(p_equipo)) = 0 THEN
		SET pn_error = 1; SET pc_error = 'Activo no existe: ' || COALESCE(p_equipo, ''); LEAVE principal;
	END IF;
	IF v_campo IS NULL OR v_campo NOT IN ('MEQNOMBRE', 'MEQPLACA', 'MEQUBICA', 'MEQRESPON', 'MEQMARCA', 'MEQSERIE', 'MEQDESTINO', 'MEQACTIVO') THEN
		SET pn_error = 2; SET pc_error = 'Campo no valido: ' || COALESCE(p_campo, ''); LEAVE principal;
	END IF;
	SET v_anterior = (SELECT MAX(CASE v_campo WHEN 'MEQNOMBRE' THEN MEQNOMBRE WHEN 'MEQPLACA' THEN TRIM(MEQPLACA) WHEN 'MEQUBICA' THEN TRIM(MEQUBICA)
		WHEN 'MEQRESPON' THEN TRIM(MEQRESPON) WHEN 'MEQMARCA' THEN TRIM(MEQMARCA) WHEN 'MEQSERIE' THEN MEQSERIE
		WHEN 'MEQDESTINO' THEN TRIM(MEQDESTINO) ELSE CAST(MEQACTIVO AS VARCHAR(100)) END) FROM PUBLIC.MTEQUIPO WHERE TRIM(MEQCODIGO) = TRIM(p_equipo));
	UPDATE PUBLIC.MTEQUIPO SET MEQNOMBRE = CASE WHEN v_campo = 'MEQNOMBRE' THEN p_nuevo ELSE MEQNOMBRE END,
		MEQPLACA = CASE WHEN v_campo = 'MEQPLACA' THEN p_nuevo ELSE MEQPLACA END,
		MEQUBICA = CASE WHEN v_campo = 'MEQUBICA' THEN p_nuevo ELSE MEQUBICA END,
		MEQRESPON = CASE WHEN v_campo = 'MEQRESPON' THEN p_nuevo ELSE MEQRESPON END,
		MEQMARCA = CASE WHEN v_campo = 'MEQMARCA' THEN p_nuevo ELSE MEQMARCA END,
		MEQSERIE = CASE WHEN v_campo = 'MEQSERIE' THEN p_nuevo ELSE MEQSERIE END,
		MEQDESTINO = CASE WHEN v_campo = 'MEQDESTINO' THEN p_nuevo ELSE MEQDESTINO END,
		MEQACTIVO = CASE WHEN v_campo = 'MEQACTIVO' THEN CAST(p_nuevo AS INTEGER) ELSE MEQACTIVO END
		WHERE TRIM(MEQCODIGO) = TRIM(p_equipo);
	SET v_num = (SELECT COALESCE(MAX(MEVREG), 0) + 1 FROM PUBLIC.MTEQUIP_EVENTO WHERE TRIM(MEVEQUIPO) = TRIM(p_equipo));
	INSERT INTO PUBLIC.MTEQUIP_EVENTO (MEVEQUIPO, MEVREG, MEVTIPODOC, MEVCAMPO, MEVANTES, MEVNUEVO, MEVDETALLE, MEVFECHA, MEVNEWUSER, MEVNEWFEC)
	VALUES (TRIM(p_equipo), v_num, COALESCE(p_tipo, '.'), v_campo, COALESCE(v_anterior, '.'), COALESCE(p_nuevo, '.'), COALESCE(p_detalle, '.'),
		TRUNC(p_fecha), p_user, LOCALTIMESTAMP);
	SET pn_numero = v_num; SET pc_error2 = TRIM(p_equipo) || ',' || v_num;
END
/
-- Moves an asset to another active destination (an MEQDESTINO event).
CREATE PROCEDURE PKG_MNG_QBL_ACTFIJO.sp_insert_ch2_dno(IN p_user VARCHAR(10), IN p_tipo VARCHAR(4), IN p_emp VARCHAR(3),
	IN p_equipo VARCHAR(20), IN p_fecha TIMESTAMP, IN p_newdno VARCHAR(10), IN p_detalle VARCHAR(2000),
	OUT pn_numero INTEGER, OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_num INTEGER DEFAULT 0;
	DECLARE v_err INTEGER DEFAULT 0;
	DECLARE v_msg VARCHAR(400);
	DECLARE v_msg2 VARCHAR(400);
	SET pn_numero = 0;
	IF (SELECT COUNT(*) FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_newdno) AND DNOACTIVO = 1) = 0 THEN
		SET pn_error = 4; SET pc_error = 'Destino no existe o inactivo: ' || COALESCE(p_newdno, ''); LEAVE principal;
	END IF;
	CALL PKG_MNG_QBL_ACTFIJO.sp_insert_mtevento(p_user, p_tipo, p_emp, p_equipo, p_fecha, 'MEQDESTINO', TRIM(p_newdno), p_detalle,
		v_num, v_err, v_msg, v_msg2);
	SET pn_numero = v_num; SET pn_error = v_err; SET pc_error = v_msg; SET pc_error2 = v_msg2;
END
/
-- Physical inventory of a destination: header MTEQUIP_INVFISCAB and one MTEQUIP_INVFISDET2 row per
-- plate of p_placas (comma-separated; p_numreg must be their count). OUT: error number, message,
-- detail, document number.
CREATE PROCEDURE PKG_MNG_QBL_ACTFIJO.sp_insert_invfis(IN p_user VARCHAR(10), IN p_tipo VARCHAR(4), IN p_emp VARCHAR(3),
	IN p_destino VARCHAR(10), IN p_fecha TIMESTAMP, IN p_numreg DOUBLE, IN p_placas VARCHAR(4000), OUT pn_error INTEGER,
	OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400), OUT pn_numero INTEGER)
MODIFIES SQL DATA
principal: BEGIN ATOMIC
	DECLARE v_clase VARCHAR(4);
	DECLARE v_lista VARCHAR(4000);
	DECLARE v_placa VARCHAR(20);
	DECLARE v_pos INTEGER;
	DECLARE v_num INTEGER;
	SET pn_error = 0; SET pn_numero = 0;
	SET v_lista = TRIM(BOTH ',' FROM TRIM(COALESCE(p_placas, '')));
	SET v_clase = (SELECT MIN(TDCCLASE) FROM PUBLIC.MNGTDC WHERE TDCTIPO = p_tipo AND TDCACTIVO = 1);
	IF (SELECT COUNT(*) FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_destino) AND DNOACTIVO = 1) = 0 THEN
		SET pn_error = 1; SET pc_error = 'Destino no existe o inactivo: ' || COALESCE(p_destino, ''); LEAVE principal;
	END IF;
	IF v_clase IS NULL THEN
		SET pn_error = 2; SET pc_error = 'Tipo de documento no existe: ' || COALESCE(p_tipo, ''); LEAVE principal;
	END IF;
	IF v_lista = '' OR LENGTH(v_lista) - LENGTH(REPLACE(v_lista, ',', '')) + 1 <> p_numreg THEN
		SET pn_error = 3; SET pc_error = 'Numero de placas no coincide con ' || CAST(p_numreg AS INTEGER); LEAVE principal;
	END IF;
	UPDATE PUBLIC.MNGTDC SET TDCNUMERO = TDCNUMERO + 1 WHERE TDCCLASE = v_clase AND TDCTIPO = p_tipo;
	SET v_num = (SELECT TDCNUMERO FROM PUBLIC.MNGTDC WHERE TDCCLASE = v_clase AND TDCTIPO = p_tipo);
	SET pn_numero = v_num;
	INSERT INTO PUBLIC.MTEQUIP_INVFISCAB (MICEMPRESA, MICCLASE, MICTIPO, MICNUMERO, MICDESTINO, MICFECHA, MICNEWUSER, MICNEWFEC)
		VALUES (p_emp, v_clase, p_tipo, v_num, TRIM(p_destino), TRUNC(p_fecha), p_user, LOCALTIMESTAMP);
	WHILE v_lista <> '' DO
		SET v_pos = LOCATE(',', v_lista);
		IF v_pos = 0 THEN SET v_placa = TRIM(v_lista); SET v_lista = '';
		ELSE SET v_placa = TRIM(SUBSTR(v_lista, 1, v_pos - 1)); SET v_lista = SUBSTR(v_lista, v_pos + 1);
		END IF;
		INSERT INTO PUBLIC.MTEQUIP_INVFISDET2 (MD2EMPRESA, MD2CLASE, MD2TIPO, MD2NUMERO, MD2PLACA, MD2EQUIPO)
			VALUES (p_emp, v_clase, p_tipo, v_num, v_placa,
				COALESCE((SELECT MIN(MEQCODIGO) FROM PUBLIC.MTEQUIPO WHERE TRIM(MEQPLACA) = v_placa), '.'));
	END WHILE;
END
/
-- Asset code of a plate. OUT: code, error number, message, detail.
CREATE PROCEDURE PKG_MNG_QBL_ACTFIJO.sp_placa_idactivo(IN p_user VARCHAR(10), IN p_placa VARCHAR(20), OUT pc_codigo VARCHAR(20),
	OUT pn_error INTEGER, OUT pc_error VARCHAR(400), OUT pc_error2 VARCHAR(400))
READS SQL DATA
BEGIN ATOMIC
	DECLARE v_codigo VARCHAR(20);
	SET pn_error = 0;
	SET v_codigo = (SELECT MIN(MEQCODIGO) FROM PUBLIC.MTEQUIPO WHERE TRIM(MEQPLACA) = TRIM(p_placa));
	SET pc_codigo = v_codigo;
	IF v_codigo IS NULL THEN
		SET pn_error = 1; SET pc_error = 'Placa no existe: ' || COALESCE(p_placa, '');
	END IF;
END
/
