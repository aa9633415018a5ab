#!/usr/bin/env python3
"""The build's resource step, run by Maven in generate-sources.

1. Unpacks each AAR that Maven copied to target/aars and puts its classes (classes.jar and
   libs/*.jar) into target/classes, so they are on the compile and test classpaths.
2. Copies each AAR's res/ with the rewrites that Debian's aapt needs to read it.
3. Runs aapt: R.java for com.lanridex.gartetia and every library package with resources
   (target/generated-sources/r), and the resources apk that Robolectric loads
   (target/resources.ap_, named in com/android/tools/test_config.properties).

Usage: resources.py FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
TEST_CONFIG = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")


def unpack_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith(".class") and not name.startswith("META-INF/"):
                z.extract(name, CLASSES)


def fix_values(text):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)

    def styleable(m):
        seen = set()
        out = []
        for attr in re.finditer(r"<attr\b[^>]*?(/>|>.*?</attr>)", m.group(2), re.S):
            tag = attr.group(0)
            name = re.search(r'name="([^"]+)"', tag).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            out.append(tag)
        return m.group(1) + "\n".join(out) + m.group(3)

    return re.sub(r"(<declare-styleable\b[^>]*(?<!/)>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)


def copy_res(src, dst):
    shutil.copytree(src, dst)
    for folder in os.listdir(dst):
        for name in os.listdir(os.path.join(dst, folder)):
            path = os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = fix_values(text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def main():
    framework = sys.argv[1]
    shutil.rmtree(UNPACKED, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS) if os.path.isdir(AARS) else []):
        out = os.path.join(UNPACKED, aar[:-4])
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            z.extractall(out)
        jars = ["classes.jar"]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += ["libs/" + j for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(os.path.join(out, jar)):
                unpack_classes(os.path.join(out, jar))
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(out, "res-aapt"))
            res_dirs.append(os.path.join(out, "res-aapt"))
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", framework,
           "-J", R_DIR, "-F", APK]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    result = subprocess.run(cmd, capture_output=True, text=True)
    # aapt notes every library overlay file that matches no app resource; only the rest is news
    for line in (result.stdout + result.stderr).splitlines():
        if not line.startswith("nothing matches overlay file"):
            print(line)
    if result.returncode != 0:
        sys.exit(result.returncode)

    os.makedirs(os.path.dirname(TEST_CONFIG), exist_ok=True)
    with open(TEST_CONFIG, "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lanridex.gartetia\n"
                % (APK, MANIFEST))


if __name__ == "__main__":
    main()
