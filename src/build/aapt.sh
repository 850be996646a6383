#!/usr/bin/env bash
# Android resource + AAR step for the Maven build (run by maven-antrun-plugin in generate-sources).
#   aapt.sh <basedir> <build-dir> <production true|false>
# In : <build-dir>/aars/*.aar, <build-dir>/aars-test/*.aar (maven-dependency-plugin copy-dependencies)
# Out: <build-dir>/aar/<name>/{classes.jar,libs,res,AndroidManifest.xml}
#      <build-dir>/classes/**        classes of every main AAR (so javac/kotlinc/surefire see them)
#      <build-dir>/test-classes/**   classes of test-only AARs (androidx.test:monitor, ...)
#      <build-dir>/generated-sources/aapt/**/R.java   app R + one R per library package
#      <build-dir>/generated-sources/aapt/<app package>/BuildConfig.java
#      <build-dir>/app.ap_           resources.arsc + binary manifest + res/ (Robolectric binary mode)
set -euo pipefail
BASE=$1; OUT=$2; PRODUCTION=${3:-false}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in "$AAPT" unzip; do command -v "$t" >/dev/null || { echo "missing $t: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

explode() {  # explode <aar> <classes-dest>
  local aar=$1 dest=$2 dir="$OUT/aar/$(basename "$1" .aar)"
  rm -rf "$dir"; mkdir -p "$dir" "$dest"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || [ $? -eq 11 ]
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || [ $? -eq 11 ]; }
  done
}
shopt -s nullglob
for a in "$OUT"/aars/*.aar; do explode "$a" "$OUT/classes"; done
for a in "$OUT"/aars-test/*.aar; do   # copy-test-aars also copies main AARs: keep test-only ones
  [ -e "$OUT/aars/$(basename "$a")" ] || explode "$a" "$OUT/test-classes"
done

# aapt v1 (Android 10) cannot read some values syntax that AAPT2-era AARs ship; rewrite the copies:
#   <id name="x"/>                     -> <item type="id" name="x"/>        (lifecycle 2.3, savedstate 1.1, ...)
#   <attr format="float" name="android:alpha"/> inside declare-styleable -> drop format (constraintlayout 2.x)
#   <font name="x">@font/y</font>      -> <item type="font" name="x">@font/y</item>
for f in "$OUT"/aar/*/res/values*/*.xml; do
  perl -0pi -e 's{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
                s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
                s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
                s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
                s{<font\s+name="([^"]+)"\s*>(.*?)</font>}{<item type="font" name="$1">$2</item>}gs' "$f"
done
#   forward references (@id/x used before its @+id/x) are fatal in aapt v1: declare every id an AAR's
#   XML files mention in an extra values file of that AAR
for res in "$OUT"/aar/*/res; do
  ids=$(grep -rhoE '"@\+?id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | sed 's/.*id\///' | sort -u || true)
  [ -n "$ids" ] || continue
  mkdir -p "$res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$res/values/zz_aapt1_ids.xml"
done

APP_PKG=$(tr '\n' ' ' < "$BASE/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
RES_ARGS=(-S "$BASE/src/main/res")          # app first: with several -S the first one wins
PKGS=()
for a in "$OUT"/aars/*.aar; do
  dir="$OUT/aar/$(basename "$a" .aar)"
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

GEN="$OUT/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$OUT/app.ap_"
set +x
mkdir -p "$GEN/${APP_PKG//.//}"
cat > "$GEN/${APP_PKG//.//}/BuildConfig.java" <<EOT
package $APP_PKG;

public final class BuildConfig {
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final boolean PRODUCTION = $PRODUCTION;
}
EOT
