package ru.branora.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void eachCommandRunsItsOwnEntryUpToItsFirstLinkedCall() {
        Map<String, String> entries = Map.of(
                "a.a", "ru.branora.a.a.a.",
                "a.c", "ru.branora.a.a.c.",
                "a.Installer", "ru.branora.a.a.Installer.",
                "b.a", "ru.branora.a.b.a.",
                "b.b", "ru.branora.a.b.b.");
        entries.forEach((command, entry) -> {
            LinkageError error = assertThrows(LinkageError.class, () -> Main.main(new String[] {command, "folder"}));
            assertTrue(error.getMessage().contains(entry), command + ": " + error.getMessage());
        });
    }

    @Test
    void aFailedLinkIsKeptAndRethrownOnTheNextRun() {
        LinkageError first = assertThrows(LinkageError.class, () -> Main.main(new String[] {"b.b"}));
        LinkageError second = assertThrows(LinkageError.class, () -> Main.main(new String[] {"b.b"}));
        assertSame(first, second);
    }

    @Test
    void noCommandOrAnUnknownOnePrintsTheUsageAndExitsWithTwo() throws Exception {
        for (String[] args : new String[][] {{}, {"x.y"}}) {
            Process run = start(args);
            String err = new String(run.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(2, run.waitFor());
            assertTrue(err.startsWith("usage: "), err);
        }
    }

    private static Process start(String... args) throws IOException {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        String[] command = new String[args.length + 4];
        command[0] = java;
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        command[3] = Main.class.getName();
        System.arraycopy(args, 0, command, 4, args.length);
        return new ProcessBuilder(command).start();
    }
}
