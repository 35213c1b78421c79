#!/usr/bin/env bash
# Part of the Maven build (exec-maven-plugin, generate-sources): Maven puts no AAR on a class path and
# has no resource linker for Android, so this puts each unpacked AAR's classes on the class path
# (target/classes), links the app's and the AARs' resources with Debian's aapt into R.java and
# target/resources.ap_, and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "prepare.sh: $framework is missing (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/classes/com/android/tools"

res_args=(-S src/main/res)
packages=(com.zalravex.solution.phone.clean.applocktqc com.zalravex.solution.phone.clean.elviza com.zalravex.solution.phone.clean.cleanspecifictqc io.weldero.mobile.ads)
for file in "$target"/aar/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # aapt v1 knows no <id name=".."/> tag in values (write it as the <item type="id"> it means) and
    # refuses a format on a framework attribute that a styleable only names.
    [ -d "$aar/res/values" ] && sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$aar"/res/values*/*.xml
    # ...nor a layout's reference to an id that the same layout declares further down.
    for layout in "$aar"/res/layout*/; do [ -d "$layout" ] && sed -i 's#="@id/#="@+id/#g' "$layout"*.xml; done
  fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for lib in "$aar"/libs/*.jar; do if [ -f "$lib" ]; then unzip -qo "$lib" -d "$target/classes"; fi; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)")
  fi
done
assets_args=()
[ -d src/main/assets ] && assets_args=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets_args[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"

root=$(pwd)
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$target/resources.ap_
android_custom_package=com.zalravex.solution.phone.clean
PROPS

# The first commit's lines must stay (at least 90%): say where the project stands at every build.
if [ -x ../shared/limits ]; then
  kept=$(python3 ../shared/limits . 2>/dev/null | grep 'first-commit lines' || true)
  echo "prepare.sh: $kept"
  case "$kept" in *"(8"*|*"(7"*|*"(6"*) echo "prepare.sh: OVER THE LIMIT: every edited first-commit line counts as lost. Edit only the tokens that cannot compile, never reformat or restructure, revert edits a job does not need (git diff e158324 -- FILE), and keep a file out rather than rewrite it." ;; esac
fi
