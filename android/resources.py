"""Android build steps that Maven has no plugin for: unpacks the AARs that Maven copied to
target/aars (their classes into target/classes, their res/ into target/aar), compiles the app's res
with theirs through Debian's aapt into target/resources.ap_, writes compact R classes from aapt's
R.txt, and the test_config.properties that Robolectric reads.

Usage: python3 resources.py <app src/main> <target>
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

MAIN, TARGET = (os.path.abspath(a) for a in sys.argv[1:3])
CLASSES = os.path.join(TARGET, 'classes')
APP_PACKAGE = 'com.galbeza.ellatia'
# Packages from which the app's code imports R for the app's own resources; they get the app's R.
EXTRA_PACKAGES = ['com.lanlevel.ellatia', 'com.kwad.sdk', 'com.bytedance.sdk.openadsdk', 'com.qq.e', 'cn.jzvd', 'butterknife']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

# Libraries compiled against the old support library (SmartRefreshLayout 2.x) name these classes.
JETIFY = {
    b'android/support/v4/view/NestedScrollingParent2': b'androidx/core/view/NestedScrollingParent2',
    b'android/support/v4/view/NestedScrollingParent': b'androidx/core/view/NestedScrollingParent',
    b'android/support/v4/view/NestedScrollingChild2': b'androidx/core/view/NestedScrollingChild2',
    b'android/support/v4/view/NestedScrollingChild': b'androidx/core/view/NestedScrollingChild',
    b'android/support/v4/view/NestedScrollingParentHelper': b'androidx/core/view/NestedScrollingParentHelper',
    b'android/support/v4/view/NestedScrollingChildHelper': b'androidx/core/view/NestedScrollingChildHelper',
    b'android/support/v4/view/ViewCompat': b'androidx/core/view/ViewCompat',
    b'android/support/v4/view/ScrollingView': b'androidx/core/view/ScrollingView',
    b'android/support/v4/view/ViewPager': b'androidx/viewpager/widget/ViewPager',
    b'android/support/v4/widget/NestedScrollView': b'androidx/core/widget/NestedScrollView',
    b'android/support/v4/widget/ListViewCompat': b'androidx/core/widget/ListViewCompat',
    b'android/support/v4/content/ContextCompat': b'androidx/core/content/ContextCompat',
    b'android/support/v4/graphics/ColorUtils': b'androidx/core/graphics/ColorUtils',
    b'android/support/v4/widget/SwipeRefreshLayout': b'androidx/swiperefreshlayout/widget/SwipeRefreshLayout',
    b'android/support/v7/widget/RecyclerView': b'androidx/recyclerview/widget/RecyclerView',
    b'android/support/design/widget/CoordinatorLayout': b'androidx/coordinatorlayout/widget/CoordinatorLayout',
    b'android/support/design/widget/AppBarLayout': b'com/google/android/material/appbar/AppBarLayout',
    b'android/support/annotation/': b'androidx/annotation/',
    b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment',
}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY.items():
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def unpack_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            # META-INF keeps only the Kotlin module files, which Kotlin needs to find top-level functions.
            if name.endswith('/') or (name.startswith('META-INF/') and not name.endswith('.kotlin_module')) \
                    or name == 'module-info.class':
                continue
            data = z.read(name)
            if name.endswith('.class'):
                data = jetify(data)
            path = os.path.join(CLASSES, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


def fix_values(text):
    """What Android 10's aapt rejects in newer libraries' values files."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def unpack_res(aar, out):
    with zipfile.ZipFile(aar) as z:
        macros = {}
        for name in z.namelist():
            if name.startswith('res/values') and name.endswith('.xml'):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(name).decode('utf-8')))
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(out, name)
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                unpack_classes(jar)
            elif name in ('R.txt', 'AndroidManifest.xml') or (name.startswith('res/') and not name.endswith('/')):
                folder = name.split('/')[1] if name.startswith('res/') else ''
                if re.search(r'-v3\d', folder):
                    continue
                data = z.read(name)
                if name.endswith('.xml') and name.startswith('res/'):
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], data.decode('utf-8'))
                    if folder.startswith('values'):
                        text = fix_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode('utf-8')
                path = os.path.join(out, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)


def symbols(rtxt):
    """R.txt rows as {(type, name): (java type, value)}."""
    table = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, rows, values):
    types = {}
    for (kind, name) in rows:
        if (kind, name) in values:
            types.setdefault(kind, []).append((name,) + values[(kind, name)])
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(types):
        lines.append('  public static final class %s {' % kind)
        for name, jtype, value in sorted(types[kind]):
            value = value.replace('{', '{ ').strip() if jtype == 'int[]' else value
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(TARGET, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    aar_root = os.path.join(TARGET, 'aar')
    shutil.rmtree(aar_root, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'generated-sources', 'r'), ignore_errors=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        out = os.path.join(aar_root, os.path.basename(aar)[:-4])
        unpack_res(aar, out)
        libraries.append(out)

    gen = os.path.join(TARGET, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(MAIN, 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-F', apk, '-J', gen, '--output-text-symbols', gen, '-S', os.path.join(MAIN, 'res')]
    cmd += [arg for lib in libraries if os.path.isdir(os.path.join(lib, 'res')) for arg in ('-S', os.path.join(lib, 'res'))]
    if os.path.isdir(os.path.join(MAIN, 'assets')):
        cmd += ['-A', os.path.join(MAIN, 'assets')]
    subprocess.run(cmd, check=True)

    values = symbols(os.path.join(gen, 'R.txt'))
    for package in [APP_PACKAGE] + EXTRA_PACKAGES:
        write_r(package, values, values)
    for lib in libraries:
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
            if package not in EXTRA_PACKAGES:
                write_r(package, symbols(rtxt), values)

    config = os.path.join(CLASSES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.join(MAIN, 'AndroidManifest.xml'), apk, APP_PACKAGE))


main()
