#!/bin/sh
# Fails unless the linked package holds R.java's ids and BuildConfig's package and version
set -e
j=src/main/java/ru/ixtania/mobile/zori5488
v() { sed -n "s/.* $1 = \"*\([^\";]*\).*/\1/p" $j/BuildConfig.java; }
p=$(v APPLICATION_ID)
aapt dump resources target/app.ap_ > target/dump
awk -f public.awk $j/R.java | while IFS='"' read _ t _ n _ i _; do
  grep -q "resource $(printf 0x%x $i) $p:$t/$n:" target/dump
done
aapt dump badging target/app.ap_ | grep -q "^package: name='$p' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'"
