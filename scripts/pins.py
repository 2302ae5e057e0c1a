#!/usr/bin/env python3
"""Pins the ids of the checked-in R.java for aapt.

Usage: pins.py PROJECT_DIR. Writes target/pinned-res/values/public.xml with a <public> line, R.java's id,
for every resource that src/main/res defines (values entries, files, and each @+id/ in any XML); an id
also gets an <item type="id"> before it, since aapt v1 pins ids before it reads the layouts.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

project = sys.argv[1]
r_java = os.path.join(project, "src/main/java/com/solvalin/watermark/R.java")
res = os.path.join(project, "src/main/res")
out_dir = os.path.join(project, "target/pinned-res/values")

ids = {}
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-fA-F]+);", line)
    if m and kind:
        ids[(kind, m.group(1))] = m.group(2)

defined = set()
VALUE_TAGS = {"string", "color", "dimen", "style", "bool", "integer", "array", "string-array",
              "integer-array", "plurals", "fraction"}
for folder in sorted(os.listdir(res)):
    base = folder.split("-")[0]
    for fn in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, fn)
        if base == "values":
            for el in ET.parse(path).getroot():
                tag = el.tag
                if tag == "item":
                    tag = el.get("type")
                elif tag in ("string-array", "integer-array"):
                    tag = "array"
                if tag in VALUE_TAGS or tag == "id":
                    defined.add((tag, el.get("name")))
        else:
            defined.add((base, fn.split(".")[0]))
        if fn.endswith(".xml"):
            for name in re.findall(r'"@\+id/([\w.]+)"', open(path, encoding="utf-8").read()):
                defined.add(("id", name))

lines = []
for kind, name in sorted(defined):
    key = (kind, name.replace(".", "_"))
    if key not in ids:
        print("pins.py: R.java lacks %s/%s, left unpinned" % (kind, name), file=sys.stderr)
        continue
    if kind == "id":
        lines.append('  <item type="id" name="%s"/>' % name)
    lines.append('  <public type="%s" name="%s" id="%s"/>' % (kind, name, ids[key]))

os.makedirs(out_dir, exist_ok=True)
with open(os.path.join(out_dir, "public.xml"), "w", encoding="utf-8") as f:
    f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")
