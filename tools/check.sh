#!/usr/bin/env bash
# Compiles a set of sources against the build's class path (target/classes = AAR classes + the
# scope as last built, plus target/classpath.txt), kotlinc then javac, into a scratch folder, and
# prints the errors. stubs/ (but stubs/scoped/, which is added only when named) and the generated R
# are always added. Needs one `mvn -DskipTests package`
# (or tools/whole-tree.sh) first. Never changes target/classes.
# Usage: tools/check.sh SOURCE...   SOURCE = a .java/.kt file, a folder, or part:ID (../shared/partfiles/ID.txt)
cd "$(dirname "$0")/.." || exit 1
# at most four checks at once (memory): wait for a free slot, held until this script ends
mkdir -p /tmp/check-slots
while :; do for i in 1 2 3 4; do exec 9>"/tmp/check-slots/$i"; flock -n 9 && break 2; done; sleep 5; done
out=$(mktemp -d /tmp/check.XXXXXX)
list=$out/files.txt
for a in "$@"; do
  case "$a" in
    part:*) sed -e "/^#/d" -e "/^$/d" -e "s#^#src/main/java/#" "../shared/partfiles/${a#part:}.txt" | while read -r f; do [ -e "$f" ] && echo "$f"; done ;;
    *) find "$a" -path stubs/scoped -prune -o -name '*.java' -print -o -name '*.kt' -print ;;
  esac
done > "$list"
find stubs target/generated-sources/r -path stubs/scoped -prune -o -name '*.java' -print -o -name '*.kt' -print 2>/dev/null >> "$list"
sort -u "$list" -o "$list"
grep '\.kt$' "$list" > "$out/kt.txt"
grep '\.java$' "$list" > "$out/java.txt"
cp="target/classes:$(cat target/classpath.txt)"
mkdir -p "$out/classes"
if [ -s "$out/kt.txt" ]; then
  java -Xmx2500m -cp "$(cat target/kotlinc-classpath.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:ignore -Xfriend-paths=target/classes \
    -Xplugin="$HOME/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.1.21/kotlin-parcelize-compiler-2.1.21.jar" \
    -cp "$cp" -d "$out/classes" $(cat "$out/kt.txt" "$out/java.txt") 2>&1 | grep -v '^warning:'
fi
javac -J-Xmx2500m -nowarn -encoding UTF-8 --release 17 -proc:none -implicit:none -Xmaxerrs 100000 \
  -cp "$out/classes:$cp" -d "$out/classes" @"$out/java.txt" 2>&1 | grep -v '^Note:'
echo "(scratch: $out)"
