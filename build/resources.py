#!/usr/bin/env python3
"""The build's resource step, run by Maven in generate-sources.

1. Unpacks each AAR that Maven copied to target/aars and puts its classes (classes.jar and
   libs/*.jar) into target/classes, so they are on the compile and test classpaths.
2. Compiles the resources of each AAR and of the app with Debian's aapt2 (from the aapt
   package; aapt2 keeps the attribute ids that res/values/public.xml fixes, aapt cannot).
3. Links them: R.java for com.lanridex.gartetia and every library package with resources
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
FLAT = os.path.join(TARGET, "aapt2")
AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"
APK = os.path.join(TARGET, "resources.ap_")
APP_ASSETS = os.path.join(BASE, "src", "main", "assets")
TEST_CONFIG = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")


def unpack_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith(".class") and not name.startswith("META-INF/"):
                z.extract(name, CLASSES)


def compile_res(res, name):
    flat = os.path.join(FLAT, name + ".zip")
    subprocess.run([AAPT2, "compile", "--dir", res, "-o", flat], check=True)
    return flat


def main():
    framework = sys.argv[1]
    shutil.rmtree(UNPACKED, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(FLAT, exist_ok=True)
    libraries, packages = [], []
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
            libraries.append(compile_res(res, aar[:-4]))
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = [AAPT2, "link", "--auto-add-overlay", "--manifest", MANIFEST, "-I", framework,
           "--java", R_DIR, "-o", APK]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    for library in libraries:
        cmd += ["-R", library]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    # every input is an overlay, the app's last, so that its resources win over the libraries'
    if os.path.isdir(APP_RES):
        cmd += ["-R", compile_res(APP_RES, "app")]
    subprocess.run(cmd, check=True)

    os.makedirs(os.path.dirname(TEST_CONFIG), exist_ok=True)
    with open(TEST_CONFIG, "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lanridex.gartetia\n"
                % (APK, MANIFEST))


if __name__ == "__main__":
    main()
