#!/usr/bin/env bash
# Unpacks the classes of every AAR into target/classes and makes R.java and the resource APK with aapt.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=()
for f in target/aar/*.aar; do
  aar=${f%.aar}; rm -rf "$aar"; unzip -qo "$f" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d target/classes
  for j in "$aar"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
