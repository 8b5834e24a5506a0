#!/usr/bin/env bash
# Installs the Debian packages the Maven build calls (aapt 10, framework-res.apk of API 29, unzip),
# only when something is missing. Needs root (CI and the dev machines run as root).
set -euo pipefail
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q
  apt-get install -y -q --no-install-recommends "${need[@]}"
fi
aapt version
