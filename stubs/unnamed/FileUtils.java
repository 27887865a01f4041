package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for renamed Kotlin and Compose helpers (kotlin.io file writing and others). */
public final class FileUtils {
    /** kotlin.io writeText: the whole file as UTF-8. */
    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
