#!/bin/sh
# Run by Maven (generate-sources) after dependency:copy-dependencies put every AAR of the tree in
# target/dependency/. Unpacks them, merges their classes.jar and libs/*.jar into target/classes (so
# kotlinc, javac and surefire all see them), runs aapt over src/main/res and every AAR's res/ into
# target/resources.ap_ plus R.java for com.lorbeno and each library package, compiles the R classes
# into target/classes, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
T=target; RES=""; PKGS=""
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/dependency/*.aar; do
  d=${a%.aar}/; unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d"res ] || continue
  # aapt 1 knows no <id> tag and rejects a format on android: attrs (aapt2 accepts both)
  find "$d"res -path '*/values*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  RES="$RES -S ${d}res"
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/generated-sources/r -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lorbeno
P
