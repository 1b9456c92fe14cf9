/*
 * Runs once per build as a standalone program whose two arguments fill the static base and target
 * paths the steps resolve against. main fixes the order: sources and compiler plugins first, then
 * a wiped target/classes with its AAR stamps, then AAR unpacking, which collects the libraries'
 * manifest packages and res folders for aapt. appResources builds the resource folder that runAapt
 * lists first, and runAapt writes resources.ap_, which writeTestConfig then names. rename is the
 * one class-file rewriter, applied with JETIFY to library classes and with UNSHADE to compiler
 * plugins. app-src, app-res, generated-sources/r and target/classes are cleared with deleteTree
 * before they are rebuilt, so files from an earlier run do not linger there.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's generate-sources step (run by exec-maven-plugin with the JDK alone):
 * 1. copies src/main/java, less the files that left-out.txt names, to target/app-src;
 * 2. unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
 *    target/classes (target/aars-test into target/test-classes; support-library names mapped to
 *    AndroidX, see JETIFY), its res/ into target/aar-res with the text mends Debian's aapt 10 needs;
 * 3. copies src/main/res to target/app-res and writes there values/public.xml (and the ids it
 *    pins), so each resource keeps the numeric id the first commit's R.java files give it;
 * 4. runs aapt into target/resources.ap_ and target/generated-sources/r (the libraries' R classes;
 *    the project's R classes are its committed R.java files);
 * 5. writes com/android/tools/test_config.properties, which hands the resources to Robolectric;
 * 6. makes the Kotlin compiler plugins in target/kotlin-plugins fit the compiler Maven runs.
 * Usage: java build/Prepare.java BASEDIR TARGETDIR
 */
public class Prepare {
    /**
     * Absolute forms of the two command-line arguments, set first in main; the steps resolve their
     * paths against them, so they must be set before any step runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder (BASEDIR), args[1] the build output (TARGETDIR); a missing
        // argument ends the run with ArrayIndexOutOfBoundsException.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        copySources();
        // Independent of the AAR steps; it only reads and writes target/kotlin-plugins.
        unshadeCompilerPlugins();
        // class files of sources since left out must not stay behind
        deleteTree(target.resolve("classes"));
        // The stamps mark AARs already unpacked into classes; with classes just wiped they must go
        // too, or unpackAars would skip every stamped AAR and its classes would be missing.
        deleteTree(target.resolve("aar-stamps"));
        // Filled by unpackAars with the package names of the AARs' manifests; a TreeSet keeps them
        // unique and sorted for aapt's --extra-packages.
        Set<String> packages = new TreeSet<>();
        // The AARs' res folders in unpack order; runAapt passes them after the app's own folder.
        List<Path> resDirs = new ArrayList<>();
        unpackAars(target.resolve("aars"), target.resolve("classes"), packages, resDirs);
        // Test-only AARs: their packages and res folders go into throwaway collections, so they
        // get no R classes and do not enter resources.ap_; only their classes land in
        // test-classes.
        unpackAars(target.resolve("aars-test"), target.resolve("test-classes"), new TreeSet<>(), new ArrayList<>());
        // copy-dependencies never removes an AAR the pom no longer names (e.g. one a stand-in took
        // the place of): emptied once unpacked, the folders hold only what the next build names.
        deleteTree(target.resolve("aars"));
        deleteTree(target.resolve("aars-test"));
        // appResources must run before runAapt, which packages its output; writeTestConfig comes
        // last, since it names the resources.ap_ that runAapt writes.
        Path appRes = appResources();
        runAapt(appRes, resDirs, packages);
        writeTestConfig();
    }

    /**
     * Reads left-out.txt as one path per line, relative to BASEDIR with forward slashes; text
     * after '#' is a remark and blank lines are skipped, e.g. "src/main/java/a/B.kt  # old" yields
     * "src/main/java/a/B.kt". A missing file means nothing is left out.
     */
    static Set<String> leftOut() throws IOException {
        Path f = base.resolve("left-out.txt");
        Set<String> out = new HashSet<>();
        if (!Files.exists(f)) return out;
        for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
            String p = line.split("#", 2)[0].trim();
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path dest = target.resolve("app-src");
        // Wiped first, so a file left out since the last build does not stay behind, and
        // Files.copy, which refuses to overwrite, meets no existing file.
        deleteTree(dest);
        Set<String> left = leftOut();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = base.relativize(p).toString().replace('\\', '/');
                if (left.contains(rel)) continue;
                Path d = dest.resolve(src.relativize(p));
                Files.createDirectories(d.getParent());
                Files.copy(p, d);
            }
        }
    }

    static void unpackAars(Path dir, Path classes, Set<String> packages, List<Path> resDirs) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted by file name, so the unpack order, and with it which copy of a clashing class
            // file ends up in classes, stays the same for the same set of files.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // copy-dependencies never removes an AAR: after a version change the old one stays beside
        // the new. Of the AARs of one artifact only the newest file (the version last fetched) is used.
        Map<String, Path> newest = new HashMap<>();
        for (Path aar : aars) {
            // The artifact name is the file name cut at the first dash followed by a digit, e.g.
            // "lib-core-1.2.0.aar" gives "lib-core", so two versions of one artifact share a key.
            String artifact = aar.getFileName().toString().replaceAll("-\\d.*\\.aar$", "");
            Path other = newest.get(artifact);
            // The later modification time wins; on equal times the first in sorted order stays,
            // since the comparison is strict.
            if (other == null || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(other)) > 0) newest.put(artifact, aar);
        }
        // Drops the older versions while keeping the sorted order of the rest.
        aars.retainAll(newest.values());
        Path resRoot = target.resolve("aar-res");
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // An AAR that is also a main dependency is skipped for tests, as its classes already
            // go to target/classes; both folders still exist here, since main deletes them only
            // after both calls.
            if (dir.endsWith("aars-test") && Files.exists(target.resolve("aars").resolve(aar.getFileName()))) continue;
            // The stamp name carries the classes folder name, so one AAR unpacked for both main
            // and test gets two stamps, e.g. lib-1.0-classes and lib-1.0-test-classes.
            Path stamp = target.resolve("aar-stamps").resolve(name + "-" + classes.getFileName());
            Path res = resRoot.resolve(name);
            // A stamped AAR was fully unpacked by an earlier run: only its manifest is read again
            // and the res folder written then is reused.
            boolean done = Files.exists(stamp);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Read even when done, since packages is rebuilt on every run; the first
                    // package attribute found is taken.
                    if (n.equals("AndroidManifest.xml")) {
                        String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) packages.add(m.group(1));
                    } else if (done) {
                        continue;
                    } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path d = res.resolve(n);
                        Files.createDirectories(d.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML passes through mend; images and other binaries are written byte
                        // for byte.
                        if (n.endsWith(".xml")) data = mend(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(d, data);
                    }
                }
            }
            // Checked on disk so a stamped AAR still contributes the res folder unpacked before;
            // an AAR with no res/ entries adds nothing.
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
            Files.createDirectories(stamp.getParent());
            // Written only after every entry is processed; an exception earlier leaves no stamp,
            // so the next run unpacks that AAR again.
            if (!done) Files.write(stamp, new byte[0]);
        }
    }

    /** The three text mends that let aapt 10 read the libraries' resources. */
    static String mend(String name, String xml) {
        // In values XML the first two mends drop the format attribute from attr elements naming
        // framework (android:) attributes, whichever side of name it stands on, e.g. <attr
        // format="color" name="android:textColor"/> becomes <attr name="android:textColor"/>; the
        // third rewrites <id name="x"/> as <item type="id" name="x"/>.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        } else {
            // In other XML such as layouts, every "@id/x" reference becomes "@+id/x", which also
            // declares the id wherever it is used.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /**
     * The jar stream is read entry by entry; folders are created from the file paths rather than
     * from directory entries.
     */
    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // META-INF is skipped but for services/ and the *.kotlin_module files, without which Kotlin
            // finds no top-level function of the library (core-ktx's bundleOf, isVisible...)
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")
                    && !e.getName().endsWith(".kotlin_module")) continue;
            // Normalized and checked against dest, so an entry whose path climbs out with .. is
            // skipped instead of being written outside the folder.
            Path d = dest.resolve(e.getName()).normalize();
            if (!d.startsWith(dest)) continue;
            Files.createDirectories(d.getParent());
            if (e.getName().endsWith(".class")) {
                // Every class file passes through rename with JETIFY; one naming no
                // support-library class comes back unchanged. Matching is by prefix, so
                // android/support/v4/view/NestedScrollingChild becomes
                // androidx/core/view/NestedScrollingChild.
                Files.write(d, rename(z.readAllBytes(), JETIFY));
            } else {
                // A later entry of the same path replaces an earlier one, whether from this jar or
                // from an AAR unpacked before.
                Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Support-library classes named by AARs that Maven Central serves only unconverted
     * (SmartRefreshLayout 2.x, ARouter 1.5.2), and their AndroidX names, as the jetifier maps them.
     */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** IntelliJ's classes as the Kotlin compiler that kotlin-maven-plugin runs names them (unshaded). */
    static final String[][] UNSHADE = {
        {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
        {"org.jetbrains.kotlin.com.intellij.", "com.intellij."},
    };

    /**
     * The compiler plugins that Maven Central serves only for the embeddable (shaded) compiler
     * (kotlin-parcelize-compiler, copied to target/kotlin-plugins), made fit for the plain one.
     */
    static void unshadeCompilerPlugins() throws IOException {
        // The folder holds plugin jars only when Maven copied some there; otherwise there is
        // nothing to do.
        Path dir = target.resolve("kotlin-plugins");
        if (!Files.isDirectory(dir)) return;
        List<Path> jars;
        try (Stream<Path> s = Files.list(dir)) {
            // Outputs of earlier runs (unshaded-*) are left out so they are not rewritten a second
            // time.
            jars = s.filter(p -> p.toString().endsWith(".jar") && !p.getFileName().toString().startsWith("unshaded-"))
                    .collect(Collectors.toList());
        }
        for (Path jar : jars) {
            // The trailing version (a dash, a digit, no further dash, then .jar) is dropped, so
            // the output name unshaded-<artifact>.jar stays the same across plugin versions.
            String name = jar.getFileName().toString().replaceAll("-[0-9][^-]*\\.jar$", ".jar");
            Path out = dir.resolve("unshaded-" + name);
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
                 ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // Only files are copied; the output jar holds no directory entries.
                    if (e.isDirectory()) continue;
                    byte[] data = in.readAllBytes();
                    // Only class files are rewritten; other entries are copied byte for byte.
                    if (e.getName().endsWith(".class")) data = rename(data, UNSHADE);
                    // A fresh ZipEntry carries only the name, so each entry is written with the
                    // stream's default compression and the current time.
                    zo.putNextEntry(new ZipEntry(e.getName()));
                    zo.write(data);
                    zo.closeEntry();
                }
            }
        }
    }

    /** A class file with the names of the map rewritten in its constant pool (the only place they stand). */
    static byte[] rename(byte[] c, String[][] map) throws IOException {
        // ISO-8859-1 maps each byte to one char and back, so any byte sequence round-trips; the
        // map strings are ASCII, so matching them as chars matches the bytes of the class file's
        // modified UTF-8.
        String text = new String(c, StandardCharsets.ISO_8859_1);
        // Fast path: a class in which no old prefix appears anywhere is returned as the same
        // array, without parsing.
        if (Arrays.stream(map).noneMatch(m -> text.contains(m[0]))) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        // The 8 bytes are the 4-byte magic number plus the minor and major version, copied
        // unchanged.
        out.writeLong(in.readLong()); // magic and version
        // The pool count is one more than the number of slots, since pool indexes start at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int len;
            switch (tag) {
                case 1: {
                    // A UTF-8 entry: its length-prefixed bytes get each map prefix replaced in map
                    // order and the new length is written, e.g.
                    // org/jetbrains/kotlin/com/intellij/psi/PsiElement (48 bytes) becomes
                    // com/intellij/psi/PsiElement (27 bytes); descriptors such as Lorg/... change
                    // the same way.
                    byte[] b = new byte[in.readUnsignedShort()];
                    in.readFully(b);
                    String u = new String(b, StandardCharsets.ISO_8859_1);
                    for (String[] m : map) u = u.replace(m[0], m[1]);
                    b = u.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(b.length);
                    out.write(b);
                    continue;
                }
                // Long and Double entries take two pool slots, so the index skips one; their 8
                // data bytes are copied.
                case 5: case 6: len = 8; i++; break;
                // Fixed-size entries are copied unchanged; their pool indexes stay valid because
                // no entry is added or removed.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: len = 4; break;
                case 15: len = 3; break;
                case 7: case 8: case 16: case 19: case 20: len = 2; break;
                // Any other tag is no known pool entry, so the rest of the class cannot be walked.
                default: throw new IOException("constant pool tag " + tag);
            }
            byte[] b = new byte[len];
            in.readFully(b);
            out.write(b);
        }
        // Everything after the pool refers to names only through pool indexes, so it is copied
        // unchanged.
        in.transferTo(out);
        return buf.toByteArray();
    }

    /**
     * Folder types whose files each define one resource named by the file, unlike values folders,
     * whose files hold many.
     */
    static final Set<String> FILE_TYPES = Set.of("anim", "animator", "color", "drawable", "font", "interpolator",
            "layout", "menu", "mipmap", "navigation", "raw", "transition", "xml");

    /** src/main/res plus the generated public.xml that pins the ids of the first commit's R.java files. */
    static Path appResources() throws IOException {
        Path src = base.resolve("src/main/res");
        Path dest = target.resolve("app-res");
        deleteTree(dest);
        Files.createDirectories(dest.resolve("values"));
        // what src/main/res defines, by type and by R field name
        Map<String, Map<String, String>> defined = new HashMap<>();
        if (Files.isDirectory(src)) {
            try (Stream<Path> files = Files.walk(src)) {
                for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path d = dest.resolve(src.relativize(p));
                    Files.createDirectories(d.getParent());
                    Files.copy(p, d);
                    // The folder's first dash part is the type, e.g. drawable-xhdpi gives drawable
                    // and values-zh-rCN gives values.
                    String folder = p.getParent().getFileName().toString();
                    String type = folder.split("-")[0];
                    String file = p.getFileName().toString();
                    if (type.equals("values")) {
                        collectValues(Files.readString(p), defined);
                    } else if (FILE_TYPES.contains(type)) {
                        // The name runs up to the first dot, e.g. bg_card.9.png gives bg_card; for
                        // files the R field and the resource name are the same.
                        String n = file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.'));
                        defined.computeIfAbsent(type, k -> new HashMap<>()).put(n, n);
                    }
                }
            }
        }
        // the ids of the first commit's R.java files
        Map<String, Map<String, Integer>> rIds = new TreeMap<>();
        // Nested classes of R (string, id, layout and so on) set the current type; the outer class
        // R itself is skipped.
        Pattern cls = Pattern.compile("class (\\w+)\\s*\\{");
        // Matches field lines with or without the public static final int prefix and with a hex or
        // decimal value; Integer.decode reads both.
        Pattern field = Pattern.compile("^\\s*(?:public static final int\\s+)?(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        try (Stream<Path> files = Files.walk(base.resolve("src/main/java"))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                String type = null;
                for (String line : Files.readAllLines(p)) {
                    Matcher c = cls.matcher(line);
                    if (c.find() && !c.group(1).equals("R")) {
                        type = c.group(1);
                        continue;
                    }
                    Matcher f = field.matcher(line);
                    // styleable is left out: its int fields are positions within attribute lists,
                    // not resource ids to pin.
                    if (type != null && !type.equals("styleable") && f.find())
                        rIds.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), Integer.decode(f.group(2)));
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Ids declared in values files; any other id that R.java names is declared in
        // generated_ids.xml below.
        Map<String, String> definedIds = defined.getOrDefault("id", Map.of());
        for (Map.Entry<String, Map<String, Integer>> t : rIds.entrySet()) {
            Map<String, String> have = defined.getOrDefault(t.getKey(), Map.of());
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                // Maps the R field back to the resource name, e.g. field Theme_App to style
                // Theme.App; null when src/main/res no longer defines it.
                String name = have.get(e.getKey());
                // Every id in R.java is pinned under its field name, and one not defined in a
                // values file is declared as an item so the public entry names an existing
                // resource.
                if (t.getKey().equals("id")) {
                    name = e.getKey();
                    if (!definedIds.containsKey(name)) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                }
                // A resource that R.java names but src/main/res no longer defines gets no public
                // entry.
                if (name == null) continue;
                // The id is padded to 8 hex digits, e.g. type string, name app_name, value
                // 0x7f0f001b gives <public type="string" name="app_name" id="0x7f0f001b"/>.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), name, e.getValue()));
            }
        }
        // rIds is a TreeMap of TreeMaps, so both files list types and names sorted and come out
        // the same for the same input.
        Files.writeString(dest.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dest.resolve("values/generated_ids.xml"), ids.append("</resources>\n"));
        return dest;
    }

    /**
     * Adds each named resource of one values file to defined as type → (R field name → resource
     * name).
     */
    static void collectValues(String xml, Map<String, Map<String, String>> defined) {
        // Only opening tags are matched; each -array alternative precedes its shorter prefix,
        // since \b also holds before '-' and "<string-array" would otherwise be read as a string.
        Matcher m = Pattern.compile("<(string-array|string|color|dimen|style|attr|array|integer-array|bool|integer|plurals|drawable|fraction|item)\\b([^>]*)>").matcher(xml);
        Pattern nameP = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeP = Pattern.compile("\\btype=\"([^\"]+)\"");
        while (m.find()) {
            Matcher n = nameP.matcher(m.group(2));
            if (!n.find()) continue;
            String tag = m.group(1), name = n.group(1), type;
            // An item counts only with a type attribute, e.g. <item type="id" name="x"/>; items
            // inside styles or plurals have none and are skipped.
            if (tag.equals("item")) {
                Matcher t = typeP.matcher(m.group(2));
                if (!t.find()) continue;
                type = t.group(1);
            } else if (tag.endsWith("-array")) {
                type = "array";
            } else {
                type = tag;
            }
            // Framework attributes used here are not this app's resources and get no pinned id.
            if (type.equals("attr") && name.startsWith("android:")) continue;
            // Dots become underscores as in R field names, e.g. Theme.App is stored under
            // Theme_App; a later duplicate overwrites an earlier one.
            defined.computeIfAbsent(type, k -> new HashMap<>()).put(name.replace('.', '_'), name);
        }
    }

    static void runAapt(Path appRes, List<Path> resDirs, Set<String> packages) throws Exception {
        Path rOut = target.resolve("generated-sources/r");
        // Cleared first so R classes of packages no longer present do not remain.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // -J receives the R.java files and -F the resource package; the app-res folder is the
        // first -S, and the AAR res folders follow.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", appRes.toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // the app's assets (src/main/assets), read through the AssetManager
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // One R class per library package, in the sorted order of the set, joined with ':'.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // inheritIO shows aapt's messages in the build log; a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // the project's R classes are the committed R.java files
        try (Stream<Path> files = Files.walk(rOut)) {
            // An R.java whose package path also exists under src/main/java, e.g. com/x/R.java, is
            // deleted so that package has only the committed R class.
            for (Path r : (Iterable<Path>) files.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                if (Files.exists(base.resolve("src/main/java").resolve(rOut.relativize(r)))) Files.delete(r);
            }
        }
    }

    static void writeTestConfig() throws IOException {
        // Placed under test-classes, so the file is on the test classpath at
        // com/android/tools/test_config.properties.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        String manifest = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        // The app package is taken from the first package attribute of the manifest.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        m.find();
        Properties props = new Properties();
        // The project's own manifest fills the merged-manifest key; the resource apk is the one
        // runAapt just wrote.
        props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        props.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        props.setProperty("android_custom_package", m.group(1));
        try (Writer w = Files.newBufferedWriter(f)) {
            props.store(w, "written by build/Prepare.java");
        }
    }

    /**
     * Deletes a file or folder with everything in it; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts each child before its parent, so every folder is empty by
            // the time it is deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
