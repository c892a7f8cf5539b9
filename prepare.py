#!/usr/bin/env python3
"""Run before mvn: makes the AAR libraries usable by Maven and writes the R classes.

1. Every dependency of pom.xml whose POM says <packaging>aar</packaging> is fetched as an AAR and its
   classes.jar is written as .aar-jars/G/A/V/A-V.jar, a file:// repository that pom.xml declares.
2. Debian's aapt makes R.java for the app and every library (target/generated-sources/r) and the
   resource apk that Robolectric loads (target/resources.ap_).
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.abspath(__file__))
M2 = os.path.expanduser('~/.m2/repository')
OUT = os.path.join(ROOT, '.aar-jars')
NS = '{http://maven.apache.org/POM/4.0.0}'


def deps():
    pom = ET.parse(os.path.join(ROOT, 'pom.xml')).getroot()
    props = {p.tag[len(NS):]: p.text for p in pom.find(NS + 'properties')}
    for d in pom.find(NS + 'dependencies'):
        g, a, v = (d.find(NS + t).text for t in ('groupId', 'artifactId', 'version'))
        v = re.sub(r'\$\{([^}]+)\}', lambda m: props[m.group(1)], v)
        yield g, a, v


def mvn_copy(items, kind, dest):
    """Fetches the given artifacts of one type into dest with a throw-away pom."""
    body = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in items)
    os.makedirs(dest, exist_ok=True)
    pom = os.path.join(dest, 'pom.xml')
    with open(pom, 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
                f'<dependencies>{body}</dependencies></project>')
    subprocess.run(['mvn', '-q', '-B', '-f', pom, 'dependency:copy-dependencies',
                    '-Dmdep.useRepositoryLayout=true', f'-DoutputDirectory={dest}/repo'], check=True)


def packaging(g, a, v):
    path = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
    m = re.search(r'<packaging>\s*(\w+)\s*</packaging>', open(path).read()) if os.path.exists(path) else None
    return m.group(1) if m else 'jar'


def convert():
    tmp = os.path.join(ROOT, 'target', 'aar-fetch')
    all_deps = [d for d in deps() if not d[0].startswith('org.robolectric')]
    mvn_copy(all_deps, 'pom', tmp + '/poms')
    aars = [d for d in all_deps if packaging(*d) == 'aar']
    mvn_copy(aars, 'aar', tmp + '/aars')
    for g, a, v in aars:
        src = os.path.join(tmp, 'aars', 'repo', *g.split('.'), a, v, f'{a}-{v}.aar')
        base = os.path.join(OUT, *g.split('.'), a, v)
        os.makedirs(base, exist_ok=True)
        jar = os.path.join(base, f'{a}-{v}.jar')
        unpacked = os.path.join(OUT, '_aar', f'{a}-{v}')
        shutil.rmtree(unpacked, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            z.extractall(unpacked)
        classes = os.path.join(unpacked, 'classes.jar')
        if not os.path.exists(classes):
            with zipfile.ZipFile(classes, 'w'):
                pass
        shutil.copy(classes, jar)
        with open(jar + '.sha1', 'w') as f:
            f.write(hashlib.sha1(open(jar, 'rb').read()).hexdigest())
        with open(os.path.join(base, f'{a}-{v}.pom'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></project>')
    return [os.path.join(OUT, '_aar', f'{a}-{v}') for g, a, v in aars]


def fix_res(res_dir):
    """aapt v1 wants <item type="id"> and knows no android:lStar (API 31)."""
    for dirpath, _, files in os.walk(res_dir):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(dirpath, name)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def aapt(libs):
    gen = os.path.join(ROOT, 'target', 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    packages = []
    # classes only: aapt v1 cannot read Material Components' resources (<macro>, API 31 colours)
    libs = [lib for lib in libs if not os.path.basename(lib).startswith('material-1.')]
    for lib in libs:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            cmd += ['-S', res]
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    cmd += ['--extra-packages', ':'.join(packages), '-J', gen,
            '-F', os.path.join(ROOT, 'target', 'resources.ap_')]
    subprocess.run(cmd, check=True)


if __name__ == '__main__':
    libs = convert()
    aapt(libs)
