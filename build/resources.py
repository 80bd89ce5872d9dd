#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt: R for the app and for each library package, the resource apk,
and the test_config.properties through which Robolectric finds the manifest, the apk and the package.
Installs aapt and the framework resources through apt when they are missing.
Usage: resources.py <project dir> <local repository>
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.abspath(sys.argv[1])
REPO = os.path.abspath(sys.argv[2])
WORK = os.path.join(REPO, 'local', 'android', 'android-deps-bundle', '1.0', 'work')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TARGET = os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
TEST_CONFIG = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
PACKAGE = 'com.britetro.falconprotv'


def install_tools():
    if shutil.which('aapt') and os.path.exists(FRAMEWORK):
        return
    subprocess.run(['apt-get', 'update', '-qq'], check=True)
    subprocess.run(['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'], check=True)


def symbols(path):
    """R.txt lines: '<java type> <class> <name> <value>'."""
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def library_r(package, lib_symbols, app_symbols):
    classes = {}
    for (kind, name), (java_type, _) in lib_symbols.items():
        if (kind, name) in app_symbols:
            classes.setdefault(kind, []).append((java_type, name, app_symbols[(kind, name)][1]))
    out = [f'package {package};\n\npublic final class R {{']
    for kind in sorted(classes):
        out.append(f'    public static final class {kind} {{')
        for java_type, name, value in sorted(classes[kind], key=lambda x: x[1]):
            out.append(f'        public static {java_type} {name} = {value};')
        out.append('    }')
    out.append('}\n')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out))


def main():
    install_tools()
    libraries = [l.strip() for l in open(os.path.join(WORK, 'res-order')) if l.strip()]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(TARGET, 'aapt')
    os.makedirs(symbols_dir, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', symbols_dir,
               '-F', os.path.join(TARGET, 'resources.ap_'), '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    if os.path.isdir(assets):
        command += ['-A', assets]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            command += ['-S', os.path.join(lib, 'res')]
    subprocess.run(command, check=True)
    app_symbols = symbols(os.path.join(symbols_dir, 'R.txt'))
    done = {PACKAGE}
    for lib in libraries:
        package_file, r_file = os.path.join(lib, 'package'), os.path.join(lib, 'R.txt')
        if not (os.path.exists(package_file) and os.path.exists(r_file)):
            continue
        package = open(package_file).read().strip()
        if package not in done:
            done.add(package)
            library_r(package, symbols(r_file), app_symbols)
    os.makedirs(TEST_CONFIG, exist_ok=True)
    with open(os.path.join(TEST_CONFIG, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    main()
