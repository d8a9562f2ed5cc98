-- Stand-in for the cash-transfer routines of the Oracle package PKG_MNG_QBL_TESORERIA
-- (sp_mng_QBL_traslado_insertar, _aprobar, _rechazar, _anular), as HSQLDB procedures.
-- States of TESOSLTRS.TSTESTADO: p por recibir, c por aprobar, u aprobada, r rechazada, e anulada.
-- Each routine works in a labelled block that it leaves with a message on input it refuses; the OUT values are set at the end.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_insertar(IN p_empresa VARCHAR(3), IN p_fecha TIMESTAMP,
	IN p_cjaori VARCHAR(10), IN p_cjadno VARCHAR(10), IN p_cjroori VARCHAR(10), IN p_cjrodno VARCHAR(10),
	IN p_saldo DECIMAL(18,2), IN p_valor DECIMAL(18,2), IN p_nota VARCHAR(1000), IN p_usuario VARCHAR(10), IN p_tptrs VARCHAR(10),
	OUT p_clase VARCHAR(4), OUT p_tipo VARCHAR(4), OUT p_numero INTEGER, OUT p_errno INTEGER, OUT p_msg VARCHAR(500), OUT p_msg2 VARCHAR(500))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE v_tipo, v_ccosto, v_sucurs VARCHAR(10);
	DECLARE v_msg VARCHAR(500) DEFAULT NULL;
	DECLARE v_numero INTEGER DEFAULT 0;
	proc: BEGIN ATOMIC
		SET (v_tipo, v_ccosto, v_sucurs) = (SELECT TRIM(DNOTPTST), DNOCCOSTO, DNOSUCURS FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_cjaori));
		IF v_tipo IS NULL OR NOT EXISTS (SELECT 1 FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = TRIM(p_cjadno)) THEN
			SET v_msg = 'La caja origen o destino no existe'; LEAVE proc;
		ELSEIF TRIM(p_cjaori) = TRIM(p_cjadno) THEN
			SET v_msg = 'La caja destino debe ser distinta a la caja origen'; LEAVE proc;
		ELSEIF p_valor > p_saldo THEN
			SET v_msg = 'El valor ' || p_valor || ' supera el disponible de la caja ' || p_saldo; LEAVE proc;
		END IF;
		SET v_numero = (SELECT TDCNUMERO + 1 FROM PUBLIC.MNGTDC WHERE TDCCLASE = 'TST0' AND TRIM(TDCTIPO) = v_tipo);
		IF v_numero IS NULL THEN
			SET v_msg = 'No existe el tipo de traslado TST0-' || v_tipo; LEAVE proc;
		END IF;
		UPDATE PUBLIC.MNGTDC SET TDCNUMERO = v_numero WHERE TDCCLASE = 'TST0' AND TRIM(TDCTIPO) = v_tipo;
		INSERT INTO PUBLIC.TESOSLTRS (TSTEMPRESA, TSTCLASE, TSTTIPO, TSTNUMERO, TSTCJAORI, TSTCCOSTO, TSTCJADNO, TSTSUCURS,
			TSTFECHA, TSTCJROORI, TSTCJRODNO, TSTSALDO, TSTVALOR, TSTESTADO, TSTNEWUSER, TSTNEWFEC, TSTRSPNOTA, TSTENVNOTA,
			TSTRSPUSER, TSTRSPFEC, TSTMODUSER, TSTMODFEC, TSTNIMPRE, TSTTPTRS, TSTTRANSPT, TSTCED_ORI)
		VALUES (p_empresa, 'TST0', v_tipo, v_numero, TRIM(p_cjaori), v_ccosto, TRIM(p_cjadno), v_sucurs,
			TRUNC(p_fecha), p_cjroori, p_cjrodno, p_saldo, p_valor, 'c', p_usuario, LOCALTIMESTAMP, NULL, p_nota,
			'.', NULL, p_usuario, LOCALTIMESTAMP, 0, p_tptrs, '.',
			COALESCE((SELECT USRCEDULA FROM PUBLIC.DLLUSER WHERE TRIM(USRCODIGO) = TRIM(p_cjroori)), '.'));
	END;
	SET p_clase = 'TST0'; SET p_tipo = v_tipo; SET p_numero = CASE WHEN v_msg IS NULL THEN v_numero ELSE 0 END;
	SET p_errno = CASE WHEN v_msg IS NULL THEN 0 ELSE 1 END; SET p_msg = COALESCE(v_msg, 'Traslado registrado'); SET p_msg2 = '';
END
/
-- Approves a pending transfer (p or c) and posts its cash movement: a document of class 0000 and of the destination
-- register's DNOTPDCCUA type (numbered like the transfer when that number is free, as the screen's documento() opens
-- it; else the type's next number), debit to the destination's cash account, credit to the origin's.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_aprobar(IN p_empresa VARCHAR(3), IN p_clase VARCHAR(4),
	IN p_tipo VARCHAR(4), IN p_numero INTEGER, IN p_valor DECIMAL(18,2), IN p_usuario VARCHAR(10), IN p_nota VARCHAR(1000),
	OUT p_dclase VARCHAR(4), OUT p_dtipo VARCHAR(4), OUT p_dnumero INTEGER, OUT p_errno INTEGER, OUT p_msg VARCHAR(500), OUT p_msg2 VARCHAR(500))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE v_estado, v_cjaori, v_cjadno, v_ctaori, v_ctadno, v_ccosto, v_sucurs, v_zona, v_sucvin, v_ced, v_tipo VARCHAR(15);
	DECLARE v_msg VARCHAR(500) DEFAULT NULL;
	DECLARE v_numero INTEGER DEFAULT 0;
	DECLARE v_valor DECIMAL(18,2);
	DECLARE v_fecha TIMESTAMP(0);
	proc: BEGIN ATOMIC
		SET (v_estado, v_cjaori, v_cjadno, v_valor, v_ced) = (SELECT TSTESTADO, TRIM(TSTCJAORI), TRIM(TSTCJADNO), TSTVALOR, TRIM(TSTCED_ORI)
			FROM PUBLIC.TESOSLTRS WHERE TSTEMPRESA = p_empresa AND TSTCLASE = p_clase AND TRIM(TSTTIPO) = TRIM(p_tipo) AND TSTNUMERO = p_numero);
		IF v_estado IS NULL THEN
			SET v_msg = 'No existe el traslado ' || p_tipo || '-' || p_numero; LEAVE proc;
		ELSEIF v_estado NOT IN ('c', 'p') THEN
			SET v_msg = 'El traslado ' || p_tipo || '-' || p_numero || ' no esta pendiente de aprobacion'; LEAVE proc;
		END IF;
		SET v_ctaori = (SELECT DNOCTACAJA FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = v_cjaori);
		SET (v_tipo, v_ctadno, v_ccosto, v_sucurs, v_zona, v_fecha) = (SELECT TRIM(DNOTPDCCUA), DNOCTACAJA, DNOCCOSTO, DNOSUCURS, DNOZONA,
			COALESCE(DNOFECREG, TRUNC(LOCALTIMESTAMP)) FROM PUBLIC.MNGDNO WHERE TRIM(DNOCODIGO) = v_cjadno);
		IF NOT EXISTS (SELECT 1 FROM PUBLIC.MNGTDC WHERE TDCCLASE = '0000' AND TRIM(TDCTIPO) = v_tipo) THEN
			SET v_msg = 'No existe el tipo de documento 0000-' || COALESCE(v_tipo, '') || ' de la caja ' || v_cjadno; LEAVE proc;
		END IF;
		SET v_numero = p_numero;
		IF EXISTS (SELECT 1 FROM PUBLIC.MNGDOC WHERE DOCEMPRESA = p_empresa AND DOCCLASE = '0000' AND TRIM(DOCTIPO) = v_tipo AND DOCNUMERO = v_numero) THEN
			SET v_numero = (SELECT TDCNUMERO + 1 FROM PUBLIC.MNGTDC WHERE TDCCLASE = '0000' AND TRIM(TDCTIPO) = v_tipo);
		END IF;
		UPDATE PUBLIC.MNGTDC SET TDCNUMERO = GREATEST(TDCNUMERO, v_numero) WHERE TDCCLASE = '0000' AND TRIM(TDCTIPO) = v_tipo;
		SET v_sucvin = COALESCE((SELECT MIN(TRIM(VSCSUCUR)) FROM PUBLIC.VINSUCUR WHERE TRIM(VSCVINCUL) = v_ced), '.');
		INSERT INTO PUBLIC.MNGDOC (DOCEMPRESA, DOCCLASE, DOCVINKEY, DOCTIPO, DOCNUMERO, DOCSUCURS, DOCFECHA, DOCVINCULA, DOCSUCVIN,
			DOCCCOSTO, DOCDESTINO, DOCLOTE, DOCVENDE, DOCZONA, DOCCOBRA, DOCRESPALD, DOCDETALLE, DOCPOSTFEC, DOCNEWUSER, DOCNEWFEC,
			DOCMODUSER, DOCMODFEC, DOCPLAZOD, DOCESTADO, DOCRESPAL2, DOCNIMPRE, DOCCODEU_1, DOCCODEU_2, DOCFORPAGO, DOCTARIFA,
			DOCRESPAL3, DOCBOD1E, DOCBOD2S, DOCINTERES, DOCFECHA2, DOCNOTA2, DOCPRODUCT, DOCCANTI, DOCUNIMED)
		VALUES (p_empresa, '0000', '.', v_tipo, v_numero, v_sucurs, v_fecha, v_ced, v_sucvin,
			v_ccosto, v_cjadno, '.', '.', v_zona, '.', p_numero, 'Traslado ' || p_clase || '-' || TRIM(p_tipo) || '-' || p_numero
			|| ' de la caja ' || v_cjaori || ' a la caja ' || v_cjadno, v_fecha, p_usuario, LOCALTIMESTAMP,
			p_usuario, LOCALTIMESTAMP, 0, 'a', 0, 0, '.', '.', '.', 0, '.', '.', '.', 0, v_fecha, p_nota, '.', 0, '.');
		INSERT INTO PUBLIC.MNGMCN (MCNEMPRESA, MCNCLASE, MCNVINKEY, MCNTIPODOC, MCNNUMEDOC, MCNREG, MCNFECHA, MCNCUENTA, MCNVINCULA, MCNSUCVIN,
			MCNSUCURS, MCNCCOSTO, MCNDESTINO, MCNZONA, MCNVENDE, MCNCOBRA, MCNVALDEBI, MCNVALCRED, MCNCLACRU1, MCNTIPCRU1, MCNNUMCRU1, MCNCUOCRU1,
			MCNFECINI, MCNPLAZO, MCNCLACRU2, MCNTIPCRU2, MCNNUMCRU2, MCNCUOCRU2, MCNBODEGA, MCNPRODUCT, MCNCANTI_O, MCNINDINV, MCNESTADO,
			MCNDETALLE, MCNNEWUSER, MCNNEWFEC, MCNMODUSER, MCNMODFEC, MCNTPREG)
		SELECT p_empresa, '0000', '.', v_tipo, v_numero, L.REG, v_fecha, L.CTA, v_ced, v_sucvin,
			v_sucurs, v_ccosto, L.DNO, v_zona, '.', '.', L.DB, L.CR, '.', '.', 0, 0, v_fecha, 0, '.', '.', 0, 0, '.', '.', 0, '0', 'a',
			'Traslado ' || TRIM(p_tipo) || '-' || p_numero || ' ' || COALESCE(p_nota, ''), p_usuario, LOCALTIMESTAMP, p_usuario, LOCALTIMESTAMP, 0
		FROM (VALUES (1, v_ctadno, v_cjadno, v_valor, 0), (2, v_ctaori, v_cjaori, 0, v_valor)) AS L(REG, CTA, DNO, DB, CR);
		UPDATE PUBLIC.TESOSLTRS SET TSTESTADO = 'u', TSTRSPUSER = p_usuario, TSTRSPFEC = LOCALTIMESTAMP, TSTRSPNOTA = p_nota,
			TSTMODUSER = p_usuario, TSTMODFEC = LOCALTIMESTAMP
		WHERE TSTEMPRESA = p_empresa AND TSTCLASE = p_clase AND TRIM(TSTTIPO) = TRIM(p_tipo) AND TSTNUMERO = p_numero;
	END;
	SET p_dclase = '0000'; SET p_dtipo = v_tipo; SET p_dnumero = CASE WHEN v_msg IS NULL THEN v_numero ELSE 0 END;
	SET p_errno = CASE WHEN v_msg IS NULL THEN 0 ELSE 1 END; SET p_msg = COALESCE(v_msg, 'Traslado aprobado'); SET p_msg2 = '';
END
/
-- Rejects or annuls: a pending transfer (p or c) takes state p_estado (r or e) and the response; the cash does not move.
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_tras_cambiar_estado(IN p_estado VARCHAR(1), IN p_empresa VARCHAR(3), IN p_clase VARCHAR(4),
	IN p_tipo VARCHAR(4), IN p_numero INTEGER, IN p_usuario VARCHAR(10), IN p_nota VARCHAR(1000),
	OUT p_errno INTEGER, OUT p_msg VARCHAR(500), OUT p_msg2 VARCHAR(500))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE v_filas INTEGER DEFAULT 0;
	UPDATE PUBLIC.TESOSLTRS SET TSTESTADO = p_estado, TSTRSPUSER = p_usuario, TSTRSPFEC = LOCALTIMESTAMP, TSTRSPNOTA = p_nota,
		TSTMODUSER = p_usuario, TSTMODFEC = LOCALTIMESTAMP
	WHERE TSTEMPRESA = p_empresa AND TSTCLASE = p_clase AND TRIM(TSTTIPO) = TRIM(p_tipo) AND TSTNUMERO = p_numero AND TSTESTADO IN ('c', 'p');
	GET DIAGNOSTICS v_filas = ROW_COUNT;
	SET p_errno = CASE WHEN v_filas = 1 THEN 0 ELSE 1 END; SET p_msg2 = '';
	SET p_msg = CASE WHEN v_filas = 1 THEN 'Traslado actualizado' ELSE 'El traslado ' || p_tipo || '-' || p_numero || ' no esta pendiente' END;
END
/
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_rechazar(IN p_empresa VARCHAR(3), IN p_clase VARCHAR(4),
	IN p_tipo VARCHAR(4), IN p_numero INTEGER, IN p_valor DECIMAL(18,2), IN p_usuario VARCHAR(10), IN p_nota VARCHAR(1000),
	OUT p_errno INTEGER, OUT p_msg VARCHAR(500), OUT p_msg2 VARCHAR(500))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE v_errno INTEGER; DECLARE v_msg, v_msg2 VARCHAR(500);
	CALL PKG_MNG_QBL_TESORERIA.sp_tras_cambiar_estado('r', p_empresa, p_clase, p_tipo, p_numero, p_usuario, p_nota, v_errno, v_msg, v_msg2);
	SET p_errno = v_errno; SET p_msg = v_msg; SET p_msg2 = v_msg2;
END
/
CREATE PROCEDURE PKG_MNG_QBL_TESORERIA.sp_mng_QBL_traslado_anular(IN p_empresa VARCHAR(3), IN p_clase VARCHAR(4),
	IN p_tipo VARCHAR(4), IN p_numero INTEGER, IN p_valor DECIMAL(18,2), IN p_usuario VARCHAR(10), IN p_nota VARCHAR(1000),
	OUT p_errno INTEGER, OUT p_msg VARCHAR(500), OUT p_msg2 VARCHAR(500))
MODIFIES SQL DATA
BEGIN ATOMIC
	DECLARE v_errno INTEGER; DECLARE v_msg, v_msg2 VARCHAR(500);
	CALL PKG_MNG_QBL_TESORERIA.sp_tras_cambiar_estado('e', p_empresa, p_clase, p_tipo, p_numero, p_usuario, p_nota, v_errno, v_msg, v_msg2);
	SET p_errno = v_errno; SET p_msg = v_msg; SET p_msg2 = v_msg2;
END
/
