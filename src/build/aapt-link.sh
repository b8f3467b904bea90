#!/bin/bash
# Links app res + every unpacked AAR's res/ with Debian aapt (API-29 framework-res),
# writes R.java for uz.mvd and for each AAR package (except the two shipped by hand),
# and the resource APK used by Robolectric.
set -euo pipefail
BASE="$1"; OUT="$2"
AARS="$OUT/aars"; GEN="$OUT/generated-sources/aapt"
FW=/usr/share/android-framework-res/framework-res.apk
SKIP=" androidx.cardview androidx.lifecycle.viewmodel.ktx "
rm -rf "$GEN"; mkdir -p "$GEN"
# names of API-29 framework resources, once
[ -s "$OUT/fw-res.txt" ] || aapt dump resources "$FW" | grep -oE 'spec resource 0x01[0-9a-f]{6} android:[a-zA-Z]+/[A-Za-z0-9_.]+' | awk '{print $4}' | sort -u > "$OUT/fw-res.txt"
python3 "$BASE/src/build/fix-res.py" "$OUT/fw-res.txt" $(ls -d "$AARS"/*/res 2>/dev/null)
args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -n "$p" ] && [ -s "$d/R.txt" ] && [[ "$SKIP" != *" $p "* ]]; then pkgs+=("$p"); fi
done
extra=$(printf "%s\n" "${pkgs[@]}" uz.mvd.smartmahalla | sort -u | paste -sd: -)
echo "aapt: ${#args[@]} -S args; extra packages: $extra"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  "${args[@]}" -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
