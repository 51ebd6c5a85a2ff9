#!/bin/sh
# Called by the Maven build (initialize phase) and by .ci/run: makes sure Debian's aapt (v1),
# the framework-res.apk it links against, and unzip are installed. Needs root (or sudo) only
# when something is missing.
set -e
FW=/usr/share/android-framework-res/framework-res.apk
if command -v aapt >/dev/null 2>&1 && command -v unzip >/dev/null 2>&1 && [ -f "$FW" ]; then
  exit 0
fi
SUDO=""
[ "$(id -u)" = 0 ] || SUDO="sudo"
echo "[ensure-aapt] installing aapt, android-framework-res and unzip with apt-get"
export DEBIAN_FRONTEND=noninteractive
$SUDO apt-get update -q
$SUDO apt-get install -y -q aapt android-framework-res unzip
