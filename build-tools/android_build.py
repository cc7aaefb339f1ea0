#!/usr/bin/env python3
"""The Android part of the Maven build (run by maven-antrun-plugin in generate-sources).

usage: android_build.py AARS_DIR CLASSES_DIR TEST_CLASSES_DIR RES_OUT

 1. unpacks every AAR that maven-dependency-plugin copied to AARS_DIR/files into AARS_DIR/<name>/
 2. extracts their classes.jar and libs/*.jar into CLASSES_DIR (androidx.test ones into TEST_CLASSES_DIR),
    so that they are on the compile and test class paths
 3. when src/main/res and src/main/AndroidManifest.xml exist: passes each AAR's res/ through
    fix_aar_res.py (aapt v1 cannot read some aapt2 forms) and links the app's res with them using
    Debian's aapt against framework-res.apk, writing RES_OUT/app.ap_ and RES_OUT/gen/**/R.java for the
    app's R packages and every AAR's package.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

aars, classes, test_classes, res_out = sys.argv[1:5]
here = os.path.dirname(os.path.abspath(__file__))
FRAMEWORK_RES = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
# the packages the app's code takes R from
APP_PACKAGES = ['com.pelbemex.app', 'com.pelbemex.module.group', 'com.pelbemex.module.mine', 'com.pelbemex.base',
                'com.pelbemex.module.chat', 'com.almefen.module.broadcast', 'com.almefen.module.moment',
                'com.pelbemex.module.login', 'com.pelbemex.cache', 'app.adapters', 'com.pelbemex.cn.sku',
                'com.pelbemex', 'com.pelbemex.lib.gui', 'com.just.agentweb', 'io.rong.imkit']
# AARs whose resources win over the others' where names meet
FIRST = ['com.qmuiteam.qmui', 'com.google.android.material.material', 'androidx.appcompat.appcompat']


def newer(target, *sources):
    if not os.path.exists(target):
        return True
    t = os.path.getmtime(target)
    return any(os.path.getmtime(s) > t for s in sources)


def unpack():
    out = []
    for aar in sorted(glob.glob(os.path.join(aars, 'files', '*.aar'))):
        name = re.sub(r'-[^-]+\.aar$', '', os.path.basename(aar))
        d = os.path.join(aars, name)
        stamp = os.path.join(d, '.unpacked')
        if newer(stamp, aar, os.path.abspath(__file__)):
            with zipfile.ZipFile(aar) as z:
                for m in z.namelist():
                    if m in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or \
                            re.match(r'(libs/[^/]+\.jar|res/.+[^/]|assets/.+[^/])$', m):
                        z.extract(m, d)
            open(stamp, 'w').close()
        out.append((name, d))
    return out


def extract_classes(name, d):
    dest = test_classes if name.startswith('androidx.test.') else classes
    stamp = os.path.join(dest, '.aar-' + name)
    jars = [j for j in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar'))
            if os.path.exists(j)]
    if not jars or not newer(stamp, *jars):
        return
    os.makedirs(dest, exist_ok=True)
    for j in jars:
        with zipfile.ZipFile(j) as z:
            for m in z.namelist():
                # Kotlin finds top-level functions through META-INF/*.kotlin_module
                if (not m.startswith('META-INF/') or m.endswith('.kotlin_module')) and not m.endswith('/'):
                    z.extract(m, dest)
    open(stamp, 'w').close()


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(m):
        found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8', errors='replace').read())
        if found:
            return found.group(1)
    return None


def has_resources(d):
    r = os.path.join(d, 'R.txt')
    return os.path.exists(r) and os.path.getsize(r) > 0


def link(unpacked):
    res, manifest = 'src/main/res', 'src/main/AndroidManifest.xml'
    if not (os.path.isdir(res) and os.path.exists(manifest)):
        print('android_build: no src/main/res yet, resources skipped')
        return
    fixed, packages, assets = [], list(APP_PACKAGES), []
    order = sorted(unpacked, key=lambda nd: (FIRST.index(nd[0]) if nd[0] in FIRST else len(FIRST), nd[0]))
    for name, d in order:
        pkg = manifest_package(d)
        # the old support libraries are there only for the interfaces and helpers that ARouter and
        # SmartRefreshLayout use: their res and R stay out
        if name.startswith(('androidx.test.', 'com.android.support.', 'android.arch.')):
            continue
        # a library's classes read its own R only when its R.txt lists resources
        if pkg and pkg not in packages and has_resources(d):
            packages.append(pkg)
        if os.path.isdir(os.path.join(d, 'assets')):
            assets.append(os.path.join(d, 'assets'))
        src = os.path.join(d, 'res')
        if not os.path.isdir(src):
            continue
        dst = os.path.join(aars, 'fixed', name, 'res')
        stamp = os.path.join(aars, 'fixed', name, '.fixed')
        if newer(stamp, os.path.join(d, '.unpacked'), os.path.join(here, 'fix_aar_res.py')):
            subprocess.run([sys.executable, os.path.join(here, 'fix_aar_res.py'), src, dst], check=True)
            open(stamp, 'w').close()
        fixed.append(dst)
    ap = os.path.join(res_out, 'app.ap_')
    # the app's assets merged over the libraries' (libphonenumber reads its metadata from there)
    merged = os.path.join(res_out, 'assets')
    for a in assets + ['src/main/assets']:
        if os.path.isdir(a):
            shutil.copytree(a, merged, dirs_exist_ok=True)
    sources = [manifest] + [os.path.join(r, f) for top in (res, merged) for r, _, fs in os.walk(top) for f in fs]
    if not newer(ap, *sources) and os.path.isdir(os.path.join(res_out, 'gen')):
        compile_r(ap)
        return
    gen = os.path.join(res_out, 'gen')
    subprocess.run(['rm', '-rf', gen])
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest, '-S', res]
    for f in fixed:
        cmd += ['-S', f]
    cmd += ['-I', FRAMEWORK_RES, '-F', ap, '--auto-add-overlay', '--extra-packages', ':'.join(packages)]
    if os.path.isdir(merged):
        cmd += ['-A', merged]
    subprocess.run(cmd, check=True)
    compile_r(ap)


def compile_r(ap):
    stamp = os.path.join(classes, '.r-classes')
    if not newer(stamp, ap):
        return
    files = [os.path.join(r, f) for r, _, fs in os.walk(os.path.join(res_out, 'gen')) for f in fs if f == 'R.java']
    listing = os.path.join(res_out, 'r-files.txt')
    with open(listing, 'w') as out:
        out.write('\n'.join(files) + '\n')
    os.makedirs(classes, exist_ok=True)
    subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '--release', '17', '-d', classes, '@' + listing], check=True)
    open(stamp, 'w').close()


unpacked = unpack()
for name, d in unpacked:
    extract_classes(name, d)
link(unpacked)
