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
        log.info(d$e.T(""), link0(link1(bundle), d$e.T("")), link2(link3(bundle), d$e.T("")));
    }

    private static void writeFile(final b_2 bundle, final String name, final String filename) {
        try {
            final String dir = link6(link7(bundle), d$e.T(""));
            link4(link5(dir, new String[0]), new FileAttribute[0]);
            final File out = new File(dir, filename);
            link8(link9(out));
            link10(link11(out), new FileAttribute[0]);
            final String content = buildContent(bundle, name);
            final BufferedWriter writer = link12(link13(out), StandardCharsets.UTF_8, new OpenOption[0]);
            Throwable primary = null;
            try {
                try {
                    link14(writer, content);
                } catch (Throwable thrown) {
                    primary = thrown;
                    throw thrown;
                }
            } catch (Throwable thrown) {
                if (writer != null) {
                    if (primary != null) {
                        try {
                            link15(writer);
                        } catch (Throwable closeError) {
                            link16(primary, closeError);
                        }
                    } else {
                        link17(writer);
                    }
                }
                throw thrown;
            }
            if (writer != null) {
                link18(writer);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static String buildContent(final b_2 bundle, final String name) {
        final c_2 job = link19(bundle);
        final StringBuilder sb = new StringBuilder();
        link20(sb, link21(job, d$e.T("")));
        link22(sb, d$e.T(""));
        link23(link24(sb, name), link25(job, d$e.T("")));
        if (link26(name, d$e.T(""))) {
            for (final Object key : link27(job.c)) {
                final String prop = (String) key;
                if (!link28(prop, d$e.T("")) && !link29(prop, d$e.T("")) && !link30(prop, d$e.T(""))) {
                    link31(link32(link33(link34(sb, d$e.T("")), prop), d$e.T("")), link35(job, prop));
                }
            }
        }
        return link36(sb);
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

    private static String link0(Object arg0, Object arg1) {
        Linkage l = Linkage.cells.get(0);
        if (l == null) {
            try {
                l = Linkage.keep(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(0, (Object)null, thrown);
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
                l = Linkage.keep(1, MethodHandles.lookup().findStatic(a_2.class, "", methodType0()), (LinkageError)null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                l = Linkage.keep(1, (Object)null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                l = Linkage.keep(1, (Object)null, linkageError);
            }
        }
        return (MethodHandle)l.get();
    }

    private static MethodType methodType0() {
        final Class<?>[] types = new Class[4];
        types[0] = Object.class;
        types[1] = Object.class;
        types[2] = Object.class;
        types[3] = Object.class;
        return MethodType.methodType(Object.class, types);
    }

    private static MethodType methodType1() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(String.class, types);
    }

    private static c_2 link1(final Object arg0) {
        Linkage l = Linkage.cells.get(2);
        if (l == null) {
            try {
                l = Linkage.keep(2, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType2(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(2, (Object)null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType2() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(c_2.class, types);
    }

    private static String link2(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(3);
        if (l == null) {
            try {
                l = Linkage.keep(3, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(3, (Object)null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static c_2 link3(final Object arg0) {
        Linkage l = Linkage.cells.get(4);
        if (l == null) {
            try {
                l = Linkage.keep(4, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType2(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(4, (Object)null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static Path link4(final Object arg0, final FileAttribute[] arg1) {
        Linkage l = Linkage.cells.get(5);
        if (l == null) {
            try {
                l = Linkage.keep(5, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType3(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(5, (Object)null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType3() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = FileAttribute[].class;
        return MethodType.methodType(Path.class, types);
    }

    private static Path link5(final Object arg0, final String[] arg1) {
        Linkage l = Linkage.cells.get(6);
        if (l == null) {
            try {
                l = Linkage.keep(6, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType4(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(6, (Object)null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType4() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = String[].class;
        return MethodType.methodType(Path.class, types);
    }

    private static String link6(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(7);
        if (l == null) {
            try {
                l = Linkage.keep(7, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(7, (Object)null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static c_2 link7(final Object arg0) {
        Linkage l = Linkage.cells.get(8);
        if (l == null) {
            try {
                l = Linkage.keep(8, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType2(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(8, (Object)null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean link8(final Object arg0) {
        Linkage l = Linkage.cells.get(9);
        if (l == null) {
            try {
                l = Linkage.keep(9, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType5(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(9, (Object)null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType5() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Boolean.TYPE, types);
    }

    private static Path link9(final Object arg0) {
        Linkage l = Linkage.cells.get(10);
        if (l == null) {
            try {
                l = Linkage.keep(10, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType6(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(10, (Object)null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType6() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Path.class, types);
    }

    private static Path link10(final Object arg0, final FileAttribute[] arg1) {
        Linkage l = Linkage.cells.get(11);
        if (l == null) {
            try {
                l = Linkage.keep(11, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType3(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(11, (Object)null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static Path link11(final Object arg0) {
        Linkage l = Linkage.cells.get(12);
        if (l == null) {
            try {
                l = Linkage.keep(12, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType6(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(12, (Object)null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static BufferedWriter link12(final Object arg0, final Object arg1, final OpenOption[] arg2) {
        Linkage l = Linkage.cells.get(13);
        if (l == null) {
            try {
                l = Linkage.keep(13, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType7(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(13, (Object)null, thrown);
            }
        }
        try {
            return (BufferedWriter)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1, arg2);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType7() {
        final Class<?>[] types = new Class[3];
        types[0] = Object.class;
        types[1] = Object.class;
        types[2] = OpenOption[].class;
        return MethodType.methodType(BufferedWriter.class, types);
    }

    private static Path link13(final Object arg0) {
        Linkage l = Linkage.cells.get(14);
        if (l == null) {
            try {
                l = Linkage.keep(14, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType6(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(14, (Object)null, thrown);
            }
        }
        try {
            return (Path)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static void link14(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(15);
        if (l == null) {
            try {
                l = Linkage.keep(15, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType8(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(15, (Object)null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType8() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(Void.TYPE, types);
    }

    private static void link15(final Object arg0) {
        Linkage l = Linkage.cells.get(16);
        if (l == null) {
            try {
                l = Linkage.keep(16, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(16, (Object)null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType9() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Void.TYPE, types);
    }

    private static void link16(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(17);
        if (l == null) {
            try {
                l = Linkage.keep(17, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType8(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(17, (Object)null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static void link17(final Object arg0) {
        Linkage l = Linkage.cells.get(18);
        if (l == null) {
            try {
                l = Linkage.keep(18, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(18, (Object)null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static void link18(final Object arg0) {
        Linkage l = Linkage.cells.get(19);
        if (l == null) {
            try {
                l = Linkage.keep(19, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(19, (Object)null, thrown);
            }
        }
        try {
            ((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static c_2 link19(final Object arg0) {
        Linkage l = Linkage.cells.get(20);
        if (l == null) {
            try {
                l = Linkage.keep(20, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType2(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(20, (Object)null, thrown);
            }
        }
        try {
            return (c_2)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link20(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(21);
        if (l == null) {
            try {
                l = Linkage.keep(21, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(21, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType10() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(StringBuilder.class, types);
    }

    private static String link21(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(22);
        if (l == null) {
            try {
                l = Linkage.keep(22, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(22, (Object)null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link22(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(23);
        if (l == null) {
            try {
                l = Linkage.keep(23, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(23, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link23(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(24);
        if (l == null) {
            try {
                l = Linkage.keep(24, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(24, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link24(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(25);
        if (l == null) {
            try {
                l = Linkage.keep(25, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(25, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static String link25(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(26);
        if (l == null) {
            try {
                l = Linkage.keep(26, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(26, (Object)null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean link26(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(27);
        if (l == null) {
            try {
                l = Linkage.keep(27, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType11(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(27, (Object)null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType11() {
        final Class<?>[] types = new Class[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(Boolean.TYPE, types);
    }

    private static Set link27(final Object arg0) {
        Linkage l = Linkage.cells.get(28);
        if (l == null) {
            try {
                l = Linkage.keep(28, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType12(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(28, (Object)null, thrown);
            }
        }
        try {
            return (Set)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType12() {
        final Class<?>[] types = new Class[1];
        types[0] = Object.class;
        return MethodType.methodType(Set.class, types);
    }

    private static boolean link28(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(29);
        if (l == null) {
            try {
                l = Linkage.keep(29, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType11(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(29, (Object)null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean link29(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(30);
        if (l == null) {
            try {
                l = Linkage.keep(30, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType11(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(30, (Object)null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static boolean link30(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(31);
        if (l == null) {
            try {
                l = Linkage.keep(31, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType11(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(31, (Object)null, thrown);
            }
        }
        try {
            return (boolean)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link31(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(32);
        if (l == null) {
            try {
                l = Linkage.keep(32, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(32, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link32(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(33);
        if (l == null) {
            try {
                l = Linkage.keep(33, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(33, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link33(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(34);
        if (l == null) {
            try {
                l = Linkage.keep(34, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(34, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static StringBuilder link34(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(35);
        if (l == null) {
            try {
                l = Linkage.keep(35, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(35, (Object)null, thrown);
            }
        }
        try {
            return (StringBuilder)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static String link35(final Object arg0, final Object arg1) {
        Linkage l = Linkage.cells.get(36);
        if (l == null) {
            try {
                l = Linkage.keep(36, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(36, (Object)null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static String link36(final Object arg0) {
        Linkage l = Linkage.cells.get(37);
        if (l == null) {
            try {
                l = Linkage.keep(37, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", methodType13(), ""), (LinkageError)null);
            }
            catch (LinkageError thrown) {
                l = Linkage.keep(37, (Object)null, thrown);
            }
        }
        try {
            return (String)((CallSite)l.get()).getTarget().invokeExact(arg0);
        }
        catch (Throwable linkageError) {
            throw Linkage.rethrowUnchecked(linkageError);
        }
    }

    private static MethodType methodType13() {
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
