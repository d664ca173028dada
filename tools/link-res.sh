#!/bin/bash
# usage: link-res.sh <AndroidManifest.xml> <app res dir> <app package> <work dir> <R src out dir> <aars dir>...
# Links the app's res/ together with every AAR's res/ into ONE resource table with Debian's aapt2
# (Android 10 era) against Debian's framework-res.apk (API 29), like a Gradle build's processResources:
#   <work dir>/resources.ap_   binary resources (Robolectric: android_resource_apk)
#   <R src out dir>            R.java of the app package (aapt2 --java) + of every library package (gen-r.py)
set -euo pipefail
export LC_ALL=C
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$1 appres=$2 pkg=$3 work=$4 rsrc=$5; shift 5
here=$(cd "$(dirname "$0")" && pwd)
rm -rf "$work/lib-res" "$work/flat" "$rsrc"; mkdir -p "$work/flat" "$rsrc"
aars=(); for d in "$@"; do [ -d "$d" ] && for a in "$d"/*/; do aars+=("${a%/}"); done; done
# 1. make the AARs' res/ digestible for aapt2 2.19 + API 29 (drop v30+ dirs, expand <macro>, drop unknown android: attrs)
python3 "$here/prep-res.py" "$fw" 29 "$work/lib-res" "${aars[@]}"
# 2. compile: one flat archive per library (in parallel) + one for the app
libs=$(ls "$work/lib-res")
printf '%s\n' $libs | xargs -P "$(nproc)" -I{} aapt2 compile --dir "$work/lib-res/{}/res" -o "$work/flat/{}.zip"
aapt2 compile --dir "$appres" -o "$work/flat/app.zip"
# 3. link: libraries as overlays (styleables declared by several libraries merge), the app's res last (wins)
# own packages that import their R (r-packages.txt) get the app's R too
extra=$(grep -v '^#' "$here/../r-packages.txt" | grep . | paste -sd: || true)
overlays=(); for n in $libs; do overlays+=(-R "$work/flat/$n.zip"); done
aapt2 link -I "$fw" --manifest "$manifest" --auto-add-overlay \
  -o "$work/resources.ap_" --java "$rsrc" ${extra:+--extra-packages "$extra"} --output-text-symbols "$work/R.txt" \
  "${overlays[@]}" -R "$work/flat/app.zip"
# 4. R of every library package: its symbols (AAR's R.txt) with the ids of the linked table
python3 "$here/gen-r.py" "$work/R.txt" "$rsrc" "$pkg" "$@"
