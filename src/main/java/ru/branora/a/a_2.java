package ru.branora.a;

import java.io.BufferedWriter;
import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class a_2 {
    private static final Logger log = LoggerFactory.getLogger(g.class);

    public static void a(final b_2 bundle) {
        writeFile(bundle, d$e.T(""), d$e.T(""));
        writeFile(bundle, d$e.T(""), d$e.T(""));
        writeFile(bundle, d$e.T(""), d$e.T(""));
        writeFile(bundle, d$e.T(""), d$e.T(""));
        log.info(d$e.T(""), lookupString(lookupOwner(bundle), d$e.T("")), lookupStringAgain(lookupOwnerAgain(bundle), d$e.T("")));
    }

    private static void writeFile(final b_2 bundle, final String name, final String filename) {
        try {
            final String dir = lookupDir(lookupDirOwner(bundle), d$e.T(""));
            createDirectories(dirPath(dir, new String[0]), new FileAttribute[0]);
            final File out = new File(dir, filename);
            deleteIfExists(oldFilePath(out));
            createFile(newFilePath(out), new FileAttribute[0]);
            final String content = buildContent(bundle, name);
            final BufferedWriter writer = newWriter(writerPath(out), StandardCharsets.UTF_8, new OpenOption[0]);
            Throwable primary = null;
            try {
                try {
                    write(writer, content);
                } catch (Throwable thrown) {
                    primary = thrown;
                    throw thrown;
                }
            } catch (Throwable thrown) {
                if (writer != null) {
                    if (primary != null) {
                        try {
                            closeSuppressing(writer);
                        } catch (Throwable closeError) {
                            addSuppressed(primary, closeError);
                        }
                    } else {
                        closeOnFailure(writer);
                    }
                }
                throw thrown;
            }
            if (writer != null) {
                closeWriter(writer);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static String buildContent(final b_2 bundle, final String name) {
        final c_2 job = lookupJob(bundle);
        final StringBuilder sb = new StringBuilder();
        appendValue(sb, jobValue(job, d$e.T("")));
        appendSeparator(sb, d$e.T(""));
        append(appendText(sb, name), jobSetting(job, d$e.T("")));
        if (matches(name, d$e.T(""))) {
            for (final Object key : names(job.c)) {
                final String prop = (String) key;
                if (!isFiltered(prop, d$e.T("")) && !isExcluded(prop, d$e.T("")) && !isIgnored(prop, d$e.T(""))) {
                    appendProperty(appendDelimiter(appendName(appendPrefix(sb, d$e.T("")), prop), d$e.T("")), describe(job, prop));
                }
            }
        }
        return toText(sb);
    }

    // Bootstrap for the call sites below: decrypts the target descriptor with the given key and links it
    private static Object Si(final Object lookup, final Object key, final Object type, final Object spec) {
        int state = 0;
        while (state == 0) {
            final MethodHandle methodHandle;
            try {
                state = 2;
                int mixA = 0;
                int mixB = 0;
                int mixC = 0;
                int mixD = 0;
                final int[] keyWords = new int[4];
                int keyState = 0;
                char[] keyChars = null;
                while (true) {
                    switch (keyState) {
                        default: {
                            try {
                                keyState = 2;
                                keyChars = (char[]) key;
                            }
                            catch (Exception ex) {
                                continue;
                            }
                            break;
                        }
                        case 2: {
                            keyChars = ((String) key).toCharArray();
                            break;
                        }
                    }
                    break;
                }
                keyWords[0] = (keyChars[1] << 16 | keyChars[0]);
                keyWords[1] = (keyChars[3] << 16 | keyChars[2]);
                keyWords[2] = (keyChars[5] << 16 | keyChars[4]);
                keyWords[3] = (keyChars[7] << 16 | keyChars[6]);
                int specState = 0;
                char[] specChars = null;
                while (true) {
                    switch (specState) {
                        default: {
                            try {
                                specState = 2;
                                specChars = (char[]) spec;
                            }
                            catch (Exception ex) {
                                continue;
                            }
                            break;
                        }
                        case 2: {
                            specChars = ((String) spec).toCharArray();
                            break;
                        }
                    }
                    break;
                }
                for (int length = specChars.length, i = 0; i < length; ++i) {
                    if (i % 8 == 0) {
                        for (int j = 0; j <= 47; ++j) {
                            mixB += (mixA + (mixA << 6 ^ mixA >> 8) + (keyWords[j % 4] + j));
                            mixA += (mixB + (mixB << 6 ^ mixB >> 8) + (keyWords[j % 4] + j));
                            mixD += (mixC + (mixC << 6 ^ mixC >> 8) + (keyWords[j % 4] + j));
                            mixC += (mixD + (mixD << 6 ^ mixD >> 8) + (keyWords[j % 4] + j));
                        }
                    }
                    switch (i % 8) {
                        case 0: {
                            specChars[i] = (char)(mixA >> 16 ^ specChars[i]);
                            break;
                        }
                        case 1: {
                            specChars[i] = (char)(mixB ^ specChars[i]);
                            break;
                        }
                        case 2: {
                            specChars[i] = (char)(mixC >> 16 ^ specChars[i]);
                            break;
                        }
                        case 3: {
                            specChars[i] = (char)(mixD ^ specChars[i]);
                            break;
                        }
                        case 4: {
                            specChars[i] = (char)(mixA >> 16 ^ specChars[i]);
                            break;
                        }
                        case 5: {
                            specChars[i] = (char)(mixB ^ specChars[i]);
                            break;
                        }
                        case 6: {
                            specChars[i] = (char)(mixC >> 16 ^ specChars[i]);
                            break;
                        }
                        case 7: {
                            specChars[i] = (char)(mixD ^ specChars[i]);
                            break;
                        }
                    }
                }
                final Class<?> owner = Class.forName(new String(specChars, 2, specChars[1]));
                final MethodHandle target;
                switch (specChars[0]) {
                    case 184: {
                        target = ((MethodHandles.Lookup)lookup).findStatic(owner, new String(specChars, specChars[1] + 3, specChars[specChars[1] + 2]), MethodType.fromMethodDescriptorString(new String(specChars, specChars[1] + specChars[specChars[1] + 2] + 3, specChars.length - (specChars[1] + specChars[specChars[1] + 2] + 3)), a_2.class.getClassLoader()));
                        break;
                    }
                    default: {
                        target = ((MethodHandles.Lookup)lookup).findVirtual(owner, new String(specChars, specChars[1] + 3, specChars[specChars[1] + 2]), MethodType.fromMethodDescriptorString(new String(specChars, specChars[1] + specChars[specChars[1] + 2] + 3, specChars.length - (specChars[1] + specChars[specChars[1] + 2] + 3)), a_2.class.getClassLoader()));
                        break;
                    }
                }
                methodHandle = target.asType((MethodType)type);
            }
            catch (Exception ex) {
                continue;
            }
            return new ConstantCallSite(methodHandle);
        }
        throw new BootstrapMethodError();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }

    private static String lookupString(Object arg0, Object arg1) {
        Linkage l = Linkage.cells.get(0);
        if (l == null) {
            try {
                l = Linkage.keep(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(0, null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage l = Linkage.cells.get(1);
        if (l == null) {
            try {
                l = Linkage.keep(1, MethodHandles.lookup().findStatic(a_2.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                l = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                l = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)l.get();
    }

    private static MethodType bootstrapType() {
        final Class<?>[] types = new Class[4];
        types[0] = Object.class;
        types[1] = Object.class;
        types[2] = Object.class;
        types[3] = Object.class;
        return MethodType.methodType(Object.class, types);
    }

    private static MethodType stringType() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(String.class, types);
    }

    private static c_2 lookupOwner(final Object arg0) {
        Linkage l = Linkage.cells.get(2);
        if (l == null) {
            try {
                l = Linkage.keep(2, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", configType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(2, null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType configType() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(c_2.class, types);
    }

    private static String lookupStringAgain(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(3);
        if (l == null) {
            try {
                l = Linkage.keep(3, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(3, null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static c_2 lookupOwnerAgain(final Object arg0) {
        Linkage l = Linkage.cells.get(4);
        if (l == null) {
            try {
                l = Linkage.keep(4, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", configType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(4, null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static Path createDirectories(final Object arg0, final FileAttribute[] arg1) {
        Linkage l = Linkage.cells.get(5);
        if (l == null) {
            try {
                l = Linkage.keep(5, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", createPathType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(5, null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType createPathType() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = FileAttribute[].class;
        return MethodType.methodType(Path.class, types);
    }

    private static Path dirPath(final Object arg0, final String[] arg1) {
        Linkage l = Linkage.cells.get(6);
        if (l == null) {
            try {
                l = Linkage.keep(6, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(6, null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType pathType() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = String[].class;
        return MethodType.methodType(Path.class, types);
    }

    private static String lookupDir(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(7);
        if (l == null) {
            try {
                l = Linkage.keep(7, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(7, null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static c_2 lookupDirOwner(final Object arg0) {
        Linkage l = Linkage.cells.get(8);
        if (l == null) {
            try {
                l = Linkage.keep(8, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", configType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(8, null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean deleteIfExists(final Object arg0) {
        Linkage l = Linkage.cells.get(9);
        if (l == null) {
            try {
                l = Linkage.keep(9, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(9, null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType booleanType() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Boolean.TYPE, types);
    }

    private static Path oldFilePath(final Object arg0) {
        Linkage l = Linkage.cells.get(10);
        if (l == null) {
            try {
                l = Linkage.keep(10, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", toPathType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(10, null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType toPathType() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Path.class, types);
    }

    private static Path createFile(final Object arg0, final FileAttribute[] arg1) {
        Linkage l = Linkage.cells.get(11);
        if (l == null) {
            try {
                l = Linkage.keep(11, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", createPathType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(11, null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static Path newFilePath(final Object arg0) {
        Linkage l = Linkage.cells.get(12);
        if (l == null) {
            try {
                l = Linkage.keep(12, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", toPathType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(12, null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static BufferedWriter newWriter(final Object arg0, final Object arg1, final OpenOption[] arg2) {
        Linkage l = Linkage.cells.get(13);
        if (l == null) {
            try {
                l = Linkage.keep(13, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", writerType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(13, null, thrown);
            }
        }
        try {
            return (BufferedWriter)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType writerType() {
        final Class<?>[] types = new Class[3];
        types[0] = Object.class;
        types[1] = Object.class;
        types[2] = OpenOption[].class;
        return MethodType.methodType(BufferedWriter.class, types);
    }

    private static Path writerPath(final Object arg0) {
        Linkage l = Linkage.cells.get(14);
        if (l == null) {
            try {
                l = Linkage.keep(14, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", toPathType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(14, null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static void write(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(15);
        if (l == null) {
            try {
                l = Linkage.keep(15, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType2(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(15, null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType voidType2() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(Void.TYPE, types);
    }

    private static void closeSuppressing(final Object arg0) {
        Linkage l = Linkage.cells.get(16);
        if (l == null) {
            try {
                l = Linkage.keep(16, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType1(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(16, null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType voidType1() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Void.TYPE, types);
    }

    private static void addSuppressed(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(17);
        if (l == null) {
            try {
                l = Linkage.keep(17, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType2(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(17, null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static void closeOnFailure(final Object arg0) {
        Linkage l = Linkage.cells.get(18);
        if (l == null) {
            try {
                l = Linkage.keep(18, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType1(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(18, null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static void closeWriter(final Object arg0) {
        Linkage l = Linkage.cells.get(19);
        if (l == null) {
            try {
                l = Linkage.keep(19, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType1(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(19, null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static c_2 lookupJob(final Object arg0) {
        Linkage l = Linkage.cells.get(20);
        if (l == null) {
            try {
                l = Linkage.keep(20, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", configType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(20, null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder appendValue(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(21);
        if (l == null) {
            try {
                l = Linkage.keep(21, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(21, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType builderType() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(StringBuilder.class, types);
    }

    private static String jobValue(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(22);
        if (l == null) {
            try {
                l = Linkage.keep(22, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(22, null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder appendSeparator(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(23);
        if (l == null) {
            try {
                l = Linkage.keep(23, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(23, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder append(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(24);
        if (l == null) {
            try {
                l = Linkage.keep(24, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(24, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder appendText(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(25);
        if (l == null) {
            try {
                l = Linkage.keep(25, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(25, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static String jobSetting(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(26);
        if (l == null) {
            try {
                l = Linkage.keep(26, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(26, null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean matches(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(27);
        if (l == null) {
            try {
                l = Linkage.keep(27, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(27, null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType predicateType() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(Boolean.TYPE, types);
    }

    private static Set names(final Object arg0) {
        Linkage l = Linkage.cells.get(28);
        if (l == null) {
            try {
                l = Linkage.keep(28, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", namesType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(28, null, thrown);
            }
        }
        try {
            return (Set)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType namesType() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Set.class, types);
    }

    private static boolean isFiltered(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(29);
        if (l == null) {
            try {
                l = Linkage.keep(29, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(29, null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean isExcluded(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(30);
        if (l == null) {
            try {
                l = Linkage.keep(30, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(30, null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean isIgnored(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(31);
        if (l == null) {
            try {
                l = Linkage.keep(31, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(31, null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder appendProperty(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(32);
        if (l == null) {
            try {
                l = Linkage.keep(32, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(32, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder appendDelimiter(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(33);
        if (l == null) {
            try {
                l = Linkage.keep(33, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(33, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder appendName(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(34);
        if (l == null) {
            try {
                l = Linkage.keep(34, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(34, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder appendPrefix(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(35);
        if (l == null) {
            try {
                l = Linkage.keep(35, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(35, null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static String describe(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(36);
        if (l == null) {
            try {
                l = Linkage.keep(36, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(36, null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static String toText(final Object arg0) {
        Linkage l = Linkage.cells.get(37);
        if (l == null) {
            try {
                l = Linkage.keep(37, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", textType(), ""), null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(37, null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType textType() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(String.class, types);
    }

    // Lazily linked call sites, one cell per site; a link failure is cached and rethrown on every use
    private static final class Linkage
    {
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int cell, final Object value, final LinkageError error) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object callSite(final MethodHandle bootstrap, final Object... arguments) {
            try {
                final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                error = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(ex.getMessage());
            }
            error.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
            throw (T)t;
        }

        static {
            cells = new AtomicReferenceArray<>(38);
        }
    }
}
