#!/bin/bash
# Copies the app sources named in src/build/compiled.txt (files or folders under src/main/java, one a line)
# into target/src-main, the folder the compilers read, while parts of the tree are still missing.
# MVD_ALL_SOURCES=1 takes the whole tree (to see every compile error).
set -euo pipefail
BASE="$1"; OUT="$2"
rm -rf "$OUT/src-main"; mkdir -p "$OUT/src-main"
cd "$BASE/src/main/java"
if [ -n "${MVD_ALL_SOURCES:-}" ]; then cp -r . "$OUT/src-main/"; else
grep -v '^\s*\(#\|$\)' "$BASE/src/build/compiled.txt" | while read -r p; do
  cp -r --parents $p "$OUT/src-main/"
done; fi
echo "sources: $(find "$OUT/src-main" -type f | wc -l) files listed for the build"
