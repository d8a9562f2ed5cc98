-- Stand-in for three routines of the Oracle package PKG_MNG_QBL_TESORERIA (the payments screen):
-- sp_mng_QBL_cntcpto_insertar_2 (payment or income by concept), sp_mng_QBL_pago_abono_insertar
-- (pay or collect open items) and sp_mng_QBL_cnt_premod_insertar (document from an accounting
-- model). Each one numbers the document from MNGTDC.TDCNUMERO, writes the MNGDOC header and its
-- MNGMCN lines, and answers an error code and message on input it refuses.
CREATE SCHEMA IF NOT EXISTS PKG_MNG_QBL_TESORERIA
/
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cntcpto_insertar_2(IN p_empresa VARCHAR(10),
	IN p_concepto VARCHAR(20), IN p_ccosto VARCHAR(20), IN p_caja VARCHAR(20), IN p_vin VARCHAR(20),
	IN p_fecha TIMESTAMP, IN p_detalle VARCHAR(4000), IN p_valor DOUBLE, IN p_user VARCHAR(20),
	IN p_nada VARCHAR(100), OUT o_clase VARCHAR(4), OUT o_tipo VARCHAR(4), OUT o_numero INTEGER,
	OUT o_error INTEGER, OUT o_msg VARCHAR(400), OUT o_msg2 VARCHAR(400))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE p_clase VARCHAR(4);
	DECLARE p_tipo VARCHAR(4);
	DECLARE p_numero INTEGER;
	DECLARE p_error INTEGER;
	DECLARE p_msg VARCHAR(400);
	DECLARE p_msg2 VARCHAR(400);
proc: BEGIN ATOMIC
	DECLARE v_ctadb, v_ctacr, v_ctacja, v_cta VARCHAR(14);
	DECLARE v_vin VARCHAR(15);
	DECLARE v_sucurs VARCHAR(5);
	DECLARE v_cco VARCHAR(10);
	DECLARE v_detmin INTEGER;
	DECLARE v_saldo DECIMAL(18,2);
	DECLARE v_fecha TIMESTAMP;
	SET p_numero = 0;
	SET p_error = 1;
	SET p_msg2 = '';
	SET v_fecha = TRUNC(p_fecha);
	SET (p_clase, p_tipo, v_ctadb, v_ctacr, v_detmin, v_vin) = (SELECT TRIM(ccpclsedoc), TRIM(ccptipodoc),
		TRIM(ccpctadb), TRIM(ccpctacr), ccpdetmin, TRIM(ccpvincula) FROM PUBLIC.VW_MNGCNTCPTO
		WHERE TRIM(ccpcodigo) = TRIM(p_concepto) AND ccpempresa LIKE '%' || TRIM(p_empresa) || '%' FETCH FIRST 1 ROWS ONLY);
	IF p_clase IS NULL THEN
		SET p_msg = 'El concepto ' || TRIM(p_concepto) || ' no existe';
		LEAVE proc;
	END IF;
	IF p_valor IS NULL OR p_valor <= 0 THEN
		SET p_msg = 'El valor debe ser mayor que cero';
		LEAVE proc;
	END IF;
	IF CHAR_LENGTH(TRIM(COALESCE(p_detalle, ''))) < COALESCE(v_detmin, 0) THEN
		SET p_msg = 'El detalle debe tener al menos ' || v_detmin || ' caracteres';
		LEAVE proc;
	END IF;
	SET (v_ctacja, v_sucurs) = (SELECT TRIM(dnoctacaja), COALESCE(TRIM(dnosucurs), '.') FROM PUBLIC.MNGDNO
		WHERE TRIM(dnocodigo) = TRIM(p_caja));
	IF v_ctacja IS NULL THEN
		SET p_msg = 'La caja ' || TRIM(p_caja) || ' no existe';
		LEAVE proc;
	END IF;
	IF v_vin IS NULL OR v_vin = '.' OR v_vin = '' THEN
		SET v_vin = TRIM(p_vin);
	END IF;
	SET v_cco = COALESCE(NULLIF(TRIM(p_ccosto), ''), '.');
	-- The concept's account takes the debit when it has no credit account (a payment: the cash
	-- goes out), and the credit otherwise (an income).
	IF v_ctacr = '.' OR v_ctacr = '' THEN
		SET v_cta = v_ctadb;
		SET v_saldo = (SELECT COALESCE(SUM(mcnvaldebi - mcnvalcred), 0) FROM PUBLIC.MNGMCN
			WHERE mcnempresa = p_empresa AND TRIM(mcncuenta) = v_ctacja AND TRIM(mcndestino) = TRIM(p_caja));
		IF v_saldo < p_valor THEN
			SET p_msg = 'No hay dinero disponible en la caja ' || TRIM(p_caja) || ' para efectuar esta transaccion';
			LEAVE proc;
		END IF;
	ELSE
		SET v_cta = v_ctacr;
	END IF;
	UPDATE PUBLIC.MNGTDC SET tdcnumero = COALESCE(tdcnumero, 0) + 1 WHERE tdcclase = p_clase AND tdctipo = p_tipo;
	SET p_numero = (SELECT tdcnumero FROM PUBLIC.MNGTDC WHERE tdcclase = p_clase AND tdctipo = p_tipo);
	IF p_numero IS NULL THEN
		SET p_numero = 0;
		SET p_msg = 'El tipo de documento ' || p_clase || '-' || p_tipo || ' no existe';
		LEAVE proc;
	END IF;
	INSERT INTO PUBLIC.MNGDOC (docempresa, docclase, docvinkey, doctipo, docnumero, docsucurs, docfecha,
		docvincula, docsucvin, docccosto, docdestino, doclote, docvende, doczona, doccobra, docrespald,
		docdetalle, docpostfec, docnewuser, docnewfec, docmoduser, docmodfec, docplazod, docestado,
		docrespal2, docnimpre, doccodeu_1, doccodeu_2, docforpago, doctarifa, docrespal3, docbod1e, docbod2s,
		docinteres, docfecha2, docnota2, docproduct, doccanti, docunimed)
	VALUES (p_empresa, p_clase, '.', p_tipo, p_numero, v_sucurs, v_fecha, v_vin, '.', v_cco, p_caja, '.', '.', '.',
		'.', 0, p_detalle, v_fecha, p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP, 0, 'a', 0, 0, '.', '.', '.', 0,
		'.', '.', '.', 0, v_fecha, '.', '.', 0, '.');
	INSERT INTO PUBLIC.MNGMCN (mcnempresa, mcnclase, mcnvinkey, mcntipodoc, mcnnumedoc, mcnreg, mcnfecha,
		mcnclacru1, mcntipcru1, mcnnumcru1, mcncuocru1, mcnsucurs, mcncuenta, mcnvincula, mcnsucvin, mcnccosto,
		mcndestino, mcnvende, mcncobra, mcnzona, mcnfecini, mcnplazo, mcnvaldebi, mcnvalcred, mcnclacru2,
		mcntipcru2, mcnnumcru2, mcncuocru2, mcncanti_o, mcnindinv, mcnestado, mcndetalle, mcntpreg, mcndimeori,
		mcnnewuser, mcnnewfec, mcnmoduser, mcnmodfec)
	VALUES (p_empresa, p_clase, '.', p_tipo, p_numero, 1, v_fecha, '.', '.', 0, 0, v_sucurs, v_cta, v_vin, '.',
		v_cco, p_caja, '.', '.', '.', v_fecha, 0, CASE WHEN v_cta = v_ctadb THEN p_valor ELSE 0 END,
		CASE WHEN v_cta = v_ctadb THEN 0 ELSE p_valor END, '.', '.', 0, 0, 0, 'N', 'a', p_detalle, 0, 0,
		p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP),
		(p_empresa, p_clase, '.', p_tipo, p_numero, 2, v_fecha, '.', '.', 0, 0, v_sucurs, v_ctacja, v_vin, '.',
		v_cco, p_caja, '.', '.', '.', v_fecha, 0, CASE WHEN v_cta = v_ctadb THEN 0 ELSE p_valor END,
		CASE WHEN v_cta = v_ctadb THEN p_valor ELSE 0 END, '.', '.', 0, 0, 0, 'N', 'a', p_detalle, 0, 0,
		p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP);
	SET p_error = 0;
	SET p_msg = 'Documento ' || TRIM(p_tipo) || ' ' || p_numero || ' creado';
END proc;
	SET o_clase = p_clase;
	SET o_tipo = p_tipo;
	SET o_numero = p_numero;
	SET o_error = p_error;
	SET o_msg = p_msg;
	SET o_msg2 = p_msg2;
END
/
-- pagos: records 'tipoTran!sucVin!cuenta!clase!tipo!numero!cuota!valor!natPag!~'. tipoTran 1
-- settles the open item (cuenta, clase, tipo, numero, cuota) of the third party on side natPag
-- (D or C); tipoTran 2 pays the approved authorisation (clase, tipo, numero) of TESOPDC into
-- its document type's first auxiliary account (and leaves TESOPDC when paid). The register's cash
-- line takes the difference.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_pago_abono_insertar(IN p_empresa VARCHAR(10),
	IN p_clase VARCHAR(4), IN p_tipo VARCHAR(4), IN p_caja VARCHAR(20), IN p_vin VARCHAR(20),
	IN p_fecha TIMESTAMP, IN p_detalle VARCHAR(4000), IN p_total DOUBLE, IN p_user VARCHAR(20),
	IN p_pagos VARCHAR(32000), OUT o_numero INTEGER, OUT o_error INTEGER, OUT o_msg VARCHAR(400),
	OUT o_msg2 VARCHAR(400))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE p_numero INTEGER;
	DECLARE p_error INTEGER;
	DECLARE p_msg VARCHAR(400);
	DECLARE p_msg2 VARCHAR(400);
proc: BEGIN ATOMIC
	DECLARE v_recs VARCHAR(4000) ARRAY;
	DECLARE v_f VARCHAR(400) ARRAY;
	DECLARE i INTEGER DEFAULT 1;
	DECLARE v_cta, v_ctacja VARCHAR(14);
	DECLARE v_sucurs VARCHAR(5);
	DECLARE v_tran, v_nat VARCHAR(2);
	DECLARE v_sucvin VARCHAR(5);
	DECLARE v_cla, v_tip VARCHAR(4);
	DECLARE v_num, v_cuo INTEGER;
	DECLARE v_valor, v_saldo, v_neto DECIMAL(18,2) DEFAULT 0;
	DECLARE v_fecha TIMESTAMP;
	SET p_numero = 0;
	SET p_error = 1;
	SET p_msg2 = '';
	SET v_fecha = TRUNC(p_fecha);
	SET v_recs = COALESCE(REGEXP_SUBSTRING_ARRAY(p_pagos, '[^~]+'), ARRAY[]);
	IF CARDINALITY(v_recs) = 0 THEN
		SET p_msg = 'No hay cuentas para pagar';
		LEAVE proc;
	END IF;
	SET (v_ctacja, v_sucurs) = (SELECT TRIM(dnoctacaja), COALESCE(TRIM(dnosucurs), '.') FROM PUBLIC.MNGDNO
		WHERE TRIM(dnocodigo) = TRIM(p_caja));
	IF v_ctacja IS NULL THEN
		SET p_msg = 'La caja ' || TRIM(p_caja) || ' no existe';
		LEAVE proc;
	END IF;
	-- The number is taken at the end; a refused line removes the lines already written.
	SET p_numero = (SELECT COALESCE(tdcnumero, 0) + 1 FROM PUBLIC.MNGTDC WHERE tdcclase = p_clase AND tdctipo = p_tipo);
	IF p_numero IS NULL THEN
		SET p_numero = 0;
		SET p_msg = 'El tipo de documento ' || p_clase || '-' || p_tipo || ' no existe';
		LEAVE proc;
	END IF;
	WHILE i <= CARDINALITY(v_recs) DO
		SET v_f = REGEXP_SUBSTRING_ARRAY(v_recs[i] || '!', '[^!]*!');
		IF CARDINALITY(v_f) < 9 THEN
			DELETE FROM PUBLIC.MNGMCN WHERE mcnempresa = p_empresa AND mcnclase = p_clase AND mcntipodoc = p_tipo AND mcnnumedoc = p_numero;
			SET p_numero = 0;
			SET p_msg = 'Registro de pago incompleto: ' || v_recs[i];
			LEAVE proc;
		END IF;
		SET v_tran = TRIM(TRAILING '!' FROM v_f[1]);
		SET v_sucvin = COALESCE(NULLIF(TRIM(TRAILING '!' FROM v_f[2]), ''), '.');
		SET v_cta = TRIM(TRAILING '!' FROM v_f[3]);
		SET v_cla = TRIM(TRAILING '!' FROM v_f[4]);
		SET v_tip = TRIM(TRAILING '!' FROM v_f[5]);
		SET v_num = CAST(TRIM(TRAILING '!' FROM v_f[6]) AS INTEGER);
		SET v_cuo = CAST(TRIM(TRAILING '!' FROM v_f[7]) AS INTEGER);
		SET v_valor = CAST(TRIM(TRAILING '!' FROM v_f[8]) AS DECIMAL(18,2));
		SET v_nat = TRIM(TRAILING '!' FROM v_f[9]);
		IF v_tran = '2' THEN
			-- An authorisation (TESOPDC) is paid out of the register into the first auxiliary
			-- account of its document type.
			SET v_nat = 'D';
			SET v_cta = (SELECT NULLIF(TRIM(tdcauxcta1), '.') FROM PUBLIC.MNGTDC WHERE tdcclase = v_cla AND tdctipo = v_tip);
			SET v_saldo = (SELECT pdcvalor FROM PUBLIC.TESOPDC WHERE pdcempresa = p_empresa AND pdcclase = v_cla
				AND pdctipo = v_tip AND pdcnumero = v_num AND TRIM(pdcvincula) = TRIM(p_vin) AND pdcestado = 'a');
		ELSE
			SET v_saldo = (SELECT ABS(SUM(mcnvaldebi - mcnvalcred)) FROM PUBLIC.MNGMCN WHERE mcnempresa = p_empresa
				AND TRIM(mcncuenta) = v_cta AND TRIM(mcnvincula) = TRIM(p_vin) AND mcnclacru1 = v_cla
				AND mcntipcru1 = v_tip AND mcnnumcru1 = v_num AND mcncuocru1 = v_cuo);
		END IF;
		IF v_cta IS NULL OR COALESCE(v_saldo, 0) < v_valor OR v_valor <= 0 THEN
			DELETE FROM PUBLIC.MNGMCN WHERE mcnempresa = p_empresa AND mcnclase = p_clase AND mcntipodoc = p_tipo AND mcnnumedoc = p_numero;
			SET p_numero = 0;
			SET p_msg = 'El valor ' || v_valor || ' del documento ' || v_tip || ' ' || v_num || ' supera su saldo '
				|| COALESCE(v_saldo, 0);
			LEAVE proc;
		END IF;
		INSERT INTO PUBLIC.MNGMCN (mcnempresa, mcnclase, mcnvinkey, mcntipodoc, mcnnumedoc, mcnreg, mcnfecha,
			mcnclacru1, mcntipcru1, mcnnumcru1, mcncuocru1, mcnsucurs, mcncuenta, mcnvincula, mcnsucvin, mcnccosto,
			mcndestino, mcnvende, mcncobra, mcnzona, mcnfecini, mcnplazo, mcnvaldebi, mcnvalcred, mcnclacru2,
			mcntipcru2, mcnnumcru2, mcncuocru2, mcncanti_o, mcnindinv, mcnestado, mcndetalle, mcntpreg, mcndimeori,
			mcnnewuser, mcnnewfec, mcnmoduser, mcnmodfec)
		VALUES (p_empresa, p_clase, '.', p_tipo, p_numero, i, v_fecha, v_cla, v_tip, v_num, v_cuo, v_sucurs, v_cta,
			p_vin, v_sucvin, '.', '.', '.', '.', '.', v_fecha, 0, CASE WHEN v_nat = 'D' THEN v_valor ELSE 0 END,
			CASE WHEN v_nat = 'D' THEN 0 ELSE v_valor END, '.', '.', 0, 0, 0, 'N', 'a', p_detalle, 0, 0,
			p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP);
		SET v_neto = v_neto + CASE WHEN v_nat = 'D' THEN v_valor ELSE -v_valor END;
		SET i = i + 1;
	END WHILE;
	IF v_neto > 0 AND v_neto > (SELECT COALESCE(SUM(mcnvaldebi - mcnvalcred), 0) FROM PUBLIC.MNGMCN
			WHERE mcnempresa = p_empresa AND TRIM(mcncuenta) = v_ctacja AND TRIM(mcndestino) = TRIM(p_caja)) THEN
		DELETE FROM PUBLIC.MNGMCN WHERE mcnempresa = p_empresa AND mcnclase = p_clase AND mcntipodoc = p_tipo AND mcnnumedoc = p_numero;
		SET p_numero = 0;
		SET p_msg = 'No hay dinero disponible en la caja ' || TRIM(p_caja) || ' para pagar ' || v_neto;
		LEAVE proc;
	END IF;
	INSERT INTO PUBLIC.MNGMCN (mcnempresa, mcnclase, mcnvinkey, mcntipodoc, mcnnumedoc, mcnreg, mcnfecha,
		mcnclacru1, mcntipcru1, mcnnumcru1, mcncuocru1, mcnsucurs, mcncuenta, mcnvincula, mcnsucvin, mcnccosto,
		mcndestino, mcnvende, mcncobra, mcnzona, mcnfecini, mcnplazo, mcnvaldebi, mcnvalcred, mcnclacru2,
		mcntipcru2, mcnnumcru2, mcncuocru2, mcncanti_o, mcnindinv, mcnestado, mcndetalle, mcntpreg, mcndimeori,
		mcnnewuser, mcnnewfec, mcnmoduser, mcnmodfec)
	VALUES (p_empresa, p_clase, '.', p_tipo, p_numero, i, v_fecha, '.', '.', 0, 0, v_sucurs, v_ctacja, p_vin, '.',
		'.', p_caja, '.', '.', '.', v_fecha, 0, CASE WHEN v_neto < 0 THEN -v_neto ELSE 0 END,
		CASE WHEN v_neto < 0 THEN 0 ELSE v_neto END, '.', '.', 0, 0, 0, 'N', 'a', p_detalle, 0, 0,
		p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP);
	INSERT INTO PUBLIC.MNGDOC (docempresa, docclase, docvinkey, doctipo, docnumero, docsucurs, docfecha,
		docvincula, docsucvin, docccosto, docdestino, doclote, docvende, doczona, doccobra, docrespald,
		docdetalle, docpostfec, docnewuser, docnewfec, docmoduser, docmodfec, docplazod, docestado,
		docrespal2, docnimpre, doccodeu_1, doccodeu_2, docforpago, doctarifa, docrespal3, docbod1e, docbod2s,
		docinteres, docfecha2, docnota2, docproduct, doccanti, docunimed)
	VALUES (p_empresa, p_clase, '.', p_tipo, p_numero, v_sucurs, v_fecha, p_vin, v_sucvin, '.', p_caja, '.', '.', '.',
		'.', 0, p_detalle, v_fecha, p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP, 0, 'a', 0, 0, '.', '.', '.', 0,
		'.', '.', '.', 0, v_fecha, '.', '.', 0, '.');
	UPDATE PUBLIC.TESOPDC A SET pdcvalor = pdcvalor - (SELECT SUM(mcnvaldebi) FROM PUBLIC.MNGMCN WHERE mcnempresa = p_empresa
		AND mcnclase = p_clase AND mcntipodoc = p_tipo AND mcnnumedoc = p_numero AND mcnclacru1 = A.pdcclase
		AND mcntipcru1 = A.pdctipo AND mcnnumcru1 = A.pdcnumero)
	WHERE pdcempresa = p_empresa AND TRIM(pdcvincula) = TRIM(p_vin) AND pdcestado = 'a' AND EXISTS (SELECT 1 FROM PUBLIC.MNGMCN
		WHERE mcnempresa = p_empresa AND mcnclase = p_clase AND mcntipodoc = p_tipo AND mcnnumedoc = p_numero
		AND mcnclacru1 = A.pdcclase AND mcntipcru1 = A.pdctipo AND mcnnumcru1 = A.pdcnumero);
	UPDATE PUBLIC.TESOPDC SET pdcestado = 'p' WHERE pdcempresa = p_empresa AND TRIM(pdcvincula) = TRIM(p_vin) AND pdcestado = 'a' AND pdcvalor <= 0;
	UPDATE PUBLIC.MNGTDC SET tdcnumero = p_numero WHERE tdcclase = p_clase AND tdctipo = p_tipo;
	SET p_error = 0;
	SET p_msg = 'Documento ' || TRIM(p_tipo) || ' ' || p_numero || ' creado';
END proc;
	SET o_numero = p_numero;
	SET o_error = p_error;
	SET o_msg = p_msg;
	SET o_msg2 = p_msg2;
END
/
-- cadena: records 'cta!vin!sucvin!sucurs!cco!dno!vende!cobra!zona!clacru1!tipcru1!numcru1!cuocru1!
-- plazo!fecha(yyyy-MM-dd)!clacru2!tipcru2!numcru2!cuocru2!d|c!valor!~', one MNGMCN line each; a
-- line that crosses with the document's own type and number 0 opens an item of the new document.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_cnt_premod_insertar(IN p_empresa VARCHAR(10),
	IN p_clase VARCHAR(4), IN p_tipo VARCHAR(4), IN p_num INTEGER, IN p_vin VARCHAR(20), IN p_sucvin VARCHAR(5),
	IN p_sucurs VARCHAR(5), IN p_cco VARCHAR(20), IN p_dno VARCHAR(20), IN p_zona VARCHAR(5), IN p_vende VARCHAR(20),
	IN p_cobra VARCHAR(20), IN p_fecha TIMESTAMP, IN p_modelo VARCHAR(4), IN p_detalle VARCHAR(4000),
	IN p_valor DOUBLE, IN p_user VARCHAR(20), IN p_cadena VARCHAR(32000), IN p_respal INTEGER,
	OUT o_numero INTEGER, OUT o_error INTEGER, OUT o_msg VARCHAR(400), OUT o_msg2 VARCHAR(400))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE p_numero INTEGER;
	DECLARE p_error INTEGER;
	DECLARE p_msg VARCHAR(400);
	DECLARE p_msg2 VARCHAR(400);
proc: BEGIN ATOMIC
	DECLARE v_recs VARCHAR(4000) ARRAY;
	DECLARE v_f VARCHAR(400) ARRAY;
	DECLARE i INTEGER DEFAULT 1;
	DECLARE v_debi, v_cred, v_valor DECIMAL(18,2) DEFAULT 0;
	DECLARE v_numcru1 INTEGER;
	DECLARE v_fecha TIMESTAMP;
	SET p_numero = 0;
	SET p_error = 1;
	SET p_msg2 = '';
	SET v_fecha = TRUNC(p_fecha);
	SET v_recs = COALESCE(REGEXP_SUBSTRING_ARRAY(p_cadena, '[^~]+'), ARRAY[]);
	IF CARDINALITY(v_recs) = 0 THEN
		SET p_msg = 'El documento no tiene movimientos';
		LEAVE proc;
	END IF;
	IF NOT EXISTS (SELECT 1 FROM PUBLIC.MNGTDCMLPR WHERE tdmclase = p_clase AND tdmtipo = p_tipo AND tdmmodelo = p_modelo) THEN
		SET p_msg = 'El modelo ' || p_modelo || ' no existe para el tipo ' || p_tipo;
		LEAVE proc;
	END IF;
	WHILE i <= CARDINALITY(v_recs) DO
		SET v_f = REGEXP_SUBSTRING_ARRAY(v_recs[i] || '!', '[^!]*!');
		IF CARDINALITY(v_f) < 21 THEN
			SET p_msg = 'Movimiento incompleto: ' || v_recs[i];
			LEAVE proc;
		END IF;
		SET v_valor = CAST(TRIM(TRAILING '!' FROM v_f[21]) AS DECIMAL(18,2));
		IF TRIM(TRAILING '!' FROM v_f[20]) = 'd' THEN
			SET v_debi = v_debi + v_valor;
		ELSE
			SET v_cred = v_cred + v_valor;
		END IF;
		SET i = i + 1;
	END WHILE;
	IF v_debi <> v_cred OR v_debi = 0 THEN
		SET p_msg = 'Documento descuadrado: debitos ' || v_debi || ' creditos ' || v_cred;
		LEAVE proc;
	END IF;
	SET p_numero = p_num;
	IF COALESCE(p_numero, 0) = 0 THEN
		UPDATE PUBLIC.MNGTDC SET tdcnumero = COALESCE(tdcnumero, 0) + 1 WHERE tdcclase = p_clase AND tdctipo = p_tipo;
		SET p_numero = (SELECT tdcnumero FROM PUBLIC.MNGTDC WHERE tdcclase = p_clase AND tdctipo = p_tipo);
	END IF;
	IF p_numero IS NULL THEN
		SET p_numero = 0;
		SET p_msg = 'El tipo de documento ' || p_clase || '-' || p_tipo || ' no existe';
		LEAVE proc;
	END IF;
	SET i = 1;
	WHILE i <= CARDINALITY(v_recs) DO
		SET v_f = REGEXP_SUBSTRING_ARRAY(v_recs[i] || '!', '[^!]*!');
		SET v_numcru1 = CAST(TRIM(TRAILING '!' FROM v_f[12]) AS INTEGER);
		IF v_numcru1 = 0 AND TRIM(TRAILING '!' FROM v_f[11]) = p_tipo THEN
			SET v_numcru1 = p_numero;
		END IF;
		SET v_valor = CAST(TRIM(TRAILING '!' FROM v_f[21]) AS DECIMAL(18,2));
		INSERT INTO PUBLIC.MNGMCN (mcnempresa, mcnclase, mcnvinkey, mcntipodoc, mcnnumedoc, mcnreg, mcnfecha,
			mcnclacru1, mcntipcru1, mcnnumcru1, mcncuocru1, mcnsucurs, mcncuenta, mcnvincula, mcnsucvin, mcnccosto,
			mcndestino, mcnvende, mcncobra, mcnzona, mcnfecini, mcnplazo, mcnvaldebi, mcnvalcred, mcnclacru2,
			mcntipcru2, mcnnumcru2, mcncuocru2, mcncanti_o, mcnindinv, mcnestado, mcndetalle, mcntpreg, mcndimeori,
			mcnnewuser, mcnnewfec, mcnmoduser, mcnmodfec)
		VALUES (p_empresa, p_clase, '.', p_tipo, p_numero, i, v_fecha, TRIM(TRAILING '!' FROM v_f[10]),
			TRIM(TRAILING '!' FROM v_f[11]), v_numcru1, CAST(TRIM(TRAILING '!' FROM v_f[13]) AS INTEGER),
			COALESCE(NULLIF(TRIM(TRAILING '!' FROM v_f[4]), ''), '.'), TRIM(TRAILING '!' FROM v_f[1]),
			COALESCE(NULLIF(TRIM(TRAILING '!' FROM v_f[2]), ''), '.'), COALESCE(NULLIF(TRIM(TRAILING '!' FROM v_f[3]), ''), '.'),
			COALESCE(NULLIF(TRIM(TRAILING '!' FROM v_f[5]), ''), '.'), COALESCE(NULLIF(TRIM(TRAILING '!' FROM v_f[6]), ''), '.'),
			TRIM(TRAILING '!' FROM v_f[7]), TRIM(TRAILING '!' FROM v_f[8]), COALESCE(NULLIF(TRIM(TRAILING '!' FROM v_f[9]), ''), '.'),
			TO_DATE(TRIM(TRAILING '!' FROM v_f[15]), 'YYYY-MM-DD'), CAST(TRIM(TRAILING '!' FROM v_f[14]) AS INTEGER),
			CASE WHEN TRIM(TRAILING '!' FROM v_f[20]) = 'd' THEN v_valor ELSE 0 END,
			CASE WHEN TRIM(TRAILING '!' FROM v_f[20]) = 'd' THEN 0 ELSE v_valor END,
			TRIM(TRAILING '!' FROM v_f[16]), TRIM(TRAILING '!' FROM v_f[17]), CAST(TRIM(TRAILING '!' FROM v_f[18]) AS INTEGER),
			CAST(TRIM(TRAILING '!' FROM v_f[19]) AS INTEGER), 0, 'N', 'a', p_detalle, 0, 0,
			p_user, LOCALTIMESTAMP, p_user, LOCALTIMESTAMP);
		SET i = i + 1;
	END WHILE;
	INSERT INTO PUBLIC.MNGDOC (docempresa, docclase, docvinkey, doctipo, docnumero, docsucurs, docfecha,
		docvincula, docsucvin, docccosto, docdestino, doclote, docvende, doczona, doccobra, docrespald,
		docdetalle, docpostfec, docnewuser, docnewfec, docmoduser, docmodfec, docplazod, docestado,
		docrespal2, docnimpre, doccodeu_1, doccodeu_2, docforpago, doctarifa, docrespal3, docbod1e, docbod2s,
		docinteres, docfecha2, docnota2, docproduct, doccanti, docunimed)
	VALUES (p_empresa, p_clase, '.', p_tipo, p_numero, COALESCE(NULLIF(TRIM(p_sucurs), ''), '.'), v_fecha,
		TRIM(p_vin), COALESCE(NULLIF(TRIM(p_sucvin), ''), '.'), COALESCE(NULLIF(TRIM(p_cco), ''), '.'), p_dno, '.',
		p_vende, COALESCE(NULLIF(TRIM(p_zona), ''), '.'), p_cobra, COALESCE(p_respal, 0), p_detalle, v_fecha, p_user,
		LOCALTIMESTAMP, p_user, LOCALTIMESTAMP, 0, 'a', 0, 0, '.', '.', '.', 0, '.', '.', '.', 0, v_fecha, '.', '.', 0, '.');
	SET p_error = 0;
	SET p_msg = 'Documento ' || TRIM(p_tipo) || ' ' || p_numero || ' creado';
END proc;
	SET o_numero = p_numero;
	SET o_error = p_error;
	SET o_msg = p_msg;
	SET o_msg2 = p_msg2;
END
/
