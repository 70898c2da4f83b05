#!/usr/bin/env bash
# Opens the Android library archives (aar): their classes go to the build's class folders (the
# tests' own ones to the tests'). Links the app's resources with the libraries' (Debian's aapt
# against framework-res.apk of API 29), writes R for the app and for each library package whose
# classes read their R, and tells Robolectric where the packaged resources are.
# usage: resources.sh PROJECT_DIR AAR_DIR FRAMEWORK_RES R_DIR BUILD_DIR
set -euo pipefail
project=$1 aars=$2 framework=$3 rdir=$4 build=$5
libres=$build/lib-res opened=$build/aar-open
rm -rf "$libres" "$rdir" "$opened"
mkdir -p "$libres" "$rdir" "$opened" "$build/classes" "$build/test-classes/com/android/tools"

args=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$opened/$name
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  classes=$build/classes
  case "$name" in monitor-*) classes=$build/test-classes;; esac
  [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$libres/$name"
  # attributes newer than API 29 are not known to this aapt
  { grep -rlE "android:lStar" "$libres/$name" || true; } | xargs -r sed -i -E '/android:lStar/d'
  # written for aapt2: <id name=""/>, an attribute named twice in one styleable, and a
  # framework attribute given a format again
  find "$libres/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -i -ne '
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#;
    s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#;
    %seen = () if /<declare-styleable/;
    next if /^\s*<attr\b[^>]*name="([^"]+)"[^>]*\/>\s*$/ && $seen{$1}++;
    print'
  # ids that a layout names (@id/x) before the layout that defines them
  ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$libres/$name" | sort -u | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#' || true)
  if [ -n "$ids" ]; then
    mkdir -p "$libres/$name/values"
    printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' "$ids" > "$libres/$name/values/named-ids.xml"
  fi
  args+=(-S "$libres/$name")
done

# R for each library package whose classes read their R
refs=$(grep -rhoaE '[a-z][a-z0-9_/]*/R\$[a-z]+' "$build/classes" | sed 's#/R\$.*##; s#/#.#g' | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -Fxf <(echo "$refs") | paste -sd: -)
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${args[@]}" \
  -I "$framework" -m -J "$rdir" --extra-packages "$extra" -F "$build/resources.ap_"
find "$rdir" -name R.java -print0 | xargs -0 perl -0 -i -pe 's#/\*.*?\*/##gs'
# android:lStar (API 31) went above: androidx.core reads its index beside that of its own lStar
find "$rdir" -name R.java -print0 | xargs -0 perl -i -pe 's#^(\s*public static final int ColorStateListItem_)lStar( = \d+;)#$&\n$1android_lStar$2#'

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=org.syrolio.box
PROPS
