#!/usr/bin/env bash
# Android resource step of the Maven build (called by pom.xml in generate-sources):
# unpacks each library AAR's classes onto the class path and its resources beside them, links the
# app's and the libraries' resources with Debian's aapt into R classes and the resource apk, and
# writes the config that Robolectric reads.  Usage: android-resources.sh <target dir> <source dir>
set -euo pipefail
target=$1
src=$2
app_package=com.torvenix.joking.tool.prank.jokesapp
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android
rm -rf "$work"
mkdir -p "$work/libs" "$work/r" "$work/assets" "$target/classes" "$target/test-classes"

unpack_classes() { # aar, destination
    local aar=$1 dest=$2 tmp
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -n "$jar" -d "$dest"
    done
    rm -rf "$tmp"
}

lib_res=()
for aar in "$target"/aars/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    unpack_classes "$aar" "$target/classes"
    dir=$work/libs/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' -d "$dir" 2>/dev/null || true
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$work/assets/"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 reads no aapt2-only XML: plain <item type="id">, no format on android: attrs
        # inside a styleable, and forward @id references declared with @+id.
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
        find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's#"@id/#"@+id/#g'
        lib_res+=(-S "$dir/res")
    fi
done
for aar in "$target"/test-aars/*.aar; do # test-only ones: a runtime copy here would hide stubs
    [ -f "$aar" ] && [ ! -f "$target/aars/$(basename "$aar")" ] && unpack_classes "$aar" "$target/test-classes"
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$work/assets/"

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${lib_res[@]}" -A "$work/assets" \
    -J "$work/r" --output-text-symbols "$work" -F "$target/resources.ap_"
# Sources are replaced only when they change, so that incremental compiles stay incremental.
replace_if_changed() { cmp -s "$1" "$2" || { mkdir -p "$(dirname "$2")"; cp "$1" "$2"; }; }
(cd "$work/r" && find . -name '*.java') | while read -r f; do replace_if_changed "$work/r/$f" "$src/$f"; done

# Each library package gets its own R with the ids that aapt gave its symbols (symbols that no
# linked resource holds are skipped).
for dir in "$work"/libs/*; do
    [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] || continue
    out=$work/R-$pkg.java
    [ -f "$out" ] && continue
    awk -v pkg="$pkg" '
        FNR == NR { have[$1 " " $2 "." $3] = $0; next }
        (($1 " " $2 "." $3) in have) {
            line = have[$1 " " $2 "." $3]
            value = substr(line, length($1 $2 $3) + 4)
            rows[$2] = rows[$2] "        public static " $1 " " $3 " = " value ";\n"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (t in rows) print "    public static final class " t " {\n" rows[t] "    }"
            print "}"
        }' "$work/R.txt" "$dir/R.txt" > "$out"
    replace_if_changed "$out" "$src/${pkg//.//}/R.java"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$work/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
