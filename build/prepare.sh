#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res into
# target/aar-res with the small edits aapt v1 needs) and runs aapt once: R.java for the app (and
# through build/rgen.py for every library package, with the same ids), and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-res $t/generated-sources/r && mkdir -p $t/classes $t/aar-res $t/generated-sources/r
res=() libs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar-res/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "$OLDPWD/$aar")
  [ -f "$dir/classes.jar" ] && (cd $t/classes && jar xf "$OLDPWD/$dir/classes.jar")
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd $t/classes && jar xf "$OLDPWD/$lib"); done
  [ -f "$dir/R.txt" ] && libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)" "$dir/R.txt")
  [ -d "$dir/res" ] || continue
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  case $name in material-*) res=("-S" "$dir/res" "${res[@]}");; *) res+=("-S" "$dir/res");; esac
done
# Material first, then appcompat and appcompat-resources, then the rest, all below the app's own.
ordered=() rest=()
for ((i = 0; i < ${#res[@]}; i += 2)); do
  case ${res[i+1]} in *material-*|*appcompat-1*|*appcompat-resources*) ordered+=(-S "${res[i+1]}");; *) rest+=(-S "${res[i+1]}");; esac
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${ordered[@]}" "${rest[@]}" -I $fw -J $t/generated-sources/r \
  -F $t/resources.ap_ --output-text-symbols $t
python3 build/rgen.py $t/R.txt $t/generated-sources/r "${libs[@]}"
