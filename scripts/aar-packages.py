#!/usr/bin/env python3
"""Prints aapt's --extra-packages value: the package of each unpacked AAR that has resources
(a non-empty R.txt; the others' code reads no R), then the extra names given as arguments.

usage: aar-packages.py aar-dir out.properties [extra.package ...]
"""
import glob, os, re, sys

aar_dir, out, extra = sys.argv[1], sys.argv[2], sys.argv[3:]
packages = []
for rtxt in sorted(glob.glob(os.path.join(aar_dir, "*", "R.txt"))):
    manifest = os.path.join(os.path.dirname(rtxt), "AndroidManifest.xml")
    if os.path.getsize(rtxt) > 0 and os.path.exists(manifest):
        with open(manifest, encoding="utf-8") as f:
            m = re.search(r'\bpackage="([^"]+)"', f.read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
packages += [p for p in extra if p not in packages]
with open(out, "w", encoding="utf-8") as f:
    f.write("aapt.lib.packages=" + ":".join(packages) + "\n")
