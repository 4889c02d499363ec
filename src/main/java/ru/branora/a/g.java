package ru.branora.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class g {

    private static final Logger log = LoggerFactory.getLogger(g.class);

    public static void a(b_2 context) {
        log.info(d$e.T(""), lookupString(lookupOwner(context), d$e.T("")));
        acceptOwner(context);
        log.info(d$e.T(""), lookupStringAgain(lookupOwnerAgain(context), d$e.T("")));
    }

    // Decodes the encrypted call-site descriptor and resolves its target method handle.
    private static Object bootstrap(Object lookup, Object key, Object type, Object spec) {
        boolean done = false;
        MethodHandle handle = null;
        while (!done) {
            try {
                done = true;
                int mixA = 0;
                int mixB = 0;
                int mixC = 0;
                int mixD = 0;
                int[] keyWords = new int[4];
                int keyState = 0;
                char[] keyChars;
                while (true) {
                    if (keyState == 0) {
                        keyState += 2;
                        try {
                            keyChars = (char[]) key;
                        } catch (java.lang.Exception e3) {
                            continue;
                        }
                        break;
                    }
                    keyChars = ((java.lang.String) key).toCharArray();
                    break;
                }
                keyWords[0] = (keyChars[1] << 16) | keyChars[0];
                keyWords[1] = (keyChars[3] << 16) | keyChars[2];
                keyWords[2] = (keyChars[5] << 16) | keyChars[4];
                keyWords[3] = (keyChars[7] << 16) | keyChars[6];
                int specState = 0;
                char[] specChars;
                while (true) {
                    if (specState == 0) {
                        specState += 2;
                        try {
                            specChars = (char[]) spec;
                        } catch (java.lang.Exception e4) {
                            continue;
                        }
                        break;
                    }
                    specChars = ((java.lang.String) spec).toCharArray();
                    break;
                }
                int length = specChars.length;
                for (int i = 0; i < length; i++) {
                    if (i % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            mixB += mixA + (mixA << 6 ^ mixA >> 8) + (keyWords[round % 4] + round);
                            mixA += mixB + (mixB << 6 ^ mixB >> 8) + (keyWords[round % 4] + round);
                            mixD += mixC + (mixC << 6 ^ mixC >> 8) + (keyWords[round % 4] + round);
                            mixC += mixD + (mixD << 6 ^ mixD >> 8) + (keyWords[round % 4] + round);
                        }
                    }
                    switch (i % 8) {
                        case 0:
                            specChars[i] = (char) (specChars[i] ^ (mixA >> 16));
                            break;
                        case 1:
                            specChars[i] = (char) (specChars[i] ^ mixB);
                            break;
                        case 2:
                            specChars[i] = (char) (specChars[i] ^ (mixC >> 16));
                            break;
                        case 3:
                            specChars[i] = (char) (specChars[i] ^ mixD);
                            break;
                        case 4:
                            specChars[i] = (char) (specChars[i] ^ (mixA >> 16));
                            break;
                        case 5:
                            specChars[i] = (char) (specChars[i] ^ mixB);
                            break;
                        case 6:
                            specChars[i] = (char) (specChars[i] ^ (mixC >> 16));
                            break;
                        case 7:
                            specChars[i] = (char) (specChars[i] ^ mixD);
                            break;
                    }
                }
                Class<?> owner = Class.forName(new String(specChars, 2, specChars[1]));
                MethodHandle methodHandle;
                switch (specChars[0]) {
                    case 184:
                        methodHandle = ((MethodHandles.Lookup) lookup)
                                .findStatic(owner, new String(specChars, specChars[1] + 3, specChars[specChars[1] + 2]),
                                        MethodType.fromMethodDescriptorString(
                                                new String(specChars, specChars[1] + specChars[specChars[1] + 2] + 3, specChars.length - ((specChars[1] + specChars[specChars[1] + 2]) + 3)),
                                                g.class.getClassLoader()));
                        break;
                    default:
                        methodHandle = ((MethodHandles.Lookup) lookup)
                                .findVirtual(owner, new String(specChars, specChars[1] + 3, specChars[specChars[1] + 2]),
                                        MethodType.fromMethodDescriptorString(
                                                new String(specChars, specChars[1] + specChars[specChars[1] + 2] + 3, specChars.length - ((specChars[1] + specChars[specChars[1] + 2]) + 3)),
                                                g.class.getClassLoader()));
                        break;
                }
                handle = methodHandle.asType(((MethodType) type));
            } catch (java.lang.Exception e2) {
                continue;
            }
            return new ConstantCallSite(handle);
        }
        throw new java.lang.BootstrapMethodError();
    }

    private static String lookupString(Object owner, Object argument) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringPairType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(0, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(owner, argument);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup()
                        .findStatic(g.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(1, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(1, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] clsArr = {Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(java.lang.Object.class, clsArr);
    }

    private static MethodType stringPairType() {
        Class<?>[] clsArr = {Object.class, Object.class};
        return MethodType.methodType(java.lang.String.class, clsArr);
    }

    private static c_2 lookupOwner(Object owner) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", ownerType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(2, null, err);
            }
        }
        try {
            return (c_2) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType ownerType() {
        Class<?>[] clsArr = {Object.class};
        return MethodType.methodType(c_2.class, clsArr);
    }

    private static void acceptOwner(Object owner) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(3, null, err);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType voidType() {
        Class<?>[] clsArr = {Object.class};
        return MethodType.methodType(java.lang.Void.TYPE, clsArr);
    }

    private static String lookupStringAgain(Object owner, Object argument) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringPairType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(4, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(owner, argument);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static c_2 lookupOwnerAgain(Object owner) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", ownerType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(5, null, err);
            }
        }
        try {
            return (c_2) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static final class Linkage {

        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(
                6);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object link(MethodHandle handle, Object... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type()
                        .equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error ex) {
                throw ex;
            } catch (Throwable arg) {
                throw new java.lang.BootstrapMethodError(arg);
            }
        }

        static Object constant(MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() < 2
                        || handle.type()
                        .parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new java.lang.BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles
                        .identity((Class<?>) args[2])
                        .invoke(handle.invokeWithArguments(args));
            } catch (Error ex) {
                throw ex;
            } catch (Throwable arg) {
                throw new java.lang.BootstrapMethodError(arg);
            }
        }

        static LinkageError failure(ReflectiveOperationException err) {
            if (err.getCause() instanceof LinkageError) {
                return (LinkageError) err.getCause();
            }
            LinkageError le = new IncompatibleClassChangeError(
                    err.getMessage());
            if (err instanceof java.lang.IllegalAccessException) {
                le = new java.lang.IllegalAccessError(err.getMessage());
            }
            if (err instanceof java.lang.NoSuchMethodException) {
                le = new java.lang.NoSuchMethodError(err.getMessage());
            }
            if (err instanceof java.lang.NoSuchFieldException) {
                le = new java.lang.NoSuchFieldError(err.getMessage());
            }
            le.initCause(
                    err.getCause() == null ? err : err.getCause());
            return le;
        }

        static <T extends Throwable> RuntimeException pass(Throwable raw)
                throws T {
            throw (T) raw;
        }
    }
}
