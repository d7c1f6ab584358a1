/*
 * Acts as Compose content: invoke takes a composer and a changed-bits argument. Two constructors
 * fill the same seven untyped fields with different meanings. For ids 0 and 1, the fields hold
 * states and an o6.x_2, which invoke casts back and passes as three q2.j_2.d-wrapped slots to
 * IconRenderer.render. The second constructor always selects id 2, and its String, modifier,
 * action and ContentSource are forwarded to SectionRenderer.render. Field names match only the
 * second constructor.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import app.ui.compose.ContentSource;
import app.ui.compose.IconRenderer;
import app.ui.compose.SectionRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas; variants 0 and 1 render a bar with title, navigation and action slots,
 * variant 2 renders a section.
 */
public final class HomeContentLambda4
    implements Function2 {
  public final Object title;
  public final Object config;
  public final Object onClick;
  public final Object subtitle;
  public final Object source;
  public final boolean enabled;
  public final boolean collapsed;
  public final int $id;

  /**
   * Parameter names do not match the fields they land in. title goes to enabled, config to the
   * title field, onClick to config, subtitle to collapsed, onDismiss to onClick and
   * showTariffSettings to subtitle. Ids 0 and 1 read the values back by field, so this mapping
   * must be kept.
   */
  public HomeContentLambda4(boolean title, MutableState config, o6.x_2 source, MutableState onClick, boolean subtitle, MutableState onDismiss, MutableState showTariffSettings, int id) {
    this.$id = id;
    this.enabled = title;
    this.title = config;
    this.source = source;
    this.config = onClick;
    this.collapsed = subtitle;
    this.onClick = onDismiss;
    this.subtitle = showTariffSettings;
  }

  /**
   * $dummy is ignored and the id is fixed at 2, so this constructor always reaches the default
   * branch of invoke.
   */
  public HomeContentLambda4(String target, w2.q_2 config, boolean enabled, boolean collapsed, Function0 onClick, String subtitle, ContentSource $this$render_u24lambda_u242, int $dummy) {
    this.$id = 2;
    this.title = target;
    this.config = config;
    this.enabled = enabled;
    this.collapsed = collapsed;
    this.onClick = onClick;
    this.subtitle = subtitle;
    this.source = $this$render_u24lambda_u242;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    switch ($id) {
      case 0:
        {
          MutableState title = (MutableState) this.title;
          o6.x_2 source = (o6.x_2) this.source;
          MutableState config = (MutableState) this.config;
          MutableState onClick = (MutableState) this.onClick;
          MutableState subtitle = (MutableState) this.subtitle;
          g2.h0_2 composer = (g2.h0_2) $composer;
          int changed = (Integer) $changed;
          // composer.T receives bit 0 of changed and whether the two low bits differ from 2. For
          // example, changed 2 gives T(0, false) and changed 3 gives T(1, true). A false result
          // skips rendering and calls composer.W instead.
          if (composer.T(changed & 1, (changed & 3) != 2)) {
            w2.q_2 modifier = TaskLayouts.sidePaddingModifier(composer);
            boolean enabled = this.enabled;
            // The title and config fields are cast to g2.a1_2, so they must be of that type as
            // well as MutableState. Each slot gets its own integer key in q2.j_2.d.
            IconRenderer.render(q2.j_2.d(-1925954714, new ItemCardLambda(1, (g2.a1_2) title, enabled), composer), modifier,
                q2.j_2.d(865914276, new HomeTabsLambda(enabled, source, (g2.a1_2) config, 0), composer),
                q2.j_2.d(1156355099, new TopBarActions(collapsed, config, title, onClick, subtitle, 0), composer),
                0.0F, null, null, composer, 3462, 240);
          } else {
            composer.W();
          }

          return Unit.INSTANCE;
        }

      case 1:
        {
          MutableState title = (MutableState) this.title;
          o6.x_2 source = (o6.x_2) this.source;
          MutableState config = (MutableState) this.config;
          MutableState onClick = (MutableState) this.onClick;
          MutableState subtitle = (MutableState) this.subtitle;
          g2.h0_2 composer = (g2.h0_2) $composer;
          int changed = (Integer) $changed;
          if (composer.T(changed & 1, (changed & 3) != 2)) {
            w2.q_2 modifier = TaskLayouts.sidePaddingModifier(composer);
            boolean enabled = this.enabled;
            // This branch differs from id 0 only in the slot keys and in the variant numbers:
            // ItemCardLambda gets 2 instead of 1, HomeTabsLambda 2 instead of 0, and TopBarActions
            // 1 instead of 0.
            IconRenderer.render(q2.j_2.d(-1444714202, new ItemCardLambda(2, (g2.a1_2) title, enabled), composer), modifier,
                q2.j_2.d(927002664, new HomeTabsLambda(enabled, source, (g2.a1_2) config, 2), composer),
                q2.j_2.d(-1546732719, new TopBarActions(collapsed, config, title, onClick, subtitle, 1), composer),
                0.0F, null, null, composer, 3462, 240);
          } else {
            composer.W();
          }

          return Unit.INSTANCE;
        }

      default:
        {
          String target = (String) title;
          w2.q_2 modifier = (w2.q_2) config;
          Function0 action = (Function0) onClick;
          String text = (String) subtitle;
          ContentSource $this$render_u24lambda_u242 = (ContentSource) source;
          g2.h0_2 composer = (g2.h0_2) $composer;
          // The incoming changed argument is not used here; the value returned by g2.q_2.J(49) is
          // passed to SectionRenderer.render instead.
          int changed = g2.q_2.J(49);
          SectionRenderer.render(target, modifier, enabled, collapsed, action, text,
              $this$render_u24lambda_u242, composer, changed);
          return Unit.INSTANCE;
        }
    }
  }
}
