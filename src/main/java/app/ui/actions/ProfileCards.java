package app.ui.actions;

/** ProfileContentLambda kind 0's name for the person's card in its compiled form: FloatDefaults.ProfileCard (same 13 values). */
public final class ProfileCards {
    private ProfileCards() {}

    public static void ProfileCard(app.fixy.home.data.PublicProfile profile, w2.q_2 modifier, nc.a_2 onClick, boolean enabled, String title,
                                   nc.a_2 onAction, boolean showBadge, String subtitle, nc.e_2 content, nc.e_2 footer, g2.h0_2 composer,
                                   int changed, int defaults) {
        FloatDefaults.INSTANCE.ProfileCard(profile, (androidx.compose.ui.Modifier) modifier, onClick, enabled, title, onAction, showBadge,
                subtitle, content, footer, composer, changed, defaults);
    }
}
