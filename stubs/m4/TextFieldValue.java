// Stand-in for Compose text input's TextFieldValue under a made-up name: the text and its packed selection.
package m4;

public class TextFieldValue {
    public final String text;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy$default: bit 1 keeps the text, bit 2 the selection (the annotated text and composition are not kept). */
    public static TextFieldValue copy(TextFieldValue value, Object annotatedString, long selection, int mask) {
        String text = (mask & 1) != 0 || annotatedString == null ? value.text : annotatedString.toString();
        return new TextFieldValue(text, (mask & 2) != 0 ? value.selection : selection);
    }
}
