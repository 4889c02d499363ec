/*
 * Builds a database configuration from the program arguments and a root directory, copies a
 * bundled resource to disk, and applies a long list of settings to a session before finishing and
 * closing it. Almost every operation goes through a small private wrapper that links a call site
 * on first use and invokes its target with invokeExact. Each wrapper owns one slot in the shared
 * Linkage.cells array, so every call site is linked at most once, and a linking failure is stored
 * and rethrown on later calls. The Db bootstrap decodes the owner class, member name and
 * descriptor from the site data and returns a constant call site adapted to the site's type.
 */
package ru.branora.a.a;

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
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.branora.a.b_2;
import ru.branora.a.c_2;
import ru.branora.a.f;

import smv.vdj.r;

/**
 * Extends f; every helper here is static, so all the shared state sits in Linkage.cells.
 */
public class a extends f {
  private static final Logger log = LoggerFactory.getLogger(a.class);

  /**
   * The steps run in a fixed order: paths are derived first, then the config text, then the
   * resource copy, and only then the session settings, because later steps take values computed by
   * earlier ones.
   */
  public static void a(String... args) {
    String pathOpt = es.programador.transport.updater.b.a(args);

    var rootPath = lookupText(d$a.l(""));

    // The nested calls run innermost first: the File is built from rootPath, passed to
    // absoluteFile, and that result goes to absolutePath.
    var actualRoot = absolutePath(absoluteFile(new File(rootPath)));

    String dbPath;
    // A null from the argument lookup selects a path joined onto actualRoot; any other value, even
    // an empty string, is used as given.
    if (pathOpt == null) {
      dbPath = joinPath(actualRoot, new String[]{d$a.l("")}).toString();
    } else {
      dbPath = pathOpt;
    }
    // userName is derived from p, so it depends on the same dbPath choice made above.
    Path p = toPath(dbPath, new String[]{d$a.l("")});
    String userName = es.programador.transport.updater.b.a(p);

    var dbConfig = new StringBuilder();
    // The nested calls run from the inside out: newBuilder takes dbConfig first, and each outer
    // call takes the previous StringBuilder result as its first argument.
    appendLine(appendValue(newBuilder(dbConfig, d$a.l("")),
        resolvePath(dbPath, new String[]{d$a.l(""), d$a.l("")}).toString()), d$a.l(""));
    // The results of these chains are discarded; only what the linked targets leave in dbConfig
    // reaches dbScript, so the chains must run before builderText.
    appendBlock(dbConfig, d$a.l(""));
    appendEntry(appendLocation(appendHeader(dbConfig, d$a.l("")), p), d$a.l(""));
    appendOption(appendDirective(appendSection(dbConfig, d$a.l("")), dbPath), d$a.l(""));
    appendSetting(appendBody(dbConfig, d$a.l("")), dbPath);
    String dbScript = builderText(dbConfig);


    // All three values are derived from dbPath and turned into strings, so they follow whichever
    // dbPath branch was taken.
    String databaseName = configPath(dbPath, new String[]{d$a.l(""), d$a.l("")}).toString();
    String userPass = classesPath(dbPath, new String[]{d$a.l("")}).toString();
    String sqlDllPath = libraryPath(dbPath, new String[]{d$a.l("")}).toString();


    String jdbcString;
    // jdbcString is assigned inside the condition, so the logged value is the candidate path that
    // failed the check; an empty String[] is passed so childPath gets its extra segments as an
    // empty array.
    if (!directoryExists(childPath(jdbcString = folderPath(actualRoot,
        new String[]{d$a.l(""), d$a.l(""), d$a.l(""), d$a.l("")}).toString(), new String[0]).toFile())) {
      log.warn(d$a.l(""), jdbcString);
      // When the check fails, the candidate path is discarded and the fixed fallback value is used
      // for the later setPassword call.
      jdbcString = d$a.l("");
    }

    // The stream is opened here but closed only by the try-with-resources below, which uses the
    // existing variable as its resource.
    InputStream sqlDllStream = openResource(a.class, d$a.l(""));
    Path sqlDllTarget = targetPath(sqlDllPath, new String[]{d$a.l("")});
    // The target's directory is prepared before copying, since the copy writes to sqlDllTarget.
    ensureDirectory(sqlDllTarget);
    // try-with-resources closes sqlDllStream whether or not the copy succeeds; an IOException from
    // the copy or from close is rethrown unchecked.
    try (sqlDllStream) {
      copyStream(sqlDllStream, sqlDllTarget, new CopyOption[0]);
    } catch (final IOException cause) {
      throw rethrow(cause);
    }


    // The session must exist before the config, because newConfig takes it as its only argument.
    b_2 s = newSession();
    {
      // The block scope keeps createDbDllCfg from being used after the settings; each setter gets
      // the config, a key and a value, in this order.
      c_2 createDbDllCfg;
      setPrimary(createDbDllCfg = newConfig(s), d$a.l(""), sqlDllTarget.toString());
      setHost(createDbDllCfg, d$a.l(""), d$a.l(""));
      setPort(createDbDllCfg, d$a.l(""), d$a.l(""));
      setPassword(createDbDllCfg, d$a.l(""), jdbcString);
      setUser(createDbDllCfg, d$a.l(""), userName);
      setServer(createDbDllCfg, d$a.l(""), databaseName);
      setDatabase(createDbDllCfg, d$a.l(""), dbScript);
      setCharset(createDbDllCfg, d$a.l(""), d$a.l(""));
      setTimeout(createDbDllCfg, d$a.l(""), d$a.l(""));
      setRetries(createDbDllCfg, d$a.l(""), d$a.l(""));
      setMode(createDbDllCfg, d$a.l(""), d$a.l(""));
      setLocale(createDbDllCfg, d$a.l(""), d$a.l(""));
      setPrefix(createDbDllCfg, d$a.l(""), d$a.l(""));
      setSuffix(createDbDllCfg, d$a.l(""), d$a.l(""));
      setFlag(createDbDllCfg, d$a.l(""), d$a.l(""));
      setKey(createDbDllCfg, d$a.l(""), userPass);
      setValue(createDbDllCfg, d$a.l(""), d$a.l(""));
      // The values for setTarget and setSource are both derived from userPass, which setKey also
      // receives.
      setTarget(createDbDllCfg, d$a.l(""), derivedPath(userPass,
          new String[]{d$a.l("")}).toString());
      setSource(createDbDllCfg, d$a.l(""), sourcePath(userPass,
          new String[]{d$a.l("")}).toString());
      setAlias(createDbDllCfg, d$a.l(""), d$a.l(""));
      setName(createDbDllCfg, d$a.l(""), sqlDllPath);
    }

    // finishSession runs before closeSession on the same session.
    finishSession(s);
    closeSession(s);
  }

  /**
   * Opens a class resource wrapped in {@link r}.
   *
   * @param classObject
   *   The class the resource is resolved against.
   *
   * @param identifier
   *   The resource name.
   *
   * @return The wrapped resource stream.
   */
  static InputStream openResource(final Class<?> classObject, final String identifier) {
    // Every Throwable, checked ones included, is rethrown unchanged through rethrow, so callers
    // see the original exception type without a throws clause.
    try {
      return new r(resourceStream(classObject, identifier));
    } catch (final Throwable cause) {
      throw rethrow(cause);
    }
  }

  /**
   * Rethrows an exception without declaring it.
   *
   * @param cause
   *   The exception to throw.
   *
   * @param <T>
   *   The exception type.
   *
   * @return Never returns normally.
   *
   * @throws T
   *   Always.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
    // The unchecked cast is erased, so the original exception is thrown as is; callers write throw
    // rethrow(...) so the compiler treats that path as ending.
    throw (T) cause;
  }

  /**
   * Bootstrap for the linked call sites.
   *
   * @param lookup
   *   The Lookup.
   *
   * @param name
   *   The site name, used as the decoding key.
   *
   * @param type
   *   The site type.
   *
   * @param data
   *   The encoded target description.
   *
   * @return The call site.
   */
  private static Object Db(final Object lookup, final Object name, final Object type, final Object data) {
    // Any Exception while decoding or looking up ends in a BootstrapMethodError with no cause;
    // Errors are not caught and pass through.
    try {
      var rotation = new int[4];
      char[] key;
      try {
        // name may be a char[] or a String; a ClassCastException from the first cast selects the
        // String path.
        key = (char[]) name;
      } catch (final Exception cause) {
        key = ((String) name).toCharArray();
      }

      // The first eight key chars are packed two per int, the higher index in the upper 16 bits:
      // chars 0x0041 at 0 and 0x0042 at 1 give 0x00420041.
      rotation[0] = key[1] << 16 | key[0];
      rotation[1] = key[3] << 16 | key[2];
      rotation[2] = key[5] << 16 | key[4];
      rotation[3] = key[7] << 16 | key[6];

      char[] linkagename;
      try {
        // data may likewise be a char[] or a String; when it is a char[] it is decoded in place,
        // and a String gives a fresh array from toCharArray.
        linkagename = (char[]) data;
      } catch (final Exception cause) {
        linkagename = ((String) data).toCharArray();
      }

      // Decodes the owner class, member name and descriptor packed into the data.
      int stateA = 0;
      int stateB = 0;
      int stateC = 0;
      int stateD = 0;
      // The loop rewrites linkagename in place, so the layout reads below see the decoded chars.
      var length = linkagename.length;
      for (var index = 0; index < length; index++) {
        // At each multiple of eight the four states advance by 48 more rounds, continuing from
        // their previous values, so each group of eight chars gets new stream values.
        if (index % 8 == 0) {
          for (var round = 0; round <= 47; round++) {
            // Each round uses the rotation word at round % 4, so all four words are cycled twelve
            // times; int sums wrap on overflow, and >> is an arithmetic shift.
            stateB += stateA + (stateA << 6 ^ stateA >> 8) + (rotation[round % 4] + round);
            stateA += stateB + (stateB << 6 ^ stateB >> 8) + (rotation[round % 4] + round);
            stateD += stateC + (stateC << 6 ^ stateC >> 8) + (rotation[round % 4] + round);
            stateC += stateD + (stateD << 6 ^ stateD >> 8) + (rotation[round % 4] + round);
          }
        }

        // Positions 0 to 3 and 4 to 7 use the same pattern: the high halves of stateA and stateC
        // and the low halves of stateB and stateD, each cast to char before the XOR.
        switch (index % 8) {
          case 0 -> linkagename[index] ^= (char) (stateA >> 16);
          case 1 -> linkagename[index] ^= (char) stateB;
          case 2 -> linkagename[index] ^= (char) (stateC >> 16);
          case 3 -> linkagename[index] ^= (char) stateD;
          case 4 -> linkagename[index] ^= (char) (stateA >> 16);
          case 5 -> linkagename[index] ^= (char) stateB;
          case 6 -> linkagename[index] ^= (char) (stateC >> 16);
          case 7 -> linkagename[index] ^= (char) stateD;
          default -> {
          }
        }
      }
      // Decoded layout: char 0 chooses the lookup kind, char 1 is the owner name length, and the
      // owner name starts at index 2.
      var owner = Class.forName(new String(linkagename, 2, linkagename[1]));
      // Worked layout: if char 1 is 5, the owner spans indexes 2 to 6, the name length is at 7 and
      // the name starts at 8; with a name length of 3 the descriptor starts at 11 and runs to the
      // end.
      var nameStart = linkagename[1] + 3;
      var nameLength = linkagename[linkagename[1] + 2];
      var typeStart = linkagename[1] + nameLength + 3;
      // The descriptor is resolved with a's class loader, so the types it names must be visible to
      // that loader.
      var methodType = MethodType.fromMethodDescriptorString(
          new String(linkagename, typeStart, linkagename.length - typeStart), a.class.getClassLoader());
      // The value 184 selects findStatic; any other value selects findVirtual, whose handle takes
      // the receiver as its first parameter.
      var methodHandle = switch (linkagename[0]) {
        case 184 -> ((MethodHandles.Lookup) lookup).findStatic(owner, new String(linkagename, nameStart, nameLength), methodType);
        default -> ((MethodHandles.Lookup) lookup).findVirtual(owner, new String(linkagename, nameStart, nameLength), methodType);
      };
      // asType adapts the found handle to the site's type, so the wrappers can pass Object
      // arguments; a conversion that cannot be made fails and becomes a BootstrapMethodError.
      return new ConstantCallSite(methodHandle.asType((MethodType) type));
    } catch (final Exception cause) {
      throw new BootstrapMethodError();
    }
  }

  /**
   * Uses cell 0: the first call links through Linkage.link with the shared bootstrap, and later
   * calls reuse the stored call site; invokeExact needs the (String) cast and the Object parameter
   * to match stringType exactly.
   */
  private static String lookupText(Object arg0) {
    try {
      return (String) ((CallSite) linkage(0, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      // Any throwable from linking or from the target is rethrown unchanged through Linkage.pass.
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the shared bootstrap handle.
   *
   * @return The bootstrap handle.
   */
  private static MethodHandle bootstrapHandle() {
    // Cell 1 holds the bootstrap handle shared by every wrapper, so it is looked up once.
    var handle = Linkage.cells.get(1);
    if (handle == null) {
      try {
        handle = Linkage.keep(1, MethodHandles.lookup().findStatic(a.class, "", bootstrapType()), null);
      } catch (final ReflectiveOperationException cause) {
        // Reflective failures are turned into LinkageErrors and stored, so every later call throws
        // the same error from get.
        handle = Linkage.keep(1, null, Linkage.failure(cause));
      } catch (final LinkageError cause) {
        handle = Linkage.keep(1, null, cause);
      }
    }
    return (MethodHandle) handle.get();
  }

  /**
   * Returns the method type used by the bootstrap.
   *
   * @return The method type.
   */
  private static MethodType bootstrapType() {
    // Four Object parameters and an Object result match Db's signature, which findStatic requires
    // exactly.
    return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class);
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType stringType() {
    // Must equal the linked target's type, because Linkage.link compares the two with equals.
    return MethodType.methodType(String.class, Object.class);
  }

  /**
   * Returns the linkage cell for the given identifier, linking it on first use.
   * A linkage failure is kept in the cell and rethrown on every later call.
   *
   * @param id
   *   The linkage identifier.
   *
   * @param builder
   *   Creates the call site.
   *
   * @return The linkage.
   */
  private static Linkage linkage(final int id, final Supplier<Object> builder) {
    // When two threads race here, both may run the builder, but keep stores only the first result
    // and both get that one back.
    var linkage = Linkage.cells.get(id);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(id, builder.get(), null);
      } catch (final LinkageError failure) {
        linkage = Linkage.keep(id, null, failure);
      }
    }
    return linkage;
  }

  /**
   * Cell 2, with the same String(Object) type as lookupText but its own cell, so it links
   * separately.
   */
  private static String absolutePath(Object arg0) {
    try {
      return (String) ((CallSite) linkage(2, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 3; the (File) cast must match fileType's return type for invokeExact to accept the call.
   */
  private static File absoluteFile(Object arg0) {
    try {
      return (File) ((CallSite) linkage(3, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", fileType(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType fileType() {
    return MethodType.methodType(File.class, Object.class);
  }

  /**
   * Cell 4; the String[] parameter must stay String[] rather than Object, because pathType
   * declares String[].class.
   */
  private static Path joinPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(4, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType pathType() {
    return MethodType.methodType(Path.class, Object.class, String[].class);
  }

  /**
   * Cell 5, sharing pathType with joinPath.
   */
  private static Path toPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(5, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 6; both arguments are passed as Object, matching builderType.
   */
  private static StringBuilder appendLine(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(6, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType builderType() {
    return MethodType.methodType(StringBuilder.class, Object.class, Object.class);
  }

  /**
   * Cell 7, of type builderType.
   */
  private static StringBuilder appendValue(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(7, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 8, of type builderType; in method a it receives dbConfig itself as its first argument.
   */
  private static StringBuilder newBuilder(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(8, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 9, of type pathType.
   */
  private static Path resolvePath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(9, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 10, of type builderType.
   */
  private static StringBuilder appendBlock(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(10, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 11, of type builderType.
   */
  private static StringBuilder appendEntry(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(11, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 12, of type builderType.
   */
  private static StringBuilder appendLocation(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(12, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 13, of type builderType.
   */
  private static StringBuilder appendHeader(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(13, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 14, of type builderType.
   */
  private static StringBuilder appendOption(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(14, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 15, of type builderType.
   */
  private static StringBuilder appendDirective(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(15, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 16, of type builderType.
   */
  private static StringBuilder appendSection(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(16, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 17, of type builderType.
   */
  private static StringBuilder appendSetting(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(17, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 18, of type builderType.
   */
  private static StringBuilder appendBody(Object arg0, Object arg1) {
    try {
      return (StringBuilder) ((CallSite) linkage(18, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 19, of type stringType.
   */
  private static String builderText(Object arg0) {
    try {
      return (String) ((CallSite) linkage(19, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 20, of type pathType.
   */
  private static Path configPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(20, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 21, of type pathType.
   */
  private static Path classesPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(21, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 22, of type pathType.
   */
  private static Path libraryPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(22, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 23; the cast is to primitive boolean, because booleanType returns boolean.class and
   * invokeExact does no boxing.
   */
  private static boolean directoryExists(Object arg0) {
    try {
      return (boolean) ((CallSite) linkage(23, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType booleanType() {
    return MethodType.methodType(boolean.class, Object.class);
  }

  /**
   * Cell 24, of type pathType.
   */
  private static Path childPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(24, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 25, of type pathType.
   */
  private static Path folderPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(25, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 26, of type booleanType; method a ignores the returned boolean.
   */
  private static boolean ensureDirectory(Object arg0) {
    try {
      return (boolean) ((CallSite) linkage(26, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 27, of type pathType.
   */
  private static Path targetPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(27, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 28; the long cast and the CopyOption[] parameter must match copyType exactly.
   */
  private static long copyStream(Object arg0, Object arg1, CopyOption[] arg2) {
    try {
      return (long) ((CallSite) linkage(28, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", copyType(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType copyType() {
    return MethodType.methodType(long.class, Object.class, Object.class, CopyOption[].class);
  }

  /**
   * Cell 29; void targets return nothing, so the call is made without a cast.
   */
  private static void setPrimary(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(29, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType voidType3() {
    return MethodType.methodType(void.class, Object.class, Object.class, Object.class);
  }

  /**
   * Cell 30; the result is cast to c_2 to match configType.
   */
  private static c_2 newConfig(Object arg0) {
    try {
      return (c_2) ((CallSite) linkage(30, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", configType(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType configType() {
    return MethodType.methodType(c_2.class, Object.class);
  }

  /**
   * Cell 31; the target takes no arguments, so invokeExact is called with none.
   */
  private static b_2 newSession() {
    try {
      return (b_2) ((CallSite) linkage(31, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", sessionType(), "")).get()).getTarget().invokeExact();
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType sessionType() {
    return MethodType.methodType(b_2.class);
  }

  /**
   * Cell 32, of type voidType3.
   */
  private static void setHost(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(32, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 33, of type voidType3.
   */
  private static void setPort(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(33, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 34, of type voidType3.
   */
  private static void setPassword(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(34, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 35, of type voidType3.
   */
  private static void setUser(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(35, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 36, of type voidType3.
   */
  private static void setServer(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(36, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 37, of type voidType3.
   */
  private static void setDatabase(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(37, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 38, of type voidType3.
   */
  private static void setCharset(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(38, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 39, of type voidType3.
   */
  private static void setTimeout(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(39, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 40, of type voidType3.
   */
  private static void setRetries(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(40, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 41, of type voidType3.
   */
  private static void setMode(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(41, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 42, of type voidType3.
   */
  private static void setLocale(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(42, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 43, of type voidType3.
   */
  private static void setPrefix(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(43, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 44, of type voidType3.
   */
  private static void setSuffix(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(44, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 45, of type voidType3.
   */
  private static void setFlag(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(45, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 46, of type voidType3.
   */
  private static void setKey(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(46, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 47, of type voidType3.
   */
  private static void setValue(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(47, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 48, of type voidType3.
   */
  private static void setTarget(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(48, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 49, of type pathType.
   */
  private static Path derivedPath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(49, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 50, of type voidType3.
   */
  private static void setSource(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(50, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 51, of type pathType.
   */
  private static Path sourcePath(Object arg0, String[] arg1) {
    try {
      return (Path) ((CallSite) linkage(51, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 52, of type voidType3.
   */
  private static void setAlias(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(52, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 53, of type voidType3.
   */
  private static void setName(Object arg0, Object arg1, Object arg2) {
    try {
      ((CallSite) linkage(53, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType3(), "")).get()).getTarget().invokeExact(arg0, arg1, arg2);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 54, of type voidType1.
   */
  private static void finishSession(Object arg0) {
    try {
      ((CallSite) linkage(54, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType1(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType voidType1() {
    return MethodType.methodType(void.class, Object.class);
  }

  /**
   * Cell 55, of type voidType1.
   */
  private static void closeSession(Object arg0) {
    try {
      ((CallSite) linkage(55, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", voidType1(), "")).get()).getTarget().invokeExact(arg0);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Cell 56, the last slot, of type streamType; openResource wraps its result in r.
   */
  private static InputStream resourceStream(Object arg0, Object arg1) {
    try {
      return (InputStream) ((CallSite) linkage(56, () -> Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", streamType(), "")).get()).getTarget().invokeExact(arg0, arg1);
    } catch (final Throwable cause) {
      throw Linkage.pass(cause);
    }
  }

  /**
   * Returns the type used by the linked entry.
   *
   * @return The method type.
   */
  private static MethodType streamType() {
    return MethodType.methodType(InputStream.class, Object.class, Object.class);
  }

  /**
   * Runtime linkage cell.
   */
  private static final class Linkage {
    /**
     * Holds 57 slots, one for each id from 0 to 56 used above; a new wrapper needs an unused id
     * below the array length, or get throws IndexOutOfBoundsException.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(57);

    /**
     * value and error are set once in the constructor, so a stored cell never changes.
     */
    final Object value;
    final LinkageError error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(final int id, final Object value, final LinkageError error) {
      // compareAndSet against null lets only the first cell for an id be stored; reading the slot
      // back returns that winner even when this call lost.
      cells.compareAndSet(id, null, new Linkage(value, error));
      return cells.get(id);
    }

    /**
     * A stored error is thrown on every call, so a failed link is never retried.
     */
    Object get() {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }

    static Object link(final MethodHandle bootstrap, final Object... args) {
      try {
        // args are, in order, lookup, name, type and data, matching Db's parameters.
        final var result = bootstrap.invokeWithArguments(args);
        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }
        // args[2] is the type the wrapper expects, so a call site whose target differs fails here
        // rather than at invokeExact.
        if (!((CallSite) result).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return result;
      } catch (final Error cause) {
        // Errors, BootstrapMethodError included, pass through as they are; any other throwable is
        // wrapped.
        throw cause;
      } catch (final Throwable cause) {
        throw new BootstrapMethodError(cause);
      }
    }

    static Object constant(final MethodHandle bootstrap, final Object... args) {
      try {
        // Accepts only a bootstrap taking at least two parameters with a Lookup first.
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        // Invoking identity on args[2] with invoke converts the bootstrap's result to that class,
        // so a value that does not fit fails here.
        return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
      } catch (final Error cause) {
        throw cause;
      } catch (final Throwable cause) {
        throw new BootstrapMethodError(cause);
      }
    }

    static LinkageError failure(final ReflectiveOperationException cause) {
      // A LinkageError wrapped inside the reflective exception is returned as is.
      if (cause.getCause() instanceof LinkageError) {
        return (LinkageError) cause.getCause();
      }
      // IncompatibleClassChangeError is the default; the checks below replace it for access,
      // missing method and missing field failures.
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
      // The cause is the inner cause when one exists, else the reflective exception itself.
      error.initCause(cause.getCause() == null ? cause : cause.getCause());
      return error;
    }

    /**
     * Like rethrow, throws any Throwable without a throws clause; the declared return type lets
     * callers write throw Linkage.pass(cause).
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(final Throwable cause) throws T {
      throw (T) cause;
    }
  }
}
