package app.ui.actions;

/**
 * Fixed palette values, each computed once when the class loads from a packed integer; both
 * getters return those same stored longs.
 */
public abstract class AppColors {
    public static final long primaryColor    = d3.a0_2.d(4281830109L);
    public static final long onPrimaryColor  = d3.a0_2.d(4280131189L);
    public static final long secondaryColor  = d3.a0_2.d(4292105086L);
    public static final long tertiaryColor   = d3.a0_2.d(4292368944L);
    public static final long errorColor      = d3.a0_2.d(4287137664L);
    public static final long surfaceColor    = d3.a0_2.d(4293020490L);
    public static final long backgroundColor = d3.a0_2.d(4293893927L);
    /** Paid and still-owed amounts on the payment dialog: PaidColor and DebtColor of StatusColors.kt. */
    public static final long paid = d3.a0_2.d(4281236786L);
    public static final long due = d3.a0_2.d(4291176488L);
    /** "Осталось оплатить" on PaymentSummaryCard: the same still-owed colour. */
    public static final long debt = due;
    /** Extras and tips on PaymentSummaryCard; the first commit gives no value, the paid green is chosen here. */
    public static final long bonus = paid;
    /** The price and the amount due on TaskPaymentSummary (FixyColors.Amount and the still-owed colour). */
    public static final long Amount = d3.a0_2.d(4281812815L);
    public static final long Due = due;
    /** The income card's icon and its all-time line (HomeComposables.incomeSummary): EarningsColor and ComfortTotalColor of SummaryParts.kt. */
    public static final long sectionColor = d3.a0_2.d(4285143962L);
    public static final long totalColor = d3.a0_2.d(4281236786L);
    /** The total of HomeCardsLambda 7's "Общая стоимость комфорта": the same ComfortTotalColor. */
    public static final long totalAmountColor = totalColor;
    /** A tip's amount on the tip cards (TipCardLambda): the same amount colour. */
    public static final long amountColor = Amount;
    /** A deadline's amount on DeadlineDetailScreen: the same amount colour. */
    public static final long amount = Amount;

    /** The help section's icons (HomeContentLambda2 13): no file gives their colours; the settings list's accent, the primary. */
    public static final long featuresColor = primaryColor;
    public static final long contactColor = primaryColor;
    public static final long updateColor = primaryColor;
    public static final long privacyColor = primaryColor;

    public static long getBackgroundColor() {
        return backgroundColor;
    }

    public static long getPrimaryColor() {
        return primaryColor;
    }

    /** The settings rows' colours (ComposeLambda 10): the accent of "Экспорт в файл"/"Импорт из файла" (the settings list's
     *  primary) and the danger colour of "Начать с нуля" (MenuColors.colorDanger, as the settings screen draws it). */
    public static final long accent = primaryColor;
    public static final long danger = MenuColors.colorDanger;
}
