#!/usr/bin/env python3
"""Turns the pinned Android libraries (android-libraries.txt) into plain jars on the class path.

Resolves every listed artifact without its transitive dependencies, unpacks each AAR, installs its classes
as a jar under the group aar.<groupId>, keeps a copy of its res/ (rewritten where Debian's aapt v1 rejects
aapt2-only forms), its R.txt and package, and writes local.android:android-deps-bundle:1.0, a POM that lists
every jar. A stamp skips all of it while the list is unchanged.
Usage: prepare.py <local repository> <maven command>
"""
import fcntl, hashlib, os, re, shutil, subprocess, sys, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = os.path.abspath(sys.argv[1])
MVN = sys.argv[2] if len(sys.argv) > 2 else 'mvn'
BUNDLE = os.path.join(REPO, 'local', 'android', 'android-deps-bundle', '1.0')
WORK = os.path.join(BUNDLE, 'work')
EXCLUDE_ALL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def artifacts():
    with open(os.path.join(HERE, 'android-libraries.txt')) as f:
        return [tuple(l.split(':')) for l in (x.strip() for x in f) if l and not l.startswith('#')]


def dependency(g, a, v, t, extra=''):
    return (f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'<type>{t}</type>{extra}{EXCLUDE_ALL}</dependency>')


def resolve(items, out):
    pom = os.path.join(WORK, 'resolve.xml')
    deps = '\n'.join(dependency(*i) for i in items)
    with open(pom, 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local.android</groupId>'
                '<artifactId>resolve</artifactId><version>1.0</version><packaging>pom</packaging>'
                f'<dependencies>{deps}</dependencies></project>')
    subprocess.run([MVN, '-q', '-B', '-f', pom, f'-Dmaven.repo.local={REPO}',
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies',
                    f'-DoutputDirectory={out}', '-Dmdep.prependGroupId=true'], check=True)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def dedupe(m):
        seen, body = set(), []
        for line in m.group(2).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and line.strip().endswith('/>'):
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            body.append(line)
        return m.group(1) + '\n'.join(body) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)


def copy_res(zf, dest):
    for name in zf.namelist():
        if not name.startswith('res/') or name.endswith('/'):
            continue
        target = os.path.join(dest, name)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        data = zf.read(name)
        if name.endswith('.xml'):
            text = data.decode('utf-8')
            if name.split('/')[1].startswith('values'):
                text = fix_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            data = text.encode('utf-8')
        with open(target, 'wb') as f:
            f.write(data)


def order(libs):
    """Dependents first, so that aapt lets a library's resources override those of the ones it builds on."""
    names = {(g, a) for g, a, _, _ in libs}
    deps = {}
    for g, a, v, _ in libs:
        pom = os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')
        text = open(pom).read() if os.path.exists(pom) else ''
        found = re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', text)
        deps[(g, a)] = {d for d in found if d in names and d != (g, a)}
    done, result = set(), []

    def visit(k):
        if k in done:
            return
        done.add(k)
        for d in sorted(deps[k]):
            visit(d)
        result.append(k)
    for g, a, _, _ in libs:
        visit((g, a))
    return list(reversed(result))


def main():
    items = artifacts()
    stamp = hashlib.sha256(open(os.path.join(HERE, 'android-libraries.txt'), 'rb').read()).hexdigest()
    stamp_file = os.path.join(BUNDLE, 'stamp')
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    if os.path.exists(BUNDLE):
        shutil.rmtree(BUNDLE)
    os.makedirs(WORK)
    files = os.path.join(WORK, 'files')
    resolve(items, files)
    bundle, aars = [], []
    for g, a, v, t in items:
        path = os.path.join(files, f'{g}.{a}-{v}.{t}')
        if t == 'jar':
            bundle.append(dependency(g, a, v, 'jar'))
            continue
        aars.append((g, a, v, t))
        lib = os.path.join(WORK, 'aar', f'{g}.{a}')
        os.makedirs(lib)
        with zipfile.ZipFile(path) as zf:
            names = zf.namelist()
            jars = [('classes.jar', a)] + [(n, a + '-' + os.path.basename(n)[:-4]) for n in names
                                           if n.startswith('libs/') and n.endswith('.jar')]
            for entry, art in jars:
                if entry not in names:
                    continue
                group = 'aar.' + g
                target = os.path.join(REPO, *group.split('.'), art, v)
                os.makedirs(target, exist_ok=True)
                with open(os.path.join(target, f'{art}-{v}.jar'), 'wb') as f:
                    f.write(zf.read(entry))
                with open(os.path.join(target, f'{art}-{v}.pom'), 'w') as f:
                    f.write(f'<project><modelVersion>4.0.0</modelVersion><groupId>{group}</groupId>'
                            f'<artifactId>{art}</artifactId><version>{v}</version></project>')
                bundle.append(dependency(group, art, v, 'jar'))
            if 'AndroidManifest.xml' in names:
                manifest = zf.read('AndroidManifest.xml').decode('utf-8')
                package = re.search(r'<manifest[^>]*?\spackage="([^"]+)"', manifest, re.S)
                if package:
                    with open(os.path.join(lib, 'package'), 'w') as f:
                        f.write(package.group(1))
            if 'R.txt' in names:
                with open(os.path.join(lib, 'R.txt'), 'wb') as f:
                    f.write(zf.read('R.txt'))
            copy_res(zf, lib)
    with open(os.path.join(WORK, 'res-order'), 'w') as f:
        for g, a in order(aars):
            f.write(os.path.join(WORK, 'aar', f'{g}.{a}') + '\n')
    with open(os.path.join(BUNDLE, 'android-deps-bundle-1.0.pom'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local.android</groupId>'
                '<artifactId>android-deps-bundle</artifactId><version>1.0</version><packaging>pom</packaging>'
                '<dependencies>\n' + '\n'.join(bundle) + '\n</dependencies></project>\n')
    with open(stamp_file, 'w') as f:
        f.write(stamp)


if __name__ == '__main__':
    os.makedirs(os.path.dirname(BUNDLE), exist_ok=True)
    with open(os.path.join(os.path.dirname(BUNDLE), 'prepare.lock'), 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        main()
