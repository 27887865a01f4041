package unnamed;

/** Updater.set (see Updater) under another name. */
public final class NodeUpdater extends Updater {
}
