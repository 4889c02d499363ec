package ru.branora.a.a;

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
import ru.branora.a.h;

public final class Installer extends h{

    public static void a(String... args) {
        b_2 context = context();
        c_2 session = createSession(context);

        final File propertyFile = new File(toText(""));
        final String filePath = toPath(toFile(propertyFile));
        final String installUseBuild = joinPath(resolvedPath(filePath, new String[]{""}).toString(), new String[]{"", ""}).toString();
        final String paramName = "";
        send(session, paramName, installUseBuild);
        final String paramValue = "";
        report(session, paramName, paramValue);
        a(context);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(10);

        final Object value;
        final LinkageError error;

        static Object constant(MethodHandle bootstrapper, Object... args) {
            try {
                if (bootstrapper.type().parameterCount() < 2 || bootstrapper.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrapper.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Linkage keep(int index, Object linked, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(linked, error));
            return cells.get(index);
        }

        static Object site(MethodHandle bootstrapper, Object... args) {
            try {
                Object callSite = bootstrapper.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
    }

    // Bootstrap method: decodes the call-site recipe with the key and resolves the target method.
    private static Object link(Object lookup, Object key, Object type, Object recipe) {
        MethodHandle target;
        try {
            int j = 0;
            int k = 0;
            int l = 0;
            int n = 0;
            int[] keyWords = new int[4];
            char[] keyArray;
            try {
                keyArray = (char[]) key;
            } catch (Exception e) {
                keyArray = ((String) key).toCharArray();
            }
            keyWords[0] = keyArray[1] << 16 | keyArray[0];
            keyWords[1] = keyArray[3] << 16 | keyArray[2];
            keyWords[2] = keyArray[5] << 16 | keyArray[4];
            keyWords[3] = keyArray[7] << 16 | keyArray[6];
            char[] recipeArray;
            try {
                recipeArray = (char[]) recipe;
            } catch (Exception e) {
                recipeArray = ((String) recipe).toCharArray();
            }
            int length = recipeArray.length;
            for (int i = 0; i < length; i++) {
                if (i % 8 == 0) {
                    // refresh the keystream every eight characters
                    for (int round = 0; round <= 47; round++) {
                        k += j + (j << 6 ^ j >> 8) + (keyWords[round % 4] + round);
                        j += k + (k << 6 ^ k >> 8) + (keyWords[round % 4] + round);
                        n += l + (l << 6 ^ l >> 8) + (keyWords[round % 4] + round);
                        l += n + (n << 6 ^ n >> 8) + (keyWords[round % 4] + round);
                    }
                }
                switch (i % 8) {
                    case 0:
                        recipeArray[i] = (char) (j >> 16 ^ recipeArray[i]);
                        break;
                    case 1:
                        recipeArray[i] = (char) (k ^ recipeArray[i]);
                        break;
                    case 2:
                        recipeArray[i] = (char) (l >> 16 ^ recipeArray[i]);
                        break;
                    case 3:
                        recipeArray[i] = (char) (n ^ recipeArray[i]);
                        break;
                    case 4:
                        recipeArray[i] = (char) (j >> 16 ^ recipeArray[i]);
                        break;
                    case 5:
                        recipeArray[i] = (char) (k ^ recipeArray[i]);
                        break;
                    case 6:
                        recipeArray[i] = (char) (l >> 16 ^ recipeArray[i]);
                        break;
                    case 7:
                        recipeArray[i] = (char) (n ^ recipeArray[i]);
                        break;
                    default:
                        break;
                }
            }
            Class<?> owner = Class.forName(new String(recipeArray, 2, recipeArray[1]));
            MethodHandle handle;
            switch (recipeArray[0]) {
                case '\u00b8':
                    handle = ((MethodHandles.Lookup) lookup).findStatic(owner, new String(recipeArray, recipeArray[1] + 3, recipeArray[recipeArray[1] + 2]), MethodType.fromMethodDescriptorString(new String(recipeArray, recipeArray[1] + recipeArray[recipeArray[1] + 2] + 3, recipeArray.length - (recipeArray[1] + recipeArray[recipeArray[1] + 2] + 3)), Installer.class.getClassLoader()));
                    break;
                default:
                    handle = ((MethodHandles.Lookup) lookup).findVirtual(owner, new String(recipeArray, recipeArray[1] + 3, recipeArray[recipeArray[1] + 2]), MethodType.fromMethodDescriptorString(new String(recipeArray, recipeArray[1] + recipeArray[recipeArray[1] + 2] + 3, recipeArray.length - (recipeArray[1] + recipeArray[recipeArray[1] + 2] + 3)), Installer.class.getClassLoader()));
                    break;
            }
            target = handle.asType((MethodType) type);
        } catch (Exception r) {
            throw new BootstrapMethodError();
        }
        return new ConstantCallSite(target);
    }

    private static c_2 createSession(Object context) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", sessionType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            return (c_2) ((CallSite) linkage.get()).getTarget().invokeExact(context);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Installer.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] argumentType = {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, argumentType);
    }

    private static MethodType sessionType() {
        Class<?>[] argumentType = {Object.class};
        return MethodType.methodType(c_2.class, argumentType);
    }

    private static b_2 context() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", contextType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            return (b_2) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType contextType() {
        Class<?>[] argumentType = {};
        return MethodType.methodType(b_2.class, argumentType);
    }

    private static String toText(Object string) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stringType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(string);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType stringType() {
        Class<?>[] argumentType = {Object.class};
        return MethodType.methodType(String.class, argumentType);
    }

    private static Path joinPath(Object path, String[] elements) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", pathType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(path, elements);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType pathType() {
        Class<?>[] argumentType = {Object.class, String[].class};
        return MethodType.methodType(Path.class, argumentType);
    }

    private static Path resolvedPath(Object path, String[] elements) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", pathType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (Path) ((CallSite) linkage.get()).getTarget().invokeExact(path, elements);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String toPath(Object path) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stringType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(path);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static File toFile(Object file) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", fileType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        try {
            return (File) ((CallSite) linkage.get()).getTarget().invokeExact(file);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType fileType() {
        Class<?>[] argumentType = {Object.class};
        return MethodType.methodType(File.class, argumentType);
    }

    private static void send(Object session, Object name, Object value) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", voidType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(session, name, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType voidType() {
        Class<?>[] argumentType = {Object.class, Object.class, Object.class};
        return MethodType.methodType(void.class, argumentType);
    }

    private static void report(Object session, Object message, Object path) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", voidType(), ""), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(session, message, path);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
}
