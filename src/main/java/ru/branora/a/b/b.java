/*
 * Runs one startup step: it obtains a b_2 context and a c_2 value from it, derives a directory
 * from a decoded string, passes a further path through the put and store call sites, and then
 * calls a(b_2) with the context. Each outside call goes through a private helper that links a
 * CallSite on first use, using the static bootstrap method. That method decodes an owner class,
 * member name and descriptor from char data and binds a static or virtual handle. Linked sites and
 * linkage errors are cached in a shared twelve-slot array, one slot per helper, and the first
 * stored entry wins.
 */
package ru.branora.a.b;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReferenceArray;

import ru.branora.a.b_2;
import ru.branora.a.c_2;
import ru.branora.a.g;

public final class b extends g {

    public static void a(String... args) {
        // The context is obtained first because propertiesOf needs it as its argument.
        b_2 context = createContext();
        c_2 properties = propertiesOf(context);
        String pwd = asString(a$b.P(""));

        // The chain wraps pwd in a File, makes it absolute, takes its absolute path string and
        // resolves one decoded segment against it.
        String dir = resolve(absolutePath(absoluteFile(new File(pwd))), new String[]{a$b.P("")}).toString();
        // Fall back to the original directory when the resolved one does not exist
        if (!exists(pathOf(dir, new String[0]).toFile())) {
            dir = pwd;
        }
        // Two decoded segments are resolved under dir, which is either the resolved directory or
        // pwd after the fallback.
        String target = resolveAll(dir, new String[]{a$b.P(""), a$b.P("")}).toString();
        put(properties, a$b.P(""), target);
        // store runs after put, so the value put under the decoded key is already in properties
        // when it is stored.
        store(properties, a$b.P(""), a$b.P(""));

        // Control passes to a(b_2) only after the store call returns; any failure in the earlier
        // steps propagates out of this method.
        a(context);
    }

    // Decodes the target class, member name and descriptor from the call site data and binds the handle
    private static Object bootstrap(Object lookup, Object keySource, Object type, Object dataSource) {
        // A small state loop: state 0 does all decoding and lookup, then moves to 1 on any
        // Exception or 2 on success. The next pass either throws or returns the call site.
        int state = 0;
        MethodHandle handle = null;
        while (true) {
            switch (state) {
                case 0:
                    try {
                        int mixA = 0, mixB = 0, mixC = 0, mixD = 0;
                        int[] key = new int[4];
                        char[] keyChars;
                        try {
                            // Either a char[] or a String is accepted; a String makes this cast
                            // throw ClassCastException, and the catch converts it instead.
                            keyChars = (char[]) keySource;
                        } catch (Exception exception) {
                            keyChars = ((String) keySource).toCharArray();
                        }
                        // Each key int packs two chars with the odd-indexed char in the high half,
                        // so chars 0x0041 and 0x0042 give 0x00420041. At least eight key chars are
                        // required, or the index throws and linking fails.
                        key[0] = (keyChars[1] << 16 | keyChars[0]);
                        key[1] = (keyChars[3] << 16 | keyChars[2]);
                        key[2] = (keyChars[5] << 16 | keyChars[4]);
                        key[3] = (keyChars[7] << 16 | keyChars[6]);
                        char[] data;
                        try {
                            data = (char[]) dataSource;
                        } catch (Exception exception) {
                            data = ((String) dataSource).toCharArray();
                        }
                        int length = data.length;
                        for (int index = 0; index < length; index++) {
                            // At the start of each 8-char block, 48 rounds update the four
                            // accumulators. They are never reset, so each block continues from the
                            // previous block's state.
                            if ((index % 8) == 0) {
                                for (int round = 0; round <= 47; round++) {
                                    // All sums wrap in 32-bit int arithmetic, and the key word
                                    // cycles through key[0..3] via round % 4.
                                    mixB += (mixA + ((mixA << 6) ^ (mixA >> 8)) + (key[round % 4] + round));
                                    mixA += (mixB + ((mixB << 6) ^ (mixB >> 8)) + (key[round % 4] + round));
                                    mixD += (mixC + ((mixC << 6) ^ (mixC >> 8)) + (key[round % 4] + round));
                                    mixC += (mixD + ((mixD << 6) ^ (mixD >> 8)) + (key[round % 4] + round));
                                }
                            }
                            // Each char is XORed with the low 16 bits of one accumulator, either
                            // shifted right by 16 or used as is. The pattern A, B, C, D repeats
                            // twice across the eight positions of a block.
                            switch (index % 8) {
                                case 0:
                                    data[index] = (char) (mixA >> 16 ^ data[index]);
                                    break;
                                case 1:
                                    data[index] = (char) (mixB ^ data[index]);
                                    break;
                                case 2:
                                    data[index] = (char) (mixC >> 16 ^ data[index]);
                                    break;
                                case 3:
                                    data[index] = (char) (mixD ^ data[index]);
                                    break;
                                case 4:
                                    data[index] = (char) (mixA >> 16 ^ data[index]);
                                    break;
                                case 5:
                                    data[index] = (char) (mixB ^ data[index]);
                                    break;
                                case 6:
                                    data[index] = (char) (mixC >> 16 ^ data[index]);
                                    break;
                                case 7:
                                    data[index] = (char) (mixD ^ data[index]);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Decoded layout: data[0] selects the lookup kind, data[1] is the owner
                        // name length, and the owner name starts at index 2.
                        Class owner = Class.forName(new String(data, 2, data[1]));
                        // The name length sits right after the owner name, at data[1] + 2. For
                        // example, with data[1] = 5 the name length is at 7 and the name starts at
                        // 8.
                        String name = new String(data, data[1] + 3, data[data[1] + 2]);
                        // Everything after the name is the descriptor. In the example, with a name
                        // length of 3, it starts at 5 + 3 + 3 = 11 and runs to the end of data.
                        MethodType methodType = MethodType.fromMethodDescriptorString(
                                new String(data, data[1] + data[data[1] + 2] + 3, (data.length - (data[1] + data[data[1] + 2] + 3))),
                                b.class.getClassLoader());
                        MethodHandle target;
                        // Any selector other than 184 is looked up as a virtual method, so the
                        // receiver becomes the first parameter of the handle.
                        switch (data[0]) {
                            case 184 /*INVOKESTATIC*/:
                                target = ((MethodHandles.Lookup) lookup).findStatic(owner, name, methodType);
                                break;
                            default:
                                target = ((MethodHandles.Lookup) lookup).findVirtual(owner, name, methodType);
                                break;
                        }
                        // asType adapts the found handle to the call site's requested type, so the
                        // helper's invokeExact shape matches even when the real target uses
                        // narrower types.
                        handle = target.asType((MethodType) type);
                        state = 2;
                    } catch (Exception exception) {
                        // Only Exception subclasses land here; an Error thrown above, such as a
                        // LinkageError, escapes the method directly.
                        state = 1;
                    }
                    break;
                case 1:
                    // The failure is reported without a cause, so the original lookup or decoding
                    // exception is not attached.
                    throw new BootstrapMethodError();
                case 2:
                    return new ConstantCallSite(handle);
            }
        }
    }

    /**
     * Slot 1 caches the handle to this class's bootstrap method, and every other helper shares it.
     * Reflective failures are turned into a LinkageError by failure, and that error is cached too.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(b.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * The parameters must match bootstrap's four Object parameters and Object return exactly,
     * because findStatic requires an exact type.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[4];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        parameters[2] = Object.class;
        parameters[3] = Object.class;
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Slot 0 holds this site. The first call links it, and later calls reuse the cached site or
     * rethrow the cached LinkageError.
     */
    private static c_2 propertiesOf(Object arg) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toC2Type(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's symbolic type to equal the site type. The cast to c_2
            // and the Object argument give (Object)c_2, which matches toC2Type.
            return (c_2) ((CallSite) linkage.get()).getTarget().invokeExact(arg);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shape (Object)c_2, which is checked by Linkage.site against the returned site's target.
     */
    private static MethodType toC2Type() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(c_2.class, parameters);
    }

    /**
     * Slot 2, with a zero-argument site returning b_2; it follows the same link-once-then-invoke
     * pattern as propertiesOf.
     */
    private static b_2 createContext() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getB2Type(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (b_2) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType getB2Type() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(b_2.class, parameters);
    }

    /**
     * Slot 3, with shape (Object)String shared with absolutePath.
     */
    private static String asString(Object arg) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType objectToStringType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 4. The declared boolean return in the cast makes the invokeExact type (Object)boolean,
     * which matches existsType.
     */
    private static boolean exists(Object arg) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", existsType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(arg);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType existsType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 5. The String[] parameter carries extra path parts; the caller passes an empty array
     * here.
     */
    private static Path pathOf(Object arg, String[] rest) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg, rest);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType pathType() {
        Class<?>[] parameters = new Class<?>[2];
        parameters[0] = Object.class;
        parameters[1] = String[].class;
        return MethodType.methodType(Path.class, parameters);
    }

    /**
     * Slot 6, with the same (Object, String[])Path shape as pathOf but its own cached site.
     */
    private static Path resolve(Object arg, String[] rest) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg, rest);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 7, with the (Object)String shape.
     */
    private static String absolutePath(Object arg) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 8, with shape (Object)File.
     */
    private static File absoluteFile(Object arg) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (File) ((CallSite) linkage.get()).getTarget().invokeExact(arg);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType fileType() {
        Class<?>[] parameters = new Class<?>[1];
        parameters[0] = Object.class;
        return MethodType.methodType(File.class, parameters);
    }

    /**
     * Slot 9, with the (Object, String[])Path shape.
     */
    private static Path resolveAll(Object arg, String[] rest) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(arg, rest);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 10. Calling invokeExact as a statement gives a void return, so the type (Object,
     * Object, Object)void matches voidType.
     */
    private static void put(Object arg, Object arg1, Object arg2) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg, arg1, arg2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType voidType() {
        Class<?>[] parameters = new Class<?>[3];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        parameters[2] = Object.class;
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 11, with the same three-Object void shape as put.
     */
    private static void store(Object arg, Object arg1, Object arg2) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), ""), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg, arg1, arg2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * One immutable cache entry, holding either a linked value or the error from linking it; get
     * turns a stored error back into a throw.
     */
    private static final class Linkage {
        /**
         * Twelve slots, 0 through 11, each owned by exactly one helper above; slot 1 holds the
         * bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet installs the entry only into an empty slot. When threads race, the
            // loser's entry is dropped and it reads back the winner's.
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        /**
         * A cached failure is rethrown as the same error object on every call, so linking is not
         * retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[0] is the lookup, arguments[1] and arguments[3] are the bootstrap's char data
         * and arguments[2] is the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The site target must have exactly the requested type; otherwise a later
                // invokeExact in a helper would fail on every call.
                if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                // Exceptions from the two checks above are also caught here and wrapped, while
                // Errors pass through unchanged.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * The bootstrap must take at least two parameters with a Lookup first. Its result is
         * passed through an identity handle of the class in arguments[2], which converts it to
         * that type.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the exception type picks the error:
         * IllegalAccessException, NoSuchMethodException and NoSuchFieldException each map to their
         * Error counterparts, and anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // The cause is the original exception's cause when it has one, else the exception
            // itself.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call site, so checked throwables escape
         * without a throws clause. The method never returns, and callers write throw only to
         * satisfy the compiler.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
