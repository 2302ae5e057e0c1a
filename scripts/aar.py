#!/usr/bin/env python3
"""Unpacks the AAR dependencies, since Maven puts no AAR on a class path.

Usage: aar.py RUNTIME_AARS TEST_AARS TARGET_DIR (the AAR lists are path-separator joined, nearest first).
classes.jar and libs/*.jar go into target/classes (test AARs into target/test-classes), the first copy
of a class winning; res/ and assets/ go to target/aar/<name>/, rewritten where Debian's aapt (v1)
rejects modern resources. Writes target/aar.properties with aar.res, aar.assets and aar.packages.
"""
import io
import os
import re
import shutil
import sys
import zipfile
import xml.etree.ElementTree as ET


def unpack_jar(data, dest, seen):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            name = info.filename
            if info.is_dir() or name.startswith("META-INF/") and (
                    name.endswith((".SF", ".RSA", ".DSA", ".EC")) or name == "META-INF/MANIFEST.MF"):
                continue
            if name.endswith("module-info.class") or name in seen:
                continue
            seen.add(name)
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(info))


VALUES_ID = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ATTR_FORMAT = re.compile(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"')
ATTR_FORMAT2 = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")')
DIMEN_PCT = re.compile(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>')


def rewrite_res(res_dir):
    for entry in os.listdir(res_dir):
        m = re.search(r"-v(\d+)", entry)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, entry))
    for root, _, files in os.walk(res_dir):
        for fn in files:
            if not fn.endswith(".xml"):
                continue
            path = os.path.join(root, fn)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if os.path.basename(root).startswith("values"):
                new = VALUES_ID.sub(r'<item type="id" name="\1"/>', text)
                new = ATTR_FORMAT.sub(r"\1", new)
                new = ATTR_FORMAT2.sub(r"\1\2", new)
                new = DIMEN_PCT.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def main():
    runtime, test, target = sys.argv[1], sys.argv[2], sys.argv[3]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    aar_root = os.path.join(target, "aar")
    shutil.rmtree(aar_root, ignore_errors=True)
    res_dirs, asset_dirs, packages = [], [], []
    for aars, dest in ((runtime, classes), (test, test_classes)):
        seen = set()
        for aar in [a for a in aars.split(os.pathsep) if a.endswith(".aar")]:
            name = os.path.splitext(os.path.basename(aar))[0]
            out = os.path.join(aar_root, name)
            with zipfile.ZipFile(aar) as z:
                for info in z.infolist():
                    n = info.filename
                    if n == "classes.jar" or n.startswith("libs/") and n.endswith(".jar"):
                        unpack_jar(z.read(info), dest, seen)
                    elif n.startswith(("res/", "assets/")) and not info.is_dir() or n == "AndroidManifest.xml":
                        z.extract(info, out)
            if dest is test_classes:
                continue
            manifest = os.path.join(out, "AndroidManifest.xml")
            if os.path.exists(manifest):
                pkg = ET.parse(manifest).getroot().get("package")
                if pkg and pkg not in packages:
                    packages.append(pkg)
            if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
                res_dirs.append(os.path.join(out, "res"))
            if os.path.isdir(os.path.join(out, "assets")):
                asset_dirs.append(os.path.join(out, "assets"))
    with open(os.path.join(target, "aar.properties"), "w") as f:
        f.write("aar.res=" + " ".join("-S " + d for d in res_dirs) + "\n")
        f.write("aar.assets=" + " ".join("-A " + d for d in asset_dirs) + "\n")
        f.write("aar.packages=" + ":".join(packages) + "\n")


if __name__ == "__main__":
    main()
