package unnamed;

import java.io.Serializable;

/** Stand-in for the renamed kotlin.Result.Failure: the failed outcome of a runCatching block. */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
