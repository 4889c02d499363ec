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

// Calls are resolved lazily through a bootstrap method and cached per call site
public class f {

    private static final Logger LOG = LoggerFactory.getLogger(f.class);

    public static void link(b_2 context) {
        LOG.info(f$d.e(""), lookupString(lookupOwner(context), f$d.e("")));
        acceptOwner(context);
        LOG.info(f$d.e(""), lookupStringAgain(lookupOwnerAgain(context), f$d.e("")));
    }

    // Decodes class, method name and descriptor from the encoded chars and binds them to a constant call site
    private static Object SO(Object lookup, Object keyData, Object type, Object encoded) {
        try {
            final char [] data = keyData instanceof String ? ((String)keyData).toCharArray() : (char [])keyData;
            final int [] key = new int[] {
                ((int)data[0])|(((int)data[1])<<16),
                ((int)data[2])|(((int)data[3])<<16),
                ((int)data[4])|(((int)data[5])<<16),
                ((int)data[6])|(((int)data[7])<<16)
            };
            final char[] chars = encoded instanceof String ? ((String)encoded).toCharArray() : (char [])encoded;
            int mixA = 0;
            int mixB = 0;
            int mixC = 0;
            int mixD = 0;
            for (int i=0,len=chars.length;i<len;i++) {
                if ((i&7)==0) {
                    for (int round=0; round<=47; round++ ) {
                        mixB+=mixA+(mixA<<6^mixA>>8)+(key[round&3]+round);
                        mixA+=mixB+(mixB<<6^mixB>>8)+(key[round&3]+round);
                        mixD+=mixC+(mixC<<6^mixC>>8)+(key[round&3]+round);
                        mixC+=mixD+(mixD<<6^mixD>>8)+(key[round&3]+round);
                    }
                }
                switch ((i&7)) {
                    case 0: chars[i]=(char)(chars[i]^mixA>>16); break;
                    case 1: chars[i]=(char)(chars[i]^mixB); break;
                    case 2: chars[i]=(char)(chars[i]^mixC>>16); break;
                    case 3: chars[i]=(char)(chars[i]^mixD); break;
                    case 4: chars[i]=(char)(chars[i]^mixA>>16); break;
                    case 5: chars[i]=(char)(chars[i]^mixB); break;
                    case 6: chars[i]=(char)(chars[i]^mixC>>16); break;
                    case 7: chars[i]=(char)(chars[i]^mixD); break;
                }
            }
            final Class<?> klass = Class.forName(new String(chars,2,chars[1]));
            final MethodHandle handle =
                chars[0]==184? ((MethodHandles.Lookup)lookup).findStatic(klass,new String(chars,chars[1]+3,chars[chars[1]+2]),MethodType.fromMethodDescriptorString(new String(chars,chars[1]+chars[chars[1]+2]+3,chars.length-(chars[1]+chars[chars[1]+2]+3)),f.class.getClassLoader()))
                :((MethodHandles.Lookup)lookup).findVirtual(klass,new String(chars,chars[1]+3,chars[chars[1]+2]),MethodType.fromMethodDescriptorString(new String(chars,chars[1]+chars[chars[1]+2]+3,chars.length-(chars[1]+chars[chars[1]+2]+3)),f.class.getClassLoader()));
            return new ConstantCallSite(handle.asType((MethodType)type));
        } catch (Exception exception) {
            throw new BootstrapMethodError();
        }
    }

    private static String lookupString(Object owner, Object argument) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(f.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType stringPairType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static c_2 lookupOwner(Object owner) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (c_2) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType ownerType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(c_2.class, parameters);
    }

    private static void acceptOwner(Object owner) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType voidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String lookupStringAgain(Object owner, Object argument) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringPairType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static c_2 lookupOwnerAgain(Object owner) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerType(), ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (c_2) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells =
        new AtomicReferenceArray<Linkage>(6);
        final Object value; final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value=value; this.error=error; }
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value,error));
            return cells.get(cell); }
        Object get() {if (error != null) { throw error; }
        return value; }
        static Object site(MethodHandle bootstrap, Object... args) { try {
            Object local=bootstrap.invokeWithArguments(args); if (!(local instanceof CallSite)) {
            throw new ClassCastException(); } if (!((CallSite)local).getTarget().type().equals(args[2])) {
            throw new WrongMethodTypeException(); }
            return local; }
            catch (Error error) {
            throw error; } catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        static Object constant(MethodHandle bootstrap, Object... args) { try {
            if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
            throw new BootstrapMethodError(); }  return MethodHandles.identity((Class<?>) args[2])
            .invoke(bootstrap.invokeWithArguments(args)); } catch (Error error) { throw error; }
            catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError)
            { return ((LinkageError)exception.getCause()); }
            LinkageError result=new IncompatibleClassChangeError(
            exception.getMessage());
            if (exception instanceof IllegalAccessException) {
            result =new IllegalAccessError(
            exception.getMessage()); }
            if (exception instanceof NoSuchMethodException) {
            result =new NoSuchMethodError(
            exception.getMessage()); }
            if (exception instanceof NoSuchFieldException) {
            result =new NoSuchFieldError(
            exception.getMessage()); }
            result.initCause(exception.getCause()==null?exception:exception.getCause());
            return result;
        }
        static <T extends Throwable>RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }
}
