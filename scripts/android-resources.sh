#!/usr/bin/env bash
# Run by Maven in generate-sources, after dependency:copy-dependencies has put the AARs in
# target/aars/main and target/aars/test. Maven puts no AAR on a class path, so this unpacks each
# AAR's classes into target/classes (test AARs into target/test-classes), makes R with aapt for
# the app and for the libraries' packages, packages the resources into target/resources.ap_ and
# writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
root=$PWD
work=target/aars/unpacked
rm -rf "$work"
mkdir -p target/classes target/test-classes target/generated-sources/r
res_dirs=()
packages=()
for scope in main test; do
    classes=$root/target/classes
    [ "$scope" = test ] && classes=$root/target/test-classes
    for aar in target/aars/"$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$work/$scope/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$root/$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$classes" && jar xf "$root/$jar")
        done
        rm -rf "$classes/META-INF"
        [ "$scope" = main ] || continue
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_dirs+=(-S "$dir/res")
        fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
    -S src/main/res "${res_dirs[@]}" -J target/generated-sources/r \
    --extra-packages "$extra" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=zentenia.pregnancycalc
PROPS
