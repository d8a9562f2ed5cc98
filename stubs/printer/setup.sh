#!/bin/bash
# Stand-in for the cashier's receipt printer: Debian's CUPS with a queue "POS", set as the default
# printer, that writes every job unchanged to a file (default /tmp/impresora-pos.txt; each job
# replaces the file's content). Also installs xvfb: Impresora is an applet and needs a display
# (run it as `xvfb-run -a java ...`). Usage, as root: stubs/printer/setup.sh [file]
set -e
SALIDA="${1:-/tmp/impresora-pos.txt}"
# cups-bsd gives /usr/bin/lpr, which Java's print service runs to send each job.
if ! command -v cupsd >/dev/null || ! command -v lpr >/dev/null || ! command -v xvfb-run >/dev/null; then
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q cups cups-client cups-bsd xvfb xauth
fi
# CUPS refuses file: devices unless told otherwise; a running cupsd rereads it when cupsctl writes.
if ! grep -q '^FileDevice Yes' /etc/cups/cups-files.conf; then
	echo 'FileDevice Yes' >> /etc/cups/cups-files.conf
	if lpstat -r 2>/dev/null | grep -q 'is running'; then cupsctl --no-debug-logging; sleep 2; fi
fi
# No systemd here: start cupsd itself (it goes to the background) unless it already answers.
if ! lpstat -r 2>/dev/null | grep -q 'is running'; then
	cupsd
	for i in $(seq 1 20); do lpstat -r 2>/dev/null | grep -q 'is running' && break; sleep 0.5; done
fi
touch "$SALIDA" && chmod 666 "$SALIDA"
# A raw queue (-m raw) runs no filter, and CUPS writes a file: device only from the last filter,
# so the file would stay empty: this minimal driver passes each job through unchanged (gziptoany).
PPD=$(mktemp --suffix=.ppd)
cat > "$PPD" <<'PPD'
*PPD-Adobe: "4.3"
*FormatVersion: "4.3"
*FileVersion: "1.0"
*LanguageVersion: English
*LanguageEncoding: ISOLatin1
*PCFileName: "POS.PPD"
*Manufacturer: "Generic"
*Product: "(POS)"
*ModelName: "POS receipt printer"
*ShortNickName: "POS receipt printer"
*NickName: "POS receipt printer"
*PSVersion: "(3010.000) 0"
*LanguageLevel: "3"
*ColorDevice: False
*DefaultColorSpace: Gray
*FileSystem: False
*Throughput: "1"
*LandscapeOrientation: Plus90
*TTRasterizer: Type42
*cupsFilter: "*/* 0 gziptoany"
*OpenUI *PageSize/Page Size: PickOne
*DefaultPageSize: Letter
*PageSize Letter/Letter: ""
*CloseUI: *PageSize
*DefaultPageRegion: Letter
*DefaultImageableArea: Letter
*ImageableArea Letter: "0 0 612 792"
*DefaultPaperDimension: Letter
*PaperDimension Letter: "612 792"
PPD
lpadmin -p POS -E -v "file://$SALIDA" -P "$PPD" 2>&1 | grep -v deprecated || true
rm -f "$PPD"
lpadmin -d POS
lpstat -d -v POS
