#!/usr/bin/env bash
# The whole-tree log: compiles every source under src/main/java and stubs/ (with R from aapt)
# on the build's class path, kotlinc then javac, and writes all their errors to one log.
# Never fails. Usage: tools/whole-tree.sh [LOG]   (default target/whole-tree.log)
# Then: python3 ../shared/progress LOG [PART]
cd "$(dirname "$0")/.." || exit 0
log=${1:-target/whole-tree.log}
mkdir -p target
# the scope's classes first (so that javac sees the built Kotlin classes even where the whole
# tree's kotlinc run fails), else at least R and the class path
mvn -B -q -DskipTests compile > target/whole-tree-mvn.log 2>&1 ||
  mvn -B -q -DskipTests process-sources >> target/whole-tree-mvn.log 2>&1 ||
  echo "(mvn failed: see target/whole-tree-mvn.log)"
out=target/whole
rm -rf "$out"; mkdir -p "$out/classes"
python3 tools/scope.py target all
cp="target/classes:$(cat target/classpath.txt)"
{
  echo "== kotlinc"
  java -Xmx6g -cp "$(cat target/kotlinc-classpath.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:ignore \
    -Xplugin="$HOME/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.1.21/kotlin-parcelize-compiler-2.1.21.jar" \
    -cp "$cp" -d "$out/classes" @target/scope-kotlinc-all.args 2>&1
  echo "== javac"
  javac -J-Xmx6g -nowarn -encoding UTF-8 --release 17 -proc:none -implicit:none -Xmaxerrs 1000000 \
    -cp "$out/classes:$cp" -d "$out/classes" @target/scope-javac-all.args 2>&1
  echo "== end"
} > "$log"
echo "whole-tree log: $log ($(grep -c 'error' "$log") error lines)"
exit 0
