#!/usr/bin/env bash
# The Android build steps that no Maven plugin does here: unpacks every AAR (paths in resolution
# order, from dependency:build-classpath) into target/aar/NN-name/ and its classes onto the class
# path (target/classes), then has Debian's aapt make R for the app and each library package, and
# the resource package that Robolectric loads (target/app.ap_). Of META-INF only the service files
# are kept (ACRA finds its plugins through them), joined where several jars have one.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aar target/classes/META-INF/services
mkdir -p target/aar target/classes target/generated-sources/r
res=()
packages=()
n=0
for aar in $(tr ':' ' ' < target/aar-paths.txt); do
  n=$((n + 1))
  dir=target/aar/$(printf %02d $n)-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qo "$jar" -x 'META-INF/*' -d target/classes
      for service in $(unzip -Z1 "$jar" 'META-INF/services/*' 2>/dev/null | grep -v '/$'); do
        mkdir -p target/classes/META-INF/services
        unzip -p "$jar" "$service" >> "target/classes/$service"
      done
    fi
  done
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/app.ap_
