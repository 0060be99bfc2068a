# Unzips each AAR: its classes go into this module's jar, its res/ stays for aapt.
set -e
cd target; mkdir -p aar classes
for f in aar-files/*.aar; do
  d=aar/$(basename "$f" .aar); rm -rf "$d"; unzip -q -o "$f" -d "$d"
  unzip -q -o "$d/classes.jar" -d classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d classes; done
  [ -d "$d/res" ] || continue
  # aapt v1 reads <item type="id"> only, won't see a format given again for an android: attribute,
  # and wants an id declared before a layout names it
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
done
# transitionseverywhere ships its own copies of android.util.FloatProperty/IntProperty; the framework's stay
rm -rf classes/android/util
find classes/META-INF -type f ! -name "*.kotlin_module" -delete  # keep the Kotlin module files: they let Kotlin find top-level functions
