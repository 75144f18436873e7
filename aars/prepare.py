#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied, merges their classes into this module's classes, and links
the app's resources with theirs through Debian's aapt (resources.ap_ and R.java for every package).

aapt 1 reads API-29 resources only, so each AAR's res is first copied and normalised.
Usage: prepare.py AAR_DIR CLASSES_DIR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

aar_dir, classes_dir = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
TEST_ONLY = {'monitor'}


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(aar_dir, name)
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    return name, dest


def merge_classes(dest):
    jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if not entry.startswith('META-INF/') or entry.endswith('.kotlin_module'):
                        z.extract(entry, classes_dir)


def qualifier_api(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def normalise_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen or name == 'android:lStar':
                return ''
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
        return m.group(1) + re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>', attr, m.group(2), flags=re.S) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def normalise_res(src, dest):
    for folder in os.listdir(src):
        if qualifier_api(folder) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if folder.startswith('values'):
                text = normalise_values(text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    name, dest = unpack(aar)
    if name in TEST_ONLY:
        continue
    merge_classes(dest)
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
        normalise_res(os.path.join(dest, 'res'), os.path.join(dest, 'res-norm'))
        res_dirs.append(os.path.join(dest, 'res-norm'))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', os.path.join(root, 'src', 'main', 'res')]
for res in res_dirs:
    command += ['-S', res]
if os.path.isdir(os.path.join(root, 'src', 'main', 'assets')):
    command += ['-A', os.path.join(root, 'src', 'main', 'assets')]
command += ['-F', os.path.join(target, 'resources.ap_'), '-J', gen,
            '--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(command, check=True)

# Core's colour inflater reads ColorStateListItem_android_lStar, whose attribute aapt 1 can't know.
for r_java in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    text = open(r_java, encoding='utf-8').read()
    text = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                  r'\1\n\2public static \3int ColorStateListItem_android_lStar=\4;', text)
    open(r_java, 'w', encoding='utf-8').write(text)
