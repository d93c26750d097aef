# Android resource step, run by Maven in generate-sources (see pom.xml): unpacks the AARs that
# maven-dependency-plugin copied to target/aar-files, puts their classes on the class path, rewrites
# old support-library references (jetifier-rules.txt), and runs Debian's aapt for R and the resource apk.
set -e
JJ=$(ls target/tools/*.jar | tr '\n' ':')
mkdir -p target/classes target/generated-sources/r
S=""; X=""
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename $f .aar); rm -rf $d; mkdir -p $d; (cd $d && unzip -qo ../../../$f)
  if [ -f $d/classes.jar ]; then
    if unzip -p $d/classes.jar | grep -qa 'android/support/'; then java -cp "$JJ" org.pantsbuild.jarjar.Main process jetifier-rules.txt $d/classes.jar $d/classes-x.jar && mv $d/classes-x.jar $d/classes.jar; fi
    (cd target/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*' 2>/dev/null || true)
  fi
  if [ -d $d/res ]; then
    grep -rl "<id name" $d/res | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    S="$S -S $d/res"; X="$X:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S $A --extra-packages ${X#:} -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
