package unnamed;

/**
 * The theme choice of the settings: follow the system, light or dark.
 */
public enum ThemeMode {
    SYSTEM, LIGHT, DARK
}
