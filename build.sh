#!/bin/sh
set -e
rm -rf platforms plugins target
npm ci
npx cordova prepare android
for a in org.robolectric:android-all:14-robolectric-10818077 androidx.core:core:1.13.0:aar androidx.core:core-splashscreen:1.0.1:aar androidx.appcompat:appcompat:1.7.0:aar; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=target
done
for f in target/*.aar; do unzip -q $f 'res/*' -d ${f%.aar}; done
p=ru.ixtania.mobile.zori5488
m=platforms/android/app/src/main
mkdir -p target/res/values
# public ids make aapt keep R.java's
{ echo '<resources>'; awk -f public.awk src/main/java/ru/ixtania/mobile/zori5488/R.java; echo '</resources>'; } > target/res/values/public.xml
# Android 14, the newest Debian's aapt links against, lacks this attribute
sed -i /windowOptOutEdgeToEdgeEnforcement/d $m/res/values/themes.xml
# Gradle would fill these in
sed "s/<manifest /&package=\"$p\" /;s/\${applicationId}/$p/" $m/AndroidManifest.xml > target/AndroidManifest.xml
aapt package -f --auto-add-overlay -M target/AndroidManifest.xml -S target/res -S $m/res $(printf ' -S %s' target/*/res) -I target/android-all-*.jar -F target/app.ap_
javac -d target/classes $(find src/main/java -name '*.java')
