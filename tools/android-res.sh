#!/usr/bin/env bash
# Android resource step for a plain Maven build (no Gradle, no SDK):
#   - classes.jar (and libs/*.jar) of every unpacked AAR -> target/classes
#   - copies every AAR's res/, dropping what framework-res API 29 cannot link
#   - app res (the committed library R classes keep their source; see step 5)
#   - Debian aapt v1 -> target/generated-sources/r/**/R.java and target/resources.ap_
# usage: android-res.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
BASE=$1; T=$2; FW=$3
AAR=$T/aar
RES=$T/aar-res
GEN=$T/generated-sources/r
APPRES=$T/app-res
COMMITTED_R="androidx/cardview/R.java androidx/navigation/common/R.java"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

SHADOW=$T/generated-test-sources/r-shadow
rm -rf "$RES" "$GEN" "$APPRES" "$AAR/x" "$SHADOW"
mkdir -p "$RES" "$GEN" "$T/classes"

# ---- 0. unzip each AAR (copied by maven-dependency-plugin) to target/aar/x/<name>/ ----
for a in "$AAR"/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$AAR/x/$n"; unzip -qo "$a" -d "$AAR/x/$n"
done
AAR=$AAR/x

# ---- 1. AAR classes onto the class path (target/classes is on javac's and surefire's) ----
for d in "$AAR"/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  fi
done

# ---- 2. library res folders + their R packages ----
SARGS=()
PKGS=()
for d in "$AAR"/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  mkdir -p "$RES/$name"
  cp -r "$d/res" "$RES/$name/res"
  # qualifiers -v30 and up reference framework resources API 29 lacks (system_accent..., etc.)
  find "$RES/$name/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  SARGS+=(-S "$RES/$name/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the committed R packages are generated too, but moved to test sources below
  if [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done

cp -r "$BASE/src/main/res" "$APPRES"
# aapt2-only syntax (<macro>, <id>, duplicate styleable attrs) and attrs newer than API 29 (android:lStar)
[ -s "$T/fw-attrs.txt" ] || aapt dump resources "$FW" \
  | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$T/fw-attrs.txt"
python3 "$BASE/tools/respatch.py" "$T/fw-attrs.txt" "$RES"/*/res "$APPRES"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# ---- 3. aapt v1 ----
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$APPRES" "${SARGS[@]}" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# ---- 4. R classes of the committed packages: aapt v1 cannot give attrs the committed ids (type 0x03;
#         aapt v1 aborts "First type is not attr!" unless attr is type 0x01). Their generated twins go to
#         test sources: target/test-classes precedes target/classes on surefire's class path, so library
#         code (which reads R fields at run time, not inlined) sees the ids that match resources.ap_.
python3 "$BASE/tools/respatch.py" --fix-r "$T/removed-android-attrs.txt" "$GEN"
for f in $COMMITTED_R; do
  mkdir -p "$SHADOW/$(dirname "$f")"
  mv "$GEN/$f" "$SHADOW/$f"
done
