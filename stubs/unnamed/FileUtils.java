package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public final class FileUtils {
    /** MaterialTheme(theme) { content } (see Widgets.themed). */
    public static void themed(Object theme, Object content, Composer composer, int changed) {
        Widgets.themed(composer, theme, content);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        composer.launchedEffect(Arrays.asList(key1, key2), (Function2) block);
    }

    /** kotlin.io writeText: the whole file as UTF-8. */
    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
