# Makes R for the app and every library package with Debian's aapt, packs the resources for Robolectric.
set -e
out=target/generated-sources/r; mkdir -p $out target/test-classes/com/android/tools
res=""; for d in ../libs/target/aar/*/res; do [ -d "$d" ] && res="$res -S $d"; done
pk=$(for m in ../libs/target/aar/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' $m | cut -d'"' -f2; done | sort -u | paste -sd: -)
# aapt v1 has no navigation type: each res/navigation graph goes in as an xml file, and R.navigation.x is an alias of it.
nav=target/navres; rm -rf $nav; mkdir -p $nav/xml $nav/values
{ echo '<resources>'; for f in ../src/main/res/navigation/*.xml; do [ -e "$f" ] || continue; n=$(basename $f .xml); cp $f $nav/xml/navigation_$n.xml; echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"; done; echo '</resources>'; } > $nav/values/navigation.xml
aapt package -f -m --auto-add-overlay -J $out -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $nav $res -I /usr/share/android-framework-res/framework-res.apk --extra-packages $pk -F target/resources.ap_ --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation'
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=rentato.ru.residentcabinetandroid\n' "$PWD/target/resources.ap_" "$PWD/../src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
