package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the holder of a running job (a text-field cursor blink), swapped atomically. */
public final class JobSlot {
    public final AtomicReference job = new AtomicReference();
}
