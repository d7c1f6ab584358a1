// Stand-in for made-up material.Typography (Material 3 Typography type: every c2.ob_2 is one); the role names the
// callers read, as app.ui.compose.AppTextStyles maps them (heading titleLarge, body bodyMedium).
package material;

public interface Typography {
    default h4.n0_2 getHeading() { return ((c2.ob_2) this).g; }

    default h4.n0_2 getBody() { return ((c2.ob_2) this).k; }
}
