/*
 * Builds a list of strings from a held c_2 object and throws d, with a count, when that list's
 * count is nonzero. Every helper call in that path goes through a method handle that is linked on
 * first use. The four check entry points hand a section label to check, which fills the list, asks
 * countOf for a number and builds the message. Each private static wrapper owns one slot of
 * Linkage.cells and, on first use, calls dynamic with the handle from bootstrap; that handle
 * decodes a target in jp and returns a fixed call site. Later calls reuse the stored site or
 * rethrow the stored error.
 */
package ru.branora.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.slf4j.LoggerFactory;

public class b_2 {
  /**
   * Created with the instance and never replaced in the shown code, so a() and every check call
   * see the same object.
   */
  private c_2 config = new c_2();

  static {
    LoggerFactory.getLogger(b_2.class);
  }

  b_2() {
  }

  /**
   * Hands out the live object itself, so changes a caller makes to it affect later checks.
   */
  public final c_2 a() {
    return this.config;
  }

  /**
   * Each of the four entry points passes a label from a helper to check and lets its d propagate
   * unchanged.
   */
  final void checkPrimary() throws d {
    check(d$e.T(""));
  }

  final void checkSecondary() throws d {
    check(d$e.T(""));
  }

  final void checkTertiary() throws d {
    check(f$d.e(""));
  }

  final void checkQuaternary() throws d {
    check(f$d.e(""));
  }

  /**
   * The first two list entries are added unconditionally. Per-name entries are added only when
   * matches accepts the section, and each kept name adds two entries, the name and then its
   * description. For example, three kept names give eight entries in total. The list is then
   * passed to countOf, and only a nonzero result leads to the throw.
   */
  private void check(String section) throws d {
    List problems;
    (problems = new ArrayList()).add(concat(this.config, f$d.e("")));
    problems.add(text(append(appendText(new StringBuilder(), section), matchesShim(this.config, f$d.e("")))));
    if (matches(section, f$d.e(""))) {
      c_2 owner;
      // The names come from the c field of the same config object, read once before the loop
      // starts.
      Iterator names = names((owner = this.config).c).iterator();
      while(names.hasNext()) {
        String name;
        // The three tests short-circuit: once isFiltered returns true, isExcluded and isIgnored
        // are not called for that name.
        if (!isFiltered((name = (String) names.next()), f$d.e(""))
            && !isExcluded(name, f$d.e(""))
            && !isIgnored(name, f$d.e(""))) {
          problems.add(name);
          problems.add(describe(this.config, name));
        }
      }
    }

    int count;
    // The message is built innermost first: the seeded builder, then appendPrefix with the
    // section, appendSeparator, appendCode with the count, appendSuffix, and finally toText. The
    // same count is also passed to d's constructor.
    if ((count = countOf(problems)) != 0) {
      throw new d(toText(appendSuffix(appendCode(appendSeparator(appendPrefix(new StringBuilder(f$d.e("")), section), f$d.e("")), count), f$d.e(""))), count);
    }
  }

  // Decodes the target class, method name and descriptor from the encoded text and
  // links a static (opcode 184) or virtual method for the call site.
  private static Object jp(Object lookup, Object key, Object type, Object encoded) {
    // Any Exception raised anywhere in the body, including a short key or bad layout, ends as a
    // BootstrapMethodError with no cause. Errors are not caught here.
    MethodHandle handle;
    try {
      int state0 = 0;
      int state1 = 0;
      int state2 = 0;
      int state3 = 0;
      int[] keyWords = new int[4];
      char[] keyChars;
      // A char[] argument is decoded in place and so is changed by the call; any other object must
      // be a String, which is copied through toCharArray.
      try {
        keyChars = (char[]) key;
      } catch (Exception notChars) {
        keyChars = ((String) key).toCharArray();
      }
      // Only the first eight key characters are used, packed two per int with the odd-indexed char
      // in the high half. A key shorter than eight characters fails here with an index error.
      keyWords[0] = keyChars[1] << 16 | keyChars[0];
      keyWords[1] = keyChars[3] << 16 | keyChars[2];
      keyWords[2] = keyChars[5] << 16 | keyChars[4];
      keyWords[3] = keyChars[7] << 16 | keyChars[6];
      char[] data;
      try {
        data = (char[]) encoded;
      } catch (Exception notChars) {
        data = ((String) encoded).toCharArray();
      }
      int length = data.length;
      // The four states start at zero and carry over between blocks: before every block of eight
      // characters, 48 further mixing rounds run. So characters 0 to 7 follow rounds 0 to 47,
      // characters 8 to 15 follow a second run, and so on. The keystream therefore depends only on
      // the key and the position.
      for (int index = 0; index < length; index++) {
        if (index % 8 == 0) {
          for (int round = 0; round <= 47; round++) {
            state1 += state0 + (state0 << 6 ^ state0 >> 8) + (keyWords[round % 4] + round);
            state0 += state1 + (state1 << 6 ^ state1 >> 8) + (keyWords[round % 4] + round);
            state3 += state2 + (state2 << 6 ^ state2 >> 8) + (keyWords[round % 4] + round);
            state2 += state3 + (state3 << 6 ^ state3 >> 8) + (keyWords[round % 4] + round);
          }
        }
        // Even slots take the high 16 bits of state0 or state2, and odd slots take state1 or
        // state3, whose low 16 bits survive the char cast. Each state is used twice per block, for
        // example state0 at positions 0 and 4.
        switch (index % 8) {
          case 0:
            data[index] = (char) (state0 >> 16 ^ data[index]);
            break;
          case 1:
            data[index] = (char) (state1 ^ data[index]);
            break;
          case 2:
            data[index] = (char) (state2 >> 16 ^ data[index]);
            break;
          case 3:
            data[index] = (char) (state3 ^ data[index]);
            break;
          case 4:
            data[index] = (char) (state0 >> 16 ^ data[index]);
            break;
          case 5:
            data[index] = (char) (state1 ^ data[index]);
            break;
          case 6:
            data[index] = (char) (state2 >> 16 ^ data[index]);
            break;
          case 7:
            data[index] = (char) (state3 ^ data[index]);
            break;
          default:
            break;
        }
      }
      // Decoded layout: data[0] selects the lookup kind, data[1] is the class name length n, and
      // the class name occupies data[2] to data[n+1]. data[n+2] holds the method name length m,
      // the name starts at n+3, and the descriptor runs from n+m+3 to the end. With n=5 and m=3,
      // the name is at 8 to 10 and the descriptor starts at 11.
      Class owner = Class.forName(new String(data, 2, data[1]));
      MethodHandle found;
      switch (data[0]) {
        case '\u00b8':
          found = ((MethodHandles.Lookup) lookup).findStatic(owner, new String(data, data[1] + 3, data[data[1] + 2]),
              MethodType.fromMethodDescriptorString(new String(data, data[1] + data[data[1] + 2] + 3,
                  data.length - (data[1] + data[data[1] + 2] + 3)), b_2.class.getClassLoader()));
          break;
        // Every selector other than 184 is linked as a virtual method, so the receiver becomes the
        // first handle parameter.
        default:
          found = ((MethodHandles.Lookup) lookup).findVirtual(owner, new String(data, data[1] + 3, data[data[1] + 2]),
              MethodType.fromMethodDescriptorString(new String(data, data[1] + data[data[1] + 2] + 3,
                  data.length - (data[1] + data[data[1] + 2] + 3)), b_2.class.getClassLoader()));
          break;
      }
      // asType adapts the found handle to the call site's erased type. An unconvertible pair
      // throws here and becomes the BootstrapMethodError above.
      handle = found.asType((MethodType) type);
    } catch (Exception failure) {
      throw new BootstrapMethodError();
    }
    return new ConstantCallSite(handle);
  }

  /**
   * The wrapper pattern: read the slot, and if it is empty, link through dynamic and store the
   * call site, or store the LinkageError. invokeExact needs the static argument and return types
   * to equal stringType exactly, so the String cast and the two Object parameters must stay as
   * written.
   */
  private static String concat(Object first, Object second) {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", stringType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      // pass rethrows the original throwable unchanged; the throw keyword only satisfies the
      // compiler, since pass never returns.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 1 caches the bootstrap handle. It is found as a static method of b_2 with the four-Object
   * signature from bootstrapType, the same shape jp has. A reflective failure is converted by
   * failure, so later calls rethrow the same LinkageError.
   */
  private static MethodHandle bootstrap() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(b_2.class, "",
            bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Four Object parameters and an Object result, matching jp's parameters, so the found handle
   * accepts the lookup, name, type and extra argument that dynamic supplies.
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(Object.class, new Class[]{Object.class, Object.class, Object.class, Object.class});
  }

  /**
   * Shared by slots 0, 5 and 11, whose wrappers take two objects and return a String.
   */
  private static MethodType stringType() {
    return MethodType.methodType(String.class, new Class[]{Object.class, Object.class});
  }

  /**
   * Slot 2 uses textType; the single-argument invokeExact must match that type exactly.
   */
  private static String text(Object first) {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.dynamic(bootstrap(), MethodHandles.lookup(), "",
            textType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(first);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Shared by slots 2 and 13.
   */
  private static MethodType textType() {
    return MethodType.methodType(String.class, new Class[]{Object.class});
  }

  /**
   * Slot 3 returns the builder its target gives back; check feeds appendText's result into this
   * call.
   */
  private static StringBuilder append(Object first, Object second) {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", builderType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Shared by slots 3, 4, 14, 16 and 17.
   */
  private static MethodType builderType() {
    return MethodType.methodType(StringBuilder.class,
        new Class[]{Object.class, Object.class});
  }

  /**
   * Slot 4 receives the fresh builder and the section in check, so it runs before append.
   */
  private static StringBuilder appendText(Object first, Object second) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", builderType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 5 uses stringType despite the name; its String result becomes the second argument of
   * append.
   */
  private static String matchesShim(Object first, Object second) {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", stringType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * The primitive boolean cast is required: invokeExact against booleanType would fail with a
   * Boolean or Object cast.
   */
  private static boolean matches(Object first, Object second) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", booleanType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Shared by slots 6, 8, 9 and 10.
   */
  private static MethodType booleanType() {
    return MethodType.methodType(Boolean.TYPE, new Class[]{Object.class, Object.class});
  }

  /**
   * The raw Set result is iterated in check with each element cast to String, so a non-String
   * element fails there.
   */
  private static Set names(Object first) {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", namesType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      return (Set) ((CallSite) linked.get()).getTarget().invokeExact(first);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType namesType() {
    return MethodType.methodType(Set.class, new Class[]{Object.class});
  }

  /**
   * Slots 8, 9 and 10 share booleanType and differ only in their slot, hence in the target each
   * slot links.
   */
  private static boolean isFiltered(Object first, Object second) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", booleanType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static boolean isExcluded(Object first, Object second) {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", booleanType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static boolean isIgnored(Object first, Object second) {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", booleanType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(10, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 11 is called once per kept name with the config object and that name.
   */
  private static String describe(Object first, Object second) {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", stringType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(11, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 12 returns a primitive int, matching countType, and check throws only when that value is
   * nonzero.
   */
  private static int countOf(Object first) {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", countType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(12, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(first);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static MethodType countType() {
    return MethodType.methodType(Integer.TYPE, new Class[]{Object.class});
  }

  /**
   * Slot 13 converts the finished builder to the exception message.
   */
  private static String toText(Object first) {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", textType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(13, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(first);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 14 adds the final piece of the message before toText runs.
   */
  private static StringBuilder appendSuffix(Object first, Object second) {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", builderType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(14, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * The second parameter is a primitive int, so the call matches appendCodeType's Integer.TYPE
   * without boxing.
   */
  private static StringBuilder appendCode(Object first, int second) {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", appendCodeType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(15, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Used only by slot 15.
   */
  private static MethodType appendCodeType() {
    return MethodType.methodType(StringBuilder.class,
        new Class[]{Object.class, Integer.TYPE});
  }

  private static StringBuilder appendSeparator(Object first, Object second) {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", builderType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(16, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 17 is the first append applied to the seeded builder in check, with the section as its
   * argument.
   */
  private static StringBuilder appendPrefix(Object first, Object second) {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
      try {
        linked = Linkage.keep(17, Linkage.dynamic(bootstrap(), MethodHandles.lookup(),
            "", builderType(), ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(17, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Holds, per slot, the outcome of the first link attempt to be stored: either a value or the
   * error it raised.
   */
  private static final class Linkage {
    /**
     * 18 slots, numbered 0 to 17, each used by exactly one method above.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * The compareAndSet lets only the first store for a slot succeed. Returning the slot's current
     * content makes racing threads agree on one result, even if a thread's own attempt was
     * discarded.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * A stored error is rethrown on every call, so a failed link is never retried.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * args[2] is the expected MethodType. Rejecting a non-CallSite result or a mismatched target
     * type here keeps the later invokeExact from failing less clearly. Errors pass through, and
     * other throwables are wrapped in BootstrapMethodError.
     */
    static Object dynamic(MethodHandle bootstrap, Object... args) {
      try {
        Object callSite = bootstrap.invokeWithArguments(args);
        if (!(callSite instanceof CallSite)) {
          throw new ClassCastException();
        } else if (!((CallSite)callSite).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        } else {
          return callSite;
        }
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Requires a bootstrap whose first of at least two parameters is a Lookup, then passes its
     * result through an identity handle for the class in args[2], which casts the result to that
     * class.
     */
    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Prefers an existing LinkageError cause. Otherwise it maps the exception to the matching
     * error, with IncompatibleClassChangeError as the default, and keeps the underlying cause, or
     * the exception itself when there is none.
     */
    static LinkageError failure(ReflectiveOperationException original) {
      if (original.getCause() instanceof LinkageError) {
        return (LinkageError)original.getCause();
      } else {
        Object mapped = new IncompatibleClassChangeError(original.getMessage());
        if (original instanceof IllegalAccessException) {
          mapped = new IllegalAccessError(original.getMessage());
        }

        if (original instanceof NoSuchMethodException) {
          mapped = new NoSuchMethodError(original.getMessage());
        }

        if (original instanceof NoSuchFieldException) {
          mapped = new NoSuchFieldError(original.getMessage());
        }

        ((LinkageError)mapped).initCause(original.getCause() == null ? original : original.getCause());
        return (LinkageError)mapped;
      }
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
      throw (T) error;
    }
  }
}
