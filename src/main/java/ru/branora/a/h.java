/*
 * Routes a handful of calls through call sites that are built lazily at runtime instead of being
 * invoked directly. Each private helper owns one slot of the shared Linkage table: on first use it
 * builds a call site through a bootstrap handle, caches the result or the LinkageError, then
 * invokes the cached site's target. cz is the bootstrap logic; it decodes a packed member
 * reference and links it as a constant call site. Linkage keeps the six slots first-writer-wins,
 * so threads that race share one result.
 */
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

public class h {
    private static final Logger LOG = LoggerFactory.getLogger(h.class);

    public static void a(b_2 context) {
    // The two log lines use separate slots (2 and 0 before, 5 and 4 after), so the values read
    // before and after acceptOwner come from separately linked call sites.
    LOG.info(f$d.e(""), lookupString(lookupOwner(context), f$d.e("")));
    acceptOwner(context);
    LOG.info(f$d.e(""), lookupStringAgain(lookupOwnerAgain(context), f$d.e("")));
  }

    // Bootstrap for the call sites below: decodes the member reference packed in info
    // (keyed by the chars of name) and links it as a constant call site.
    private static Object cz(Object lookup, Object name,
Object type, Object info) {
        // The loop runs at most once: attempt is set to 2 before any work, so any exception
        // reaches continue, ends the loop and falls through to BootstrapMethodError.
        int attempt = 0;
        while (attempt == 0) {
        MethodHandle handle;
        try {
          attempt = 2;
int mixA=0,mixB=0,mixC=0,mixD=0;
int [] key = new int [4];
char [] nameChars;
// name and info may each come as a char[] or a String; a failed cast falls back to toCharArray,
// which works on a copy.
try {
nameChars=(char [])name;
} catch (Exception castFailure) {
nameChars=((String)name).toCharArray();
}
// Each key word packs two chars with the higher index in the upper 16 bits, e.g. chars 0x61 then
// 0x62 give 0x00620061. name needs at least 8 chars; a shorter one throws here and ends in
// BootstrapMethodError.
key[0] = nameChars[1] << 16 | nameChars[0];
key[1] = nameChars[3] << 16 | nameChars[2];
key[2] = nameChars[5] << 16 | nameChars[4];
key[3] = nameChars[7] << 16 | nameChars[6];
char [] data;
try {
// A char[] passed as info is decoded in place, so the caller's array is overwritten.
data=(char [])info;
} catch (Exception castFailure) {
data=((String)info).toCharArray();
}
 final int len=data.length;

int i,x;
for (i=0; i<len; i++) {
	// refresh the key stream every 8 chars
	if ((i % 8) == 0){
		// 48 rounds stir both state pairs with the key, cycling through key words 0 to 3; the
		// state carries over between blocks, so each block of 8 chars gets a new stream.
		for (x=0; x<=47; x++) {
			mixB+=mixA+((mixA << 6)^(mixA >> 8))+(key[x%4]+x);
			mixA+=mixB+((mixB << 6)^(mixB >> 8))+(key[x%4]+x);
			mixD+=mixC+((mixC << 6)^(mixC >> 8))+(key[x%4]+x);
			mixC+=mixD+((mixD << 6)^(mixD >> 8))+(key[x%4]+x);
		}
	}

	// Slots 0 to 3 and 4 to 7 use the same masks: the high half of mixA and mixC, and the low 16
	// bits of mixB and mixD after the char cast.
	switch (i % 8) {
	case (0): data[i] = (char)((mixA>>16)^data[i]);
		break;
	case (1): data[i] = (char)(mixB^data[i]);
		break;
	case (2): data[i] = (char)((mixC>>16)^data[i]);
		break;
	case (3): data[i] = (char)(mixD^data[i]);
		break;
	case (4): data[i] = (char)((mixA>>16)^data[i]);
		break;
	case (5): data[i] = (char)(mixB^data[i]);
		break;
	case (6): data[i] = (char)((mixC>>16)^data[i]);
		break;
	case (7): data[i] = (char)(mixD^data[i]);
		break;
	default:
		break;
	}
}

        // layout: [kind, ownerLength, owner..., nameLength, name..., descriptor...]
        Class<?> cls = Class.forName(new String(data , 2, data [1]));
        MethodHandle mh;
        switch (data [0]) {

                case '\u00b8':
                        // The descriptor's types are resolved with h's class loader.
                        mh = ((MethodHandles.Lookup) lookup).findStatic(cls, new String(data , data [1]+3, data [data [1]+2]), MethodType.fromMethodDescriptorString(new String(data , data [1]+data [data [1]+2]+3, data .length -(data [1]+data [data [1]+2]+3)), h.class.getClassLoader()));
                        break;
                default:
                        mh = ((MethodHandles.Lookup) lookup).findVirtual(cls, new String(data , data [1]+3, data [data [1]+2]), MethodType.fromMethodDescriptorString(new String(data , data [1]+data [data [1]+2]+3,data .length -(data [1]+data [data [1]+2]+3)), h.class.getClassLoader()));
                        break;
        }
        // asType adapts the found handle to the call site's declared type and throws if they are
        // incompatible, which also leads to BootstrapMethodError.
        handle = mh.asType((MethodType) type);
        } catch (Exception failure) {
        continue;
        }
        return new ConstantCallSite(handle);
        }
        throw new BootstrapMethodError();
    }private static String lookupString(Object owner, Object argument) {
        // Slot 0; a null slot means not yet linked, while a stored failure makes every later call
        // rethrow the same LinkageError.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // A racing thread may already have filled the slot; store returns whichever entry
                // won, so all callers invoke the same site.
                linked = Linkage.store(0, Linkage.createCallSite(bootstrapHandle(),
                MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.store(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact (Object, Object)String type; createCallSite has already
            // checked the target against stringPairType.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, argument);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }private static MethodHandle bootstrapHandle() {
        // Slot 1 caches the bootstrap handle itself, shared by all five call-site helpers.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method of h whose shape is bootstrapType; reflection failures
                // are turned into LinkageErrors so they can be cached like the others.
                linked = Linkage.store(1, MethodHandles.lookup().findStatic(h.class, ""
                , bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.store(1, null, Linkage.toLinkageError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }private static MethodType bootstrapType() {
        // Four Object parameters returning Object, the same shape as cz.
        return MethodType.methodType(Object.class, new Class<?>[] {
        Object.class, Object.class, Object.class, Object.class });
    }private static MethodType stringPairType() {
        return MethodType.methodType(String.class, new Class<?>[] {Object.class, Object.class});
    }private static c_2 lookupOwner(Object owner) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.store(2, Linkage.createCallSite(bootstrapHandle(),
                MethodHandles.lookup(), "", ownerType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.store(2, null, error);
            }
        }
        try {
            return (c_2) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }private static MethodType ownerType() {
        return MethodType.methodType(c_2.class, new Class<?>[] {Object.class});
    }private static void acceptOwner(Object owner) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.store(3, Linkage.createCallSite(bootstrapHandle(),
                MethodHandles.lookup(), "", voidType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.store(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }private static MethodType voidType() {
        return MethodType.methodType(void.class, new Class<?>[] {Object.class});
    }private static String lookupStringAgain(Object owner, Object argument) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.store(4, Linkage.createCallSite(bootstrapHandle(),
                MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.store(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, argument);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }private static c_2 lookupOwnerAgain(Object owner) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.store(5, Linkage.createCallSite(bootstrapHandle(),
                MethodHandles.lookup(), "", ownerType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.store(5, null, error);
            }
        }
        try {
            return (c_2) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }private static final class Linkage {
        /**
         * Six slots: 0 and 4 for the string lookups, 1 for the bootstrap handle, 2 and 5 for the
         * owner lookups, 3 for acceptOwner.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage> (6);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage store(int idx, Object value, LinkageError error) {
            // compareAndSet only fills an empty slot; a losing writer's new entry is dropped and
            // the existing one is returned.
            cells.compareAndSet(idx, null, new Linkage(value, error));
            return cells.get(idx);
        }
        Object get() {
            // Throwing the cached error keeps a failed link failing the same way on every call
            // instead of retrying.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object createCallSite(MethodHandle mh, Object... args) {
            try {
                // args are passed as (lookup, name, type, info), so args[2] is the expected
                // MethodType checked below.
                Object raw = mh.invokeWithArguments(args);

                if (!(raw instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) raw).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return raw;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object createConstant (MethodHandle mh, Object... args) {
            try {

                if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) args[2]).invoke(mh.invokeWithArguments(args));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError toLinkageError(ReflectiveOperationException roe) {
            // A LinkageError already held as the cause is returned as is; otherwise a matching
            // Error is built, e.g. NoSuchMethodException becomes NoSuchMethodError carrying the
            // exception as its cause.
            if (roe.getCause() instanceof LinkageError) {
                return (LinkageError) roe.getCause();
            }

            LinkageError er = new IncompatibleClassChangeError(roe.getMessage());
            if (roe instanceof IllegalAccessException) {
                er = new IllegalAccessError(roe.getMessage());
            }
            if (roe instanceof NoSuchMethodException) {
                er = new NoSuchMethodError(roe.getMessage());
            }
            if (roe instanceof NoSuchFieldException) {
                er = new NoSuchFieldError(roe.getMessage());
            }

            er.initCause(roe.getCause() == null ? roe : roe.getCause());
            return er;
        }

        /**
         * The unchecked cast is erased, so any throwable, checked ones included, leaves unwrapped;
         * the RuntimeException return type only lets callers write throw Linkage.rethrow(...).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable raw) throws T {
            throw (T) raw;
        }
    }}
