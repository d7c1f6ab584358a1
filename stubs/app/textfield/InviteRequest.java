// Stand-in for the text field's value-change callback of Compose foundation under the name app.textfield uses.
package app.textfield;

public interface InviteRequest {
    Object invoke(Object value);
}
