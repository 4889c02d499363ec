package ru.branora.a;

import java.util.Arrays;

// The start: runs the entry named by the first argument with the remaining arguments.
public final class Main {
    private static final String USAGE = "usage: java -jar program.jar a.a|a.c|a.Installer|b.a|b.b [folder]";

    public static void main(String[] args) {
        String[] rest = args.length == 0 ? args : Arrays.copyOfRange(args, 1, args.length);
        switch (args.length == 0 ? "" : args[0]) {
            case "a.a" -> ru.branora.a.a.a.a(rest);
            case "a.c" -> ru.branora.a.a.c.a(rest);
            case "a.Installer" -> ru.branora.a.a.Installer.a(rest);
            case "b.a" -> ru.branora.a.b.a.a(rest);
            case "b.b" -> ru.branora.a.b.b.a(rest);
            default -> {
                System.err.println(USAGE);
                System.exit(2);
            }
        }
    }
}
