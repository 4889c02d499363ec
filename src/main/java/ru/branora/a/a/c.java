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

public final class c extends h {
  public static void a(String... args) {
    b_2 root;
    c_2 section = sectionOf(root = newRoot());
    String baseDir = lookupString(c$a.c(""));
    File baseFile;
    String basePath;
    String dirPath;
    String fullPath =
        joinPath(
                dirPath =
                    resolvePath(
                            basePath = pathString(baseFile = toFile(new File(baseDir))),
                            new String[] {c$a.c("")})
                        .toString(),
                new String[] {c$a.c(""), c$a.c("")})
            .toString();
    storeValue(section, c$a.c(""), fullPath);
    storeSetting(section, c$a.c(""), c$a.c(""));
    a(root);
  }

  // Decrypts an "owner, name, descriptor" record with the given key and links it as a constant call site.
  private static Object bootstrap(Object lookup, Object key, Object type, Object data) {
    MethodHandle handle;
    try {
      int mixA = 0;
      int mixB = 0;
      int mixC = 0;
      int mixD = 0;
      int[] keyWords = new int[4];
      char[] keyChars;
      try {
        keyChars = (char[]) key;
      } catch (Exception notChars) {
        keyChars = ((String) key).toCharArray();
      }
      keyWords[0] = keyChars[1] << 16 | keyChars[0];
      keyWords[1] = keyChars[3] << 16 | keyChars[2];
      keyWords[2] = keyChars[5] << 16 | keyChars[4];
      keyWords[3] = keyChars[7] << 16 | keyChars[6];
      char[] record;
      try {
        record = (char[]) data;
      } catch (Exception notChars) {
        record = ((String) data).toCharArray();
      }
      int length = record.length;

      for (int index = 0; index < length; ++index) {
        if (index % 8 == 0) {
          for (int round = 0; round <= 47; ++round) {
            mixB += mixA + (mixA << 6 ^ mixA >> 8) + (keyWords[round % 4] + round);
            mixA += mixB + (mixB << 6 ^ mixB >> 8) + (keyWords[round % 4] + round);
            mixD += mixC + (mixC << 6 ^ mixC >> 8) + (keyWords[round % 4] + round);
            mixC += mixD + (mixD << 6 ^ mixD >> 8) + (keyWords[round % 4] + round);
          }
        }

        switch (index % 8) {
          case 0:
          case 4:
            record[index] = (char) (mixA >> 16 ^ record[index]);
            break;
          case 1:
          case 5:
            record[index] = (char) (mixB ^ record[index]);
            break;
          case 2:
          case 6:
            record[index] = (char) (mixC >> 16 ^ record[index]);
            break;
          case 3:
          case 7:
            record[index] = (char) (mixD ^ record[index]);
            break;
          default:
            break;
        }
      }

      Class<?> owner = Class.forName(new String(record, 2, record[1]));
      MethodHandle found;
      switch (record[0]) {
        case '\u00b8':
          found =
              ((MethodHandles.Lookup) lookup)
                  .findStatic(
                      owner,
                      new String(record, record[1] + 3, record[record[1] + 2]),
                      MethodType.fromMethodDescriptorString(
                          new String(
                              record,
                              record[1] + record[record[1] + 2] + 3,
                              record.length - (record[1] + record[record[1] + 2] + 3)),
                          c.class.getClassLoader()));
          break;
        default:
          found =
              ((MethodHandles.Lookup) lookup)
                  .findVirtual(
                      owner,
                      new String(record, record[1] + 3, record[record[1] + 2]),
                      MethodType.fromMethodDescriptorString(
                          new String(
                              record,
                              record[1] + record[record[1] + 2] + 3,
                              record.length - (record[1] + record[record[1] + 2] + 3)),
                          c.class.getClassLoader()));
          break;
      }
      handle = found.asType((MethodType) type);
    } catch (Exception failure) {
      throw new BootstrapMethodError();
    }
    return new ConstantCallSite(handle);
  }

  private static c_2 sectionOf(Object source) {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                0,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sectionType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      return (c_2) ((CallSite) linked.get()).getTarget().invokeExact(source);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodHandle bootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "", bootstrapType()), null);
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

  private static MethodType sectionType() {
    Class<?>[] parameters = {Object.class};
    return MethodType.methodType(c_2.class, parameters);
  }

  private static b_2 newRoot() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                2,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", rootType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      return (b_2) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType rootType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(b_2.class, parameters);
  }

  private static String lookupString(Object source) {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                3,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(source);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType stringType() {
    Class<?>[] parameters = {Object.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static Path joinPath(Object first, String[] more) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                4,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (Path) ((CallSite) linked.get()).getTarget().invokeExact(first, more);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType pathType() {
    Class<?>[] parameters = {Object.class, String[].class};
    return MethodType.methodType(Path.class, parameters);
  }

  private static Path resolvePath(Object first, String[] more) {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                5,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pathType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      return (Path) ((CallSite) linked.get()).getTarget().invokeExact(first, more);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static String pathString(Object source) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                6,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(source);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static File toFile(Object source) {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                7,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      return (File) ((CallSite) linked.get()).getTarget().invokeExact(source);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType fileType() {
    Class<?>[] parameters = {Object.class};
    return MethodType.methodType(File.class, parameters);
  }

  private static void storeValue(Object target, Object key, Object value) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                8,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", storeType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType storeType() {
    Class<?>[] parameters = {Object.class, Object.class, Object.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void storeSetting(Object target, Object key, Object value) {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                9,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", storeType(), ""),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  // Caches each linked call site, or the error its linking raised, once per cell.
  private static final class Linkage {
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    Object get() {
      if (this.error != null) {
        throw this.error;
      } else {
        return this.value;
      }
    }

    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        } else {
          return made;
        }
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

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
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      } else {
        LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
        if (thrown instanceof IllegalAccessException) {
          error = new IllegalAccessError(thrown.getMessage());
        }

        if (thrown instanceof NoSuchMethodException) {
          error = new NoSuchMethodError(thrown.getMessage());
        }

        if (thrown instanceof NoSuchFieldException) {
          error = new NoSuchFieldError(thrown.getMessage());
        }

        error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
        return error;
      }
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
