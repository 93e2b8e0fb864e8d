#!/usr/bin/env python3
"""Compute the pom's compiler exclude list by fixpoint: compile everything not excluded with javac,
exclude each file that has an error, repeat. Usage: fixpoint.py [repo] [--keep]  (run after `mvn -q generate-sources`).
--start-empty: start from no excludes (default: start from the pom's current list).
Files listed in repo/.fixpoint-pin (one path per line) are never excluded (errors are printed instead)."""
import os, re, subprocess, sys, glob

def aar_classes():
    """The AARs' classes alone (target/classes also holds stale app classes that would hide errors)."""
    import glob as _g, os as _o, subprocess as _s
    d = 'target/aar-classes'
    jars = _g.glob('target/aar/*/classes.jar') + _g.glob('target/aar/*/libs/*.jar')
    stamp = d + '/.stamp'
    if not _o.path.exists(stamp) or any(_o.path.getmtime(j) > _o.path.getmtime(stamp) for j in jars):
        _s.run(['rm', '-rf', d]); _o.makedirs(d)
        for j in jars:
            if '/monitor/' in j: continue
            _s.run(['unzip', '-qo', j, '-d', d])
        open(stamp, 'w').close()
    return d
def kotlin_classes():
    """The classes of the .kt files (kotlinc runs in `mvn process-sources`), copied out of
    target/classes by name into target/kotlin-classes so javac sees them without stale app classes. Remade
    when a .kt file changed (or, after a failed Kotlin compile, every 10 min); a class older than its .kt
    file (its compile failed) is left out, so javac then reports it missing as before. None without .kt."""
    import glob as _g, os as _o, subprocess as _s, re as _r, time as _t
    d = 'target/kotlin-classes'; stamp = d + '/.stamp'
    kts = _g.glob('src/main/java/**/*.kt', recursive=True)
    if not kts or _o.environ.get('CLOSURE_NO_KOTLIN'): return None
    if _o.path.exists(stamp):
        st = _o.path.getmtime(stamp)
        fresh = all(_o.path.getmtime(k) <= st for k in kts)
        if fresh and (open(stamp).read() == 'ok' or _t.time() - st < 600): return d
    ok = _s.run(['mvn', '-q', '-B', 'process-sources'], capture_output=True).returncode == 0
    _s.run(['rm', '-rf', d]); _o.makedirs(d)
    for k in kts:
        src = open(k, encoding='utf-8').read()
        m = _r.search(r'^package\s+([\w.]+)', src, _r.M)
        pkg = m.group(1).replace('.', '/') if m else ''
        names = set(_r.findall(r'^(?:[a-z]+\s+)*(?:class|object|interface)\s+(\w+)', src, _r.M))
        names.add(_o.path.basename(k)[:-3] + 'Kt')
        for n in names:
            for c in _g.glob('target/classes/%s/%s.class' % (pkg, n)) + _g.glob('target/classes/%s/%s$*.class' % (pkg, n)):
                if _o.path.getmtime(c) < _o.path.getmtime(k): continue
                dst = d + c[len('target/classes'):]
                _o.makedirs(_o.path.dirname(dst), exist_ok=True)
                _s.run(['cp', '-p', c, dst])
    open(stamp, 'w').write('ok' if ok else 'fail')
    return d
repo = os.path.abspath(next((a for a in sys.argv[1:] if not a.startswith('--')), '.'))
os.chdir(repo)
pom = open('pom.xml').read()
B, E = '<!-- excludes:begin -->', '<!-- excludes:end -->'
cur = re.findall(r'<exclude>([^<]+)</exclude>', pom[pom.index(B):pom.index(E)]) if B in pom else []
excl = set() if '--start-empty' in sys.argv else set(x for x in cur if x.endswith('.java'))
cpf = 'target/cp.txt'
if not os.path.exists(cpf):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf, '-Dmdep.includeScope=compile'], check=True)
cp = open(cpf).read().strip() + ':' + aar_classes()
kc = kotlin_classes()
if kc: cp += ':' + kc
roots = ['src/main/java', 'stubs', 'target/generated-sources/r']
allsrc = []
for r in roots:
    for p in glob.glob(r + '/**/*.java', recursive=True):
        allsrc.append(p)
def rel(p):
    return p[len('src/main/java/'):] if p.startswith('src/main/java/') else None
pins = set(l.strip() for l in open('.fixpoint-pin')) if os.path.exists('.fixpoint-pin') else set()
it = 0
reasons = {}
while True:
    it += 1
    srcs = [p for p in allsrc if rel(p) not in excl]
    open('/tmp/fp_srcs_%d.txt' % os.getpid(), 'w').write('\n'.join(srcs))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '--release', '17', '-encoding', 'UTF-8', '-cp', cp,
                        '-d', '/tmp/fp_out_%d' % os.getpid(), '@/tmp/fp_srcs_%d.txt' % os.getpid()], capture_output=True, text=True)
    bad = set()
    other = []
    lines = r.stderr.splitlines()
    for k, line in enumerate(lines):
        m = re.match(r'^(\S+\.java):\d+: error: (.*)', line)
        if m:
            p = os.path.relpath(m.group(1), repo)
            rp = rel(p)
            if rp is None or rp in pins:
                other.append(line)
            else:
                if rp not in bad and rp not in reasons:
                    why = m.group(2)
                    for extra in lines[k + 1:k + 4]:
                        if 'symbol:' in extra:
                            why += ' ' + ' '.join(extra.split())
                            break
                    reasons[rp] = (it, why)
                bad.add(rp)
    print('iteration %d: %d sources, %d files with errors, %d errors outside excludable files' % (it, len(srcs), len(bad), len(other)), file=sys.stderr)
    if not bad:
        for l in other[:200]: print(l, file=sys.stderr)
        if other:
            open('target/fixpoint-errors.txt','w').write(r.stderr)
        break
    excl |= bad
open('target/exclude-reasons.tsv', 'w').write(''.join('%s\t%d\t%s\n' % (f, reasons[f][0], reasons[f][1]) for f in sorted(reasons)))
lines = '\n'.join('            <exclude>%s</exclude>' % x for x in sorted(excl))
new = pom[:pom.index(B) + len(B)] + '\n' + lines + '\n            ' + pom[pom.index(E):]
open('pom.xml', 'w').write(new)
print('excluded %d of %d files' % (len(excl), len([p for p in allsrc if rel(p)])), file=sys.stderr)
