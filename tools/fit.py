#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles, and writes the others into the
pom's compiler excludes (between the EXCLUDES markers). Run from the project's root after
`mvn -q -o generate-sources` (it needs target/aar and target/generated-sources/r).

  python3 tools/fit.py          recompute from scratch (every file in, failing ones out, repeat)
  python3 tools/fit.py --show   print the errors of the last pass too
Errors in stubs/ or generated R stop it: those must compile.
"""
import glob, os, re, subprocess, sys, zlib

ROOT = 'src/main/java'
ERR = re.compile(r'^(\S+\.java):(\d+): error: (.*)$')


def classpath():
    # cp.txt is made again whenever the pom's dependencies change
    pom = open('pom.xml').read()
    key = str(zlib.crc32(pom[pom.index('<dependencies>'):pom.index('<build>')].encode()))
    if not os.path.exists('target/cp.txt') or not os.path.exists('target/cp.key') or open('target/cp.key').read() != key:
        subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True)
        open('target/cp.key', 'w').write(key)
    cp = open('target/cp.txt').read().strip().split(os.pathsep)
    cp = [c for c in cp if not c.endswith('.aar')]
    return os.pathsep.join(cp + glob.glob('target/aar/*/classes.jar') + glob.glob('target/aar/*/libs/*.jar'))


def java_files(d):
    out = []
    for r, _, fs in os.walk(d):
        out += [os.path.join(r, f) for f in fs if f.endswith('.java')]
    return out


def compile_once(files, cp):
    with open('target/fit-sources.txt', 'w') as f:
        f.write('\n'.join(files))
    p = subprocess.run(['javac', '-d', 'target/fit-out', '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                        '-source', '8', '-target', '8', '-Xlint:none', '-XDshould-stop.ifError=FLOW',
                        '-Xmaxerrs', '1000000', '-cp', cp, '@target/fit-sources.txt'],
                       capture_output=True, text=True)
    errs = {}
    for line in p.stdout.splitlines() + p.stderr.splitlines():
        m = ERR.match(line)
        if m:
            errs.setdefault(os.path.normpath(m.group(1)), []).append(m.group(2) + ': ' + m.group(3))
    return errs


def main():
    show = '--show' in sys.argv
    cp = classpath()
    fixed = java_files('stubs') + java_files('target/generated-sources/r')
    own = sorted(java_files(ROOT))
    excluded = set()
    rnd = 0
    while True:
        rnd += 1
        errs = compile_once(fixed + [f for f in own if f not in excluded], cp)
        bad = [f for f in errs if not f.startswith(ROOT + '/')]
        if bad:
            for f in bad:
                for e in errs[f][:20]:
                    print('%s:%s' % (f, e))
            sys.exit('fit: errors outside %s (stubs or R) must be mended first' % ROOT)
        new = [f for f in errs if f not in excluded]
        print('fit: pass %d, %d files fail' % (rnd, len(new)), flush=True)
        if show:
            for f in new:
                for e in errs[f][:10]:
                    print('  %s:%s' % (f, e))
        if not new:
            break
        excluded.update(new)
    pom = open('pom.xml').read()
    a = pom.index('<!-- EXCLUDES BEGIN')
    a = pom.index('\n', a) + 1
    b = pom.index('<!-- EXCLUDES END')
    body = ''.join('<exclude>%s</exclude>\n' % os.path.relpath(f, ROOT) for f in sorted(excluded))
    open('pom.xml', 'w').write(pom[:a] + body + pom[b:])
    print('fit: %d of %d files in the build, %d excluded' % (len(own) - len(excluded), len(own), len(excluded)))


if __name__ == '__main__':
    main()
