#!/usr/bin/env python3
"""Build step run by Maven (generate-sources) before the compilers.

1. Unpacks each AAR that Maven copied to target/aar/ (classes.jar, libs/, res/, manifest) and their
   classes into target/classes, which is on every class path of the build (Maven puts no AAR there).
2. Mirrors src/main/java and stubs/libs into target/src, less the files named in build/excluded.txt (the one list
   of files that are left out of the build; the README says why for each).
3. Runs Debian's aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' res/: it writes
   R.java for the app and for each library package, and the resource package that Robolectric loads,
   named in com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.melrorix.core'
# the app's own ad library, which imports its R from its own package
OWN_PACKAGES = ['com.melbemex.androidadslibrary']


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    libs = []
    for aar in sorted(os.listdir(AAR_DIR)):
        if not aar.endswith('.aar'):
            continue
        name = re.sub(r'-\d[^/]*\.aar$', '', aar)
        dest = os.path.join(AAR_DIR, name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(AAR_DIR, aar)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += [os.path.join(dest, 'libs', j) for j in sorted(os.listdir(os.path.join(dest, 'libs')))
                     if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as j:
                j.extractall(classes)
        fix_values(os.path.join(dest, 'res'))
        libs.append((name, dest))
    return libs


FRAMEWORK_ATTRS = None


def framework_attrs():
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        FRAMEWORK_ATTRS = set(re.findall(r'android:attr/(\w+)', dump))
    return FRAMEWORK_ATTRS


def fix_values(res):
    """Writes the few forms of aapt2 that Debian's aapt does not read in its older way."""
    if not os.path.isdir(res):
        return
    declared, used = set(), set()
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            with open(os.path.join(res, folder, name), encoding='utf-8', errors='replace') as f:
                text = f.read()
            used.update(re.findall(r'@\+id/(\w+)', text))
            declared.update(re.findall(r'<(?:item type="id"|id) name="(\w+)"', text))
    if used - declared:
        # ids that a layout names before the layout that declares them, which aapt reads in one pass
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'prepare_ids.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '<item type="id" name="%s"/>\n' % i for i in sorted(used - declared)))
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            # framework attributes newer than Debian's framework-res (API 29)
            known = framework_attrs()
            fixed = re.sub(r'<attr name="android:(\w+)"\s*/>',
                           lambda m: m.group(0) if m.group(1) in known else '', fixed)
            fixed = re.sub(r'<item name="android:(\w+)">[^<]*</item>',
                           lambda m: m.group(0) if m.group(1) in known else '', fixed)
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)


def mirror_sources():
    dest = os.path.join(TARGET, 'src')
    shutil.rmtree(dest, ignore_errors=True)
    # the app's sources, and the stand-ins for libraries that no registry serves
    for src in (os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs', 'libs')):
        mirror(src, dest)
    # maven-compiler runs the Dagger pass only for a source with no newer class: without the class
    # of the components file, it runs on every build and sees the file's last registrations
    core = os.path.join(TARGET, 'classes', 'com', 'melrorix', 'core')
    if os.path.isdir(core):
        for name in os.listdir(core):
            if name.startswith('MelroRixApplication_HiltComponents'):
                os.remove(os.path.join(core, name))


def mirror(src, dest):
    excluded = set()
    with open(os.path.join(ROOT, 'build', 'excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line.rstrip('/'))
    for base, _, files in os.walk(src):
        rel_dir = os.path.relpath(base, src)
        if any(rel_dir == e or rel_dir.startswith(e + '/') for e in excluded):
            continue
        for name in files:
            rel = os.path.normpath(os.path.join(rel_dir, name))
            if rel in excluded:
                continue
            os.makedirs(os.path.join(dest, rel_dir), exist_ok=True)
            os.link(os.path.join(base, name), os.path.join(dest, rel))


def alias_newer_framework_attrs(gen, libs):
    """A library's styleable field for a framework attribute newer than API 29 (fix_values drops
    those) points at the library's own attribute of the same name, e.g. ColorStateListItem_android_lStar
    at ColorStateListItem_lStar, so the library's compiled code finds the field and reads that one."""
    wanted = set()
    for name, dest in libs:
        rtxt = os.path.join(dest, 'R.txt')
        if os.path.exists(rtxt):
            with open(rtxt) as f:
                wanted.update(re.findall(r'^int styleable (\w+_android_\w+) ', f.read(), re.M))
    for base, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(base, name)
            with open(path) as f:
                text = f.read()
            block = text.find('public static final class styleable {')
            if block < 0:
                continue
            have = dict(re.findall(r'public static final int (\w+)\s*=\s*(\d+);', text[block:]))
            extra = ['        public static final int %s = %s;\n' % (field, have[field.replace('_android_', '_', 1)])
                     for field in sorted(wanted - set(have)) if field.replace('_android_', '_', 1) in have]
            if extra:
                at = text.index('{', block) + 2
                with open(path, 'w') as f:
                    f.write(text[:at] + ''.join(extra) + text[at:])


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def run_aapt(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    # the app's assets and the libraries' (PDFBox reads its fonts from there), merged in one folder
    assets = os.path.join(TARGET, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    for name, dest in libs:
        if os.path.isdir(os.path.join(dest, 'assets')):
            shutil.copytree(os.path.join(dest, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        shutil.copytree(os.path.join(ROOT, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    packages = list(OWN_PACKAGES)
    for name, dest in libs:
        pkg = package_of(os.path.join(dest, 'AndroidManifest.xml'))
        if pkg and pkg != APP_PACKAGE and pkg not in packages:
            packages.append(pkg)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            cmd += ['-S', res]
    cmd += ['--extra-packages', ':'.join(packages)]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.exit('aapt failed:\n' + done.stderr)
    alias_newer_framework_attrs(gen, libs)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    libs = unpack_aars()
    mirror_sources()
    if '--no-res' not in sys.argv:
        run_aapt(libs)
