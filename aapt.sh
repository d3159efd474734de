# Unpacks the AARs and the apklib copied to target/aar, puts their classes in target/classes and
# makes R and the resource package (target/app.ap_) with aapt.
set -e
cd target
mkdir -p classes gen/com/viewpagerindicator
res=
for f in aar/*.aar aar/*.apklib; do
    d=${f%.*}
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    [ -d "$d/res" ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# Only these two of the indicator library's sources are used; the others don't compile against API 35.
cp aar/*library*/src/com/viewpagerindicator/{PageIndicator,CirclePageIndicator}.java gen/com/viewpagerindicator/
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ \
    --extra-packages "${pkgs#:}"
