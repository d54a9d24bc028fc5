#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin in generate-sources.

1. Lays target/app-src: links to the files of src/main/java, less those named in out-of-build.txt.
2. Unpacks each library AAR's classes (target/aars, copied there by maven-dependency-plugin) into
   target/classes, so that kotlinc, javac and surefire see them.
3. Compiles src/main/res with the libraries' res (rewritten where Debian's aapt v1 can't read them)
   into target/app.apk with aapt, and writes an R class for each library package from the AAR's
   R.txt with the ids aapt gave; the committed R classes of com.telrovex.karats and com.base stay.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the APK is.
"""
import fnmatch
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

import databinding

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
T = os.path.join(ROOT, "target")
CLASSES = os.path.join(T, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_R = {"com.telrovex.karats", "com.base"}
MAX_API = 29  # Debian's framework-res


def lay_sources():
    patterns = []
    with open(os.path.join(ROOT, "out-of-build.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    out = os.path.join(T, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    kept = left = 0
    for base, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(base, name)
            rel = os.path.relpath(path, SRC).replace(os.sep, "/")
            left_out = False
            for p in patterns:  # the last matching line decides; "!glob" takes files back in
                if fnmatch.fnmatchcase(rel, p.lstrip("!")):
                    left_out = not p.startswith("!")
            if left_out:
                left += 1
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            kept += 1
    print(f"android.py: {kept} source files in the build, {left} left out (out-of-build.txt)")


def aars():
    return sorted(glob.glob(os.path.join(T, "aars", "*.aar")))


def unpack_classes():
    """Unpacks the AARs' classes once; every other file in target/classes (the project's classes of
    an earlier build, which could stand in for a source that left the build) is removed."""
    listing = os.path.join(T, "aars", ".unpacked")
    if not (os.path.exists(listing) and os.path.exists(CLASSES)):
        os.makedirs(CLASSES, exist_ok=True)
        names = set()
        for aar in aars():
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        names |= extract_jar(z.read(entry))
        with open(listing, "w") as f:
            f.write("\n".join(sorted(names)))
    keep = set(open(listing).read().split("\n"))
    for base, _, files in os.walk(CLASSES):
        for name in files:
            rel = os.path.relpath(os.path.join(base, name), CLASSES).replace(os.sep, "/")
            if rel not in keep:
                os.remove(os.path.join(base, name))


def extract_jar(data):
    import io
    names = set()
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.endswith("module-info.class"):
                continue
            if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                continue
            dest = os.path.join(CLASSES, entry)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(entry))
            names.add(entry)
    return names


# What the Android build's Jetifier does for ARouter, a support-library AAR in an AndroidX app: its
# classes name the support library's Fragment, ActivityCompat, ActivityOptionsCompat and annotations,
# renamed here to the AndroidX classes (so a routed AndroidX fragment gets its arguments).
JETIFIED = re.compile(rb"android/support/(v4/app/(Fragment|ActivityCompat|ActivityOptionsCompat)(?!\w)|annotation/)")
JETIFIED_TO = {b"Fragment": b"androidx/fragment/app/Fragment", b"ActivityCompat": b"androidx/core/app/ActivityCompat",
               b"ActivityOptionsCompat": b"androidx/core/app/ActivityOptionsCompat", None: b"androidx/annotation/"}
# constant pool entry sizes by tag, but UTF8 (1), which has its length
CP_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify_arouter():
    for path in glob.glob(os.path.join(CLASSES, "com", "alibaba", "android", "arouter", "**", "*.class"), recursive=True):
        data = open(path, "rb").read()
        if b"android/support/" not in data:
            continue
        count = struct.unpack(">H", data[8:10])[0]
        out, i, n = bytearray(data[:10]), 10, 1
        while n < count:
            tag = data[i]
            if tag == 1:
                length = struct.unpack(">H", data[i + 1:i + 3])[0]
                text = JETIFIED.sub(lambda m: JETIFIED_TO[m.group(2)], data[i + 3:i + 3 + length])
                out += b"\x01" + struct.pack(">H", len(text)) + text
                i += 3 + length
            else:
                out += data[i:i + CP_SIZES[tag]]
                i += CP_SIZES[tag]
                n += 1 if tag in (5, 6) else 0
            n += 1
        with open(path, "wb") as f:
            f.write(bytes(out + data[i:]))


# ---- library resources -------------------------------------------------------------------

def rewrite_res(src_dir, dest_dir):
    """Copies an AAR's res/ with the rewrites that aapt v1 needs."""
    macros = {}
    for path in glob.glob(os.path.join(src_dir, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2)
    for folder in os.listdir(src_dir):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dest_dir, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src_dir, folder)):
            src = os.path.join(src_dir, folder, name)
            dest = os.path.join(dest_dir, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(src, dest)
                continue
            text = open(src, encoding="utf-8").read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="dimen">\2</item>', text)
                text = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                              lambda m: re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"|<attr format="[^"]*"\s+(name="android:)',
                                               lambda a: a.group(1) or "<attr " + a.group(2), m.group(1)),
                              text, flags=re.S)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(dest, "w", encoding="utf-8") as f:
                f.write(text)


def library_res():
    """Returns [(package, res dir or None, R.txt text)] for each AAR."""
    libs = []
    out = os.path.join(T, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    for aar in aars():
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
            m = re.search(r'package="([^"]+)"', manifest)
            package = m.group(1) if m else None
            rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            res = None
            # the old support libraries' attrs clash with androidx: their code links, their res stays out
            if not name.startswith("com.android.support.") and any(n.startswith("res/") and not n.endswith("/") for n in names):
                raw = os.path.join(out, "raw", name)
                for entry in names:
                    if entry.startswith("res/") and not entry.endswith("/"):
                        dest = os.path.join(raw, entry[4:])
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as f:
                            f.write(z.read(entry))
                res = os.path.join(out, name)
                rewrite_res(raw, res)
        libs.append((package, res, rtxt))
    return libs


def binding_step():
    """Lays the layouts for aapt and writes the binding classes the sources lack (databinding.py)."""
    base_mapper = open(os.path.join(SRC, "com", "base", "DataBinderMapperImpl.java"), encoding="utf-8").read()
    base_layouts = set(re.findall(r'"layout/(\w+)_0"', base_mapper))
    br = open(os.path.join(SRC, "com", "base", "BR.java"), encoding="utf-8").read()
    br_ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (\d+);", br)}
    out = os.path.join(T, "app-src")
    sources = databinding.process(os.path.join(ROOT, "src", "main", "res"), os.path.join(T, "res"),
                                  SRC, base_layouts, br_ids)
    app = "com.telrovex.karats"
    if not os.path.exists(os.path.join(out, "com", "telrovex", "karats", "DataBinderMapperImpl.java")):
        app = "com.base"
    sources.update(databinding.RUNTIME)
    sources["androidx/databinding/DataBinderMapperImpl.java"] %= app
    for rel, text in sources.items():
        path = os.path.join(out, rel)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    print(f"android.py: {len(sources)} data-binding classes written")


def aapt(libs):
    res = os.path.join(T, "res")
    gen = os.path.join(T, "aapt-gen")
    sym = os.path.join(T, "aapt-symbols")
    for d in (gen, sym):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", os.path.join(T, "app.apk"),
           "-J", gen, "--output-text-symbols", sym, "-S", res]
    for _, lib_res, _ in libs:
        if lib_res:
            cmd += ["-S", lib_res]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if result.returncode != 0:
        print(result.stdout)
        sys.exit("android.py: aapt failed")
    # the app's assets go into the APK as they are (aapt refuses names such as "[微笑]@2x.png")
    assets = os.path.join(ROOT, "src", "main", "assets")
    with zipfile.ZipFile(os.path.join(T, "app.apk"), "a") as apk:
        for base, _, files in os.walk(assets):
            for name in files:
                path = os.path.join(base, name)
                apk.write(path, "assets/" + os.path.relpath(path, assets).replace(os.sep, "/"))
    return parse_symbols(open(os.path.join(sym, "R.txt"), encoding="utf-8").read())


def parse_symbols(text):
    table = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(libs, table):
    gen = os.path.join(T, "library-r")
    shutil.rmtree(gen, ignore_errors=True)
    files = []
    done = set()
    for package, _, rtxt in libs:
        if not package or not rtxt.strip() or package in OWN_R or package in done:
            continue
        done.add(package)
        types = {}
        for line in rtxt.splitlines():
            parts = line.split(" ", 3)
            if len(parts) != 4:
                continue
            kind, rtype, name, _ = parts
            if (rtype, name) not in table:
                if rtype == "styleable" and name == "ColorStateListItem_android_lStar":
                    value = table[("styleable", "ColorStateListItem_lStar")][1]
                else:
                    continue
            else:
                value = table[(rtype, name)][1]
            types.setdefault(rtype, []).append((kind, name, value))
        lines = [f"package {package};", "", "public final class R {"]
        for rtype, fields in sorted(types.items()):
            lines.append(f"  public static final class {rtype} {{")
            for kind, name, value in fields:
                if kind == "int[]":
                    value = "new int[] " + value
                lines.append(f"    public static {kind} {name} = {value};")
            lines.append("  }")
        lines.append("}")
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")
        files.append(path)
    subprocess.run(["javac", "-nowarn", "-d", CLASSES] + files, check=True)


def check_own_r(table):
    """Every committed id must be the one aapt gave, or the code reads other resources."""
    wrong = []
    for rel in ("com/telrovex/karats/R.java", "com/base/R.java"):
        rtype = None
        for line in open(os.path.join(SRC, rel), encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                rtype = m.group(1)
                continue
            m = re.match(r"\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if m and rtype != "styleable":
                got = table.get((rtype, m.group(1)))
                if got is None or int(got[1], 16) != int(m.group(2), 0):
                    wrong.append(f"{rel} R.{rtype}.{m.group(1)}")
    if wrong:
        print("\n".join(wrong[:40]))
        sys.exit(f"android.py: {len(wrong)} committed R ids differ from aapt's (res/values/public.xml pins them)")


def test_config():
    path = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"android_resource_apk={os.path.join(T, 'app.apk')}\n")
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write("android_custom_package=com.telrovex.karats\n")


def main():
    lay_sources()
    unpack_classes()
    jetify_arouter()
    libs = library_res()
    binding_step()
    table = aapt(libs)
    check_own_r(table)
    write_library_r(libs, table)
    test_config()


if __name__ == "__main__":
    main()
