"""Writes one R.java per library package: the library's own R.txt names with the merged values.

Usage: rgen.py MERGED_R_TXT OUT_DIR (PACKAGE LIB_R_TXT)...
"""
import os
import sys

def entries(path):
    with open(path) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
            yield kind, rtype, name, value

merged = {(t, n): (k, v) for k, t, n, v in entries(sys.argv[1])}
out = sys.argv[2]
args = sys.argv[3:]
packages = {}
for package, rtxt in zip(args[::2], args[1::2]):
    types = packages.setdefault(package, {})
    for _, rtype, name, _ in entries(rtxt):
        if (rtype, name) in merged:
            types.setdefault(rtype, {})[name] = merged[(rtype, name)]
for package, types in packages.items():
    lines = ['package %s;' % package, 'public final class R {']
    for rtype, items in sorted(types.items()):
        lines.append('  public static final class %s {' % rtype)
        for name, (kind, value) in items.items():
            lines.append('    public static %s %s = %s;' % (kind, name, 'new int[] ' + value if kind == 'int[]' else value))
        lines.append('  }')
    lines.append('}')
    target = os.path.join(out, package.replace('.', '/'))
    os.makedirs(target, exist_ok=True)
    with open(os.path.join(target, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
