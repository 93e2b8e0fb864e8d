#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the unpacked AARs on the class
# path and makes R for the app and for every library package with Debian's aapt.
set -euo pipefail
base=$1 target=$2
aars=$target/aar gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/test-classes"
res_args=() pkgs=(com.mbridge.msdk com.unity3d.ads com.applovin.sdk com.karumi.dexter androidx.databinding.library)
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) d=$aars/$(basename "$aar" .aar)
  [ "$aar" -nt "$d" ] && { rm -rf "$d"; unzip -qo "$aar" -d "$d"; }
  # aapt 1 knows ids only as <item type="id"> (newer AARs write <id name=.../>).
  [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
  if [ -f "$d/classes.jar" ]; then
    # androidx.test:monitor comes with Robolectric: tests only.
    if [ "$name" = monitor ]; then out=$target/test-classes; else out=$target/classes; fi
    unzip -qo "$d/classes.jar" -d "$out"
  fi
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
