#!/bin/bash
# Run by pom.xml in generate-sources: unpacks the AARs that Maven copied into target/aars and
# target/test-aars, puts their classes on the main and test class paths, and links the app's and
# the libraries' resources with Debian's aapt into target/resources.ap_ and the libraries' R classes.
set -e
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=()
packages=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  classes=$T/classes
  [[ $aar == $T/test-aars/* ]] && classes=$T/test-classes
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt reads aapt1's forms only.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I $FRAMEWORK -F $T/resources.ap_ -J $T/generated-sources/r
# The app's own R is committed; aapt's copy is kept aside for comparison.
mv $T/generated-sources/r/com/quarador/mod/R.java $T/R.generated
