#!/usr/bin/env python3
"""Finds which src/main and stubs/ sources compile together, and writes the rest into pom.xml's
left-out list (between the BEGIN/END left-out markers of maven-compiler-plugin's <excludes>).
Compiles everything with javac against the Maven classpath, drops every file javac reports an
error in, and repeats until the remainder compiles. Run after `mvn generate-sources`:
  python3 tools/buildable.py            (rewrites pom.xml)
  python3 tools/buildable.py --check    (prints the errors of the present list, writes nothing)
"""
import os, re, subprocess, sys, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
ROOTS = ['src/main/java', 'stubs']
cp = subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                     '-DincludeScope=compile', '-Dstyle.color=never'], capture_output=True, text=True).stdout.strip().splitlines()[-1]
cp = re.sub(r'\x1b\[[0-9;]*m', '', cp)
cp = 'target/classes:' + ':'.join(p for p in cp.split(':') if not p.endswith('.aar'))
tcp = subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                      '-DincludeScope=test', '-Dstyle.color=never'], capture_output=True, text=True).stdout.strip().splitlines()[-1]
tcp = re.sub(r'\x1b\[[0-9;]*m', '', tcp)
tcp = ':'.join(p for p in tcp.split(':') if not p.endswith('.aar'))
def sources(roots=ROOTS):
    for root in roots:
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith('.java') and not f.endswith('.2.java'):
                    yield os.path.join(d, f)
pom = open('pom.xml').read()
B, E = '<!-- BEGIN left-out -->', '<!-- END left-out -->'
listed = set(re.findall(r'<exclude>([^<]+)</exclude>', pom[pom.index(B):pom.index(E)]))
def rel(p):
    for r in ROOTS:
        if p.startswith(r + '/'): return p[len(r) + 1:]
files = sorted(sources())
if '--check' in sys.argv:
    files = [f for f in files if rel(f) not in listed]
r_java = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
out = tempfile.mkdtemp()
keep, dropped = list(files), set()
while True:
    open(out + '/srcs', 'w').write('\n'.join(keep + r_java))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-proc:none', '-Xmaxerrs', '1000000',
                        '-d', out + '/c', '-cp', cp, '@' + out + '/srcs'], capture_output=True, text=True)
    bad = {m for m in re.findall(r'^(\S+\.java):\d+: error:', r.stderr, re.M)}
    if '--check' in sys.argv:
        print(r.stderr[-20000:]); sys.exit(r.returncode)
    if r.returncode == 0 and not bad: break
    if not bad: sys.exit(r.stderr[-5000:])
    dropped |= bad
    keep = [f for f in keep if f not in bad]
    with open(out + '/why.log', 'a') as log:   # the first error of each file left out, for tools/why
        for m in re.finditer(r'^(\S+\.java):\d+: error: (.*\n.*)', r.stderr, re.M):
            log.write(f'{m.group(1)}: {m.group(2)}\n')
    print(f'{len(keep)} compile so far, {len(dropped)} left out', file=sys.stderr)
left = sorted(rel(f) for f in dropped)
block = B + '\n' + ''.join(f'            <exclude>{p}</exclude>\n' for p in left) + '            '
pom = pom[:pom.index(B)] + block + pom[pom.index(E):]
# the tests that compile against what is in the build (a test of a part still left out waits with it)
tests, tdropped = sorted(sources(['src/test/java'])), set()
while tests:
    open(out + '/tsrcs', 'w').write('\n'.join(tests))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-proc:none', '-d', out + '/t',
                        '-cp', out + '/c:target/classes:' + tcp, '@' + out + '/tsrcs'], capture_output=True, text=True)
    bad = {m for m in re.findall(r'^(\S+\.java):\d+: error:', r.stderr, re.M)}
    if r.returncode == 0 and not bad: break
    if not bad: sys.exit(r.stderr[-5000:])
    tdropped |= bad
    tests = [f for f in tests if f not in bad]
TB, TE = '<!-- BEGIN tests-left-out -->', '<!-- END tests-left-out -->'
block = TB + '\n' + ''.join(f'            <testExclude>{f[len("src/test/java/"):]}</testExclude>\n' for f in sorted(tdropped)) + '            '
pom = pom[:pom.index(TB)] + block + pom[pom.index(TE):]
open('pom.xml', 'w').write(pom)
os.makedirs('target', exist_ok=True)
os.replace(out + '/why.log', 'target/left-out-why.log') if os.path.exists(out + '/why.log') else None
print(f'{len(keep)} files in the build, {len(left)} left out; tests left out: {sorted(tdropped)}')
