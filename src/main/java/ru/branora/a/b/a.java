/*
 * Runs a setup sequence: main works out a home directory from the arguments or from fallbacks,
 * derives several paths and two flag strings, copies a bundled resource into a config directory,
 * then passes these values through a long run of three-argument calls on a c_2 obtained from a
 * b_2, before finishing and closing the b_2. None of the helpers main calls has a body of its own.
 * Each one links a CallSite on first use, caches it in its own slot of Linkage.cells and invokes
 * the site's target. The bootstrap used is a static method of this class with Bz's four-Object
 * signature. A linking failure is stored in the slot and thrown again on every later call, and
 * checked exceptions from targets reach the caller unchanged through rethrow and pass.
 */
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

/**
 * Every helper below is private and static, so the class needs no instance; what it gets from f is
 * not used by the shown members.
 */
public class a extends f {

    private static final Logger LOG = LoggerFactory.getLogger(a.class);

    public static void a(String... args) {
        String appHome = es.programador.transport.updater.b.a(args);
        String baseDirPath = lookupText(b$b.g(""));
        // The absolute form matters because propertiesDirPath becomes the base of the default
        // appHome and of logProperties, so relative values would depend on the working directory.
        File propertiesDir = absoluteFile(new File(baseDirPath));
        String propertiesDirPath = absolutePath(propertiesDir);
        // Default case: appHome becomes one segment joined under propertiesDirPath, turned back
        // into a String because every later helper takes it as an Object path base.
        if (appHome == null) {
            appHome = joinPath(propertiesDirPath, new String[]{b$b.g("")}).toString();
        }
        // homePath is called with an empty segment array, so it only turns appHome into a Path.
        // When homeExists reports false for that file, appHome falls back to baseDirPath. The
        // fallback itself is not checked.
        if (!homeExists(homePath(appHome, new String[0]).toFile())) {
            appHome = baseDirPath;
        }
        // servicePath sits one segment under the chosen appHome. It feeds both serviceName and the
        // appendLocation step of the first flag string.
        Path servicePath = toPath(appHome, new String[]{b$b.g("")});
        String serviceName = es.programador.transport.updater.b.a(servicePath);
        // The builder calls nest, and Java evaluates the innermost call first, so text is appended
        // in reading order from the inside out: newBuilder, then appendValue, then appendLine.
        // Each helper returns a StringBuilder, which is what lets the next call wrap it.
        StringBuilder flagsBuilder = new StringBuilder();
        // The value appended here is a two-segment path under appHome, so the flag text embeds the
        // final home directory, not the raw argument.
        appendLine(appendValue(newBuilder(flagsBuilder, b$b.g("")),
                resolvePath(appHome, new String[]{b$b.g(""), b$b.g("")}).toString()), b$b.g(""));
        appendBlock(flagsBuilder, b$b.g(""));
        // Same inside-out order: appendHeader, then appendLocation with servicePath as the Path
        // object itself, then appendEntry.
        appendEntry(appendLocation(appendHeader(flagsBuilder, b$b.g("")), servicePath), b$b.g(""));
        appendOption(appendDirective(appendSection(flagsBuilder, b$b.g("")), appHome), b$b.g(""));
        appendSetting(appendBody(flagsBuilder, b$b.g("")), appHome);
        String flags = builderText(flagsBuilder);
        StringBuilder flagsChildBuilder = new StringBuilder();
        appendChildLine(appendChildValue(flagsChildBuilder,
                childFlagsPath(appHome, new String[]{b$b.g(""), b$b.g("")}).toString()), b$b.g(""));
        appendChildBlock(flagsChildBuilder, b$b.g(""));
        String flagsChild = childBuilderText(flagsChildBuilder);
        // appDir and configDir are one-segment children of the final appHome. configDir receives
        // the copied resource, and appDir is the base for the paths given to setTarget and
        // setSource.
        String appDir = appDirPath(appHome, new String[]{b$b.g("")}).toString();
        String configDir = configDirPath(appHome, new String[]{b$b.g("")}).toString();
        // logProperties is four segments under propertiesDirPath, not under appHome, so it stays
        // tied to baseDirPath even when appHome came from the arguments.
        String logProperties = folderPath(propertiesDirPath,
                new String[]{b$b.g(""), b$b.g(""), b$b.g(""), b$b.g("")}).toString();
        // childPath with no segments only converts the string to a Path. If directoryExists
        // reports false, the rejected path is logged as the warning's argument and logProperties
        // is replaced by a fixed string.
        if (!directoryExists(childPath(logProperties, new String[0]).toFile())) {
            LOG.warn(b$b.g(""), logProperties);
            logProperties = b$b.g("");
        }
        InputStream logParamConfig = openResource(a.class, b$b.g(""));
        Path configFile = targetPath(configDir, new String[]{b$b.g("")});
        // Called on configFile before the copy; its boolean result is ignored.
        ensureDirectory(configFile);
        try (logParamConfig) {
            // An empty CopyOption array is passed. The long result of copyStream is discarded.
            copyStream(logParamConfig, configFile, new CopyOption[0]);
        } catch (IOException e) {
            // rethrow throws the original IOException as is rather than wrapping it, so callers of
            // main see the checked exception even though main does not declare it.
            throw rethrow(e);
        }

        // The b_2 must exist before the c_2, since newConfig takes it as its only argument.
        b_2 service = newSession();
        c_2 config = newConfig(service);
        setPrimary(config, b$b.g(""), configFile.toString());

        setHost(config, b$b.g(""), b$b.g(""));

        setPort(config, b$b.g(""), b$b.g(""));

        setPassword(config, b$b.g(""), logProperties);

        setUser(config, b$b.g(""), serviceName);

        setServer(config, b$b.g(""), flagsChild);

        setDatabase(config, b$b.g(""), flags);

        setCharset(config, b$b.g(""), b$b.g(""));

        setTimeout(config, b$b.g(""), b$b.g(""));

        setRetries(config, b$b.g(""), b$b.g(""));

        setMode(config, b$b.g(""), b$b.g(""));

        setLocale(config, b$b.g(""), b$b.g(""));

        setPrefix(config, b$b.g(""), b$b.g(""));

        setSuffix(config, b$b.g(""), b$b.g(""));

        setFlag(config, b$b.g(""), b$b.g(""));

        setKey(config, b$b.g(""), appDir);

        setValue(config, b$b.g(""), b$b.g(""));

        setTarget(config, b$b.g(""), derivedPath(appDir, new String[]{b$b.g("")}).toString());

        setSource(config, b$b.g(""), sourcePath(appDir, new String[]{b$b.g("")}).toString());

        setAlias(config, b$b.g(""), b$b.g(""));

        // configDir, the folder that received the copied resource, is the last path value passed.
        setName(config, b$b.g(""), configDir);

        // Unlike the other setters, both values here are static fields of c_2 rather than strings.
        setConstants(config, c_2.a, c_2.b);

        // finishSession runs before closeSession on the same b_2. Neither runs if any earlier step
        // threw.
        finishSession(service);

        closeSession(service);

    }

    /**
     * Any Throwable from resourceStream or from r's constructor is rethrown unchanged, including
     * checked ones. openResource therefore declares nothing yet can surface an IOException.
     */
    static InputStream openResource(Class jvmClass, String res) {
        try {
            return new r(resourceStream(jvmClass, res));
        } catch ( Throwable t ) {
            throw rethrow(t);
        }
    }
    /**
     * One memo slot holding either a linked value or the LinkageError that linking produced.
     * Storing the error means a failed link is never retried: every later call throws the same
     * error object.
     */
    private static final class Linkage {

        /**
         * 64 slots, indexed 0 to 63, each claimed by exactly one helper in this class. A new
         * helper needs a new index and a larger array, otherwise it throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells =
                new AtomicReferenceArray<>(64);

        /**
         * The linked object: a CallSite for most slots, a MethodHandle for slot 1. Every store in
         * this class leaves it null when error is set.
         */
        final Object value;

        /**
         * Non-null only when linking failed; get() checks it first.
         */
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * First writer wins. compareAndSet only fills an empty slot, and the slot is read back, so
         * two threads linking the same index at once both end up using whichever Linkage landed
         * first. The loser's freshly built value is discarded.
         */
        static Linkage keep(final int i,
                            final Object value,
                            final LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }

        /**
         * Throws the cached error instead of returning. Because the same instance is thrown each
         * time, its stack trace shows the first failed link, not the current caller.
         */
        Object get() {
            if ( this.error != null ) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * arguments is expected as (lookup, name, type, data), the same order Bz takes, so
         * arguments[2] is the requested MethodType.
         */
        static Object site(final MethodHandle bootstrap,
                           final Object... arguments) {
            try {
                // invokeWithArguments spreads the varargs array into the bootstrap's four
                // parameters, boxing as needed.
                final Object site = bootstrap.invokeWithArguments(arguments);
                // A bootstrap returning anything other than a CallSite is rejected here.
                // ClassCastException is not an Error, so the catch below wraps it in
                // BootstrapMethodError.
                if ( !(site instanceof CallSite) ) {
                    throw new ClassCastException();
                }
                // Requires an exact type match. A site of type (Object)String returned for a
                // (Object,String[])Path request fails here. WrongMethodTypeException is a
                // RuntimeException, so it too leaves as a BootstrapMethodError, which the helpers
                // cache as a LinkageError.
                if ( !((CallSite) site).getTarget().type().equals(arguments[2]) ) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch ( final Error error ) {
                // Errors, including LinkageErrors thrown inside the bootstrap, pass through
                // unwrapped, so the helpers cache the original error.
                throw error;
            } catch ( final Throwable throwable ) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Variant for bootstraps that produce a plain value instead of a CallSite. arguments[2]
         * must be a Class here, not a MethodType.
         */
        static Object constant(final MethodHandle bootstrap,
                               final Object... arguments) {
            try {
                // Rejects bootstraps with fewer than two parameters or whose first parameter is
                // not a Lookup, before anything is invoked.
                if ( bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != MethodHandles.Lookup.class ) {
                    throw new BootstrapMethodError();
                }
                // identity(Class) gives a handle of type (T)T. Invoking it with the bootstrap's
                // result casts that result to the requested class, so a mismatched result raises
                // ClassCastException and is then wrapped below.
                return MethodHandles.identity((Class) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch ( final Error error ) {
                throw error;
            } catch ( final Throwable throwable ) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Turns reflective lookup failures into the LinkageError the JVM itself would raise for
         * the same missing or inaccessible member, so callers see one error family whether linking
         * failed inside or outside the bootstrap.
         */
        static LinkageError failure(final ReflectiveOperationException e) {
            // A LinkageError carried as the cause is returned as is. For example, an
            // ExceptionInInitializerError from loading the owner class keeps its identity instead
            // of being wrapped again.
            if ( e.getCause() instanceof LinkageError ) {
                return (LinkageError) e.getCause();
            }
            // IncompatibleClassChangeError is the default. The three checks below each replace it,
            // and at most one can match because the three exception types are siblings.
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
            // The new error's cause is unset from its constructor, so initCause cannot fail here.
            // It links the underlying cause if there is one, otherwise the reflective exception
            // itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call site, so a checked Throwable is thrown
         * without being declared. The RuntimeException return type exists only so callers can
         * write throw pass(t); nothing is ever returned.
         */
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
            // When data is a char[], content returns that same array, and the loop below
            // overwrites it in place. A caller reusing the array would see the decoded chars on a
            // second link.
            char[] buffer = content(data);
            int length = buffer.length;
            // The four accumulators are never reset between blocks, so each 8-char block depends
            // on all earlier ones. Decoding must start at index 0 and walk forward; it cannot
            // begin in the middle.
            int first = 0, second = 0, third = 0, fourth = 0;
            for ( int i = 0; i < length; i++ ) {
                // The state advances once per 8 chars: index 0 triggers 48 mixing rounds, indexes
                // 1 to 7 reuse the same state, and index 8 triggers the next 48 rounds.
                if ( i % 8 == 0 ) {
                    for ( int n = 0; n <= 47; n++ ) {
                        // The rounds cycle through the four key words, adding the round number.
                        // Additions and shifts wrap modulo 2^32 under int arithmetic, so overflow
                        // is part of the mixing, not an error.
                        second += first + (first << 6 ^ first >> 8) + (key[n % 4] + n);
                        first += second + (second << 6 ^ second >> 8) + (key[n % 4] + n);
                        fourth += third + (third << 6 ^ third >> 8) + (key[n % 4] + n);
                        third += fourth + (fourth << 6 ^ fourth >> 8) + (key[n % 4] + n);
                    }
                }
                // Each position in a block XORs with one 16-bit slice: positions 0 and 4 use the
                // high half of first, 1 and 5 the low half of second (the char cast drops the top
                // 16 bits), 2 and 6 the high half of third, 3 and 7 the low half of fourth. The
                // default branch is unreachable, since i % 8 is never negative here.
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

            // Decoded layout: buffer[0] selects the lookup kind, buffer[1] is the owner class
            // name's length, and that name starts at index 2. The class is loaded and initialised
            // with this class's caller loader before the member lookup.
            final Class<?> owner = Class.forName(new String(buffer, 2, buffer[1]));
            // Worked layout: with buffer[1] = 5, the owner name occupies indexes 2 to 6, the
            // member name length is read from index 7 and the name starts at 8. A name length of 3
            // puts the descriptor at index 11, running to the end of the buffer.
            int nameOffset = buffer[1] + 3;
            int nameLength = buffer[buffer[1] + 2];
            int descriptorOffset = nameOffset + nameLength;

            MethodHandle found;
            // Any selector other than the one handled in the first case falls to findVirtual. In
            // that case the receiver becomes the first parameter of the found handle.
            switch ( buffer[0] ) {

                // 0xB8 is the invokestatic opcode
                case '\u00b8': {
                    // The descriptor is parsed against this class's loader, so every type it names
                    // must be visible from that loader, or parsing throws TypeNotPresentException.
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
            // asType adapts the exact member type to the call site's requested type, for example
            // from (File)Z to (Object)boolean. It inserts the casts that let every helper accept
            // plain Objects. An impossible conversion throws WrongMethodTypeException here.
            target = found.asType((MethodType) type);
        } catch ( Exception e ) {
            // The BootstrapMethodError carries no cause, so the reason for the failure is lost.
            // Errors thrown in the try are not caught here, because only Exception is.
            throw new BootstrapMethodError();
        }
        // A ConstantCallSite never changes target, so each slot binds to one member for the life
        // of the class.
        return new ConstantCallSite(target);

    }

    // Packs the first 8 chars into four 32-bit key words.
    private static int[] keyWords(Object ref) {
        // Example: chars 0x0041 then 0x0042 give the word 0x00420041, with the lower-indexed char
        // in the low half of each key word.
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
        // A null argument passes the cast and then fails in toCharArray with NullPointerException.
        // Inside Bz, both failures become BootstrapMethodError.
        String string = (String) val;
        return string.toCharArray();
    }


    /**
     * Same unchecked rethrow trick as Linkage.pass, kept at class level for main and openResource.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }


    private static String lookupText(java.lang.Object arg0) {
        // A plain read first: once a slot is filled, later calls skip linking and pay only for the
        // invocation.
        Linkage linkage = Linkage.cells.get(0);
        if ( linkage == null ) {
            try {
                // bootstrapHandle is resolved before site is entered. A failure cached in slot 1
                // therefore reaches this catch as a LinkageError and is copied into slot 0 as
                // well.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringType(),
                        ""), null);
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact requires the call's static type to equal the target's type exactly. The
            // argument is typed Object and the result cast to String so that it matches
            // stringType. Changing either side breaks the call with WrongMethodTypeException.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch ( Throwable t ) {
            // Target exceptions, checked or not, go to the caller unchanged. They are not cached,
            // so the next call invokes the target again.
            throw Linkage.pass(t);
        }

    }

    /**
     * Slot 1 holds the bootstrap handle itself, shared by the 62 call-site helpers. It is a static
     * lookup on this class with bootstrapType, the four-Object signature Bz has.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(
                        a.class, "", bootstrapType()), null);
            } catch ( ReflectiveOperationException e ) {
                // Reflective failures are converted by failure before caching, so callers see a
                // LinkageError subtype rather than a checked exception.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch ( LinkageError e ) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        // Throws the cached error if the lookup failed. Every helper that calls this then caches
        // that error in its own slot.
        return (MethodHandle) linkage.get();
    }

    /**
     * Call-site type (Object)String, used by slots 0, 2, 21 and 26. Linkage.site checks the
     * returned site against it with equals.
     */
    private static MethodType stringType() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(java.lang.String.class, types);
    }


    private static MethodType bootstrapType() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(java.lang.Object.class, types);
    }


    /**
     * Slot 2, of type (Object)String. main passes it the File from absoluteFile and keeps the
     * String as propertiesDirPath.
     */
    private static String absolutePath(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(2);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringType(),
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


    private static File absoluteFile(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(3);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", fileType(),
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

    /**
     * (Object)File, used only by slot 3.
     */
    private static MethodType fileType() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(java.io.File.class, types);
    }


    /**
     * Slot 4, with a varargs-style String[] of segments. main passes a one-element array to build
     * the default appHome.
     */
    private static Path joinPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(4);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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

    /**
     * (Object,String[])Path. Eleven slots share it, so one MethodType shape serves many different
     * helpers. Only the decoded member differs between them.
     */
    private static MethodType pathType() {
        Class[] types = {java.lang.Object.class, java.lang.String[].class};
        return MethodType.methodType(java.nio.file.Path.class, types);
    }


    /**
     * Slot 5. The result is unboxed to a primitive boolean through the exact (boolean) cast,
     * matching booleanType.
     */
    private static boolean homeExists(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(5);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", booleanType(),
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

    /**
     * (Object)boolean, shared by slots 5, 29 and 32.
     */
    private static MethodType booleanType() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(boolean.class, types);
    }


    /**
     * Slot 6. main calls it with an empty segment array, so only the base value reaches the
     * target.
     */
    private static Path homePath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(6);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 7. Its result, servicePath, is used both as serviceName's input and directly as a
     * builder argument.
     */
    private static Path toPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(7);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    private static StringBuilder appendLine(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(8);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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

    /**
     * (Object,Object)StringBuilder. Returning the builder is what allows the nested chains in
     * main.
     */
    private static MethodType builderType() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(java.lang.StringBuilder.class, types);
    }


    private static StringBuilder appendValue(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(9);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    /**
     * Slot 10. Despite its name it receives an existing builder, flagsBuilder, rather than
     * creating one.
     */
    private static StringBuilder newBuilder(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(10);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    /**
     * Slot 11. It gets a two-segment array, so its target combines appHome with two segments in
     * one call.
     */
    private static Path resolvePath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(11);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    private static StringBuilder appendBlock(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(12);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    private static StringBuilder appendEntry(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(13);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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

    /**
     * Slot 14. Receives servicePath as a Path object, not as a String, through the Object
     * parameter.
     */
    private static StringBuilder appendLocation(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(14);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    private static StringBuilder appendHeader(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(15);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    private static StringBuilder appendOption(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(16);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    private static StringBuilder appendDirective(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(17);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    private static StringBuilder appendSection(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(18);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    /**
     * Slot 19. Its returned builder is dropped; flags is read from flagsBuilder on the next line
     * of main.
     */
    private static StringBuilder appendSetting(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(19);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    private static StringBuilder appendBody(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(20);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    /**
     * Slot 21. Produces flags; stringType keeps the invokeExact cast to String valid.
     */
    private static String builderText(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(21);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringType(),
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


    private static StringBuilder appendChildLine(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(22);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    private static StringBuilder appendChildValue(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(23);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    /**
     * Slot 24. A two-segment path under appHome for the second flag string.
     */
    private static Path childFlagsPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(24);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 25. Unnested, like slot 12, but on flagsChildBuilder.
     */
    private static StringBuilder appendChildBlock(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(25);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", builderType(),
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


    /**
     * Slot 26. Produces flagsChild from the second builder.
     */
    private static String childBuilderText(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(26);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", stringType(),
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


    /**
     * Slot 27. appDir, one segment under appHome.
     */
    private static Path appDirPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(27);
        if ( linkage == null ) {
            try {

                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 28. configDir, one segment under appHome; the copy target sits inside it.
     */
    private static Path configDirPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(28);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 29. Decides whether logProperties keeps its derived path or takes the fallback.
     */
    private static boolean directoryExists(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(29);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", booleanType(),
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


    /**
     * Slot 30. An empty segment array, so only the string to Path conversion is requested.
     */
    private static Path childPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(30);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 31. A four-segment array, the longest in main, built under propertiesDirPath.
     */
    private static Path folderPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(31);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 32. Receives the configFile Path before the copy; main ignores the returned boolean.
     */
    private static boolean ensureDirectory(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(32);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", booleanType(),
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


    /**
     * Slot 33. configFile, one segment under configDir.
     */
    private static Path targetPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(33);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 34. The stream, target Path and options go through as Object, Object and CopyOption[].
     * The long result is unboxed by the exact (long) cast.
     */
    private static long copyStream(java.lang.Object arg0, java.lang.Object arg1, java.nio.file.CopyOption[] arg2) {
        Linkage linkage = Linkage.cells.get(34);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", copyType(),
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

    private static MethodType copyType() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class, java.nio.file.CopyOption[].class};
        return MethodType.methodType(Long.TYPE, types);
    }


    /**
     * Slot 35. Like the other void helpers, it calls invokeExact with no cast, because a void
     * target's call must also be void.
     */
    private static void setPrimary(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(35);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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

    /**
     * (Object,Object,Object)void, shared by the 21 setter slots 35, 38 to 54, 56, 58 to 60.
     */
    private static MethodType voidType3() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(Void.TYPE, types);
    }


    /**
     * Slot 36. It takes the b_2 from newSession and returns the c_2 that every setter receives as
     * its first argument.
     */
    private static c_2 newConfig(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(36);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", configType(),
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

    /**
     * (Object)c_2. Because c_2 appears in the type, linking this site needs c_2 loadable from this
     * class's loader.
     */
    private static MethodType configType() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(c_2.class, types);
    }


    /**
     * Slot 37, the only helper with no arguments. sessionType is an empty parameter list.
     */
    private static b_2 newSession() {
        Linkage linkage = Linkage.cells.get(37);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", sessionType(),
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

    private static MethodType sessionType() {
        Class[] types = {};
        return MethodType.methodType(b_2.class, types);
    }


    /**
     * Slot 38. Both values passed here come from b$b.g, not from any derived path.
     */
    private static void setHost(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(38);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 39. Same shape as slot 38, with both values from b$b.g.
     */
    private static void setPort(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(39);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(39, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 40. It receives logProperties or its fallback as the third argument.
     */
    private static void setPassword(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(40);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(40, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 41. It receives serviceName as the third argument.
     */
    private static void setUser(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(41);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 42. It receives flagsChild as the third argument.
     */
    private static void setServer(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(42);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 43. It receives flags as the third argument.
     */
    private static void setDatabase(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(43);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 44. Fixed values only, like slots 45 to 51.
     */
    private static void setCharset(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(44);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(44, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 45, void three-Object site.
     */
    private static void setTimeout(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(45);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(45, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 46, void three-Object site.
     */
    private static void setRetries(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(46);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(46, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 47, void three-Object site.
     */
    private static void setMode(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(47);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(47, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 48, void three-Object site.
     */
    private static void setLocale(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(48);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(48, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 49, void three-Object site.
     */
    private static void setPrefix(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(49);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(49, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 50, void three-Object site.
     */
    private static void setSuffix(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(50);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(50, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 51, the last of the fixed-value setters before the appDir-based ones.
     */
    private static void setFlag(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(51);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(51, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 52. It receives appDir itself.
     */
    private static void setKey(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(52);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(52, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 53. Fixed values, called between the appDir and the derived-path setters.
     */
    private static void setValue(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(53);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(53, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 54. Its third argument is the String form of derivedPath's result.
     */
    private static void setTarget(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(54);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(54, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 55, one segment under appDir.
     */
    private static Path derivedPath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(55);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(55, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 56. Its third argument is the String form of sourcePath's result.
     */
    private static void setSource(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(56);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(56, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 57, one segment under appDir, resolved in a separate slot from slot 55.
     */
    private static Path sourcePath(java.lang.Object arg0, java.lang.String[] arg1) {
        Linkage linkage = Linkage.cells.get(57);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(57, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", pathType(),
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


    /**
     * Slot 58, fixed values.
     */
    private static void setAlias(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(58);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(58, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 59. It receives configDir.
     */
    private static void setName(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(59);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(59, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 60. Its second and third arguments are the two c_2 static fields rather than Strings.
     */
    private static void setConstants(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2) {
        Linkage linkage = Linkage.cells.get(60);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(60, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType3(),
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


    /**
     * Slot 61, of type (Object)void, applied to the b_2 before closeSession.
     */
    private static void finishSession(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(61);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(61, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType1(),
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

    /**
     * (Object)void, shared by slots 61 and 62.
     */
    private static MethodType voidType1() {
        Class[] types = {java.lang.Object.class};
        return MethodType.methodType(Void.TYPE, types);
    }


    /**
     * Slot 62, the last call main makes.
     */
    private static void closeSession(java.lang.Object arg0) {
        Linkage linkage = Linkage.cells.get(62);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(62, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", voidType1(),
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


    /**
     * Slot 63, the highest index in cells. openResource passes the Class and the resource name
     * through as Objects.
     */
    private static InputStream resourceStream(java.lang.Object arg0, java.lang.Object arg1) {
        Linkage linkage = Linkage.cells.get(63);
        if ( linkage == null ) {
            try {
                linkage = Linkage.keep(63, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", streamType(),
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

    private static MethodType streamType() {
        Class[] types = {java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(InputStream.class, types);
    }



}
