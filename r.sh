# Run by Maven (antrun, process-sources): unpacks the AARs and lets Debian's aapt compile their res with the app's into R and target/r.apk.
set -e
cd target
for a in dependency/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && S="$S -S $d/res"
P=$P:`sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml`
done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/*.xml
aapt p -f -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --extra-packages ${P#:} -mJ classes -F r.apk
javac -d classes `find classes -name R.java`
