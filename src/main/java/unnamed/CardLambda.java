/*
 * Draws the body of an admin overview card from the captured data, whose type depends on kind:
 * kind 1 casts it to AdminMetrics and writes one line per top organization, and any other kind
 * casts it to an Organization and writes its name, an optional domain line and its counts.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.List;

/**
 * Card contents of the admin overview by kind: 1 lists the top organizations of the metrics, 2 shows one organization.
 */
public final class CardLambda implements Function3 {
    public final int kind;
    public final Object data;

    public CardLambda(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        Typography typography = MaterialTheme.typography(composer);
        if (kind == 1) {
            for (TopOrganization top : (List<TopOrganization>) ((AdminMetrics) data).topOrganizations) {
                // Each row sits in its own replaceable group with the same key, bracketing that
                // row's text in the composer.
                composer.startReplaceableGroup(-1205461113);
                // Example: name "Org A", domain "a.example", 12 meetings gives "Org A · a.example
                // — 12 meetings"; an empty domain drops the middle part.
                Widgets.text(composer, top.name + (top.domain.isEmpty() ? "" : " \u00b7 " + top.domain) + " \u2014 " + top.meetings + " meetings",
                        null, 0L, null, 1, typography.body);
                composer.endReplaceableGroup(false);
            }
        } else {
            Organization organization = (Organization) data;
            Widgets.text(composer, organization.name, null, 0L, TextWeight.bold, 1, typography.body);
            // A blank domain is skipped rather than drawn as an empty line.
            if (!organization.domain.isEmpty()) {
                Widgets.text(composer, organization.domain, null, MaterialTheme.colorScheme(composer).onSurfaceVariant, null, 1, typography.bodySmall);
            }
            Widgets.text(composer, organization.userCount + " users \u00b7 " + organization.meetingCount + " meetings", null,
                    MaterialTheme.colorScheme(composer).onSurfaceVariant, null, 1, typography.bodySmall);
        }
        return Unit.INSTANCE;
    }
}
