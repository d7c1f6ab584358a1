// Stand-in for R8 class x1.q_2 (Compose text's TextClassifier helpers): b builds the classification context for a
// package and widget type; p is called before it and its result is not used.
package x1;

import android.view.textclassifier.TextClassificationContext;

public final class q_2 {
    public static void p() {
    }

    public static TextClassificationContext.Builder b(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
