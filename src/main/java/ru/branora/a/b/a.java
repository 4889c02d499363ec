package ru.branora.a.b;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.file.CopyOption;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.branora.a.b_2;
import ru.branora.a.c_2;
import ru.branora.a.f;

import smv.vdj.r;

public class a extends f {

    private static final Logger LOG = LoggerFactory.getLogger(a.class);

    public static void a(String... args) {
        String appHome = es.programador.transport.updater.b.a(args);
        String baseDirPath = link0(b$b.g(""));
        File propertiesDir = link2(new File(baseDirPath));
        String propertiesDirPath = link1(propertiesDir);
        if (appHome == null) {
            appHome = link3(propertiesDirPath, new String[]{b$b.g("")}).toString();
        }
        if (!link4(link5(appHome, new String[0]).toFile())) {
            appHome = baseDirPath;
        }
        Path servicePath = link6(appHome, new String[]{b$b.g("")});
        String serviceName = es.programador.transport.updater.b.a(servicePath);
        StringBuilder flagsBuilder = new StringBuilder();
        link7(link8(link9(flagsBuilder, b$b.g("")),
                link10(appHome, new String[]{b$b.g(""), b$b.g("")}).toString()), b$b.g(""));
        link11(flagsBuilder, b$b.g(""));
        link12(link13(link14(flagsBuilder, b$b.g("")), servicePath), b$b.g(""));
        link15(link16(link17(flagsBuilder, b$b.g("")), appHome), b$b.g(""));
        link18(link19(flagsBuilder, b$b.g("")), appHome);
        String flags = link20(flagsBuilder);
        StringBuilder flagsChildBuilder = new StringBuilder();
        link21(link22(flagsChildBuilder,
                link23(appHome, new String[]{b$b.g(""), b$b.g("")}).toString()), b$b.g(""));
        link24(flagsChildBuilder, b$b.g(""));
        String flagsChild = link25(flagsChildBuilder);
        String appDir = link26(appHome, new String[]{b$b.g("")}).toString();
        String configDir = link27(appHome, new String[]{b$b.g("")}).toString();
        String logProperties = link30(propertiesDirPath,
                new String[]{b$b.g(""), b$b.g(""), b$b.g(""), b$b.g("")}).toString();
        if (!link28(link29(logProperties, new String[0]).toFile())) {
            LOG.warn(b$b.g(""), logProperties);
            logProperties = b$b.g("");
        }
        InputStream logParamConfig = openResource(a.class, b$b.g(""));
        Path configFile = link32(configDir, new String[]{b$b.g("")});
        link31(configFile);
        try (logParamConfig) {
            link33(logParamConfig, configFile, new CopyOption[0]);
        } catch (IOException e) {
            throw rethrow(e);
        }

        b_2 service = link36();
        c_2 config = link35(service);
        link34(config, b$b.g(""), configFile.toString());

        link37(config, b$b.g(""), b$b.g(""));

        link38(config, b$b.g(""), b$b.g(""));

        link39(config, b$b.g(""), logProperties);

        link40(config, b$b.g(""), serviceName);

        link41(config, b$b.g(""), flagsChild);

        link42(config, b$b.g(""), flags);

        link43(config, b$b.g(""), b$b.g(""));

        link44(config, b$b.g(""), b$b.g(""));

        link45(config, b$b.g(""), b$b.g(""));

        link46(config, b$b.g(""), b$b.g(""));

        link47(config, b$b.g(""), b$b.g(""));

        link48(config, b$b.g(""), b$b.g(""));

        link49(config, b$b.g(""), b$b.g(""));

        link50(config, b$b.g(""), b$b.g(""));

        link51(config, b$b.g(""), appDir);

        link52(config, b$b.g(""), b$b.g(""));

        link53(config, b$b.g(""), link54(appDir, new String[]{b$b.g("")}).toString());

        link55(config, b$b.g(""), link56(appDir, new String[]{b$b.g("")}).toString());

        link57(config, b$b.g(""), b$b.g(""));

        link58(config, b$b.g(""), configDir);

        link59(config, c_2.a, c_2.b);

        link60(service);

        link61(service);

    }

    static InputStream openResource(Class jvmClass, String res) {
        try {
            return new r(link62(jvmClass, res));
        } catch ( Throwable t ) {
            throw rethrow(t);
        }
    }
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells =
                new AtomicReferenceArray<>(64);

        final Object value;

        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int i,
                            final Object value,
                            final LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }

        Object get() {
            if ( this.error != null ) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(final MethodHandle bootstrap,
                           final Object... arguments) {
            try {
                final Object site = bootstrap.invokeWithArguments(arguments);
                if ( !(site instanceof CallSite) ) {
                    throw new ClassCastException();
                }
                if ( !((CallSite) site).getTarget().type().equals(arguments[2]) ) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch ( final Error error ) {
                throw error;
            } catch ( final Throwable throwable ) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(final MethodHandle bootstrap,
                               final Object... arguments) {
            try {
                if ( bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != MethodHandles.Lookup.class ) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch ( final Error error ) {
                throw error;
            } catch ( final Throwable throwable ) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(final ReflectiveOperationException e) {
            if ( e.getCause() instanceof LinkageError ) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if ( e instanceof IllegalAccessException ) {
                error = new IllegalAccessError(e.getMessage());
            }
            if ( e instanceof NoSuchMethodException ) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if ( e instanceof NoSuchFieldException ) {
                error = new NoSuchFieldError(e.getMessage());
            }
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }

    }


    // Bootstrap for the call sites: decodes the owner class, member name and
    // descriptor from the data argument, keyed by the first 8 chars of the name argument.
    private static Object Bz(final Object lookup,
                             final Object name,
                             final Object type,
                             final Object data) {
        MethodHandle target;
        try {
            int[] key = keyWords(name);
            char[] buffer = content(data);
            int length = buffer.length;
            int first = 0, second = 0, third = 0, fourth = 0;
            for ( int i = 0; i < length; i++ ) {
                if ( i % 8 == 0 ) {
                    for ( int n = 0; n <= 47; n++ ) {
                        second += first + (first << 6 ^ first >> 8) + (key[n % 4] + n);
                        first += second + (second << 6 ^ second >> 8) + (key[n % 4] + n);
                        fourth += third + (third << 6 ^ third >> 8) + (key[n % 4] + n);
                        third += fourth + (fourth << 6 ^ fourth >> 8) + (key[n % 4] + n);
                    }
                }
                switch ( i % 8 ) {
                    case 0:
                    case 4:
                        buffer[i] = (char) (first >> 16 ^ buffer[i]);
                        break;
                    case 1:
                    case 5:
                        buffer[i] = (char) (second ^ buffer[i]);
                        break;
                    case 2:
                    case 6:
                        buffer[i] = (char) (third >> 16 ^ buffer[i]);
                        break;
                    case 3:
                    case 7:
                        buffer[i] = (char) (fourth ^ buffer[i]);
                        break;
                    default:
                        break;
                }
            }

            final Class<?> owner = Class.forName(new String(buffer, 2, buffer[1]));
            int nameOffset = buffer[1] + 3;
            int nameLength = buffer[buffer[1] + 2];
            int descriptorOffset = nameOffset + nameLength;

            MethodHandle found;
            switch ( buffer[0] ) {

                // 0xB8 is the invokestatic opcode
                case '\u00b8': {
                    found = ((MethodHandles.Lookup) lookup).findStatic(owner,
                            new String(buffer, nameOffset, nameLength),
                            MethodType.fromMethodDescriptorString(new String(buffer,
                                    descriptorOffset, buffer.length - descriptorOffset),
                                    a.class.getClassLoader()));
                    break;
                }

                default: {
                    found = ((MethodHandles.Lookup) lookup).findVirtual(owner,
                            new String(buffer, nameOffset, nameLength),
                            MethodType.fromMethodDescriptorString(new String(buffer,
                                    descriptorOffset, buffer.length - descriptorOffset),
                                    a.class.getClassLoader()));
                    break;
                }
            }
            target = found.asType((MethodType) type);
        } catch ( Exception e ) {
            throw new BootstrapMethodError();
        }
        return new ConstantCallSite(target);

    }

    // Packs the first 8 chars into four 32-bit key words.
    private static int[] keyWords(Object ref) {
        char[] chars = content(ref);
        return new int[] {
                chars[1] << 16 | chars[0],
                chars[3] << 16 | chars[2],
                chars[5] << 16 | chars[4],
                chars[7] << 16 | chars[6]};
    }


    // Accepts either a char array (used as is) or a string.
    private static char[] content(Object val) {
        if ( val instanceof char[] ) {
            return (char[]) val;
        }
        String string = (String) val;
        return string.toCharArray();
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }


    private static String link0(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(0);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature1(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodHandle bootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(
                        a.class, "", signature0()), null);
            } catch ( ReflectiveOperationException e ) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType signature1() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(java.lang.String.class, types);
    }


    private static MethodType signature0() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(java.lang.Object.class, types);
    }


    private static String link1(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(2);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature1(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static File link2(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(3);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature2(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            return (File) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature2() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(java.io.File.class, types);
    }


    private static Path link3(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(4);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature3() {
        Class[] types = {java.lang.Object.class, java.lang.String[].class};
        return MethodType.methodType(java.nio.file.Path.class, types);
    }


    private static boolean link4(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(5);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature4(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature4() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(boolean.class, types);
    }


    private static Path link5(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(6);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link6(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(7);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link7(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(8);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature5() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(java.lang.StringBuilder.class, types);
    }


    private static StringBuilder link8(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(9);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link9(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(10);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(10, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link10(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(11);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(11, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link11(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(12);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(12, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link12(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(13);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(13, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static StringBuilder link13(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(14);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(14, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link14(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(15);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(15, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link15(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(16);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(16, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link16(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(17);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(17, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link17(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(18);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(18, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link18(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(19);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(19, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link19(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(20);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(20, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static String link20(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(21);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature1(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(21, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link21(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(22);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(22, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link22(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(23);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(23, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link23(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(24);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(24, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static StringBuilder link24(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(25);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature5(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(25, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static String link25(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(26);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature1(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(26, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link26(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(27);
        if ( linkage == null ) {
            try {

                linkage = Linkage.keep(27, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(27, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link27(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(28);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(28, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static boolean link28(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(29);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature4(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(29, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link29(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(30);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(30, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(30, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link30(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(31);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(31, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(31, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static boolean link31(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(32);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(32, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature4(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(32, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link32(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(33);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(33, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(33, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static long link33(java.lang.Object arg0, java.lang.Object arg1, java.nio.file.CopyOption[] arg2) {
        Linkage linkage = Linkage.cells.get(34);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(34, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature6(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(34, null, e);
            }
        }
        try {
            return (long) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature6() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class, java.nio.file.CopyOption[].class};
        return MethodType.methodType(Long.TYPE, types);
    }


    private static void link34(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(35);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(35, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature7() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(Void.TYPE, types);
    }


    private static c_2 link35(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(36);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature8(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(36, null, e);
            }
        }
        try {
            return (c_2) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature8() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(c_2.class, types);
    }


    private static b_2 link36() {
        Linkage linkage = Linkage.cells.get(37);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature9(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(37, null, e);
            }
        }
        try {
            return (b_2) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature9() {
        Class[] types = {};
        return MethodType.methodType(b_2.class, types);
    }


    private static void link37(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(38);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(38, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link38(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(39);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(39, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(39, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link39(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(40);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(40, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(40, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link40(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(41);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(41, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link41(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(42);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(42, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link42(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(43);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(43, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(43, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link43(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(44);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(44, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(44, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link44(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(45);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(45, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(45, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link45(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(46);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(46, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(46, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link46(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(47);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(47, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(47, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link47(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(48);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(48, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(48, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link48(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(49);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(49, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(49, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link49(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(50);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(50, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(50, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link50(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(51);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(51, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(51, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link51(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(52);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(52, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(52, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link52(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(53);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(53, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(53, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link53(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(54);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(54, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(54, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link54(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(55);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(55, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(55, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link55(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(56);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(56, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(56, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static Path link56(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(57);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(57, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature3(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(57, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link57(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(58);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(58, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(58, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link58(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(59);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(59, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(59, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link59(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(60);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(60, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature7(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(60, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static void link60(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(61);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(61, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature10(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(61, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature10() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(Void.TYPE, types);
    }


    private static void link61(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(62);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(62, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature10(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(62, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }


    private static InputStream link62(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(63);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(63, Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", signature11(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(63, null, e);
            }
        }
        try {
            return (InputStream) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch ( Throwable t ) {
            throw Linkage.pass(t);
        }

    }

    private static MethodType signature11() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(InputStream.class, types);
    }



}
