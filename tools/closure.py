#!/usr/bin/env python3
"""Given seed files (paths rel. to src/main/java), un-exclude them and every excluded file they need
(cannot-find-symbol on an excluded class name), transitively; print the real errors left.
Usage: closure.py repo seed1 seed2 ...   Writes target/closure-errors.txt; doesn't touch pom."""
import re,glob,os,subprocess,sys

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
repo=sys.argv[1]; os.chdir(repo)
p=open('pom.xml').read(); B,E='<!-- excludes:begin -->','<!-- excludes:end -->'
ex=set(re.findall(r'<exclude>([^<]+)</exclude>',p[p.index(B):p.index(E)]))
byname={}
for x in ex: byname.setdefault(os.path.basename(x)[:-5],[]).append(x)
inc=set(sys.argv[2:])
if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn','-q','-B','dependency:build-classpath','-Dmdep.outputFile=target/cp.txt','-Dmdep.includeScope=compile'],check=True)
cp=open('target/cp.txt').read().strip()+':'+aar_classes()
kc=kotlin_classes()
if kc: cp+=':'+kc
allsrc=[x for r in ['src/main/java','stubs','target/generated-sources/r'] for x in glob.glob(r+'/**/*.java',recursive=True)]
for it in range(30):
    srcs=[x for x in allsrc if not (x.startswith('src/main/java/') and x[14:] in ex-inc)]
    open('/tmp/cl_srcs_%d.txt' % os.getpid(),'w').write('\n'.join(srcs))
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','--release','17','-encoding','UTF-8','-cp',cp,'-d','/tmp/cl_out_%d' % os.getpid(),'@/tmp/cl_srcs_%d.txt' % os.getpid()],capture_output=True,text=True)
    err=r.stderr
    need=set()
    for m in re.finditer(r'symbol:\s+(?:class|variable) ([\w$]+)',err):
        for f in byname.get(m.group(1),[]):
            if f not in inc: need.add(f)
    for m in re.finditer(r'package (com\.[\w.]+) does not exist',err): pass
    print('iter',it,'included',len(inc),'errors',err.count('error:'),'new',len(need),file=sys.stderr)
    if not need: break
    inc|=need
open('target/closure-errors.txt','w').write(err)
open('target/closure-files.txt','w').write('\n'.join(sorted(inc))+'\n')
files={}
for m in re.finditer(r'^(\S+\.java):\d+: error',err,re.M): files[m.group(1)]=files.get(m.group(1),0)+1
for f,c in sorted(files.items(),key=lambda x:-x[1]): print(c,f)
