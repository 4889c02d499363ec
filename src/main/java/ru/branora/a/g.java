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

    public static void a(b_2 e) {
        log.info(d$e.T(""), format(convert(e), d$e.T("")));
        process(e);
        log.info(d$e.T(""), formatTail(convertTail(e), d$e.T("")));
    }

    // Decodes the encrypted call-site descriptor and resolves its target method handle.
    private static Object bootstrap(Object p0, Object p1, Object p2, Object p3) {
        char[] cArr2 = null;
        int m = 0;
        int k = 0;
        boolean lock = false;
        boolean clock = false;
        MethodHandle handle = null;
        boolean drop = false;
        while (!clock) {
            try {
                clock = true;
                int t1 = 0;
                int t2 = 0;
                int t3 = 0;
                int t4 = 0;
                int[] cp = new int[4];
                int this_val = 0;
                boolean not_this = false;
                char[] cArr;
                while (true) {
                    if (this_val == 0) {
                        this_val += 2;
                        try {
                            cArr = (char[]) ((char[]) p1);
                        } catch (java.lang.Exception e3) {
                            not_this = true;
                            continue;
                        }
                        break;
                    }
                    cArr = ((java.lang.String) p1).toCharArray();
                    break;
                }
                cp[0] = (cArr[1] << 16) | cArr[0];
                cp[1] = (cArr[3] << 16) | cArr[2];
                cp[2] = (cArr[5] << 16) | cArr[4];
                cp[3] = (cArr[7] << 16) | cArr[6];
                int that_val = 0;
                boolean there = false;
                char[] cArr3;
                while (true) {
                    if (that_val == 0) {
                        that_val += 2;
                        try {
                            cArr3 = (char[]) ((char[]) p3);
                        } catch (java.lang.Exception e4) {
                            there = true;
                            continue;
                        }
                        break;
                    }
                    cArr3 = ((java.lang.String) p3).toCharArray();
                    break;
                }
                int length = cArr3.length;
                for (int i = 0; i < length; i++) {
                    if (i % 8 == 0) {
                        for (int i2 = 0; i2 <= 47; i2++) {
                            t2 += t1 + (t1 << 6 ^ t1 >> 8) + (cp[i2 % 4] + i2);
                            t1 += t2 + (t2 << 6 ^ t2 >> 8) + (cp[i2 % 4] + i2);
                            t4 += t3 + (t3 << 6 ^ t3 >> 8) + (cp[i2 % 4] + i2);
                            t3 += t4 + (t4 << 6 ^ t4 >> 8) + (cp[i2 % 4] + i2);
                        }
                    }
                    switch (i % 8) {
                        case 0:
                            cArr3[i] = (char) (cArr3[i] ^ (t1 >> 16));
                            break;
                        case 1:
                            cArr3[i] = (char) (cArr3[i] ^ t2);
                            break;
                        case 2:
                            cArr3[i] = (char) (cArr3[i] ^ (t3 >> 16));
                            break;
                        case 3:
                            cArr3[i] = (char) (cArr3[i] ^ t4);
                            break;
                        case 4:
                            cArr3[i] = (char) (cArr3[i] ^ (t1 >> 16));
                            break;
                        case 5:
                            cArr3[i] = (char) (cArr3[i] ^ t2);
                            break;
                        case 6:
                            cArr3[i] = (char) (cArr3[i] ^ (t3 >> 16));
                            break;
                        case 7:
                            cArr3[i] = (char) (cArr3[i] ^ t4);
                            break;
                    }
                }
                Class<?> switchTarget = Class.forName(new String(cArr3, 2, cArr3[1]));
                MethodHandle methodHandle;
                switch (cArr3[0]) {
                    case 184:
                        methodHandle = ((MethodHandles.Lookup) p0)
                                .findStatic(switchTarget, new String(cArr3, cArr3[1] + 3, cArr3[cArr3[1] + 2]),
                                        MethodType.fromMethodDescriptorString(
                                                new String(cArr3, cArr3[1] + cArr3[cArr3[1] + 2] + 3, cArr3.length - ((cArr3[1] + cArr3[cArr3[1] + 2]) + 3)),
                                                g.class.getClassLoader()));
                        break;
                    default:
                        methodHandle = ((MethodHandles.Lookup) p0)
                                .findVirtual(switchTarget, new String(cArr3, cArr3[1] + 3, cArr3[cArr3[1] + 2]),
                                        MethodType.fromMethodDescriptorString(
                                                new String(cArr3, cArr3[1] + cArr3[cArr3[1] + 2] + 3, cArr3.length - ((cArr3[1] + cArr3[cArr3[1] + 2]) + 3)),
                                                g.class.getClassLoader()));
                        break;
                }
                handle = methodHandle.asType(((MethodType) p2));
            } catch (java.lang.Exception e2) {
                drop = true;
                continue;
            }
            return new ConstantCallSite(handle);
        }
        throw new java.lang.BootstrapMethodError();
    }

    private static String format(Object p0, Object p1) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(0, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                MethodHandles.Lookup lookup = MethodHandles.lookup();

                MethodHandle methodHandle = lookup
                        .findStatic(g.class, "", bootstrapType());

                linkage = Linkage.keep(1, methodHandle, null);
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

    private static MethodType stringType() {
        Class<?>[] clsArr = {Object.class, Object.class};
        return MethodType.methodType(java.lang.String.class, clsArr);
    }

    private static c_2 convert(Object p0) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", convertType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(2, null, err);
            }
        }
        try {
            return (c_2) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(p0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType convertType() {
        Class<?>[] clsArr = {Object.class};
        return MethodType.methodType(c_2.class, clsArr);
    }

    private static void process(Object p0) {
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
            ((CallSite) linkage.get()).getTarget().invokeExact(p0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType voidType() {
        Class<?>[] clsArr = {Object.class};
        return MethodType.methodType(java.lang.Void.TYPE, clsArr);
    }

    private static String formatTail(Object p0, Object p1) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(4, null, err);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static c_2 convertTail(Object p0) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.link(bootstrapHandle(),
                        MethodHandles.lookup(), "", convertType(),
                        ""), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(5, null, err);
            }
        }
        try {
            return (c_2) ((CallSite) linkage.get()).getTarget()
                    .invokeExact(p0);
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
