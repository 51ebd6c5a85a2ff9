#!/bin/sh
# Called by the Maven build (initialize phase) and by .ci/run: makes sure the Debian packages the
# build and the tests use are installed: aapt (v1) with the framework-res.apk it links against and
# unzip (resources), tesseract-ocr with its chi_sim data (the OCR stand-in). Needs root (or sudo)
# only when something is missing.
set -e
need=""
command -v aapt >/dev/null 2>&1 || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v unzip >/dev/null 2>&1 || need="$need unzip"
command -v tesseract >/dev/null 2>&1 || need="$need tesseract-ocr"
tesseract --list-langs 2>/dev/null | grep -qx chi_sim || need="$need tesseract-ocr-chi-sim"
[ -z "$need" ] && exit 0
SUDO=""
[ "$(id -u)" = 0 ] || SUDO="sudo"
echo "[ensure-packages] installing$need with apt-get"
export DEBIAN_FRONTEND=noninteractive
$SUDO apt-get update -q
$SUDO apt-get install -y -q $need
