package unnamed;

/** Renamed Box measure-policy factory (see BoxLayout). */
public final class BoxPolicies extends BoxLayout {
}
