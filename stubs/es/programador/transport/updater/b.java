package es.programador.transport.updater;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

// Stand-in for outside code that is not served anywhere: the option and file readers the entries call.
public class b {
    // The first argument, or null when there is none (the entry then uses its default folder).
    public static String a(String... args) {
        return args.length == 0 ? null : args[0];
    }

    // The first line of the file, or null when the file is missing.
    public static String a(Path file) {
        try (BufferedReader reader = Files.newBufferedReader(file)) {
            return reader.readLine();
        } catch (NoSuchFileException missing) {
            return null;
        } catch (IOException failure) {
            throw new UncheckedIOException(failure);
        }
    }
}
