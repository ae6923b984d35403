/*
 * Prepares Android resources and library classes for a plain Maven build. main reads the AAR lists
 * and unpacks each AAR, putting classes into the main or test class output and res, R.txt and the
 * manifest into target/aar, then merges the manifests. link then runs aapt twice: once unpinned to
 * learn the resource names, and once with a public.xml that pins every id from the checked-in R.
 * After the second run it undoes the attr/type-1 swap in the binary package and checks the ids.
 * writeLibraryR then emits R sources for the AAR packages from that final id table, and every step
 * shares the target, base and frameworkRes fields that main sets first.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by exec-maven-plugin (generate-sources) as a single-file Java program:
 * unpacks the AARs Maven resolved, links src/main/res with every AAR's res through Debian's aapt
 * (v1) with the ids of the checked-in app.cydatec.R pinned, writes one R class per AAR package
 * with the final ids, the merged manifest and Robolectric's test_config.properties.
 * Arguments: target=DIR frameworkRes=APK.
 */
public class AndroidPrep {
    /**
     * base is the working directory, and every src/ path is resolved against it, so the program
     * has to run from the project root.
     */
    static Path target, base = Paths.get("").toAbsolutePath();
    static String frameworkRes;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so "target=a=b" gives key "target" and value
        // "a=b". An argument without '=' makes substring(0, -1) throw.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        target = Paths.get(a.get("target"));
        frameworkRes = a.get("frameworkRes");
        Set<String> main = readList(target.resolve("aars-main.txt"));
        Set<String> all = readList(target.resolve("aars-all.txt"));
        all.addAll(main);
        List<Path> aarDirs = new ArrayList<>();
        for (String aar : all) {
            // p is read as .../group/artifact/version/file.aar, so for .../x/y/lib/2/lib-2.aar the
            // output directory is aar/y-lib-2.
            Path p = Paths.get(aar);
            // named with the group's last part too: two AARs may share artifact and version
            Path out = target.resolve("aar").resolve(p.getParent().getParent().getParent().getFileName() + "-"
                    + p.getFileName().toString().replaceAll("\\.aar$", ""));
            // Classes of main AARs go to target/classes and those of the others to test-classes.
            // Only main AARs take part in manifest merging, linking and R generation.
            unpack(p, out, main.contains(aar) ? target.resolve("classes") : target.resolve("test-classes"));
            if (main.contains(aar)) aarDirs.add(out);
        }
        // Sorting fixes the manifest merge order, the aapt -S order and the order of the R
        // outputs, whatever order the lists had.
        aarDirs.sort(Comparator.naturalOrder());
        Path manifest = mergeManifests(aarDirs);
        link(aarDirs, manifest);
        // classpath.txt holds the resolved jar list followed by target/classes, where the AAR
        // classes were unpacked.
        Files.write(target.resolve("classpath.txt"), (new String(Files.readAllBytes(target.resolve("classpath-jars.txt")),
                StandardCharsets.UTF_8).trim() + File.pathSeparator + target.resolve("classes")).getBytes(StandardCharsets.UTF_8));
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // These keys point tests at the merged manifest and at the resources.ap_ that link leaves
        // with the final ids.
        Files.write(props, Arrays.asList("android_merged_manifest=" + manifest,
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_custom_package=app.cydatec"));
    }

    static Set<String> readList(Path f) throws IOException {
        // The TreeSet sorts the entries and drops duplicates, and a missing file gives an empty
        // set.
        Set<String> r = new TreeSet<>();
        if (Files.exists(f))
            for (String s : new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim().split(File.pathSeparator))
                if (!s.isEmpty()) r.add(s);
        return r;
    }

    /** Classes (classes.jar, libs/*.jar) into the class output; res, R.txt and the manifest aside. */
    static void unpack(Path aar, Path out, Path classes) throws IOException {
        Path stamp = out.resolve(".unpacked");
        // The stamp is written only after every entry is extracted, so an interrupted unpack is
        // redone. Deleting the class output also forces a redo.
        if (Files.exists(stamp) && Files.exists(classes)) return;
        Files.createDirectories(classes);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jars are flattened into one shared class directory, and REPLACE_EXISTING lets a
                // later jar overwrite a class with the same name.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            // META-INF entries are skipped so that one jar's manifest and
                            // signature files do not overwrite another's in the shared directory.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path d = classes.resolve(c.getName());
                            Files.createDirectories(d.getParent());
                            // Files.copy reads the ZipInputStream only up to the end of the
                            // current entry, so the loop then moves on to the next entry.
                            Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path d = out.resolve(n);
                    Files.createDirectories(d.getParent());
                    try (InputStream in = z.getInputStream(e)) {
                        byte[] b = in.readAllBytes();
                        // Only values XML goes through fixValues. Every other file is copied byte
                        // for byte.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) b = fixValues(b);
                        Files.write(d, b);
                    }
                }
            }
        }
        // out may still be absent if the AAR has no res, R.txt or manifest, and it has to exist
        // before the stamp can be written into it.
        Files.createDirectories(out);
        Files.write(stamp, new byte[0]);
    }

    /** Rewrites the aapt2-era syntax that aapt v1 rejects. */
    static byte[] fixValues(byte[] b) {
        String s = new String(b, StandardCharsets.UTF_8);
        // Three rewrites run in order. Macro elements are dropped (DOTALL and non-greedy, so each
        // match ends at its own closing tag). A percent dimen such as <dimen name="w">50%</dimen>
        // becomes <item name="w" type="dimen" format="fraction">50%</item>. The format attribute
        // is removed from declarations of android: attrs.
        String t = s.replaceAll("(?s)<macro\\b.*?</macro>", "")
                .replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+)%</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2%</item>")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]+\"", "$1");
        // Text that did not change returns the original array, so a file needing none of these
        // rewrites is not re-encoded.
        return t.equals(s) ? b : t.getBytes(StandardCharsets.UTF_8);
    }

    static Path mergeManifests(List<Path> aarDirs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Namespace-aware parsing keeps the qualified name, so getAttribute("android:name")
        // matches the attribute as written with its android prefix.
        Document doc = f.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        Element app = (Element) doc.getElementsByTagName("application").item(0);
        Set<String> perms = new HashSet<>();
        // perms starts with the app's own permissions, so no AAR can add a second copy of one of
        // them.
        for (Element e : children(doc.getDocumentElement(), "uses-permission")) perms.add(e.getAttribute("android:name"));
        for (Path d : aarDirs) {
            Path m = d.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Document lib = f.newDocumentBuilder().parse(m.toFile());
            // Set.add returns false for a name already seen, so each permission is inserted once,
            // before the application element, in AAR order.
            for (Element e : children(lib.getDocumentElement(), "uses-permission"))
                if (perms.add(e.getAttribute("android:name"))) doc.getDocumentElement().insertBefore(doc.importNode(e, true), app);
            NodeList apps = lib.getElementsByTagName("application");
            if (apps.getLength() == 0) continue;
            // Every element child of the library's application element is appended to the app's
            // application unchanged. Text and comment nodes are skipped, and duplicate entries are
            // not removed.
            for (Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element) app.appendChild(doc.importNode(n, true));
        }
        Path out = target.resolve("AndroidManifest.xml");
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        // The ${applicationId} placeholder is replaced as plain text after serialization, so it is
        // replaced in attribute values and text alike.
        Files.write(out, w.toString().replace("${applicationId}", "app.cydatec").getBytes(StandardCharsets.UTF_8));
        return out;
    }

    /**
     * Only direct children are returned, whereas getElementsByTagName would also match nested
     * elements.
     */
    static List<Element> children(Element p, String tag) {
        List<Element> r = new ArrayList<>();
        for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) r.add((Element) n);
        return r;
    }

    // ---------------------------------------------------------------- linking

    static final Pattern R_FIELD = Pattern.compile("int (\\w+) = (\\d+);");

    static void link(List<Path> aarDirs, Path manifest) throws Exception {
        // the checked-in R: type -> java name -> id
        Map<String, Map<String, Integer>> appR = new LinkedHashMap<>();
        // type tracks the most recent class declaration line, and each field that follows is filed
        // under it.
        String type = null;
        for (String line : Files.readAllLines(base.resolve("src/main/java/app/cydatec/R.java"))) {
            Matcher c = Pattern.compile("class (\\w+)").matcher(line);
            if (c.find()) type = c.group(1);
            Matcher m = R_FIELD.matcher(line);
            // Styleable entries are left out because their arrays and indices are not pinned
            // resources.
            if (m.find() && !type.equals("styleable"))
                appR.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(m.group(1), Integer.parseInt(m.group(2)));
        }
        Path pinned = target.resolve("pinned-res/values");
        Files.createDirectories(pinned);
        StringBuilder ids = new StringBuilder("<resources>\n");
        // Listing every R.java id in ids.xml makes aapt create each one even when no layout
        // declares it, so every id can be pinned.
        for (String n : appR.getOrDefault("id", Collections.emptyMap()).keySet())
            ids.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.write(pinned.resolve("ids.xml"), (ids + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        // A public.xml left over from an earlier run would pin pass 1. Pass 1 is only read for
        // names, so aapt is left to number freely.
        Files.deleteIfExists(pinned.resolve("public.xml"));

        // pass 1: the names as aapt knows them
        Path pass1 = target.resolve("pass1.ap_");
        aapt(aarDirs, manifest, pass1);
        Map<String, Map<String, String>> realNames = new HashMap<>();
        // realNames maps type, then Java name, to resource name. A style named Theme.App is stored
        // as Theme_App -> Theme.App, because R.java only has the underscore form.
        for (String[] r : dumpResources(pass1))
            realNames.computeIfAbsent(r[1], k -> new HashMap<>()).put(r[2].replace('.', '_'), r[2]);

        // pass 2 with the ids pinned; aapt v1 wants attr as type 1, so attr and type 1 swap places
        int attrType = appR.get("attr").values().iterator().next() >> 16 & 0xff;
        StringBuilder pub = new StringBuilder("<resources>\n");
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> t : appR.entrySet())
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                String real = realNames.getOrDefault(t.getKey(), Collections.emptyMap()).get(e.getKey());
                // A name from R.java that aapt does not know is only reported, not pinned, and the
                // build continues.
                if (real == null) { missing.add(t.getKey() + "/" + e.getKey()); continue; }
                // Ids are written with attr and type 1 swapped, so the package aapt builds holds
                // attr at type 1 and the former type 1 at attrType.
                pub.append("  <public type=\"").append(t.getKey()).append("\" name=\"").append(real)
                        .append("\" id=\"0x").append(Integer.toHexString(swap(e.getValue(), attrType))).append("\"/>\n");
            }
        Files.write(pinned.resolve("public.xml"), (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Path ap = target.resolve("resources.ap_");
        aapt(aarDirs, manifest, ap);
        // This puts attr back at attrType inside the written package, so its ids line up with
        // R.java again.
        swapTypes(ap, attrType);

        // check the pins and write the library R classes
        Map<String, Integer> table = new HashMap<>();
        // Keys have the form type/javaName, such as "attr/colorAccent". The hex after "0x" is
        // parsed as unsigned.
        for (String[] r : dumpResources(ap)) table.put(r[1] + "/" + r[2].replace('.', '_'), Integer.parseUnsignedInt(r[0].substring(2), 16));
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> t : appR.entrySet())
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                Integer got = table.get(t.getKey() + "/" + e.getKey());
                // Only names present both in R.java and in the final table are compared, because
                // names absent from the table were already collected in missing.
                if (got != null && !got.equals(e.getValue())) wrong.add(t.getKey() + "/" + e.getKey() + " is 0x" + Integer.toHexString(got));
            }
        if (!missing.isEmpty()) System.out.println("AndroidPrep: R.java resources not in res/ yet: " + missing);
        // missing is printed before this check, so a mismatch that aborts the build still shows
        // both reports.
        if (!wrong.isEmpty()) throw new IllegalStateException("resource ids differ from R.java: " + wrong);
        writeLibraryR(aarDirs, table);
    }

    /**
     * With attrType 4, swap(0x7f040003, 4) = 0x7f010003 and swap(0x7f010005, 4) = 0x7f040005,
     * while any other type passes through unchanged. The mask keeps the package and entry bits.
     */
    static int swap(int id, int attrType) {
        int t = id >> 16 & 0xff;
        if (t == attrType) t = 1; else if (t == 1) t = attrType;
        return id & 0xff00ffff | t << 16;
    }

    static void aapt(List<Path> aarDirs, Path manifest, Path out) throws Exception {
        // pinned-res comes first in the -S list, then the app's res, then each AAR's res. aapt
        // gives earlier directories precedence, and --auto-add-overlay lets later ones add
        // resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-F", out.toString(),
                "-S", target.resolve("pinned-res").toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path d : aarDirs) if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to its end before waitFor so that aapt cannot block on a full pipe.
        // stderr is merged in so that the failure message carries it.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + log);
    }

    /** Each resource of the table: {id, type, name}. */
    static List<String[]> dumpResources(Path ap) throws Exception {
        // Only matched lines count, so output with no spec lines yields an empty list.
        Process p = new ProcessBuilder("aapt", "dump", "resources", ap.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        List<String[]> r = new ArrayList<>();
        // A line such as "spec resource 0x7f040000 app.cydatec:attr/colorAccent: flags=..." gives
        // {"0x7f040000", "attr", "colorAccent"}, and names keep their dots.
        Matcher m = Pattern.compile("spec resource (0x[0-9a-f]+) [\\w.]+:(\\w+)/([^:]+):").matcher(out);
        while (m.find()) r.add(new String[]{m.group(1), m.group(2), m.group(3)});
        return r;
    }

    /** Swaps resource type 1 and attrType back in resources.arsc and every compiled XML. */
    static void swapTypes(Path ap, int attrType) throws IOException {
        // Entries are copied into a sibling file, which replaces the original only after every
        // entry is written.
        Path tmp = ap.resolveSibling("swapped.ap_");
        try (ZipFile z = new ZipFile(ap.toFile()); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tmp.toFile()))) {
            for (ZipEntry e : Collections.list(z.entries())) {
                byte[] b;
                try (InputStream in = z.getInputStream(e)) { b = in.readAllBytes(); }
                if (e.getName().equals("resources.arsc")) swapArsc(b, attrType);
                else if (e.getName().endsWith(".xml")) swapRefs(b, 0, b.length, attrType);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs the size, compressed size and CRC before a STORED entry is
                // written. Deflated entries are recompressed and need none of these.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    n.setSize(b.length);
                    n.setCompressedSize(b.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(b);
                out.closeEntry();
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * These are little-endian reads, as the resource table format uses, so the bytes 01 00 02 00
     * read by u32 give 0x00020001.
     */
    static int u16(byte[] b, int o) { return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8; }
    static int u32(byte[] b, int o) { return u16(b, o) | u16(b, o + 2) << 16; }
    static void put32(byte[] b, int o, int v) { for (int i = 0; i < 4; i++) b[o + i] = (byte) (v >> 8 * i); }

    /** Every aligned word that is a reference of the app package to type 1 or attrType. */
    static void swapRefs(byte[] b, int from, int to, int attrType) {
        // Words are taken every 4 bytes starting at from, so the alignment is relative to from.
        for (int o = from; o + 4 <= to; o += 4) {
            int v = u32(b, o), t = v >> 16 & 0xff;
            // 0x7f in the top byte marks the app package, so framework ids (0x01) are left alone.
            if ((v >>> 24) == 0x7f && (t == 1 || t == attrType)) put32(b, o, swap(v, attrType));
        }
    }

    static void swapArsc(byte[] b, int attrType) {
        int pkg = u16(b, 2); // table header size: the first chunk after it is the global string pool
        // Adding the global string pool's size reaches the package chunk, which follows the pool.
        pkg += u32(b, pkg + 4);
        // The offsets at 268 (type string pool) and 276 (key string pool) in the package header
        // are relative to the package start. pkgEnd bounds the chunk walk.
        int pkgHeader = u16(b, pkg + 2), pkgEnd = pkg + u32(b, pkg + 4);
        // type names: swap the offsets of index 0 and attrType - 1 in the type string pool
        int types = pkg + u32(b, pkg + 268);
        // The pool's header size leads to its array of 32-bit string offsets. Entry 0 names type 1
        // and entry attrType - 1 names attrType, so swapping the two offsets swaps the type names.
        int idx = types + u16(b, types + 2), o1 = u32(b, idx), o2 = u32(b, idx + 4 * (attrType - 1));
        put32(b, idx, o2);
        put32(b, idx + 4 * (attrType - 1), o1);
        int keys = pkg + u32(b, pkg + 276);
        // Chunks start after the key string pool, and each one is stepped over by the size field
        // at its offset 4.
        for (int c = keys + u32(b, keys + 4); c < pkgEnd; c += u32(b, c + 4)) {
            int kind = u16(b, c), id = b[c + 8] & 0xff;
            // 0x0202 is a type spec chunk and 0x0201 a type chunk. Both keep their type id in the
            // byte at offset 8, which is swapped the same way as in swap.
            if (kind == 0x0201 || kind == 0x0202) {
                if (id == 1) b[c + 8] = (byte) attrType; else if (id == attrType) b[c + 8] = 1;
            }
            // In a type chunk, every word after its header, including the entry offsets and the
            // entries with their values, is scanned for references to swap.
            if (kind == 0x0201) swapRefs(b, c + u16(b, c + 2), c + u32(b, c + 4), attrType);
        }
        if (pkgHeader < 284) throw new IllegalStateException("unexpected package header");
    }

    // ---------------------------------------------------------------- library R classes

    static String arrayOf(Map<String, Integer[]> arrays, String constant) {
        // One _suffix is stripped at a time until the rest names an array, so the longest matching
        // name wins. With arrays Foo and Foo_bar, Foo_bar_baz gives Foo_bar. If no prefix matches,
        // lastIndexOf reaches -1 and substring throws.
        String arr = constant;
        do arr = arr.substring(0, arr.lastIndexOf('_')); while (!arrays.containsKey(arr));
        return arr;
    }

    /**
     * The map is filled on the first call to frameworkAttrs(), so the framework package is dumped
     * at most once per run.
     */
    static Map<String, Integer> frameworkAttrs;

    static Map<String, Integer> frameworkAttrs() throws Exception {
        if (frameworkAttrs == null) {
            frameworkAttrs = new HashMap<>();
            // Dots in framework attr names become underscores to match the names in R.txt.
            for (String[] r : dumpResources(Paths.get(frameworkRes)))
                if (r[1].equals("attr")) frameworkAttrs.put(r[2].replace('.', '_'), Integer.parseUnsignedInt(r[0].substring(2), 16));
        }
        return frameworkAttrs;
    }

    static void writeLibraryR(List<Path> aarDirs, Map<String, Integer> table) throws Exception {
        Path root = target.resolve("generated-sources/library-r");
        // The app's own package starts out as done, so an AAR declaring it writes nothing. When
        // several AARs share a package, the first in sorted order wins.
        Set<String> done = new HashSet<>(Collections.singleton("app.cydatec"));
        for (Path d : aarDirs) {
            Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            // An AAR that lacks R.txt or a manifest, or whose R.txt is empty, gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(man) || Files.size(rtxt) == 0) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(man), StandardCharsets.UTF_8));
            if (!pm.find() || !done.add(pm.group(1))) continue;
            String pkg = pm.group(1);
            List<String> lines = Files.readAllLines(rtxt);
            // R.txt of an AAR holds no real ids: a styleable's attrs come from its index constants
            Map<String, Integer[]> arrays = new HashMap<>();
            for (String l : lines) {
                String[] f = l.split(" ", 4);
                // A line such as "int[] styleable Foo { 0x7f01, 0x7f02 }" splits into four fields
                // and makes a two-slot array, while "{ }" gives zero slots. The loop below fills
                // the slots with real ids.
                if (f[0].equals("int[]")) arrays.put(f[2], new Integer[f[3].replaceAll("[{}\\s]", "").isEmpty() ? 0 : f[3].split(",").length]);
            }
            for (String l : lines) {
                String[] f = l.split(" ", 4);
                if (f[0].equals("int") && f[1].equals("styleable")) {
                    String arr = arrayOf(arrays, f[2]), attr = f[2].substring(arr.length() + 1);
                    // "android_" is 8 characters long, so Foo_android_text looks up the framework
                    // attr text. App attrs come from the linked table.
                    Integer id = attr.startsWith("android_") ? frameworkAttrs().get(attr.substring(8)) : table.get("attr/" + attr);
                    // A slot whose attr has no id found is filled with 0.
                    arrays.get(arr)[Integer.decode(f[3])] = id == null ? 0 : id;
                }
            }
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String l : lines) {
                String[] f = l.split(" ", 4);
                // Lines with fewer than four fields, such as blank lines, are skipped.
                if (f.length < 4) continue;
                StringBuilder sb = classes.computeIfAbsent(f[1], k -> new StringBuilder());
                if (f[0].equals("int[]")) {
                    List<Integer> sorted = new ArrayList<>(Arrays.asList(arrays.get(f[2])));
                    // Each array is emitted sorted by id, and the index constants below refer to
                    // this sorted order.
                    Collections.sort(sorted);
                    sb.append("    public static int[] ").append(f[2]).append(" = {")
                            .append(sorted.stream().map(i -> "0x" + Integer.toHexString(i)).collect(Collectors.joining(","))).append("};\n");
                } else if (f[1].equals("styleable")) {
                    Integer[] ids = arrays.get(arrayOf(arrays, f[2]));
                    int id = ids[Integer.decode(f[3])], index = 0;
                    // The index is the number of smaller ids, so in {0x010100d4, 0x7f040010} the
                    // app attr gets index 1.
                    for (Integer other : ids) if (Integer.compareUnsigned(other, id) < 0) index++;
                    sb.append("    public static int ").append(f[2]).append(" = ").append(index).append(";\n");
                } else {
                    Integer id = table.get(f[1] + "/" + f[2]);
                    // Ids that are absent from the table are written as 0x0.
                    sb.append("    public static int ").append(f[2]).append(" = 0x").append(Integer.toHexString(id == null ? 0 : id)).append(";\n");
                }
            }
            // The inner classes come out in TreeMap order, that is, alphabetically by resource
            // type.
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet())
                src.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            Path out = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, src.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
