#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR dependency to target/aar/<scope>/. It
#   1. unzips each AAR, puts the classes of compile/runtime-scope AARs into target/classes and those
#      of test-scope AARs (androidx.test:monitor, ...) into target/test-classes;
#   2. runs aapt over src/main/res plus every AAR's res/, linked against framework-res.apk, writing
#      R.java for the app and for every library package (target/generated-sources/r) and the
#      compiled resources (target/resources.ap_) that Robolectric reads in binary mode.
#   3. writes R classes for the project's helper packages from the same resources.
# Usage: aapt.sh BASEDIR BUILDDIR
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build directory}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"

unpack() {  # unpack AAR $1 next to it, copy its classes (classes.jar, libs/*.jar) into dir $2
  local aar=$1 dest=$2 dir=${1%.aar}
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  return 0
}

res_args=()
packages=()
for aar in "$OUT"/aar/compile/*.aar "$OUT"/aar/runtime/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$OUT/classes"
  dir=${aar%.aar}
  # Library resources: lower priority than the app's (aapt takes the first -S that defines a name).
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  # A library whose R.txt is non-empty has code that reads its own R class: generate it.
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    packages+=("$pkg")
  fi
done
for aar in "$OUT"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$OUT/test-classes"
done

# The maker's helper packages read their own R classes from the app's resources.
packages+=(com.zaldarel.app.common.ui com.syralio.oceans com.quaribex)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
