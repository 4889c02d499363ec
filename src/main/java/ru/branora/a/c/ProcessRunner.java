/*
 * Runs an external command as a child process, waits up to a time limit and returns its exit code,
 * logging standard output at info level and standard error at error level when the exit code is
 * nonzero. Starting the process, waiting, reading the exit code, opening its streams and boxing
 * ints for logging go through private helpers. On first use, each helper links a method handle,
 * caches it in its own cell of Linkage's shared array, and on later calls invokes the cached
 * handle. Linking runs bootstrap, which reverses a keyed character mix to recover an owner class,
 * method name and descriptor.
 */
package ru.branora.a.c;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessRunner {

    private static final Logger LOG = LoggerFactory.getLogger(ProcessRunner.class);

    /**
     * The timeout is in seconds. Every Throwable, including checked ones from the wait or from
     * Future.get, leaves unwrapped through rethrow, although the method declares no exceptions.
     */
    private static  int runWithTimeout(List cmd, int timeout) {
        try {
            ProcessBuilder procBuilder = new ProcessBuilder(cmd);
            Process process = startProcess(procBuilder);
            // Both streams are drained on their own threads while the wait runs, so a child that
            // fills a pipe buffer cannot stall until the timeout.
            FutureTask<String> output = new FutureTask<>(() -> IOUtils.toString(getInputStream(process), ly.B("")));
            FutureTask<String> errors = new FutureTask<>(() -> IOUtils.toString(getErrorStream(process), ly.B("")));
            new Thread(output).start();
            new Thread(errors).start();
            int exitValue;
            try {
                // A false result means the limit passed first: the child is killed, the failure
                // logged and an IOException thrown, so no exit code is returned.
                if (!waitFor(process, timeout, TimeUnit.SECONDS)) {
                    process.destroyForcibly();
                    LOG.error(ly.B(""), StringUtils.join(cmd, ly.B("")), boxSeconds(timeout));
                    throw new IOException(ly.B(""));
                }
                exitValue = exitValue(process);
                LOG.debug(ly.B(""), StringUtils.join(cmd, ly.B("")), boxExitCode(exitValue));
                // get blocks until the reader thread reaches end of stream; standard error is
                // collected only for a nonzero exit.
                LOG.info(ly.B(""), output.get());
                if (exitValue != 0) {
                    LOG.error(ly.B(""), errors.get());
                }
            } catch (InterruptedException e) {
                // On interruption the child is killed and the interrupt flag restored, so callers
                // still see it, before the exception is rethrown.
                process.destroyForcibly();
                Thread.currentThread().interrupt();
                LOG.error(ly.B(""), e);
                throw e;
            }
            return exitValue;
        } catch (Throwable t) {
            // rethrow never returns; the throw only lets the compiler accept that the method ends
            // here.
            throw rethrow(t);
        }
    }

    /**
     * Uses a fixed 30-second limit; the list is handed to ProcessBuilder as program followed by
     * arguments.
     */
    public static  int run(List cmd) {
        return runWithTimeout(cmd, 30);
    }

    // Decodes the encoded owner class, method name and descriptor, then links them into a call site.
    private static Object bootstrap(Object lookup,final Object key,final Object type,final Object encoded) {
        try {
            // Packs the key's first eight chars into four 32-bit words, low char in the low half,
            // so chars 'a','b' give ('b'<<16)|'a'; a shorter key fails indexing and ends as
            // BootstrapMethodError.
            int keyWords[] = new int[4];
            char[] keyChars = key instanceof char[] ? (char[]) key : ((String)key).toCharArray();
            keyWords[0] = (keyChars[1]<<16) | keyChars[0];
            keyWords[1] = (keyChars[3]<<16) | keyChars[2];
            keyWords[2] = (keyChars[5]<<16) | keyChars[4];
            keyWords[3] = (keyChars[7]<<16) | keyChars[6];
            int mixA,mixB,mixC,mixD;mixA=mixB=mixC=mixD=0;
            // A char[] argument is transformed in place, so the caller's array changes; a String
            // is copied first.
            char[] chars = encoded instanceof char[] ? (char[]) encoded : ((String)encoded).toCharArray();
            for (int i=0; i<chars.length; i++) {
                // Every eight chars the four accumulators advance another 48 rounds from their
                // current values, so the stream depends only on the key and block position, never
                // on the data, and XORing twice restores the input.
                if (i%8==0) {
                    for (int j=0; j<=47; j++) {
                        mixB += mixA+((mixA<<6) ^ (mixA>>8)) + (keyWords[j%4] + j);
                        mixA += mixB+((mixB<<6) ^ (mixB>>8)) + (keyWords[j%4] + j);
                        mixD += mixC+((mixC<<6) ^ (mixC>>8)) + (keyWords[j%4] + j);
                        mixC += mixD+((mixD<<6) ^ (mixD>>8)) + (keyWords[j%4] + j);
                    }
                }
                // Casting to char keeps 16 bits: positions 0 and 4 use the high half of mixA, 1
                // and 5 the low half of mixB, 2 and 6 the high half of mixC, 3 and 7 the low half
                // of mixD.
                switch (i % 8) {
                    case 0: chars[i] = (char)(mixA>>16 ^ chars[i]); break;
                    case 1: chars[i] = (char)(mixB ^ chars[i]); break;
                    case 2: chars[i] = (char)(mixC>>16 ^ chars[i]); break;
                    case 3: chars[i] = (char)(mixD ^ chars[i]); break;
                    case 4: chars[i] = (char)(mixA>>16 ^ chars[i]); break;
                    case 5: chars[i] = (char)(mixB ^ chars[i]); break;
                    case 6: chars[i] = (char)(mixC>>16 ^ chars[i]); break;
                    case 7: chars[i] = (char)(mixD ^ chars[i]); break;
                    }
                }
            // The decoded layout is opcode, class name length, class name, method name length,
            // method name, then descriptor; with a class name length of 3, the name spans 2 to 4,
            // its method length sits at 5 and the method name starts at 6.
            int classNameLength = chars[1],methodNameLength = chars[classNameLength+2],totalLength = chars.length;
            String name = new String(chars, 2, classNameLength),methodName = new String(chars, classNameLength+3, methodNameLength),descriptor = new String(chars, classNameLength+methodNameLength+3, totalLength - (classNameLength+methodNameLength+3));
            Class<?> owner = Class.forName(name);
            // 184 is the invokestatic opcode; anything else is resolved as a virtual method
            switch (chars[0]) {
                // The descriptor resolves with this class's loader, and asType adapts the found
                // handle to the caller's type, for instance an Object argument to the owner type;
                // for a virtual method the receiver is the first parameter.
                case 184: return new ConstantCallSite(((MethodHandles.Lookup) lookup).findStatic(owner, methodName, MethodType.fromMethodDescriptorString(descriptor, ProcessRunner.class.getClassLoader())).asType((MethodType)type));
                default: return new ConstantCallSite(((MethodHandles.Lookup) lookup).findVirtual(owner, methodName, MethodType.fromMethodDescriptorString(descriptor, ProcessRunner.class.getClassLoader())).asType((MethodType)type));
            }
        } catch(Exception ex) {
            // Every failure, from indexing through class loading and lookup, becomes a
            // BootstrapMethodError without a cause.
            throw new BootstrapMethodError();
        }
    }

    /**
     * The cast to the erased T is unchecked, so the original throwable propagates unwrapped; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lazily linked call sites and handles, one cell per use site.
    private static final class Linkage {
        /**
         * Cell 1 holds the bootstrap handle; cells 0 and 2 to 7 hold one call site each for the
         * helper methods below.
         */
        private static final AtomicReferenceArray<Linkage> cells;
        static {
            cells = new AtomicReferenceArray<Linkage>(8);
        }
        private final Object value;
        /**
         * A failed link is stored as its error, so later calls rethrow the same LinkageError
         * instead of linking again.
         */
        private final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
            }
        private static Linkage keep(int n, Object value, LinkageError error) {
            // Installs only into an empty cell; when threads race, the first result wins and every
            // caller gets the stored one.
            cells.compareAndSet(n, (Linkage) null, new Linkage(value, error));
            return cells.get(n);
        }
        private Object get() {
            if (error != null) throw error;
            else {
                return value;
            }
        }
        /**
         * args are lookup, name, type and extra data; the result must be a CallSite whose target
         * type equals args[2], otherwise linking fails.
         */
        private static  Object site(MethodHandle bootMethod, Object... args) {
            try {
                Object result = bootMethod.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                else {
                    if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                    else {
                        return result;
                    }
                }
            } catch (Error e) {
                // Errors pass through unchanged; any other throwable is wrapped in
                // BootstrapMethodError.
                throw e;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }
        private static Object constant(MethodHandle bootMethod, Object... args) {
            Object result;
            try {
                if (bootMethod.type().parameterCount() < 2 || bootMethod.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                result = MethodHandles.identity((Class<?>) args[2]).invoke(bootMethod.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
            return result;
        }
        /**
         * A cause that is already a LinkageError is returned as is; otherwise the exception maps
         * to the matching error, with IncompatibleClassChangeError as the fallback, and the new
         * error's cause is ex's cause or ex itself.
         */
        private static LinkageError failure(ReflectiveOperationException ex) {
            if ((ex.getCause() instanceof LinkageError)) {
                return (LinkageError) ex.getCause();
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
            return (LinkageError) error.initCause((Throwable)(ex.getCause() == null ? ((Throwable)ex) : ex.getCause()));
        }
        private static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T)ex;
        }
    }
    private static Process startProcess(Object procBuilder) {
        Linkage linkage = Linkage.cells.get(0);
        if ( linkage == null )
            try {
                // Linking happens only while the cell is empty; a LinkageError from it is cached
                // in the same cell.
                linkage = Linkage.keep(0,Linkage.site(bootstrapHandle(), MethodHandles.lookup(), (""), processType(), ("")), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(0, null, err);
            }

        try {
            // invokeExact needs the call's static type to equal the target's, here
            // (Object)Process, which is why the parameter is declared Object and the result is
            // cast to Process.
            return (Process) ((CallSite) linkage.get()).getTarget().invokeExact(procBuilder);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    private static MethodType processType() {
        // Must stay identical to the invokeExact shape in startProcess, or Linkage.site rejects
        // the site.
        return MethodType.methodType(Process.class, Object.class);
    }
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if ( linkage == null )
            try {
                // Reflective lookup failures are converted by Linkage.failure before being cached.
                linkage = Linkage.keep(1,MethodHandles.lookup().findStatic(ProcessRunner.class,"", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                linkage = Linkage.keep(1,null, Linkage.failure(ex));
            } catch (LinkageError err) {
                linkage = Linkage.keep(1,null, err);
            }

        return (MethodHandle) linkage.get();
    }
    private static MethodType bootstrapType() {
        // Four Object parameters match bootstrap's declared signature, which findStatic needs for
        // an exact match.
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class);
    }
    /**
     * The int timeout widens to long at the call; InterruptedException is declared so the caller's
     * catch compiles, while pass lets it escape unwrapped.
     */
    private static boolean waitFor(Object process, long time, Object unit) throws InterruptedException {
        Linkage linkage = Linkage.cells.get(2);
        if ( linkage == null )
            try {
                linkage = Linkage.keep(2,Linkage.site(bootstrapHandle(), MethodHandles.lookup(), (""), waitType(), ("")), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(2,null, err);
            }

        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(process, time, unit);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    private static MethodType waitType() {
        return MethodType.methodType(boolean.class, Object.class, long.class, Object.class);
    }
    /**
     * Shares integerType with boxExitCode but caches its own site in cell 3.
     */
    private static Integer boxSeconds(int seconds) {
        Linkage linkage = Linkage.cells.get(3);
        if ( linkage == null )
            try {
                linkage = Linkage.keep(3,Linkage.site(bootstrapHandle(), MethodHandles.lookup(), (""), integerType(), ("")), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(3,null, err);
            }

        try {
            return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(seconds);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    private static MethodType integerType() {
        return MethodType.methodType(Integer.class, int.class);
    }
    private static int exitValue(Object process) {
        Linkage linkage = Linkage.cells.get(4);
        if ( linkage == null )
            try {
                linkage = Linkage.keep(4,Linkage.site(bootstrapHandle(), MethodHandles.lookup(), (""), intType(), ("")), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(4,null, err);
            }

        try {
            // The (int) cast and Object parameter keep the call shape at (Object)int, matching
            // intType.
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(process);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    private static MethodType intType() {
        return MethodType.methodType(int.class, Object.class);
    }
    private static Integer boxExitCode(int code) {
        Linkage linkage = Linkage.cells.get(5);
        if ( linkage == null )
            try {
                linkage = Linkage.keep(5,Linkage.site(bootstrapHandle(), MethodHandles.lookup(), (""), integerType(), ("")), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(5,null, err);
            }

        try {
            // Cell 5 is linked separately from cell 3 even though both sites have the same type.
            return (Integer) ((CallSite) linkage.get()).getTarget().invokeExact(code);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    private static InputStream getInputStream(Object process) {
        Linkage linkage = Linkage.cells.get(6);
        if ( linkage == null )
            try {
                linkage = Linkage.keep(6,Linkage.site(bootstrapHandle(), MethodHandles.lookup(), (""), inputStreamType(), ("")), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(6,null, err);
            }

        try {
            return (InputStream) ((CallSite) linkage.get()).getTarget().invokeExact(process);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    private static MethodType inputStreamType() {
        return MethodType.methodType(InputStream.class, Object.class);
    }
    /**
     * Same shape as getInputStream, but linked and cached in cell 7.
     */
    private static InputStream getErrorStream(Object process) {
        Linkage linkage = Linkage.cells.get(7);
        if ( linkage == null )
            try {
                linkage = Linkage.keep(7,Linkage.site(bootstrapHandle(), MethodHandles.lookup(), (""), inputStreamType(), ("")), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(7,null, err);
            }

        try {
            return (InputStream) ((CallSite) linkage.get()).getTarget().invokeExact(process);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
}
