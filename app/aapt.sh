# Makes R for the app and every library package with Debian's aapt, packs the resources for Robolectric.
set -e
out=target/generated-sources/r; mkdir -p $out target/test-classes/com/android/tools
res=""; for d in ../libs/target/aar/*/res; do [ -d "$d" ] && res="$res -S $d"; done
pk=$(for m in ../libs/target/aar/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' $m | cut -d'"' -f2; done | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J $out -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk --extra-packages $pk -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=rentato.ru.residentcabinetandroid\n' "$PWD/target/resources.ap_" "$PWD/../src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
