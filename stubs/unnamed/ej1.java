package unnamed;

/** The composition-local map (see LocalMap) under a renamed type. */
public interface ej1 {
}
