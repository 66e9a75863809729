#!/usr/bin/env python3
"""Writes the compiler file lists of the build's scope.

Usage: scope.py TARGET_DIR [all]
scope.txt (beside pom.xml) holds patterns under src/main/java, one a line ('**' any folders,
'*' any name part; '#' starts a comment; a line starting with '!' leaves matching files out).
Every file under stubs/ (but stubs/scoped/) and TARGET_DIR/generated-sources/r is always in;
stand-ins under stubs/scoped/ use first-commit classes and are in when a line names them
('stubs/scoped/...', matched from the checkout's top). With 'all', every
source under src/main/java is in (the whole-tree log) but the '!' lines: the files that repeat a
class built from another file. Writes TARGET_DIR/scope-kotlinc.args
(Kotlin files, with the Java files for resolution) and TARGET_DIR/scope-javac.args ('-all' before
'.args' with 'all')."""
import os, re, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1]
whole = len(sys.argv) > 2 and sys.argv[2] == 'all'
src = os.path.join(root, 'src', 'main', 'java')


def regex(pattern):
    out, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            out, i = out + '.*', i + 2
        elif pattern[i] == '*':
            out, i = out + '[^/]*', i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return re.compile(out + '$')


def files_under(top):
    for d, _, names in os.walk(top):
        for n in names:
            if n.endswith(('.java', '.kt')):
                yield os.path.relpath(os.path.join(d, n), top)


class Patterns:
    """Plain paths are looked up in a set; only lines with '*' are matched as patterns."""
    def __init__(self):
        self.paths, self.globs = set(), []

    def add(self, line):
        if '*' in line:
            self.globs.append(regex(line))
        else:
            self.paths.add(line)

    def match(self, path):
        return path in self.paths or any(p.match(path) for p in self.globs)


keep, drop = Patterns(), Patterns()
for line in open(os.path.join(root, 'scope.txt')):
    line = line.split('#', 1)[0].strip()
    if line:
        (drop if line.startswith('!') else keep).add(line.lstrip('!'))

chosen = sorted(os.path.join(src, f) for f in files_under(src)
                if (whole or keep.match(f)) and not drop.match(f))
stubs = os.path.join(root, 'stubs')
if os.path.isdir(stubs):
    for f in sorted(files_under(stubs)):
        top = 'stubs/' + f
        if not top.startswith('stubs/scoped/') or whole or keep.match(top):
            chosen.append(os.path.join(stubs, f))
generated = os.path.join(target, 'generated-sources', 'r')
if os.path.isdir(generated):
    chosen += sorted(os.path.join(generated, f) for f in files_under(generated))
kt = [f for f in chosen if f.endswith('.kt')]
java = [f for f in chosen if f.endswith('.java')]


def write(name, paths):
    with open(os.path.join(target, name), 'w') as out:
        out.write(''.join('"%s"\n' % p for p in paths))


suffix = '-all' if whole else ''
write('scope-kotlinc%s.args' % suffix, kt + java)
write('scope-javac%s.args' % suffix, java)
if not whole:
    with open(os.path.join(target, 'scope.properties'), 'w') as out:
        out.write('scope.kotlin=%d\n' % len(kt) if kt else '')
print('scope: %d Kotlin and %d Java files' % (len(kt), len(java)))
