#!/usr/bin/env python3
"""Writes a values folder whose public.xml pins each name of the committed R classes
(src/main/java/**/R.java) that exists in the resource set to its committed value, so that
aapt gives the resource table the ids that the committed code reads. Every committed id name is
declared as a bare id too (an id that a library makes with @+id/ alone is not seen as defined).
usage: pin-ids.py <java src dir> <out values dir> <res dir>...
"""
import os
import re
import sys

src, out, res_dirs = sys.argv[1], sys.argv[2], [d for d in sys.argv[3:] if d]
FIELD = re.compile(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);")
CLASS = re.compile(r"public static final class (\w+) \{")

committed = {}
for root, _, files in os.walk(src):
    if "R.java" not in files:
        continue
    kind = None
    for line in open(os.path.join(root, "R.java"), encoding="utf-8"):
        m = CLASS.search(line)
        if m:
            kind = m.group(1)
            continue
        m = FIELD.search(line)
        if m and kind:
            committed[(kind, m.group(1))] = int(m.group(2), 0) & 0xFFFFFFFF

present = set()
VALUE = re.compile(r"<(string|color|drawable|dimen|bool|integer|plurals|string-array|array|item)\b([^>]*)>")
for res in res_dirs:
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        path = os.path.join(res, folder)
        for name in os.listdir(path):
            if kind != "values":
                present.add((kind, name.split(".")[0]))
                continue
            text = open(os.path.join(path, name), encoding="utf-8", errors="replace").read()
            for tag, attrs in VALUE.findall(text):
                m = re.search(r'\bname="([^"]+)"', attrs)
                if not m:
                    continue
                if tag == "item":
                    t = re.search(r'\btype="([^"]+)"', attrs)
                    tag = t.group(1) if t else None
                if tag:
                    present.add(({"string-array": "array"}.get(tag, tag), m.group(1)))

os.makedirs(out, exist_ok=True)
with open(os.path.join(out, "public.xml"), "w", encoding="utf-8") as f:
    f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for (kind, name), value in sorted(committed.items(), key=lambda e: e[1]):
        if kind == "id":
            f.write(f'    <item type="id" name="{name}"/>\n')
        if kind == "id" or (kind, name) in present:
            f.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    f.write("</resources>\n")
