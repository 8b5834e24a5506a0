#!/usr/bin/env python3
"""Writes <public type="string"> entries that keep the string ids written in R$string.java,
for each string name that the app's res/ or a library AAR's res/ defines (aapt rejects a
<public> for an undefined name).

usage: public-strings.py R$string.java out.xml app-res-dir aar-dir
"""
import glob, os, re, sys

ids, out, app_res, aar_dir = sys.argv[1:5]
defined = set()
files = glob.glob(os.path.join(app_res, "values*", "*.xml")) + \
    glob.glob(os.path.join(aar_dir, "*", "res", "values*", "*.xml"))
for path in files:
    with open(path, encoding="utf-8", errors="replace") as f:
        text = f.read()
    defined.update(re.findall(r'<string\s+name="([^"]+)"', text))
    defined.update(re.findall(r'<item\s+[^>]*type="string"[^>]*name="([^"]+)"', text))
    defined.update(re.findall(r'<item\s+[^>]*name="([^"]+)"[^>]*type="string"', text))
rows = []
with open(ids, encoding="utf-8") as f:
    for m in re.finditer(r"public static final int (\w+) = (\d+);", f.read()):
        if m.group(1) in defined:
            rows.append('  <public type="string" name="%s" id="%s"/>' % m.groups())
with open(out, "w", encoding="utf-8") as f:
    f.write("<resources>\n" + "\n".join(rows) + "\n</resources>\n")
