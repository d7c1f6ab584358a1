package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Route arguments, outside intents (link, share, call, map) and the small texts of the task screens. */
object StringUtils {
    /** One route argument, URL-encoded so that '/', '?', '&' and spaces survive the route (the NavHost decodes it). */
    @JvmStatic fun encode(value: String?): String = Uri.encode(value ?: "")

    @JvmStatic fun encodeSegment(value: String?): String = encode(value)

    @JvmStatic fun encodeRouteArg(value: String?): String = encode(value)

    @JvmStatic fun encodeArg(value: String?): String = encode(value)

    @JvmStatic fun openUrl(context: Context, url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun callPhone(context: Context, phone: String?) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: ""))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic fun openAddress(context: Context, address: String?) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + encode(address))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @JvmStatic fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /** Minutes after midnight as "HH:MM"; no time set gives null. */
    @JvmStatic fun formatVisitTime(minutes: Int?): String? =
        minutes?.let { "%02d:%02d".format(it / 60, it % 60) }

    /** A repeat interval as the task cards write it ("каждые 7 дн."); none is "без повтора". */
    @JvmStatic fun formatInterval(days: Int?): String = if (days != null && days > 0) "каждые $days дн." else "без повтора"

    @JvmStatic fun format(currency: String, amount: Double): String = formatCurrency(currency, amount)

    /** The signed-in content in its compiled form (ContentWrapperLambda): the main content of the ready profile. */
    @JvmStatic fun MainContent(viewModel: viewmodel.HomeViewModel, composer: Any?, changed: Int) {
        (viewModel.profileFlow.value as? viewmodel.Ready)?.let { app.fixy.home.MainContent(it.profile, viewModel) }
    }
}

/** Opens an attachment's URL from [this] context ([StringUtils.openUrl]); TaskHistoryItem passes it as a function reference. */
fun Context.tellContext(url: String) = StringUtils.openUrl(this, url)
