#!/bin/bash
# 1. Explodes the AARs copied by maven-dependency-plugin (target/aar-files/{main,test}/*.aar) into
#    target/aars/<name>/ and their classes.jar (+ libs/*.jar) into target/classes (main) or
#    target/test-classes (test-only AARs), so javac, kotlinc and surefire see them.
# 2. Pins the committed R values (tools/pin-ids.py), then runs Debian's aapt over the app res +
#    every AAR res and the app assets: target/resources.ap_ (what Robolectric loads) and R.java for the app package,
#    the app's packages whose R is not committed, and every AAR package (--extra-packages).
# usage: android-resources.sh <basedir> <targetdir> <app.package>
set -euo pipefail
base=$1; target=$2; pkg=$3
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$fw" ] || { echo "missing $fw: apt-get install android-framework-res" >&2; exit 1; }

aars=$target/aars
out=$target/generated-sources/r
rm -rf "$aars" "$out"; mkdir -p "$aars" "$out" "$target/classes" "$target/test-classes"

res_args=(-S "$base/src/main/res")   # app res first: with several -S the leftmost wins
extra=()
for scope in main test; do
  dest=$target/classes; [ $scope = test ] && dest=$target/test-classes
  for f in "$target"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d=$aars/$name
    # copy-dependencies' test execution also lists the compile AARs (excludeScope is not honoured
    # with includeScope): keep only the test-only ones there
    [ $scope = test ] && [ -e "$target/aar-files/main/$name.aar" ] && continue
    unzip -q -o "$f" -d "$d"
    # unzip exits 11 when a jar holds nothing but META-INF (support-v4's classes.jar)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && { unzip -q -o "$j" -d "$dest" -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ]; }
    done
    [ $scope = test ] && continue      # test-only AARs: classes only, no resources
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    if [ -f "$d/AndroidManifest.xml" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
    fi
  done
done
extra+=(com.taltelin.mobile.productsearch com.taltelin.mobile.shoppinglist)
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
pinned=$target/pinned-res
python3 "$base/tools/pin-ids.py" "$base/src/main/java" "$pinned/values" "${res_args[@]/#-S/}"
res_args=(-S "$pinned" "${res_args[@]}")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -J "$out" \
  --extra-packages "$extra_csv" \
  -F "$target/resources.ap_"
