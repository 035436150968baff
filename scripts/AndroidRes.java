// Run by exec-maven-plugin as a single-file Java program (JDK 11+; no other tools but Debian's aapt).
// 0. copies src/main/java to target/main-java, less the files that excluded-sources.txt names;
//    copies src/main/res to target/res-app and adds values/public_ids.xml: each resource that res defines
//    and that the numeric-id classes (app/res*, app/resource*, app/resid, app/base/*Res.java) name keeps
//    that number (aapt honours <public>), and each such id is also defined as an id item;
// 1. unzips every AAR copied by maven-dependency-plugin (target/aar-files/*.aar) into target/aars/<name>/,
//    leaving out res folders for API levels above the framework-res.apk (API 29) that aapt links against;
// 2. extracts each AAR's classes.jar and libs/*.jar into target/classes (on every class path);
// 3. runs aapt once over src/main/res + all AAR res dirs -> target/generated-sources/r (R.java for the app
//    package and every library package) and target/aapt/resources.ap_ (for Robolectric).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * main fixes the order of work: app sources and res are copied and pinned first, AARs are unpacked
 * next, aapt runs once, and library R classes are written last because they are built from the
 * R.txt that aapt writes.
 */
public class AndroidRes {
    /**
     * Highest API level whose -vNN resource folders are kept, set by the aapt.maxApi system
     * property; with the default 29, values-v29 is unpacked and values-v30 is left out by
     * skipped().
     */
    static final int MAX_API = Integer.getInteger("aapt.maxApi", 29);
    /**
     * Finds the API qualifier only at the very end of a folder name, so drawable-v21 yields 21.
     */
    static final Pattern V = Pattern.compile("-v(\\d+)$");

    /**
     * Needs two arguments: the project folder, then the build target folder. The framework APK
     * path can be changed with the aapt.framework property.
     */
    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), target = Paths.get(a[1]);
        Path fw = Paths.get(System.getProperty("aapt.framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path files = target.resolve("aar-files"), aars = target.resolve("aars"), classes = target.resolve("classes");
        Path gen = target.resolve("generated-sources/r"), out = target.resolve("aapt");
        Path resApp = target.resolve("res-app");
        // Fills NOT_COPIED as a side effect. Only target/main-java is filtered; the pin scan below
        // still reads the full src/main/java.
        copySources(base, target.resolve("main-java"));
        // res-app is wiped first because copyTree only adds and overwrites, so a file deleted from
        // src/main/res would otherwise still reach aapt.
        deleteTree(resApp);
        copyTree(base.resolve("src/main/res"), resApp);
        // Must run after the copy: it writes values/public_ids.xml into res-app, never into
        // src/main/res.
        writePins(base.resolve("src/main/java"), resApp);
        // -m writes R.java under package folders inside the -J folder, and --auto-add-overlay lets
        // the AAR res dirs, added after the app's, define resources the app lacks; the remaining
        // -S, -A and output flags are appended below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", fw.toString(),
                "-S", resApp.toString()));
        // Sorted by package, so output order is stable; one package collects several R.txt files
        // when more than one AAR declares it, and their lines are merged when its class is
        // written.
        TreeMap<String, List<Path>> pkgs = new TreeMap<>(); // library package -> its R.txt files
        List<Path> list = new ArrayList<>();
        if (Files.isDirectory(files)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(files, "*.aar")) { ds.forEach(list::add); }
        // Sorting fixes both the unpack order and the order of the AAR -S dirs on the aapt command
        // line.
        Collections.sort(list);
        Set<String> current = new HashSet<>();
        for (Path aar : list) current.add(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        if (Files.isDirectory(aars)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars)) {
            // Unpacked folders carry their .aar's name, version included, so a folder with no
            // matching .aar is removed, e.g. aars/foo-1.0 once foo-1.0.aar has become foo-1.1.aar.
            for (Path d : ds) if (!current.contains(d.getFileName().toString())) deleteTree(d); // version changed
        }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // The stamp is written only after unzipping, macro inlining and jar extraction all
            // finish, so an interrupted unpack is redone on the next run.
            if (!Files.exists(stamp)) { // the name holds the version: unpack once
                unzip(aar, dir);
                inlineMacros(dir.resolve("res"));
                // Jars go through unzip too, so their class files are jetified on the way into
                // target/classes.
                for (Path j : jars(dir)) unzip(j, classes);
                Files.writeString(stamp, "");
            }
            Path man = dir.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                // The first package="..." in the manifest names the package of the library's R
                // class.
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
                Path rtxt = dir.resolve("R.txt");
                // An AAR with no R.txt, or an empty one, gets no R class of its own, though its
                // res still go to aapt below.
                if (m.find() && Files.exists(rtxt) && Files.size(rtxt) > 0)
                    pkgs.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
            }
            Path res = dir.resolve("res");
            // A res folder is passed only if it has at least one entry.
            if (Files.isDirectory(res)) try (var s = Files.list(res)) { if (s.findAny().isPresent()) { cmd.add("-S"); cmd.add(res.toString()); } }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Both output folders are cleared so R.java files of libraries no longer present do not
        // survive.
        deleteTree(gen); deleteTree(out);
        Files.createDirectories(gen); Files.createDirectories(out);
        // --output-text-symbols makes aapt write R.txt into the aapt folder; the value table below
        // and moduleRs both read it.
        cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString()));
        System.out.println("[aapt] " + list.size() + " AARs, " + pkgs.size() + " library R classes");
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            // Any IOException from start is reported as a missing aapt install.
            throw new IllegalStateException("aapt not found: apt-get install -y aapt android-framework-res", e);
        }
        int rc = p.waitFor();
        // On failure the full command goes to stderr and the JVM exits with aapt's code before any
        // library R class is written.
        if (rc != 0) { System.err.println(String.join(" ", cmd)); System.exit(rc); }
        // R class of each library package: only the symbols its R.txt names, with the values aapt gave them
        // (what the Android Gradle plugin does; aapt --extra-packages would copy the whole table into each).
        Map<String, String> values = new HashMap<>();
        // Each line is "<java type> <res type> <name> <value>". The split limit of 4 keeps an
        // int[] value such as { a, b } in one field, and the map goes from "color accent" to
        // "int|<value>".
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + "|" + f[3]);
        }
        // moduleRs adds the project's own module packages to pkgs, so the loop below writes their
        // R classes too.
        moduleRs(base.resolve("src/main/java"), pkgs, out.resolve("R.txt"));
        for (Map.Entry<String, List<Path>> lib : pkgs.entrySet()) {
            TreeMap<String, TreeMap<String, String>> types = new TreeMap<>();
            // Only the type and name of each library line are used; its own value column is
            // ignored.
            for (Path rtxt : lib.getValue()) for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than three fields carry no type and name and are skipped.
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                if (v == null && f[2].contains("_android_")) // e.g. ColorStateListItem_android_lStar (API 31, stripped):
                    v = values.get(f[1] + " " + f[2].replace("_android_", "_")); // index of the library's own lStar
                // A symbol found by neither lookup is left out of the class.
                if (v != null) types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], v);
            }
            // One nested class per resource type, with types and fields both in name order from
            // the TreeMaps.
            StringBuilder b = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (var t : types.entrySet()) {
                b.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (var e : t.getValue().entrySet()) {
                    // Splits the stored "type|value" at the first bar, e.g. "int[]|{ a, b }" into
                    // int[] and { a, b }.
                    String[] tv = e.getValue().split("\\|", 2);
                    b.append("    public static final ").append(tv[0]).append(' ').append(e.getKey()).append(" = ")
                     .append(tv[1]).append(";\n");
                }
                b.append("  }\n");
            }
            // Dots become folders under the -J folder, e.g. a.b.c writes a/b/c/R.java.
            Path f = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.append("}\n").toString());
        }
    }

    // R classes of the project's own modules (import com.x.y.R in the sources): the symbols the sources
    // name as R.type.name, with the app's values, as if the module had been built beside the app
    static void moduleRs(Path src, Map<String, List<Path>> pkgs, Path appRtxt) throws IOException {
        String appPkg = "com.dalmevel.hlj.union";
        Set<String> modules = new TreeSet<>(), used = new HashSet<>();
        // imp needs the import line to end in a newline; ref takes any R.type.name in any file, so
        // one union of symbols serves every module.
        Pattern imp = Pattern.compile("import\\s+([\\w.]+)\\.R\\s*;?\\s*\\n"), ref = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        List<Path> files;
        // Every regular file is scanned whatever its extension, so Kotlin sources count as well.
        try (var w = Files.walk(src)) { files = w.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            String t = Files.readString(f);
            Matcher m = imp.matcher(t);
            while (m.find()) modules.add(m.group(1));
            m = ref.matcher(t);
            while (m.find()) used.add(m.group(1) + " " + m.group(2));
        }
        modules.remove(appPkg);
        // A package that some AAR's R.txt already serves keeps that class; the app package's R
        // comes from aapt itself.
        modules.removeAll(pkgs.keySet());
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            // Keeps whole app R.txt lines so main can read them back like a library R.txt; symbols
            // named in sources but absent from the app table are dropped.
            if (f.length == 4 && used.contains(f[1] + " " + f[2])) lines.add(line);
        }
        // All modules share this one file, so each module R class gets the same fields.
        Path tmp = appRtxt.resolveSibling("R-modules.txt");
        Files.write(tmp, lines);
        // put cannot replace a library entry, because those keys were removed from modules above.
        for (String m : modules) pkgs.put(m, List.of(tmp));
    }

    /**
     * Holds paths relative to src/main/java with forward slashes, as excluded-sources.txt lists
     * them; only exact file matches are left out.
     */
    static final Set<String> NOT_COPIED = new HashSet<>();
    static void copySources(Path base, Path dest) throws IOException {
        Path list = base.resolve("excluded-sources.txt"), src = base.resolve("src/main/java");
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            // Text from # on is a comment, and blank lines are ignored.
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) NOT_COPIED.add(l);
        }
        // dest is deleted first, so Files.copy without REPLACE_EXISTING never meets an existing
        // file.
        deleteTree(dest);
        List<Path> files;
        try (var w = Files.walk(src)) { files = w.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            // Backslashes become slashes so the list also matches Windows paths.
            String rel = src.relativize(f).toString().replace('\\', '/');
            if (NOT_COPIED.contains(rel)) continue;
            Path d = dest.resolve(rel);
            Files.createDirectories(d.getParent());
            Files.copy(f, d, StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source still yields an empty destination folder.
        if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
        try (var w = Files.walk(from)) {
            // Files.walk lists a folder before its contents, so each parent exists before its
            // files are copied; from itself maps to to.
            for (Path f : w.toList()) {
                Path d = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(d);
                else Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // type byte of the numbers in the id classes -> resource type
    static final Map<Integer, String> TYPE_BYTES = Map.of(0x02, "animator", 0x06, "color", 0x08, "drawable", 0x09, "id",
            0x0c, "layout", 0x0e, "mipmap", 0x10, "raw", 0x11, "string", 0x14, "style");
    /**
     * Takes the field name and its value, either hex starting 0x7f or ten decimal digits starting
     * 21; the field name must equal the resource name for a pin to apply.
     */
    static final Pattern NUMBER = Pattern.compile("\\b(\\w+)\\s*=\\s*(0x7f[0-9a-fA-F]{6}|21\\d{8})\\s*;");
    static final Pattern VALUE_NAME = Pattern.compile("<(string|color|style|dimen|array|string-array|integer-array|bool|integer|drawable|item)\\b[^>]*?\\bname=\"([^\"]+)\"([^>]*)>");
    static final Pattern NEW_ID = Pattern.compile("@\\+?id/(\\w+)");
    static void writePins(Path src, Path res) throws IOException {
        Map<String, Integer> numbers = new TreeMap<>(); // "type name" -> number
        List<Path> files;
        // Only files under src/main/java/app are scanned; Files.walk throws if that folder is
        // missing.
        try (var w = Files.walk(src.resolve("app"))) { files = w.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            if (!rel.matches("app/(res|resource|resid)[^/]*/([^/]+/)?[A-Z]\\w*\\.java|app/base/\\w+Res\\.java")) continue;
            Matcher m = NUMBER.matcher(Files.readString(f));
            while (m.find()) {
                // Hex is parsed without its 0x in base 16, decimal in base 10.
                int v = (int) Long.parseLong(m.group(2).startsWith("0x") ? m.group(2).substring(2) : m.group(2),
                        m.group(2).startsWith("0x") ? 16 : 10);
                // Bits 16 to 23 pick the type: for 0x7f0c0001 they give 0x0c, which TYPE_BYTES
                // maps to layout; numbers whose byte is not in the map are ignored.
                String type = TYPE_BYTES.get((v >> 16) & 0xff);
                // When two classes give the same type and name, the file walked last wins.
                if (type != null) numbers.put(type + " " + m.group(1), v);
            }
        }
        // defined holds "type name" pairs that res declares; valueIds holds ids already declared
        // in values files.
        Set<String> defined = new TreeSet<>(), ids = new TreeSet<>(), valueIds = new HashSet<>();
        try (var w = Files.walk(res)) { files = w.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            // Type is the folder name less its qualifiers, name the file name up to its first dot:
            // drawable-xxhdpi/ic_a.9.png gives drawable ic_a.
            String dir = f.getParent().getFileName().toString(), type = dir.replaceAll("-.*", "");
            String name = f.getFileName().toString().replaceAll("\\..*", "");
            // Only XML is read; other files count by folder and file name alone.
            String x = f.toString().endsWith(".xml") ? Files.readString(f) : "";
            if (type.equals("values")) {
                Matcher m = VALUE_NAME.matcher(x);
                while (m.find()) {
                    String t = m.group(1);
                    if (t.equals("item")) {
                        Matcher ty = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(0));
                        // An <item> without a type attribute is skipped; with one, its type
                        // replaces item.
                        if (!ty.find()) continue;
                        t = ty.group(1);
                    }
                    // string-array and integer-array are both recorded as array.
                    if (t.endsWith("array")) t = "array";
                    defined.add(t + " " + m.group(2));
                    if (t.equals("id")) valueIds.add(m.group(2));
                }
            } else defined.add(type + " " + name);
            // Ids come from every XML file, values files included, through both @id and @+id uses.
            Matcher m = NEW_ID.matcher(x);
            while (m.find()) { defined.add("id " + m.group(1)); ids.add(m.group(1)); }
        }
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- written by scripts/AndroidRes.java -->\n<resources>\n");
        for (String d : defined) {
            Integer v = numbers.get(d);
            // A pin is written only for a resource that res defines, so a number for anything
            // absent is dropped.
            if (v == null) continue;
            String[] tn = d.split(" ");
            b.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", tn[0], tn[1], v));
            // An id used only as @+id in a layout also gets an <item type="id"> declaration; ids
            // that values already declare get none.
            if (tn[0].equals("id") && !valueIds.contains(tn[1])) b.append("    <item type=\"id\" name=\"").append(tn[1]).append("\" />\n");
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public_ids.xml"), b.append("</resources>\n").toString());
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> r = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(r::add); }
        return r;
    }

    /**
     * Only the folder right under res/ is tested: at MAX_API 29, res/values-v31/values.xml is left
     * out, while res/values/values.xml and two-part names like res/x are kept.
     */
    static boolean skipped(String entry) { // res/<type>-...-vNN/ with NN > MAX_API
        if (!entry.startsWith("res/")) return false;
        String[] parts = entry.split("/");
        if (parts.length < 3) return false;
        Matcher m = V.matcher(parts[1]);
        return m.find() && Integer.parseInt(m.group(1)) > MAX_API;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped; each file's parents are created below.
                if (e.isDirectory() || skipped(e.getName())) continue;
                Path f = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dest, such as ../x, is not written.
                if (!f.startsWith(dest)) continue;
                Files.createDirectories(f.getParent());
                // values XML of any qualifier is checked first, so it never gets the @id rewrite
                // of the next branch; both patterns match only files directly in a res folder.
                if (e.getName().matches("res/values[^/]*/[^/]+\\.xml")) {
                    Files.writeString(f, fixValues(new String(in.readAllBytes(), "UTF-8")));
                } else if (e.getName().matches("res/[^/]+/[^/]+\\.xml")) { // aapt (v1) needs @+id at an id's first use
                    Files.writeString(f, new String(in.readAllBytes(), "UTF-8").replace("\"@id/", "\"@+id/"));
                } else if (e.getName().endsWith(".class")) {
                    Files.write(f, jetify(in.readAllBytes()));
                } else {
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // Libraries still built on the old support library (SmartRefreshLayout) name its classes: each such
    // name in a class file's constant pool is rewritten to the AndroidX class (the support library is
    // not served). Names that AndroidX kept (android/support/v4/media/...) are left alone.
    static final Pattern SUPPORT = Pattern.compile("android/support/[\\w/]+");
    static final Map<String, String> ANDROIDX = new HashMap<>(Map.ofEntries(
            Map.entry("design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")));

    static byte[] jetify(byte[] cls) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this finds the byte sequence; a class without
        // it is returned as the same array.
        if (!new String(cls, "ISO-8859-1").contains("android/support/")) return cls;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(in.readLong()); // magic, version
        // Pool entries are numbered 1 to count - 1, hence the loop bounds.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                // A Utf8 entry is read and written with its own two-byte length, so a name of
                // different length still leaves a valid pool, whose entries are addressed by
                // index.
                case 1: {
                    Matcher m = SUPPORT.matcher(in.readUTF());
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        String name = m.group().substring("android/support/".length());
                        // annotation/X becomes androidx/annotation/X; any other name missing from
                        // ANDROIDX keeps its android/support path.
                        String to = name.startsWith("annotation/") ? "androidx/" + name : ANDROIDX.getOrDefault(name, m.group());
                        m.appendReplacement(sb, Matcher.quoteReplacement(to));
                    }
                    out.writeUTF(m.appendTail(sb).toString());
                    continue;
                }
                // Long and Double take eight bytes and two pool slots, so i also skips the next
                // index.
                case 5: case 6: size = 8; i++; break;
                // Class, String, MethodType, Module and Package hold one two-byte index.
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                // MethodHandle holds a one-byte kind and a two-byte index.
                case 15: size = 3; break;
                // The remaining tags, such as Integer, Float, the member refs, NameAndType and the
                // Dynamic kinds, hold four bytes.
                default: size = 4;
            }
            out.write(in.readNBytes(size));
        }
        // Everything after the pool is copied unchanged.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    // aapt2 syntax that aapt (v1) rejects
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=");
    /**
     * Two forms: format before name="android:..." (groups 1 and 2), or the name before format
     * (group 3); both keep every attribute except format.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr(\\s[^>]*?)?\\sformat=\"[^\"]*\"([^>]*?name=\"android:)|<attr(\\s[^>]*?name=\"android:[^\"]*\"[^>]*?)\\sformat=\"[^\"]*\"");
    static String fixValues(String x) {
        x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=");       // <id name="a"/> -> <item type="id" name="a"/>
        x = x.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");        // API 31 attr, unknown to framework-res 29
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",          // percent dimen (material >= 1.6)
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = ANDROID_ATTR_FORMAT.matcher(x);                           // <attr format=".." name="android:x"/> -> no format
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // E.g. <attr format="color" name="android:textColor"/> matches the first form with
            // group 1 null and group 2 ' name="android:', giving <attr name="android:textColor"/>.
            String r = m.group(3) != null ? "<attr" + m.group(3) : "<attr" + (m.group(1) == null ? "" : m.group(1)) + m.group(2);
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // <macro name="m">v</macro> (aapt2, material >= 1.6): drop the definitions, write v wherever @macro/m stands
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * The macro map is local, so each AAR's macros apply only inside its own res folder.
     */
    static void inlineMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xml;
        try (var w = Files.walk(res)) { xml = w.filter(f -> f.toString().endsWith(".xml")).toList(); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : xml) {
            // Definitions are read only from values* folders and removed from each file that had
            // one.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String x = Files.readString(f);
            Matcher m = MACRO.matcher(x);
            boolean any = false;
            while (m.find()) { macros.put("@macro/" + m.group(1), m.group(2).trim()); any = true; }
            if (any) Files.writeString(f, MACRO.matcher(x).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/[A-Za-z0-9_.]+");
        for (Path f : xml) {
            String x = Files.readString(f);
            if (!x.contains("@macro/")) continue;
            // Up to five passes let a macro whose value names another macro resolve; an unknown
            // name is left as written.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++)
                x = ref.matcher(x).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(), r.group())));
            Files.writeString(f, x);
        }
    }

    /**
     * Reverse path order puts children before their parent, so each folder is empty when deleted;
     * a failed delete is not reported.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
